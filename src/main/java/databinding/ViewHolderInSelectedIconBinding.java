/*
 * Holds one icon card's views: the card root returned by getRoot, a second MaterialCardView field
 * cardRemind, and the image inside. The constructor stores them without checks, and because
 * rootView and cardRemind share a type their order matters.
 */
package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** Binding of view_holder_in_selected_icon, one reminder icon card (missing in the first commit). */
public final class ViewHolderInSelectedIconBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardRemind;

  @NonNull
  public final ImageView ivItemAddCategory;

  public ViewHolderInSelectedIconBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardRemind, @NonNull ImageView ivItemAddCategory) {
    this.rootView = rootView;
    this.cardRemind = cardRemind;
    this.ivItemAddCategory = ivItemAddCategory;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
