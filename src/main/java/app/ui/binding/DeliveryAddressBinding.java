/*
 * Inflates the delivery address screen, looks up each required child by id and wraps the results
 * in one immutable holder whose root is the inflated NestedScrollView. inflate calls the
 * constructor only after every lookup has passed its null check, so a binding it returns has every
 * stored field non-null. If any id is absent, inflate stops at the first missing one and throws
 * NullPointerException naming that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalroza.futuremall.R;

/**
 * Delivery address form.
 */
public final class DeliveryAddressBinding implements ViewBinding {

  public final NestedScrollView scrollView;
  /**
   * Typed TextView, so a Button under this id also casts, since Button extends TextView.
   */
  public final TextView btnOk;
  public final MaterialButton saveButton;
  public final EditText addressInput;
  public final EditText landmarkInput;
  public final EditText noteInput;
  /**
   * Holds a wrapper binding rather than a view; inflate builds it from the included back view.
   */
  public final CardBinding includeBack;
  public final ImageView backButton;
  public final ImageView homeIcon;
  public final ImageView otherIcon;
  public final ImageView workIcon;
  /**
   * These three LinearLayout containers each pair with an icon and a text view of the same suffix
   * among inflate's lookups.
   */
  public final LinearLayout homeLabel;
  public final LinearLayout otherLabel;
  public final LinearLayout workLabel;
  public final RelativeLayout backPress1;
  public final androidx.constraintlayout.widget.ConstraintLayout backPress2;
  public final TextView cityText;
  public final TextView townshipText;
  public final TextView homeText;
  public final TextView otherText;
  public final TextView workText;

  /**
   * Stores the references as given without checking them, so a binding built here directly, not
   * through inflate, may hold nulls.
   */
  public DeliveryAddressBinding(NestedScrollView scrollView, TextView btnOk,
      MaterialButton saveButton, EditText addressInput, EditText landmarkInput,
      EditText noteInput, CardBinding includeBack, ImageView backButton,
      ImageView homeIcon, ImageView otherIcon, ImageView workIcon,
      LinearLayout homeLabel, LinearLayout otherLabel, LinearLayout workLabel,
      RelativeLayout backPress1,
      androidx.constraintlayout.widget.ConstraintLayout backPress2,
      TextView cityText, TextView townshipText,
      TextView homeText, TextView otherText, TextView workText) {
    this.scrollView = scrollView;
    this.btnOk = btnOk;
    this.saveButton = saveButton;
    this.addressInput = addressInput;
    this.landmarkInput = landmarkInput;
    this.noteInput = noteInput;
    this.includeBack = includeBack;
    this.backButton = backButton;
    this.homeIcon = homeIcon;
    this.otherIcon = otherIcon;
    this.workIcon = workIcon;
    this.homeLabel = homeLabel;
    this.otherLabel = otherLabel;
    this.workLabel = workLabel;
    this.backPress1 = backPress1;
    this.backPress2 = backPress2;
    this.cityText = cityText;
    this.townshipText = townshipText;
    this.homeText = homeText;
    this.otherText = otherText;
    this.workText = workText;
  }

  /**
   * scrollView is the root that inflate inflated, so this is the view a caller attaches to a
   * parent.
   */
  @Override
  public View getRoot() {
    return scrollView;
  }

  /**
   * Inflates with attachToParent set to false, so the caller must add the root to parent itself;
   * parent only lets the root's layout params be resolved and may be null.
   */
  public static DeliveryAddressBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_delivery_address, parent, false);
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Leaving this block means the view with the current id is missing.
    missingRequiredView:
    {
      id = R.id.btn_ok;
      // Each cast runs before the null check. A null result casts without error, but a view of the
      // wrong class under this id throws ClassCastException instead of the missing-view error.
      TextView btnOk = (TextView) ViewBindings.findChildViewById(root, id);
      if (btnOk == null) {
        break missingRequiredView;
      }

      id = R.id.btnSaveAddress;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (saveButton == null) {
        break missingRequiredView;
      }

      // This view is required like the others: if the layout lacks it, inflate throws, even though
      // the constructor takes no argument for it.
      id = R.id.container_spinner;
      LinearLayout spinnerContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (spinnerContainer == null) {
        break missingRequiredView;
      }

      id = R.id.et_address;
      EditText addressInput = (EditText) ViewBindings.findChildViewById(root, id);
      if (addressInput == null) {
        break missingRequiredView;
      }

      id = R.id.etLandMark;
      EditText landmarkInput = (EditText) ViewBindings.findChildViewById(root, id);
      if (landmarkInput == null) {
        break missingRequiredView;
      }

      id = R.id.et_note;
      EditText noteInput = (EditText) ViewBindings.findChildViewById(root, id);
      if (noteInput == null) {
        break missingRequiredView;
      }

      id = R.id.includeAddAddressBack;
      View includeBackView = ViewBindings.findChildViewById(root, id);
      if (includeBackView == null) {
        break missingRequiredView;
      }
      // The included view is cast to ImageView and stored in both CardBinding slots with kind 0,
      // so includeBack.getRoot() returns that ImageView. An include whose root is not an ImageView
      // throws ClassCastException here.
      CardBinding includeBack = new CardBinding((ImageView) includeBackView, (ImageView) includeBackView, 0);

      id = R.id.ivBackDeliAddress;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, id);
      if (backButton == null) {
        break missingRequiredView;
      }

      id = R.id.ivHome;
      ImageView homeIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (homeIcon == null) {
        break missingRequiredView;
      }

      id = R.id.ivOther;
      ImageView otherIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (otherIcon == null) {
        break missingRequiredView;
      }

      id = R.id.ivWork;
      ImageView workIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (workIcon == null) {
        break missingRequiredView;
      }

      id = R.id.labelHome;
      LinearLayout homeLabel = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (homeLabel == null) {
        break missingRequiredView;
      }

      id = R.id.labelOther;
      LinearLayout otherLabel = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (otherLabel == null) {
        break missingRequiredView;
      }

      id = R.id.labelWork;
      LinearLayout workLabel = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (workLabel == null) {
        break missingRequiredView;
      }

      id = R.id.layoutAddressNewFeature;
      LinearLayout tagContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (tagContainer == null) {
        break missingRequiredView;
      }

      id = R.id.layoutBackPress1;
      RelativeLayout backPress1 = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (backPress1 == null) {
        break missingRequiredView;
      }

      id = R.id.layoutBackPress2;
      androidx.constraintlayout.widget.ConstraintLayout backPress2 =
          (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (backPress2 == null) {
        break missingRequiredView;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (parentLayout == null) {
        break missingRequiredView;
      }

      id = R.id.rvLabel;
      RecyclerView rvLabel = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvLabel == null) {
        break missingRequiredView;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAddAddress == null) {
        break missingRequiredView;
      }

      id = R.id.tvChooseCity;
      TextView cityText = (TextView) ViewBindings.findChildViewById(root, id);
      if (cityText == null) {
        break missingRequiredView;
      }

      id = R.id.tvChooseTownship;
      TextView townshipText = (TextView) ViewBindings.findChildViewById(root, id);
      if (townshipText == null) {
        break missingRequiredView;
      }

      id = R.id.tvDeliveryCode;
      TextView deliveryCodeText = (TextView) ViewBindings.findChildViewById(root, id);
      if (deliveryCodeText == null) {
        break missingRequiredView;
      }

      id = R.id.tvHome;
      TextView homeText = (TextView) ViewBindings.findChildViewById(root, id);
      if (homeText == null) {
        break missingRequiredView;
      }

      id = R.id.tv_land_mark;
      TextView tvLandMark = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLandMark == null) {
        break missingRequiredView;
      }

      id = R.id.tvOther;
      TextView otherText = (TextView) ViewBindings.findChildViewById(root, id);
      if (otherText == null) {
        break missingRequiredView;
      }

      id = R.id.tvWork;
      TextView workText = (TextView) ViewBindings.findChildViewById(root, id);
      if (workText == null) {
        break missingRequiredView;
      }

      // The root is cast to NestedScrollView only after all children are found, so a layout with a
      // different root type fails here with ClassCastException.
      return new DeliveryAddressBinding((NestedScrollView) root, btnOk, saveButton, addressInput,
          landmarkInput, noteInput, includeBack, backButton, homeIcon, otherIcon, workIcon,
          homeLabel, otherLabel, workLabel, backPress1, backPress2, cityText, townshipText,
          homeText, otherText, workText);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // string for the message.
    String idName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
