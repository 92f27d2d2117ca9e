/*
 * Holds the child views of one of several row layouts, with kind recording which constructor built
 * it. Each constructor fixes kind to 4, 0, 1, 2 or 3, except the one that takes kind as an
 * argument. The same field holds a different widget type in each variant, so callers must cast by
 * kind. getRoot returns the root as a RelativeLayout for kind 4 and through constraintRoot for
 * every other value.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class AddressRowBinding implements ViewBinding {
  // Layout variant this binding was created for; decides the root's type.
  public final int kind;
  /**
   * Typed as ViewGroup because kind 4 stores a RelativeLayout and every other constructor stores a
   * ConstraintLayout.
   */
  public final ViewGroup root;

  public final View iconView;

  public final View secondaryView;

  /**
   * Holds a RelativeLayout for kind 4, an ImageButton for kinds 0 and 1, any View for kind 2, and
   * a TextView for kind 3 and for the caller-chosen kind.
   */
  public final View actionView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView priceView;

  public AddressRowBinding(RelativeLayout root, ImageView iconView, ImageView secondaryView,
      RelativeLayout actionView, TextView titleView, TextView subtitleView, TextView priceView) {
    this.kind = 4;
    this.root = root;
    this.iconView = iconView;
    this.secondaryView = secondaryView;
    this.actionView = actionView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
  }

  /**
   * Only this constructor takes kind from the caller, and kind must not be 4 here. The root is a
   * ConstraintLayout, so any other value works: kind 5, for example, goes through constraintRoot.
   * With 4, getRoot would cast this ConstraintLayout to RelativeLayout and throw
   * ClassCastException.
   */
  public AddressRowBinding(ConstraintLayout root, ImageView iconView, View secondaryView,
      TextView titleView, TextView subtitleView, TextView priceView, TextView actionView,
      int kind) {
    this.kind = kind;
    this.root = root;
    this.iconView = iconView;
    this.secondaryView = secondaryView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.actionView = actionView;
  }

  public AddressRowBinding(ConstraintLayout root, TextView titleView, EditText secondaryView,
      ImageButton actionView, ImageView iconView, TextView subtitleView, TextView priceView) {
    this.kind = 0;
    this.root = root;
    this.titleView = titleView;
    this.secondaryView = secondaryView;
    this.actionView = actionView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
  }

  public AddressRowBinding(ConstraintLayout root, MaterialButton priceView, ImageButton actionView,
      LinearLayout secondaryView, LinearLayout iconView, TextView titleView,
      TextView subtitleView) {
    this.kind = 1;
    this.root = root;
    this.priceView = priceView;
    this.actionView = actionView;
    this.secondaryView = secondaryView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public AddressRowBinding(ConstraintLayout root, LinearLayout secondaryView, ImageView iconView,
      TextView titleView, TextView subtitleView, TextView priceView, View actionView) {
    this.kind = 2;
    this.root = root;
    this.secondaryView = secondaryView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.actionView = actionView;
  }

  public AddressRowBinding(ConstraintLayout root, LinearLayout secondaryView, TextView titleView,
      TextView subtitleView, TextView priceView, TextView actionView, TextView iconView) {
    this.kind = 3;
    this.root = root;
    this.secondaryView = secondaryView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.actionView = actionView;
    this.iconView = iconView;
  }

  /**
   * Every branch casts root to ConstraintLayout, so on a kind-4 binding, whose root is a
   * RelativeLayout, this throws ClassCastException.
   */
  public final ConstraintLayout constraintRoot() {
    switch (kind) {
    case 0:
    case 1:
    case 2:
    case 3:
    case 5:
      return (ConstraintLayout) root;
    }
    return (ConstraintLayout) root;
  }

  @Override
  public View getRoot() {
    switch (kind) {
    case 0:
    case 1:
    case 2:
    case 3:
    case 5:
      return constraintRoot();
    // Kind 4 is the only case with a RelativeLayout root; a value outside the listed cases, such
    // as 7, falls through to the ConstraintLayout path.
    case 4:
      return (RelativeLayout) root;
    }
    return constraintRoot();
  }
}
