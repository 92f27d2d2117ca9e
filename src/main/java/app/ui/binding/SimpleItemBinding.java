/*
 * Pairs a root view with one child view. getRoot casts the root to ConstraintLayout for variant 0
 * and any unlisted value, to CardView for 1 and to ImageView for 2. getConstraintLayout always
 * casts to ConstraintLayout, so it throws ClassCastException when the root is a CardView or an
 * ImageView.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleItemBinding implements ViewBinding {
  // Which of the merged layouts this binding holds
  public final int variant;

  @NonNull
  public final View rootView;

  @NonNull
  public final View childView;

  @NonNull
  public ConstraintLayout getConstraintLayout() {
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        return getConstraintLayout();
      case 1:
        return (CardView) rootView;
      case 2:
        return (ImageView) rootView;
      default:
        return getConstraintLayout();
    }
  }

  /**
   * No variant check happens here; a mismatch between variant and root type shows up only when
   * getRoot runs.
   */
  public SimpleItemBinding(@NonNull View rootView, @NonNull View childView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.childView = childView;
  }
}
