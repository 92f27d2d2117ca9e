/*
 * Binds the views of one product row so that a screen can fill in the item name, prices,
 * promotion, sold count and add/remove controls without searching the view tree again. inflate
 * creates the row from its layout and checks each required child id in a fixed order. Only if
 * every one is present does it pass them to the constructor, which stores them in final fields.
 * getRoot returns the CardView root that inflate cast from the inflated view. The fields are final
 * references to one inflated tree, so each binding instance belongs to exactly one row.
 */
package app.ui.binding;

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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalroza.futuremall.R;

public final class ProductRowBinding implements ViewBinding {

    /**
     * Root of the inflated row; inflate casts the layout's top view to CardView, so the layout
     * must keep a CardView at the top.
     */
    public final CardView cardRoot;

    /**
     * The field order differs from the constructor's parameter order, so any change to the
     * constructor must be matched in the positional call inside inflate.
     */
    public final ImageButton addButton;
    public final MaterialButton addToCartButton;
    public final CardView promoCard;
    public final ImageView itemImage;
    /**
     * Holds the view with id imgSave; saveLayout below holds the RelativeLayout with id
     * rlImgSaveMyPage.
     */
    public final ImageView saveImage;
    public final TextView buyOneLabel;
    public final TextView itemNameText;
    /**
     * originalPriceText holds tvOriginalItemPrice and promoPriceText holds tvPromoItemPrice, so
     * the two prices live in separate views.
     */
    public final TextView originalPriceText;
    /**
     * Holds tv_product_count; addButton and removeButton hold add_product and remove_product.
     */
    public final TextView countText;
    public final TextView promoPriceText;
    public final TextView promotePercentText;
    public final TextView saveTotalText;
    public final TextView dateText;
    public final TextView soldText;
    public final ProgressBar progressBar;
    public final ImageButton removeButton;
    /**
     * soldCountLayout holds llSoldCount and addCountLayout holds lyaddCount.
     */
    public final LinearLayout soldCountLayout;
    public final LinearLayout addCountLayout;
    public final RelativeLayout saveLayout;

    /**
     * Stores each argument exactly as given and performs no null checks, so a null argument stays
     * null in its field.
     */
    public ProductRowBinding(CardView cardRoot, ImageButton addButton, MaterialButton addToCartButton, CardView promoCard, ImageView saveImage, ImageView itemImage, LinearLayout soldCountLayout, LinearLayout addCountLayout, ProgressBar progressBar, ImageButton removeButton, RelativeLayout saveLayout, TextView buyOneLabel, TextView dateText, TextView itemNameText, TextView originalPriceText, TextView countText, TextView promoPriceText, TextView promotePercentText, TextView saveTotalText, TextView soldText) {
        this.cardRoot = cardRoot;
        this.addButton = addButton;
        this.addToCartButton = addToCartButton;
        this.promoCard = promoCard;
        this.saveImage = saveImage;
        this.itemImage = itemImage;
        this.soldCountLayout = soldCountLayout;
        this.addCountLayout = addCountLayout;
        this.progressBar = progressBar;
        this.removeButton = removeButton;
        this.saveLayout = saveLayout;
        this.buyOneLabel = buyOneLabel;
        this.dateText = dateText;
        this.itemNameText = itemNameText;
        this.originalPriceText = originalPriceText;
        this.countText = countText;
        this.promoPriceText = promoPriceText;
        this.promotePercentText = promotePercentText;
        this.saveTotalText = saveTotalText;
        this.soldText = soldText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same CardView that inflate stored; it is never null when the binding came
        // from inflate.
        return cardRoot;
    }

    /**
     * Inflates row_landing_item_new_boein and returns a binding whose every field is non-null, or
     * throws if any required child is absent.
     */
    @NonNull
    public static ProductRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent, which may be null, only supplies layout parameters;
        // the caller must add the returned root to a container itself.
        View root = inflater.inflate(R.layout.row_landing_item_new_boein, parent, false);
        // i always holds the id currently being looked up; when a lookup returns null, the nested
        // ifs fall through with i still set, so the exception names that id.
        int i = R.id.add_product;
        // findChildViewById returns null when no matching view is found, and each following null
        // check relies on that.
        ImageButton addProduct = (ImageButton) ViewBindings.findChildViewById(root, R.id.add_product);
        if (addProduct != null) {
            i = R.id.btn_add_to_cart;
            MaterialButton btnAddToCart = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btn_add_to_cart);
            if (btnAddToCart != null) {
                i = R.id.card_promo;
                CardView cardPromo = (CardView) ViewBindings.findChildViewById(root, R.id.card_promo);
                if (cardPromo != null) {
                    // This cast runs only after the first three lookups succeed; if the top view
                    // is not a CardView, it fails with ClassCastException rather than with the
                    // missing-view message.
                    CardView cardRoot = (CardView) root;
                    i = R.id.imgSave;
                    ImageView imgViewSave = (ImageView) ViewBindings.findChildViewById(root, R.id.imgSave);
                    if (imgViewSave != null) {
                        // imgSaveMyPage, ivSold and productDescLayout are checked like the others,
                        // so the layout must contain them for inflate to return.
                        i = R.id.imgSaveMyPage;
                        ImageView imgSaveMyPage = (ImageView) ViewBindings.findChildViewById(root, R.id.imgSaveMyPage);
                        if (imgSaveMyPage != null) {
                            i = R.id.ivItem;
                            ImageView ivItem = (ImageView) ViewBindings.findChildViewById(root, R.id.ivItem);
                            if (ivItem != null) {
                                i = R.id.ivSold;
                                ImageView ivSold = (ImageView) ViewBindings.findChildViewById(root, R.id.ivSold);
                                if (ivSold != null) {
                                    i = R.id.llSoldCount;
                                    LinearLayout llSoldCount = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llSoldCount);
                                    if (llSoldCount != null) {
                                        i = R.id.lyaddCount;
                                        LinearLayout llAddCount = (LinearLayout) ViewBindings.findChildViewById(root, R.id.lyaddCount);
                                        if (llAddCount != null) {
                                            i = R.id.productDescLayout;
                                            LinearLayout llProductDescLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.productDescLayout);
                                            if (llProductDescLayout != null) {
                                                i = R.id.progressBar;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
                                                if (progressBar != null) {
                                                    i = R.id.remove_product;
                                                    ImageButton removeProduct = (ImageButton) ViewBindings.findChildViewById(root, R.id.remove_product);
                                                    if (removeProduct != null) {
                                                        i = R.id.rlImgSaveMyPage;
                                                        RelativeLayout rlImgSaveMyPage = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlImgSaveMyPage);
                                                        if (rlImgSaveMyPage != null) {
                                                            i = R.id.tvBuyOneLblNewArrival;
                                                            TextView tvBuyOneLblNewArrival = (TextView) ViewBindings.findChildViewById(root, R.id.tvBuyOneLblNewArrival);
                                                            if (tvBuyOneLblNewArrival != null) {
                                                                i = R.id.tvDate;
                                                                TextView tvDate = (TextView) ViewBindings.findChildViewById(root, R.id.tvDate);
                                                                if (tvDate != null) {
                                                                    i = R.id.tvItemName;
                                                                    TextView tvItemName = (TextView) ViewBindings.findChildViewById(root, R.id.tvItemName);
                                                                    if (tvItemName != null) {
                                                                        i = R.id.tvOriginalItemPrice;
                                                                        TextView tvOriginalItemPrice = (TextView) ViewBindings.findChildViewById(root, R.id.tvOriginalItemPrice);
                                                                        if (tvOriginalItemPrice != null) {
                                                                            i = R.id.tv_product_count;
                                                                            TextView tvproductcount = (TextView) ViewBindings.findChildViewById(root, R.id.tv_product_count);
                                                                            if (tvproductcount != null) {
                                                                                i = R.id.tvPromoItemPrice;
                                                                                TextView tvPromoItemPrice = (TextView) ViewBindings.findChildViewById(root, R.id.tvPromoItemPrice);
                                                                                if (tvPromoItemPrice != null) {
                                                                                    i = R.id.tvPromotePercent;
                                                                                    TextView tvPromotePercent = (TextView) ViewBindings.findChildViewById(root, R.id.tvPromotePercent);
                                                                                    if (tvPromotePercent != null) {
                                                                                        i = R.id.tvSaveTotalCount;
                                                                                        TextView tvSaveTotalCount = (TextView) ViewBindings.findChildViewById(root, R.id.tvSaveTotalCount);
                                                                                        if (tvSaveTotalCount != null) {
                                                                                            i = R.id.tvSold;
                                                                                            TextView tvSold = (TextView) ViewBindings.findChildViewById(root, R.id.tvSold);
                                                                                            if (tvSold != null) {
                                                                                                // Arguments are positional: imgViewSave becomes
                                                                                                // saveImage, rlImgSaveMyPage becomes saveLayout and
                                                                                                // tvproductcount becomes countText, following the
                                                                                                // constructor's parameter order rather than the
                                                                                                // field declaration order.
                                                                                                return new ProductRowBinding(cardRoot, addProduct, btnAddToCart, cardPromo, imgViewSave, ivItem, llSoldCount, llAddCount, progressBar, removeProduct, rlImgSaveMyPage, tvBuyOneLblNewArrival, tvDate, tvItemName, tvOriginalItemPrice, tvproductcount, tvPromoItemPrice, tvPromotePercent, tvSaveTotalCount, tvSold);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if tvDate is missing, i was
        // last set to R.id.tvDate, so getResourceName yields the name in package:id/tvDate form
        // and the message reads "Missing required view with ID:" followed by that name.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }
}
