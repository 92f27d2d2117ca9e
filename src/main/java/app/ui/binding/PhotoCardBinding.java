/*
 * Holds an image and a footer inside a container whose concrete type depends on kind. It is a
 * RelativeLayout for 0, 2 and 3 and a ConstraintLayout for 1. It is a MaterialCardView for 4,
 * which is also the fallback for any other value.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class PhotoCardBinding implements ViewBinding {
  // Layout variant this binding was created for; decides the root's type.
  public final int kind;

  public final ImageView imageView;

  public final View footerView;

  public final ViewGroup container;

  public PhotoCardBinding(ViewGroup container, ImageView imageView, View footerView, int kind) {
    this.kind = kind;
    this.container = container;
    this.imageView = imageView;
    this.footerView = footerView;
  }

  /**
   * Fixes kind to 4, so getRoot returns this MaterialCardView container; footerView here is a
   * second MaterialCardView.
   */
  public PhotoCardBinding(MaterialCardView container, MaterialCardView footerView,
      ImageView imageView) {
    this.kind = 4;
    this.container = container;
    this.footerView = footerView;
    this.imageView = imageView;
  }

  /**
   * Casts for every kind, so it is valid only when the container really is a RelativeLayout.
   */
  public final RelativeLayout asRelativeLayout() {
    switch (kind) {
    case 0:
    case 2:
      return (RelativeLayout) container;
    }
    return (RelativeLayout) container;
  }

  @Override
  public View getRoot() {
    switch (kind) {
    case 0:
    case 2:
    case 3:
      return asRelativeLayout();
    case 1:
      return (ConstraintLayout) container;
    case 4:
      return (MaterialCardView) container;
    }
    return (MaterialCardView) container;
  }
}
