/*
 * Works like the fade-in listener in reverse. t, and u when it is visible, go from alpha 1 to 0
 * over 180 ms with no delay, and e is called on the bar when the animation ends.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class FadeOutListener extends AnimatorListenerAdapter {
    public final int value;
    public final BaseTransientBottomBar bar;

    public FadeOutListener(BaseTransientBottomBar baseTransientBottomBar, int value) {
        this.bar = baseTransientBottomBar;
        this.value = value;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.bar.e();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) this.bar.d;
        // Alpha is set to 1 first, so the fade starts fully opaque even if an earlier animation
        // left it lower.
        snackbarContentLayout.t.setAlpha(1.0f);
        long duration = 180;
        long startDelay = 0;
        snackbarContentLayout.t.animate().alpha(0.0f).setDuration(duration).setStartDelay(startDelay).start();
        // Only a visible u is animated; 0 is View.VISIBLE.
        if (snackbarContentLayout.u.getVisibility() == 0) {
            snackbarContentLayout.u.setAlpha(1.0f);
            snackbarContentLayout.u.animate().alpha(0.0f).setDuration(duration).setStartDelay(startDelay).start();
        }
    }
}
