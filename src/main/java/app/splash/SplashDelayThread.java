package app.splash;

import android.app.Activity;

import com.jalroza.centrailized.ui.SplashScreenActivity;

public final class SplashDelayThread extends Thread {
    public final SplashScreenActivity activity;

    public SplashDelayThread(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // Wait a second, then continue on the UI thread
        try {
            // An interrupt ends the wait early and is swallowed, so the UI-thread step still runs.
            Thread.sleep(1000);
        } catch (InterruptedException unused) {
        }
        Activity activity = this.activity;
        activity.runOnUiThread(new androidx.activity.c_2(activity, 9));
    }
}
