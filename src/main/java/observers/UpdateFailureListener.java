package observers;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The failure listener of the Play in-app update check (the first commit's observers.
 * UpdateFailureListener.INSTANCE, and k1.d_2.K in SplashScreenActivity): a failed check is logged
 * and the screen goes on.
 */
public final class UpdateFailureListener implements OnFailureListener {

    public static final UpdateFailureListener INSTANCE = new UpdateFailureListener();

    private UpdateFailureListener() {
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("AppUpdate", "Update check failed: " + e);
    }
}
