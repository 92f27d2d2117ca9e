package flyanimation;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.view.View;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;

/**
 * State of the product page's "fly to cart" animation: a round copy of the product picture
 * (flyingImage) travels from sourceView to targetView (the cart icon); animatorListener hears when
 * it arrives.
 */
public final class FlyAnimationHelper {
    public WeakReference<?> activityRef;
    public View sourceView;
    public View targetView;
    public float sourceWidth;
    public float sourceHeight;
    public float targetWidth;
    public float targetHeight;
    public long duration;
    public Bitmap bitmap;
    public CircleImageView flyingImage;
    public Animator.AnimatorListener animatorListener;
}
