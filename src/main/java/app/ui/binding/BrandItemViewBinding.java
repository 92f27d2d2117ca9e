/*
 * Wraps the views of the brand_item_view layout so callers get typed handles instead of repeated
 * lookups. inflate builds the tree without attaching it and checks each required child in turn. It
 * then either returns a binding with variant 0 or throws, naming the first missing ID, and getRoot
 * hands back the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalroza.futuremall.R;

import androidx.viewbinding.ViewBinding;

public final class BrandItemViewBinding implements ViewBinding {
  public final LinearLayout root;
  public final TextView brandName;
  public final ImageView brandImage;
  // Several layouts share this class; the variant tells which one the fields hold.
  public final int variant;

  public BrandItemViewBinding(LinearLayout root, TextView brandName, ImageView brandImage, int variant) {
    this.variant = variant;
    this.root = root;
    this.brandName = brandName;
    this.brandImage = brandImage;
  }

  /**
   * Returns root whatever the variant, since every branch of the switch does the same.
   */
  public LinearLayout getLinearRoot() {
    switch (this.variant) {
      default:
        return this.root;
      case 0:
        return this.root;
    }
  }

  @Override
  public View getRoot() {
    switch (this.variant) {
      default:
        return getLinearRoot();
      case 0:
        return getLinearRoot();
    }
  }

  /**
   * The parent only shapes the root's LayoutParams; passing false keeps the view detached, so the
   * caller must add getRoot() to a container itself.
   */
  public static BrandItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.brand_item_view, parent, false);
    int id = R.id.brandName;
    TextView brandName = (TextView)ViewBindings.findChildViewById(root, id);
    if (brandName != null) {
      // cardBrand must exist for inflate to succeed, even though the binding exposes no field for
      // it.
      id = R.id.cardBrand;
      MaterialCardView brandCard = (MaterialCardView)ViewBindings.findChildViewById(root, id);
      if (brandCard != null) {
        id = R.id.ivBrand;
        ImageView brandImage = (ImageView)ViewBindings.findChildViewById(root, id);
        if (brandImage != null)
          return new BrandItemViewBinding((LinearLayout)root, brandName, brandImage, 0);
      }
    }
    // id still holds the last ID tried, so the message names the first missing view; e.g. with
    // brandName found and cardBrand absent it reports cardBrand's resource name.
    String s = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(s));
  }
}
