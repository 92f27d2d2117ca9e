/*
 * Holds a ConstraintLayout root with one ImageView and one TextView that the caller has already
 * obtained; there is no inflate method, so instances come only from the public constructor. Both
 * switches return rootLayout for every variant, so the variant value does not change which view is
 * returned.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintItemBinding implements ViewBinding {
  // Which of the merged layouts this binding holds
  public final int variant;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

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
    switch (variant) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }

  /**
   * Accepts any variant without a range check, since every branch of both accessors returns the
   * same root.
   */
  public ConstraintItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView, @NonNull TextView textView, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.textView = textView;
  }
}
