/*
 * Handles a count result held in a Resource for MainActivity: when the status is the first
 * constant of its enum, the notification count, or 0 when absent, is stored in the token view
 * model's tokenRetryCount and the notification badge is refreshed. Any other status leaves
 * everything unchanged.
 */
package app.callbacks2;

import androidx.lifecycle.f0_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.response.CountResponse;
import com.jalroza.centrailized.network.Resource;

import java.util.Objects;

import app.order2.AccountViewModel;

public final class CountObserver implements f0_2, BottomNavigationView.a_2 {
    /**
     * Activity whose token view model and badge this observer updates.
     */
    public final MainActivity activity;

    @Override
    public final void f(Object obj) {
        MainActivity mainActivity = this.activity;
        Resource it = (Resource) obj;
        we.g_2<Object>[] delegatedProperties = MainActivity.delegatedProperties;
        g3.b_2.i(mainActivity, "this$0");
        // The test uses the enum ordinal, so reordering the status constants changes which status
        // passes.
        if (it.getStatus().ordinal() == 0) {
            int i = 0;
            AccountViewModel tokenViewModel = mainActivity.getTokenViewModel();
            CountResponse countResponse = (CountResponse) it.getData();
            CountResponse.NotiCount noti;
            // Either a null payload or a null noti falls back to 0, so the stored count is reset
            // rather than kept.
            if (!(countResponse == null || (noti = countResponse.getNoti()) == null)) {
                i = noti.getCount();
            }
            tokenViewModel.tokenRetryCount = i;
            AccountViewModel tokenViewModel2 = mainActivity.getTokenViewModel();
            CountResponse countResponse2 = (CountResponse) it.getData();
            if (countResponse2 != null) {
                CountResponse.ShopCount shopcart = countResponse2.getShopcart();
                if (shopcart != null) {
                    shopcart.getCount();
                }
            }
            Objects.requireNonNull(tokenViewModel2);
            // The badge is refreshed only after the count has been stored.
            mainActivity.updateNotificationBadge();
        }
    }

    public CountObserver(MainActivity activity) {
        this.activity = activity;
    }
}
