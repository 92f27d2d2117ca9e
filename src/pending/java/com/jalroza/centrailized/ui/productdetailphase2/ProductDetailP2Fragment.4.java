package com.jalroza.centrailized.ui.productdetailphase2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.response.ContactInfo;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.futuremall.R;

import app.home.WishlistUpdater;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import databinding.ProductDetailBinding;
import databinding.ProductDetailContentBinding;
import databinding.VariantSheetBinding;

import flyanimation.FlyAnimationHelper;
import flyanimation.FlyAnimationListener;

import listener.AddToCartListener;
import listener.CartActionListener;

import tab.ProductSkuAdapter;

import variant.ProductDetailBottomSheet;
import app.productdetail.SimpleVariantAdapter;
import app.productdetail.VariantCheckQtyAdapter;
import app.productdetail.VariantImageAdapter;
import app.productdetail.VariantSkuAdapter;
import app.productdetail.VariantTextAdapter;

public final class ProductDetailP2Fragment extends Fragment implements CartActionListener,
        VariantImageAdapter.VariantImageListener, VariantSkuAdapter.VariantSkuListener,
        VariantTextAdapter.VariantTextListener,
        SimpleVariantAdapter.SimpleVariantListener, WishlistUpdater, AddToCartListener,
        ProductDetailBottomSheet.OnAddToCartListener, ProductSkuAdapter.ProductTabListener,
        VariantCheckQtyAdapter.VariantCheckQtyListener
{
    public ProductDetailBinding binding;
    public com.google.android.material.bottomsheet.a_2 variantBottomSheetDialog;
    public VariantSheetBinding variantSheetBinding;
    public int quantityInitialized;
    public ArrayList<VariantValue> selectedValues;
    public int count;
    public ContactInfo contactInfo;
    public String fromSource;
    public AddToCartRequestData addToCartRequest;

    /**
     * Copies the image into a circular overlay on the window, hides the original and shrinks the
     * copy towards the cart icon's size. The cart submission lives in the listener stored on the
     * helper. The source view must already be laid out: a zero width or height makes
     * Bitmap.createBitmap throw.
     */
    public final void animateImageToCart(ImageView imageView) {
        FlyAnimationHelper flyAnimationHelper = new FlyAnimationHelper();
        FragmentActivity activity = requireActivity();
        flyAnimationHelper.activityRef = new WeakReference<>(activity);
        flyAnimationHelper.sourceView = imageView;
        float sourceWidth = imageView.getWidth();
        float sourceHeight = flyAnimationHelper.sourceView.getHeight();
        flyAnimationHelper.sourceWidth = sourceWidth;
        flyAnimationHelper.sourceHeight = sourceHeight;
        flyAnimationHelper.duration = 600;
        View cartIcon = ((ProductDetailContentBinding) binding.content).cartIcon;
        flyAnimationHelper.targetView = cartIcon;
        float targetWidth = cartIcon.getWidth();
        float targetHeight = flyAnimationHelper.targetView.getHeight();
        flyAnimationHelper.targetWidth = targetWidth;
        flyAnimationHelper.targetHeight = targetHeight;

        flyAnimationHelper.animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                // Tag and category sources send the request already prepared in the field. Every
                // other source builds a new one from the view model.
                if (Objects.equals(fromSource, "tag") || (Objects.equals(fromSource,
                        "category"))) {
                    submitAddToCart(ProductDetailP2Fragment.this, addToCartRequest);
                }
                else {
                    // This local shadows the addToCartRequest field, so the field stays unchanged
                    // on this path.
                    AddToCartRequestData addToCartRequest = new AddToCartRequestData(0,0,
                            0,
                            null,
                            null,31,null);
                    addToCartRequest.setProductId(getViewModel().productId);
                    addToCartRequest.setQty(count);
                    addToCartRequest.setSkuId(getViewModel().skuId);

                    // A skuId of 0 means no SKU is chosen, so nothing is sent. The quantity reset
                    // below still runs.
                    if (getViewModel().skuId != 0){
                        submitAddToCart(ProductDetailP2Fragment.this, addToCartRequest);
                    }

                    // With no initial quantity, the sheet goes back to 0 with both count buttons
                    // disabled, and count matches it.
                    if (quantityInitialized == 0){
                        variantSheetBinding.quantityField.setText("0", TextView.BufferType.EDITABLE);
                        variantSheetBinding.increaseCountButton.setImageResource(R.drawable.ic_add_count_disable);
                        variantSheetBinding.reduceCountButton.setImageResource(R.drawable.ic_reduce_count_disable);
                        count = 0;
                    }
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        };

        // Copy the source view into a circular overlay placed over it on the decor view
        Reference<?> activityRef = flyAnimationHelper.activityRef;
        // The activity is held weakly. Once it is cleared, no snapshot or overlay is made, but the
        // source is still hidden below.
        if (activityRef.get() != null) {
            Object hostActivity = flyAnimationHelper.activityRef.get();
            ViewGroup decorView = (ViewGroup) ((Activity) hostActivity).getWindow().getDecorView();
            View sourceView = flyAnimationHelper.sourceView;
            int width = sourceView.getWidth();
            int height = flyAnimationHelper.sourceView.getHeight();
            Drawable drawable = new BitmapDrawable();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(new Rect(0, 0, width, height));
            drawable.draw(canvas);
            // The snapshot is the source's current drawing at its own size, so the overlay starts
            // pixel-identical to it.
            sourceView.draw(canvas);
            flyAnimationHelper.bitmap = bitmap;
            // An existing overlay is reused. It is added to the decor view only when it has no
            // parent, so it is never added twice.
            if (flyAnimationHelper.flyingImage == null) {
                Context context = (Context) flyAnimationHelper.activityRef.get();
                flyAnimationHelper.flyingImage = new CircleImageView(context);
            }
            flyAnimationHelper.flyingImage.setImageBitmap(flyAnimationHelper.bitmap);
            flyAnimationHelper.flyingImage.setBorderWidth(1);
            int[] location = new int[2];
            flyAnimationHelper.sourceView.getLocationOnScreen(location);
            int overlayWidth = flyAnimationHelper.sourceView.getWidth();
            int overlayHeight = flyAnimationHelper.sourceView.getHeight();
            ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(overlayWidth, overlayHeight);
            // Screen coordinates used as margins pin the overlay's top-left corner over the
            // source.
            params.setMargins(location[0], location[1], 0, 0);
            if (flyAnimationHelper.flyingImage.getParent() == null) {
                decorView.addView(flyAnimationHelper.flyingImage, params);
            }
        }
        // Hiding the original leaves only the copy visible as it moves.
        flyAnimationHelper.sourceView.setVisibility(View.INVISIBLE);

        // Shrink the overlay into a circle sized to the cart icon
        float endRadius = Math.max(flyAnimationHelper.targetWidth, flyAnimationHelper.targetHeight) / 2;
        float startRadius = Math.max(flyAnimationHelper.sourceWidth, flyAnimationHelper.sourceHeight);
        Animator radiusAnimator = ObjectAnimator.ofFloat(flyAnimationHelper.flyingImage, "drawableRadius",
                new float[]{startRadius, 1.05F * endRadius, 0.9F * endRadius, endRadius});
        radiusAnimator.setInterpolator(new AccelerateInterpolator());
        // Keyframes are evenly spaced, so scale holds at 1 for the first third, then halves and
        // holds.
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(flyAnimationHelper.flyingImage, View.SCALE_Y,
                new float[]{1.0F, 1.0F, 0.5F, 0.5F});
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(flyAnimationHelper.flyingImage, View.SCALE_X,
                new float[]{1.0F, 1.0F, 0.5F, 0.5F});
        AnimatorSet set = new AnimatorSet();
        // This 1000 ms applies to all three animators. The helper's 600 is not read here.
        set.setDuration(1000);
        set.playTogether(scaleXAnimator, scaleYAnimator, radiusAnimator);
        set.addListener(new FlyAnimationListener(flyAnimationHelper, endRadius));
        set.start();
    }
}
