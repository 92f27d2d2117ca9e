package utils;

import android.app.Activity;

/** Holds the activity a screen works in (ProfileFragment keeps one). */
public final class ActivityHelper {
    public final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
