/*
 * Holds a root ViewGroup and two child views for layouts told apart by variant, and the root's
 * concrete type depends on which layout it came from. getRoot casts the root per variant. It uses
 * RelativeLayout for 0, for 1 and for any value outside 0 to 4, ConstraintLayout for 2 and 4, and
 * CardView for 3. The typed accessors ignore variant, so calling one on a root of a different type
 * throws ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RelativeHolderBinding implements ViewBinding {
  // Which of the merged layouts this binding holds
  public final int variant;

  @NonNull
  public final ViewGroup rootLayout;

  @NonNull
  public final View firstChild;

  @NonNull
  public final View secondChild;

  @NonNull
  public RelativeLayout getRelativeLayout() {
    switch (variant) {
      case 0:
        return (RelativeLayout) rootLayout;
      case 1:
        return (RelativeLayout) rootLayout;
      default:
        return (RelativeLayout) rootLayout;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        return getRelativeLayout();
      case 1:
        return getRelativeLayout();
      case 2:
        return getConstraintLayout();
      case 3:
        return (CardView) rootLayout;
      case 4:
        return getConstraintLayout();
      default:
        return getRelativeLayout();
    }
  }

  @NonNull
  public ConstraintLayout getConstraintLayout() {
    switch (variant) {
      case 2:
        return (ConstraintLayout) rootLayout;
      default:
        return (ConstraintLayout) rootLayout;
    }
  }

  /**
   * variant is stored without a check. It must match the root's actual class, or getRoot fails its
   * cast on first use.
   */
  public RelativeHolderBinding(@NonNull ViewGroup rootLayout, @NonNull View firstChild,
      @NonNull View secondChild, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.firstChild = firstChild;
    this.secondChild = secondChild;
  }
}
