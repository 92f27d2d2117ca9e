/*
 * Holds view references for two layouts in one class and records which one in variant: 0 for a
 * LinearLayout-rooted set, 1 for a ConstraintLayout-rooted one. Fields keep their names across
 * both constructors while their widget classes differ, so rootView holds an EditText in variant 1
 * and activationStatus is typed Object. b() picks the root view from variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ShimmerBinding implements w1.a_2 {
  // Which of the layouts sharing this class the binding was created for.
  public final int variant;

  @NonNull
  public final View rootView;

  /**
   * Typed Object because variant 0 passes a shippingCalculator and variant 1 a ShimmerFrameLayout;
   * cast it only after checking variant.
   */
  @NonNull
  public final Object activationStatus;

  @NonNull
  public final ConstraintLayout btnAddToCart;

  @NonNull
  public final ImageView btnBack1;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView moreImages;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RecyclerView productImageMore;

  @NonNull
  public final TextView promoBanner;

  /**
   * A TextView in variant 0 and a GifImageView in variant 1.
   */
  @NonNull
  public final View textFindStore;

  public ShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull shippingCalculator activationStatus, @NonNull ImageView btnBack1,
      @NonNull ImageView imageView3, @NonNull ImageView moreImages,
      @NonNull ImageView productImage, @NonNull ConstraintLayout btnAddToCart,
      @NonNull RecyclerView productImageMore, @NonNull TextView promoBanner,
      @NonNull TextView textFindStore) {
    this.variant = 0;
    this.rootView = rootView;
    this.activationStatus = activationStatus;
    this.btnBack1 = btnBack1;
    this.imageView3 = imageView3;
    this.moreImages = moreImages;
    this.productImage = productImage;
    this.btnAddToCart = btnAddToCart;
    this.productImageMore = productImageMore;
    this.promoBanner = promoBanner;
    this.textFindStore = textFindStore;
  }

  @Override
  public final View b() {
    // Variant 0 returns rootView. Variant 1 returns btnAddToCart instead, because in that variant
    // rootView holds an EditText rather than the top view.
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return btnAddToCart;
    }
  }

  /**
   * Builds variant 1; productImage receives an ImageButton, which the ImageView field accepts
   * because ImageButton extends ImageView.
   */
  public ShimmerBinding(@NonNull ConstraintLayout btnAddToCart, @NonNull EditText rootView,
      @NonNull ShimmerFrameLayout activationStatus, @NonNull ImageButton productImage,
      @NonNull ImageView btnBack1, @NonNull ImageView imageView3, @NonNull ImageView moreImages,
      @NonNull GifImageView textFindStore, @NonNull RecyclerView productImageMore,
      @NonNull TextView promoBanner) {
    this.variant = 1;
    this.btnAddToCart = btnAddToCart;
    this.rootView = rootView;
    this.activationStatus = activationStatus;
    this.productImage = productImage;
    this.btnBack1 = btnBack1;
    this.imageView3 = imageView3;
    this.moreImages = moreImages;
    this.textFindStore = textFindStore;
    this.productImageMore = productImageMore;
    this.promoBanner = promoBanner;
  }
}
