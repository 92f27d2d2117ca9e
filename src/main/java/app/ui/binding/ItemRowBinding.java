/*
 * Holds a row's root and four child views for one of several layout variants, with kind choosing
 * the root's concrete type. Kinds 0, 2 and 3 mean ConstraintLayout, 1 means LinearLayout and 4
 * means RelativeLayout, and any other value is treated as LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRowBinding implements ViewBinding {
  // Layout variant this binding was created for; decides the root's type.
  public final int kind;
  public final ViewGroup root;

  public final View headerView;

  public final View bodyView;

  public final View footerView;

  public final View extraView;

  /**
   * Both constructors take kind from the caller and store root as a plain ViewGroup, so nothing
   * checks that kind matches root. A mismatch surfaces as ClassCastException when getRoot casts.
   */
  public ItemRowBinding(ViewGroup root, View headerView, View bodyView, View footerView,
      View extraView, int kind) {
    this.kind = kind;
    this.root = root;
    this.headerView = headerView;
    this.bodyView = bodyView;
    this.footerView = footerView;
    this.extraView = extraView;
  }

  /**
   * Differs from the first constructor only in taking bodyView, as an ImageView, first.
   */
  public ItemRowBinding(ViewGroup root, ImageView bodyView, View headerView, View footerView,
      View extraView, int kind) {
    this.kind = kind;
    this.root = root;
    this.bodyView = bodyView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.extraView = extraView;
  }

  public final ConstraintLayout asConstraintLayout() {
    switch (kind) {
    case 0:
    case 2:
    case 3:
      return (ConstraintLayout) root;
    }
    return (ConstraintLayout) root;
  }

  /**
   * Casts for every kind, so on a kind-0 binding with a ConstraintLayout root it throws
   * ClassCastException.
   */
  public final LinearLayout asLinearLayout() {
    switch (kind) {
    case 1:
      return (LinearLayout) root;
    }
    return (LinearLayout) root;
  }

  @Override
  public View getRoot() {
    switch (kind) {
    case 0:
    case 2:
    case 3:
      return asConstraintLayout();
    case 1:
      return asLinearLayout();
    case 4:
      return (RelativeLayout) root;
    }
    return asLinearLayout();
  }
}
