/*
 * Binds a delivery-service row whose views can come from three different layouts, each recorded by
 * variant. Each constructor takes the concrete view types of one layout and sets variant itself:
 * the LinearLayout-first overload sets 1, the RelativeLayout-first one sets 2 and the
 * ConstraintLayout-first one sets 0. Fields are declared with types wide enough for all three
 * layouts, and getRoot uses variant to choose and cast the right root. The static inflate only
 * builds the variant-1 form from layout_deli_service_item, and it throws if any required child is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalroza.futuremall.R;

public final class DeliServiceItemBinding implements ViewBinding {
  // Which of the merged layouts this binding holds
  public final int variant;

  /**
   * Holds the root for variants 0 and 1. In variant 2 it holds a ConstraintLayout passed alongside
   * layoutGroup, and getRoot returns layoutGroup instead.
   */
  @NonNull
  public final ViewGroup rootGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewGroup layoutGroup;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * Declared as View because it holds a TextView in variant 1, a RelativeLayout in variant 2 and a
   * ConstraintLayout in variant 0, so callers must cast according to variant.
   */
  @NonNull
  public final View costView;

  /**
   * Holds a TextView in variants 1 and 2 but a RecyclerView in variant 0, so text calls need a
   * variant check first.
   */
  @NonNull
  public final View deliveryRangeView;

  /**
   * Can keep the TextView type in every variant because variant 0 passes a MaterialButton, which
   * extends TextView.
   */
  @NonNull
  public final TextView serviceCitiesText;

  /**
   * Java picks this overload from the static type of the first argument, a LinearLayout; this is
   * the constructor inflate reaches.
   */
  public DeliServiceItemBinding(@NonNull LinearLayout rootGroup, @NonNull ImageView imageView,
      @NonNull RelativeLayout layoutGroup, @NonNull TextView nameText,
      @NonNull TextView phoneText, @NonNull TextView costView,
      @NonNull TextView deliveryRangeView, @NonNull TextView serviceCitiesText) {
    this.variant = 1;
    this.rootGroup = rootGroup;
    this.imageView = imageView;
    this.layoutGroup = layoutGroup;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.costView = costView;
    this.deliveryRangeView = deliveryRangeView;
    this.serviceCitiesText = serviceCitiesText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The casts check the runtime class, so a root of the wrong type for its variant throws
    // ClassCastException here. Variant 2 falls to default and returns layoutGroup, the
    // RelativeLayout, not the ConstraintLayout stored in rootGroup.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootGroup;
      case 1:
        return (LinearLayout) rootGroup;
      default:
        return (RelativeLayout) layoutGroup;
    }
  }

  /**
   * Its parameter order differs from the other overloads. costView receives a RelativeLayout, and
   * getRoot treats layoutGroup as the root for this variant.
   */
  public DeliServiceItemBinding(@NonNull RelativeLayout layoutGroup,
      @NonNull ConstraintLayout rootGroup, @NonNull TextView nameText,
      @NonNull RelativeLayout costView, @NonNull ImageView imageView,
      @NonNull TextView phoneText, @NonNull TextView deliveryRangeView,
      @NonNull TextView serviceCitiesText) {
    this.variant = 2;
    this.layoutGroup = layoutGroup;
    this.rootGroup = rootGroup;
    this.nameText = nameText;
    this.costView = costView;
    this.imageView = imageView;
    this.phoneText = phoneText;
    this.deliveryRangeView = deliveryRangeView;
    this.serviceCitiesText = serviceCitiesText;
  }

  /**
   * Selected when the first argument is a ConstraintLayout. deliveryRangeView receives a
   * RecyclerView and serviceCitiesText receives a MaterialButton.
   */
  public DeliServiceItemBinding(@NonNull ConstraintLayout rootGroup,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layoutGroup,
      @NonNull ConstraintLayout costView, @NonNull RecyclerView deliveryRangeView,
      @NonNull TextView nameText, @NonNull MaterialButton serviceCitiesText,
      @NonNull TextView phoneText) {
    this.variant = 0;
    this.rootGroup = rootGroup;
    this.imageView = imageView;
    this.layoutGroup = layoutGroup;
    this.costView = costView;
    this.deliveryRangeView = deliveryRangeView;
    this.nameText = nameText;
    this.serviceCitiesText = serviceCitiesText;
    this.phoneText = phoneText;
  }

  @NonNull
  public static DeliServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflating with false makes root the layout's own root, which is then cast to LinearLayout
    // for the variant-1 constructor.
    View root = inflater.inflate(R.layout.layout_deli_service_item, parent, false);
    int id;
    // A break leaves id set to the ID that failed, and the code after the block turns it into the
    // exception message.
    missingId: {
      id = R.id.ivDeliService;
      ImageView ivDeliService = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivDeliService == null) {
        break missingId;
      }

      id = R.id.layoutServiceItem;
      RelativeLayout layoutServiceItem = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (layoutServiceItem == null) {
        break missingId;
      }

      id = R.id.tvDeliServiceName;
      TextView tvDeliServiceName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDeliServiceName == null) {
        break missingId;
      }

      id = R.id.tvDeliServicePhoneNo;
      TextView tvDeliServicePhoneNo = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDeliServicePhoneNo == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCost;
      TextView tvDeliveryCost = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tvEstDeliveryRange;
      TextView tvEstDeliveryRange = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvEstDeliveryRange == null) {
        break missingId;
      }

      id = R.id.tvServiceCities;
      TextView tvServiceCities = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvServiceCities == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after every
      // lookup has already succeeded.
      return new DeliServiceItemBinding((LinearLayout) root, ivDeliService, layoutServiceItem,
          tvDeliServiceName, tvDeliServicePhoneNo, tvDeliveryCost, tvEstDeliveryRange,
          tvServiceCities);
    }
    // Reached only through a break, never after the return above.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
