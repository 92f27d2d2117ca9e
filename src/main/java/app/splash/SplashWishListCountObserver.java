/*
 * Serves two splash-screen callbacks. As an OnSuccessListener for AppUpdateInfo it resumes an
 * immediate Play Core update flow that is already in progress. As a LiveData Observer it saves the
 * WishListCountSettingVO flag under "ShowWishListCount" in the activity's SharedPrefs, but only
 * for the first status constant with data present. It relies on the activity's appUpdateManager,
 * updateRequestCode and prefs.
 */
package app.splash;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.model.response.WishListCountSettingVO;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.SplashScreenActivity;

import util.SharedPrefs;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

public final class SplashWishListCountObserver implements OnSuccessListener, Observer {
    public final SplashScreenActivity activity;

    @Override // OnSuccessListener
    public final void onSuccess(Object obj) {
        SplashScreenActivity activity = this.activity;
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        // Availability 3 is Play Core's DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS. The flow is
        // restarted as type 1 (IMMEDIATE) without the isUpdateTypeAllowed check used for fresh
        // updates.
        if (updateInfo.updateAvailability() == 3) {
            AppUpdateManager appUpdateManager = activity.appUpdateManager;
            try {
                appUpdateManager.startUpdateFlowForResult(updateInfo, 1, activity, activity.updateRequestCode);
            } catch (android.content.IntentSender.SendIntentException e) {
                // The launch failure is rethrown unchecked rather than swallowed.
                throw new RuntimeException(e);
            }
        }
    }

    public SplashWishListCountObserver(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashScreenActivity activity = this.activity;
        Resource resource = (Resource) obj;
        // The status enum's first constant with non-null data is the only case that writes. Any
        // other status or null data keeps the stored value.
        if (resource.getStatus().ordinal() == 0 && ((WishListCountSettingVO) resource.getData()) != null) {
            boolean isbool = ((WishListCountSettingVO) resource.getData()).getIsbool();
            SharedPrefs sharedPrefs = activity.prefs;
            sharedPrefs.putBoolean("ShowWishListCount", isbool);
        }
    }
}
