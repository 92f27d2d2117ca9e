package app.splash;

import android.app.Activity;
import android.content.Intent;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.language.ChooseLanguageActivity;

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
        // Next screen: the language screen until a language is chosen, then MainActivity.
        activity.runOnUiThread(() -> {
            boolean chosen = new util.LanguagePrefs(activity).prefs.getBoolean("chosen", false);
            activity.startActivity(new Intent(activity, chosen ? MainActivity.class : ChooseLanguageActivity.class));
            activity.finish();
        });
    }
}
