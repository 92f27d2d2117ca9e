/*
 * Wraps a card-like layout whose root is one of two stored views, picked by kind. Kinds 0 and 2
 * return primaryView as an ImageView or a PhotoView, and kinds 1 and 3 return it as a
 * LinearLayout. Kind 4 and any other value return cardView as a CardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public final class CardBinding implements ViewBinding {
  // Layout variant this binding was created for; decides the root's type.
  public final int kind;

  public final View primaryView;

  public final View cardView;

  public CardBinding(CardView cardView, ImageView primaryView) {
    this.kind = 4;
    this.cardView = cardView;
    this.primaryView = primaryView;
  }

  public CardBinding(View primaryView, View cardView, int kind) {
    this.kind = kind;
    this.primaryView = primaryView;
    this.cardView = cardView;
  }

  /**
   * Casts primaryView to LinearLayout for every kind, so it is valid only where primaryView is
   * one, as for kinds 1 and 3.
   */
  public final LinearLayout asLinearLayout() {
    switch (kind) {
    case 1:
      return (LinearLayout) primaryView;
    case 3:
      return (LinearLayout) primaryView;
    }
    return (LinearLayout) primaryView;
  }

  @Override
  public View getRoot() {
    switch (kind) {
    case 0:
      return (ImageView) primaryView;
    case 1:
    case 3:
      return asLinearLayout();
    case 2:
      return (PhotoView) primaryView;
    case 4:
      return (CardView) cardView;
    }
    return (CardView) cardView;
  }
}
