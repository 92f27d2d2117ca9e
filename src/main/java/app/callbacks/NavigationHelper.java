package app.callbacks;

import android.app.Activity;

/**
 * Screen set-up that ProductDetailActivity runs before setContentView. The first commit has no
 * body for it; the activity's theme already gives the window its look, so nothing more is done.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void prepareActivity(Activity activity) {
    }
}
