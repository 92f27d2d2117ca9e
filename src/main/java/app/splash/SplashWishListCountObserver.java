package app.splash;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.model.response.WishListCountSettingVO;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.SplashScreenActivity;

import app.util.SharedPrefs;

import q7.a_2;
import q7.b_2;

public final class SplashWishListCountObserver implements i6.f, Observer {
    public final SplashScreenActivity activity;

    @Override // i6.f
    public final void b(Object obj) {
        SplashScreenActivity activity = this.activity;
        a_2 updateInfo = (a_2) obj;
        // Unlike SplashSoldCountObserver.b, this checks only a == 3, with no a(1) test and no
        // logging.
        if (updateInfo.a == 3) {
            b_2 appUpdateManager = activity.appUpdateManager;
            appUpdateManager.d(updateInfo, 1, activity, activity.updateRequestCode);
        }
    }

    public SplashWishListCountObserver(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashScreenActivity activity = this.activity;
        Resource resource = (Resource) obj;
        // Matched by enum ordinal; only ordinal 0 with non-null data writes "ShowWishListCount",
        // so any other result keeps the previous value.
        if (resource.getStatus().ordinal() == 0 && ((WishListCountSettingVO) resource.getData()) != null) {
            boolean isbool = ((WishListCountSettingVO) resource.getData()).getIsbool();
            SharedPrefs sharedPrefs = activity.prefs;
            sharedPrefs.putBoolean("ShowWishListCount", isbool);
        }
    }
}
