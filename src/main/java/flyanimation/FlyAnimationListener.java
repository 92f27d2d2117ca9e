package flyanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Second half of the "fly to cart" animation: once the picture has shrunk, it moves onto the cart
 * icon; then it is removed, the product picture shows again and the helper's listener is told.
 */
public final class FlyAnimationListener extends AnimatorListenerAdapter {
    public final FlyAnimationHelper helper;
    public final float endRadius;

    public FlyAnimationListener(FlyAnimationHelper helper, float endRadius) {
        this.helper = helper;
        this.endRadius = endRadius;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int[] from = new int[2];
        int[] to = new int[2];
        helper.flyingImage.getLocationOnScreen(from);
        helper.targetView.getLocationOnScreen(to);
        AnimatorSet move = new AnimatorSet();
        move.playTogether(ObjectAnimator.ofFloat(helper.flyingImage, View.TRANSLATION_X, to[0] - from[0]),
                ObjectAnimator.ofFloat(helper.flyingImage, View.TRANSLATION_Y, to[1] - from[1]));
        move.setDuration(helper.duration);
        move.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (helper.flyingImage.getParent() != null) {
                    ((ViewGroup) helper.flyingImage.getParent()).removeView(helper.flyingImage);
                }
                helper.sourceView.setVisibility(View.VISIBLE);
                if (helper.animatorListener != null) {
                    helper.animatorListener.onAnimationEnd(a);
                }
            }
        });
        move.start();
    }
}
