/*
 * Inflates the item_buyone_getone_shuya layout and keeps direct references to twenty of its child
 * views plus its CardView root, so code that fills an item row avoids repeated ID lookups. The
 * static inflate method is the entry point. It inflates the layout without attaching it to the
 * parent, looks up each required child by ID in a fixed order, and passes the results to the
 * constructor. If any lookup returns null, construction stops and a NullPointerException naming
 * the missing resource is thrown instead. Every field is final, so a binding stays tied to the one
 * view tree it was built from.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jalroza.futuremall.R;

/**
 * Implementing ViewBinding lets generic code reach the row through getRoot. Every public field is
 * assigned exactly once, in the constructor.
 */
public final class BuyOneGetOneItemBinding implements ViewBinding {
  /**
   * This is the top-level view of the inflated layout. inflate casts the root to CardView after
   * all lookups succeed, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageButton addProductButton;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgViewMore;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final LinearLayout llSoldCount;

  @NonNull
  public final LinearLayout lyAddCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton removeProductButton;

  @NonNull
  public final RelativeLayout rlImgSaveMyPage;

  @NonNull
  public final LinearLayout tempViewMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvOriginalItemPrice;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvPromoItemPrice;

  @NonNull
  public final TextView tvPromotePercent;

  @NonNull
  public final TextView tvSaveTotalCount;

  @NonNull
  public final TextView tvSold;

  public BuyOneGetOneItemBinding(@NonNull CardView rootView,
      @NonNull ImageButton addProductButton, @NonNull MaterialButton btnAddToCart,
      @NonNull ConstraintLayout dataLayout, @NonNull ImageView imgSave,
      @NonNull ImageView imgViewMore, @NonNull ImageView ivItem, @NonNull LinearLayout llSoldCount,
      @NonNull LinearLayout lyAddCount, @NonNull ProgressBar progressBar,
      @NonNull ImageButton removeProductButton, @NonNull RelativeLayout rlImgSaveMyPage,
      @NonNull LinearLayout tempViewMore, @NonNull TextView tvDate, @NonNull TextView tvItemName,
      @NonNull TextView tvOriginalItemPrice, @NonNull TextView tvProductCount,
      @NonNull TextView tvPromoItemPrice, @NonNull TextView tvPromotePercent,
      @NonNull TextView tvSaveTotalCount, @NonNull TextView tvSold) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.btnAddToCart = btnAddToCart;
    this.dataLayout = dataLayout;
    this.imgSave = imgSave;
    this.imgViewMore = imgViewMore;
    this.ivItem = ivItem;
    this.llSoldCount = llSoldCount;
    this.lyAddCount = lyAddCount;
    this.progressBar = progressBar;
    this.removeProductButton = removeProductButton;
    this.rlImgSaveMyPage = rlImgSaveMyPage;
    this.tempViewMore = tempViewMore;
    this.tvDate = tvDate;
    this.tvItemName = tvItemName;
    this.tvOriginalItemPrice = tvOriginalItemPrice;
    this.tvProductCount = tvProductCount;
    this.tvPromoItemPrice = tvPromoItemPrice;
    this.tvPromotePercent = tvPromotePercent;
    this.tvSaveTotalCount = tvSaveTotalCount;
    this.tvSold = tvSold;
  }

  /**
   * Always returns the CardView root, which is the view a caller attaches to its parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent may be null. Because the inflater is told not to attach, parent only supplies layout
   * parameters, and the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static BuyOneGetOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false keeps the new tree detached, so the inflater returns the layout's own root
    // rather than parent. The cast of root to CardView further down depends on this.
    View root = inflater.inflate(R.layout.item_buyone_getone_shuya, parent, false);
    // id holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // exception below. Reaching the return means every lookup in the block succeeded.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only the first absent ID is
      // reported. For example, if add_product exists but btn_add_to_cart does not, id was last set
      // to R.id.btn_add_to_cart, and that name goes into the message.
      id = R.id.add_product;
      // findChildViewById searches the subtree under root. The cast throws ClassCastException,
      // rather than the missing-ID exception, if a view with this ID has another type.
      ImageButton addProduct = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.btn_add_to_cart;
      MaterialButton btnAddToCart = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.buyView;
      View buyView = ViewBindings.findChildViewById(root, id);
      if (buyView == null) {
        break missingId;
      }

      id = R.id.data_ly;
      ConstraintLayout dataLy = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (dataLy == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgSaveMyPage;
      ImageView imgSaveMyPage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgSaveMyPage == null) {
        break missingId;
      }

      id = R.id.img_viewMore;
      ImageView imgViewMore = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgViewMore == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivSold;
      ImageView ivSold = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivSold == null) {
        break missingId;
      }

      id = R.id.llSoldCount;
      LinearLayout llSoldCount = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llSoldCount == null) {
        break missingId;
      }

      id = R.id.lyaddCount;
      LinearLayout lyaddCount = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (lyaddCount == null) {
        break missingId;
      }

      id = R.id.productDescLayout;
      LinearLayout productDescLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (productDescLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remove_product;
      ImageButton removeProduct = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (removeProduct == null) {
        break missingId;
      }

      id = R.id.rlImgSaveMyPage;
      RelativeLayout rlImgSaveMyPage = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (rlImgSaveMyPage == null) {
        break missingId;
      }

      id = R.id.temp_view_more;
      LinearLayout tempViewMore = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (tempViewMore == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvOriginalItemPrice;
      TextView tvOriginalItemPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvOriginalItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvPromoItemPrice;
      TextView tvPromoItemPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPromoItemPrice == null) {
        break missingId;
      }

      id = R.id.tvPromotePercent;
      TextView tvPromotePercent = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPromotePercent == null) {
        break missingId;
      }

      id = R.id.tvSaveTotalCount;
      TextView tvSaveTotalCount = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSaveTotalCount == null) {
        break missingId;
      }

      id = R.id.tvSold;
      TextView tvSold = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSold == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Some local names differ from the
      // field names, such as dataLy becoming dataLayout and lyaddCount becoming lyAddCount.
      return new BuyOneGetOneItemBinding((CardView) root, addProduct, btnAddToCart, dataLy, imgSave,
          imgViewMore, ivItem, llSoldCount, lyaddCount, progressBar, removeProduct,
          rlImgSaveMyPage, tempViewMore, tvDate, tvItemName, tvOriginalItemPrice, tvProductCount,
          tvPromoItemPrice, tvPromotePercent, tvSaveTotalCount, tvSold);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form, so the
    // message says which view is absent.
    String missingId = root.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
