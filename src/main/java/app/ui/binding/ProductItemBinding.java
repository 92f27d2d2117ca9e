/*
 * Holds one row that can come from two layouts. Variant 0 takes a CardView content plus
 * RelativeLayout and TextView children, and variant 1 takes a DeliveryServiceSheetBinding content
 * plus seven ImageViews. The five generic child fields are typed as View so both layouts fit. Only
 * the variant-1 constructor fills the rad fields, pointing them at the same seven image views.
 * There is no inflate method, so callers build the binding through a constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProductItemBinding implements ViewBinding {
  // Which of the merged layouts this binding holds
  public final int variant;

  /**
   * Typed as Object because it holds a CardView in variant 0 and a DeliveryServiceSheetBinding in
   * variant 1, so callers must check variant before casting.
   */
  @NonNull
  public final Object content;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final RelativeLayout sideLayout;

  /**
   * Holds a RelativeLayout in variant 0 and an ImageView in variant 1; secondView works the same
   * way. thirdView through fifthView are TextViews in variant 0 and ImageViews in variant 1.
   */
  public final View firstView;

  public final View secondView;

  public final View thirdView;

  public final View fourthView;

  public final View fifthView;

  /** The delivery slot row's seven date columns (variant 1), as DeliverySlotAdapter names them. */
  public ImageView rad1, rad2;

  /**
   * rad1 through rad7 are not final, and the variant-0 constructor leaves them null, so any use
   * must check variant or null first.
   */
  public View rad3, rad4, rad5, rad6, rad7;

  public ProductItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView content,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull RelativeLayout sideLayout, @NonNull RelativeLayout firstView,
      @NonNull RelativeLayout secondView, @NonNull TextView thirdView, @NonNull TextView fourthView,
      @NonNull TextView fifthView) {
    this.variant = 0;
    this.rootLayout = rootLayout;
    this.content = content;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.sideLayout = sideLayout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
  }

  /**
   * Sets the rad fields to the very same objects as imageLeft, imageRight and firstView through
   * fifthView, so a change made through either name affects one view. For example, rad3 and
   * firstView are the same ImageView.
   */
  public ProductItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull DeliveryServiceSheetBinding content, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull ImageView firstView, @NonNull ImageView secondView,
      @NonNull ImageView thirdView, @NonNull ImageView fourthView, @NonNull ImageView fifthView,
      @NonNull RelativeLayout sideLayout) {
    this.variant = 1;
    this.rootLayout = rootLayout;
    this.content = content;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sideLayout = sideLayout;
    this.rad1 = imageLeft;
    this.rad2 = imageRight;
    this.rad3 = firstView;
    this.rad4 = secondView;
    this.rad5 = thirdView;
    this.rad6 = fourthView;
    this.rad7 = fifthView;
  }

  /** The root, as DeliverySlotAdapter's holder names it. */
  @NonNull
  public ConstraintLayout getConstraintLayout() {
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    switch (variant) {
      case 0:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both branches return rootLayout through getRootLayout, so variant never changes the root.
    switch (variant) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }
}
