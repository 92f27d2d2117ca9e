/*
 * Fades a snackbar's content in as its animation starts. t, and u when it is visible, go from
 * alpha 0 to 1 over 180 ms after a 70 ms delay, and f is called on the bar when the animation
 * ends.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class FadeInListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public FadeInListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.bar.f();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // The bar's d field must hold a SnackbarContentLayout, or this cast throws
        // ClassCastException.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) this.bar.d;
        snackbarContentLayout.t.setAlpha(0.0f);
        long duration = 180;
        long startDelay = 70;
        snackbarContentLayout.t.animate().alpha(1.0f).setDuration(duration).setStartDelay(startDelay).start();
        // 0 is View.VISIBLE; a hidden u is neither reset nor animated.
        if (snackbarContentLayout.u.getVisibility() == 0) {
            snackbarContentLayout.u.setAlpha(0.0f);
            snackbarContentLayout.u.animate().alpha(1.0f).setDuration(duration).setStartDelay(startDelay).start();
        }
    }
}
