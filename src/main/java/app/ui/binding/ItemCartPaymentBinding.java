/*
 * Wraps the item_cart_payment layout, whose RelativeLayout root holds one ImageView. inflate
 * inflates the layout without attaching it, looks up the ImageView, and either returns a binding
 * with variant 0 or throws a NullPointerException naming the missing ID. Both switches return the
 * same root for any variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

public final class ItemCartPaymentBinding implements ViewBinding {
  // Which of the merged layouts this binding holds
  public final int variant;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPaymentType;

  @NonNull
  public RelativeLayout getRootLayout() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }

  /**
   * Accepts any variant without a check; the value does not change what either accessor returns.
   */
  public ItemCartPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPaymentType, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.ivPaymentType = ivPaymentType;
  }

  @NonNull
  public static ItemCartPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_cart_payment, parent, false);
    int id;
    missingId: {
      id = R.id.ivPaymentType;
      ImageView ivPaymentType = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivPaymentType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      // variant is fixed at 0 here.
      return new ItemCartPaymentBinding((RelativeLayout) root, ivPaymentType, 0);
    }
    // Reached only through the break, when ivPaymentType was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
