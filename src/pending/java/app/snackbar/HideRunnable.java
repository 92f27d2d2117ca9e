/*
 * Calls e on the wrapped bar when run, so that call can be posted or scheduled as a Runnable.
 */
package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class HideRunnable implements Runnable {
    public final BaseTransientBottomBar bar;

    public HideRunnable(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.bar.e();
    }
}
