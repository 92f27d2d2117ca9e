/*
 * Gives typed access to the views of several layouts through one class, with variant recording
 * which layout filled the fields and so what concrete type each field holds. inflate builds
 * bottom_sheet_delivery_service, requires the close button, service list and title, and yields
 * variant 0, while the typed constructors fix variants 5, 6 and 1. getRoot dispatches on variant
 * to getRelativeRoot, getConstraintRoot or, for variant 5, the closeButton field, and each of
 * these casts without checking, so a variant must match the view types actually stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.card.MaterialCardView;
import com.jalroza.futuremall.R;

import androidx.viewbinding.ViewBinding;

public final class DeliveryServiceSheetBinding implements ViewBinding {
  public final ViewGroup root;
  public final View closeButton;
  public final View serviceList;
  public final View titleText;
  // Several layouts share this class; the variant tells which one the fields hold.
  public final int variant;

  /**
   * General constructor used by inflate; the caller picks the variant and must choose one whose
   * getRoot branch casts root to its real type, e.g. 0 for a RelativeLayout root.
   */
  public DeliveryServiceSheetBinding(ViewGroup root, ImageView closeButton,
      View serviceList, View titleText, int variant) {
    this.variant = variant;
    this.root = root;
    this.closeButton = closeButton;
    this.serviceList = serviceList;
    this.titleText = titleText;
  }

  /**
   * For variant 5 the LinearLayout given first is kept in closeButton and is what getRoot returns,
   * while root holds the RelativeLayout.
   */
  public DeliveryServiceSheetBinding(LinearLayout closeButton, RelativeLayout root,
      ImageView serviceList, PhotoView titleText) {
    this.variant = 5;
    this.closeButton = closeButton;
    this.root = root;
    this.serviceList = serviceList;
    this.titleText = titleText;
  }

  public DeliveryServiceSheetBinding(ConstraintLayout root, View closeButton, TextView titleText,
      TextView serviceList) {
    this.variant = 6;
    this.root = root;
    this.closeButton = closeButton;
    this.serviceList = serviceList;
    this.titleText = titleText;
  }

  public DeliveryServiceSheetBinding(RelativeLayout root, TextView titleText,
      MaterialCardView closeButton, ImageView serviceList) {
    this.variant = 1;
    this.root = root;
    this.closeButton = closeButton;
    this.serviceList = serviceList;
    this.titleText = titleText;
  }

  /**
   * Every case performs the same cast, so calling this when root is not a RelativeLayout throws
   * ClassCastException.
   */
  public RelativeLayout getRelativeRoot() {
    switch (this.variant) {
      default:
        return (RelativeLayout)this.root;
      case 0:
        return (RelativeLayout)this.root;

      case 1:
        return (RelativeLayout)this.root;
    }
  }

  /**
   * Same rule as getRelativeRoot but for ConstraintLayout; getRoot sends variants 2, 3, 4, 6 and
   * any unlisted value here.
   */
  public ConstraintLayout getConstraintRoot() {
    switch (this.variant) {
      default:
        return (ConstraintLayout)this.root;
      case 2:
        return (ConstraintLayout)this.root;

      case 3:
        return (ConstraintLayout)this.root;

      case 4:
        return (ConstraintLayout)this.root;

      case 6:
        return (ConstraintLayout)this.root;
    }
  }

  @Override
  public View getRoot() {
    switch (this.variant) {
      default:
        return getConstraintRoot();
      case 0:
        return getRelativeRoot();
      case 1:
        return getRelativeRoot();
      case 2:
        return getConstraintRoot();
      case 3:
        return getConstraintRoot();
      case 4:
        return getConstraintRoot();
      case 5:
        return (LinearLayout)this.closeButton;
      case 6:
        return getConstraintRoot();
    }
  }

  public static DeliveryServiceSheetBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes from the XML are not turned into
    // LayoutParams at inflation time.
    View root = inflater.inflate(R.layout.bottom_sheet_delivery_service, null, false);
    int id = R.id.close_deli;
    ImageButton closeButton = (ImageButton)ViewBindings.findChildViewById(root, id);
    if (closeButton != null) {
      id = R.id.rvServiceList;
      RecyclerView serviceList = (RecyclerView)ViewBindings.findChildViewById(root, id);
      if (serviceList != null) {
        id = R.id.txtTitle;
        TextView titleText = (TextView)ViewBindings.findChildViewById(root, id);
        // The root is cast to RelativeLayout to match variant 0, which getRoot resolves through
        // getRelativeRoot.
        if (titleText != null)
          return new DeliveryServiceSheetBinding((RelativeLayout)root, closeButton, serviceList, titleText, 0);
      }
    }
    // Reached when any lookup fails; id is the ID that was not found, e.g. R.id.rvServiceList when
    // the button exists but the list does not.
    String s = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(s));
  }
}
