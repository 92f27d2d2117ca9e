/*
 * Holds typed views for several address-selection layouts in one class, with variant telling which
 * layout filled the fields and therefore which type getRoot casts to. inflate builds
 * fragment_select_address, requires the back icon, add icon, address list and toolbar in that
 * order, and returns variant 1 with a ConstraintLayout root. The other constructors serve other
 * layouts, and some of them store the top view outside root: variant 5 keeps its RelativeLayout in
 * addAddressButton, and getRoot returns that field for 5 and for any unlisted variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jalroza.futuremall.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSelectAddressBinding implements ViewBinding {
  public final View root;
  public final ImageView backButton;
  public final View addAddressButton;
  public final View addressList;
  public final View toolBar;
  // Several layouts share this class; the variant tells which one the fields hold.
  public final int variant;

  /**
   * inflate reaches this overload because its third argument is a plain View; the overload below
   * needs TextViews in third and fourth place, which an ImageView and a RecyclerView are not.
   */
  public FragmentSelectAddressBinding(ViewGroup root, ImageView backButton, View addAddressButton,
      View addressList, View toolBar, int variant) {
    this.variant = variant;
    this.root = root;
    this.backButton = backButton;
    this.addAddressButton = addAddressButton;
    this.addressList = addressList;
    this.toolBar = toolBar;
  }

  /**
   * Fills the same fields as the constructor above but takes them in a different order: the third
   * argument goes to addressList and the fifth to addAddressButton.
   */
  public FragmentSelectAddressBinding(ViewGroup root, ImageView backButton, TextView addressList,
      TextView toolBar, View addAddress, int variant) {
    this.variant = variant;
    this.root = root;
    this.backButton = backButton;
    this.addressList = addressList;
    this.toolBar = toolBar;
    this.addAddressButton = addAddress;
  }

  public FragmentSelectAddressBinding(LinearLayout root, ImageView backButton,
      ImageView addAddressButton, CircularProgressIndicator toolBar, TextView addressList) {
    this.variant = 2;
    this.root = root;
    this.backButton = backButton;
    this.addAddressButton = addAddressButton;
    this.toolBar = toolBar;
    this.addressList = addressList;
  }

  /**
   * root receives the last TextView here, so getRoot must not read root for variant 5; it returns
   * the RelativeLayout held in addAddressButton instead.
   */
  public FragmentSelectAddressBinding(RelativeLayout addAddressButton, ImageView backButton,
      TextView addressList, TextView toolBar, TextView root) {
    this.variant = 5;
    this.addAddressButton = addAddressButton;
    this.backButton = backButton;
    this.root = root;
    this.toolBar = toolBar;
    this.addressList = addressList;
  }

  public ConstraintLayout getConstraintRoot() {
    switch (this.variant) {
      default:
        return (ConstraintLayout)this.root;
      case 1:
        return (ConstraintLayout)this.root;

      case 4:
        return (ConstraintLayout)this.root;
    }
  }

  /**
   * Casts with no variant check; getRoot calls this only for variants 2 and 3, so those variants
   * must have a LinearLayout root, which the variant 2 constructor guarantees.
   */
  public LinearLayout getLinearRoot() {
    return (LinearLayout)this.root;
  }

  @Override
  public View getRoot() {
    switch (this.variant) {
      default:
        return (RelativeLayout)this.addAddressButton;
      case 0:
        // Variant 0 expects a NestedScrollView root and casts to it directly.
        return (NestedScrollView)this.root;
      case 1:
        return getConstraintRoot();
      case 2:
        return getLinearRoot();
      case 3:
        return getLinearRoot();
      case 4:
        return getConstraintRoot();
      case 5:
        return (RelativeLayout)this.addAddressButton;
    }
  }

  public static FragmentSelectAddressBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_select_address, parent, false);
    // Lookups run in a fixed order and stop at the first missing view, leaving id pointing at it
    // for the error below.
    int id = R.id.iconBackPD;
    ImageView backButton = (ImageView)ViewBindings.findChildViewById(root, id);
    if (backButton != null) {
      id = R.id.ivAddNewAddress;
      ImageView addAddressButton = (ImageView)ViewBindings.findChildViewById(root, id);
      if (addAddressButton != null) {
        id = R.id.rvAddressList;
        RecyclerView addressList = (RecyclerView)ViewBindings.findChildViewById(root, id);
        if (addressList != null) {
          id = R.id.toolBar;
          ConstraintLayout toolBar = (ConstraintLayout)ViewBindings.findChildViewById(root, id);
          if (toolBar != null)
            return new FragmentSelectAddressBinding((ConstraintLayout)root, backButton, addAddressButton, addressList, toolBar, 1);
        }
      }
    }
    String s = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(s));
  }
}
