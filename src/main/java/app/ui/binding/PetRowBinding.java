/*
 * Ties one pet-list row, a CardView, to its pet ID image. inflate builds the row from the layout
 * and passes it to bind. bind finds the image below the card and throws at once if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

/**
 * Binding of item_pet_list, one row of the pet list (pets.PetListAdapter), which the first commit
 * uses but does not have: the card and the pet's ID image.
 */
public final class PetRowBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivPetId;

  private PetRowBinding(@NonNull CardView rootView, @NonNull ImageView ivPetId) {
    this.rootView = rootView;
    this.ivPetId = ivPetId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PetRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row itself rather than the parent, so bind
    // receives the card. Attaching is then done by hand when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_pet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetRowBinding bind(@NonNull View rootView) {
    int id = R.id.iv_pet_id;
    ImageView ivPetId = ViewBindings.findChildViewById(rootView, id);
    if (ivPetId == null) {
      // The resource name of the absent ID goes into the message, so the layout lacking iv_pet_id
      // can be identified.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a CardView; any other class makes this cast throw ClassCastException.
    return new PetRowBinding((CardView) rootView, ivPetId);
  }
}
