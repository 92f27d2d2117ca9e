/*
 * Serves two splash-screen callbacks. As a LiveData Observer it takes a Resource holding a
 * SoldCountSettingVO and, on the first status constant with data present, saves its flag under
 * "ShowSoldCount" in the activity's SharedPrefs. As a Play Core OnSuccessListener it receives
 * AppUpdateInfo and starts an immediate update when one is available and that update type is
 * allowed. Both paths read state held by the activity: its prefs, its appUpdateManager and its
 * updateRequestCode.
 */
package app.splash;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.model.response.SoldCountSettingVO;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.SplashScreenActivity;

import util.SharedPrefs;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

public final class SplashSoldCountObserver implements OnSuccessListener, Observer {
    public final SplashScreenActivity activity;

    @Override
    public final void onChanged(Object obj) {
        SplashScreenActivity activity = this.activity;
        Resource resource = (Resource) obj;
        // Only the status enum's first constant with non-null data is stored. Other statuses and
        // null data leave the saved flag unchanged.
        if (resource.getStatus().ordinal() == 0 && ((SoldCountSettingVO) resource.getData()) != null) {
            boolean isbool = ((SoldCountSettingVO) resource.getData()).getIsbool();
            SharedPrefs sharedPrefs = activity.prefs;
            sharedPrefs.putBoolean("ShowSoldCount", isbool);
        }
    }

    public SplashSoldCountObserver(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object obj) {
        SplashScreenActivity activity = this.activity;
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        Log.i("ImmediateUpdateActivity", "Success to check for update: " + updateInfo);
        // In Play Core, availability 2 is UPDATE_AVAILABLE and update type 1 is IMMEDIATE. Both
        // must hold, otherwise nothing starts.
        if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(1)) {
            AppUpdateManager appUpdateManager = activity.appUpdateManager;
            try {
                appUpdateManager.startUpdateFlowForResult(updateInfo, 1, activity, activity.updateRequestCode);
            } catch (android.content.IntentSender.SendIntentException e) {
                // The checked exception is rethrown unchecked, so a failed launch crashes instead
                // of being ignored.
                throw new RuntimeException(e);
            }
        }
    }
}
