/*
 * Carries the views of one pending-order product row, so row code can reach the quantity buttons,
 * the delete button, the image and the price texts through named fields. The caller finds every
 * view and hands them to the constructor. No lookup or inflation happens here, and getRoot reports
 * the row's outer RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.row_pending_order_item, a product row of PreOrderAdapter (which looks
 * its views up itself and builds this holder).
 */
public final class PendingOrderItemBinding implements ViewBinding {
    /**
     * The outer layout of the row and the view getRoot hands back as the binding's root.
     */
    public final RelativeLayout root;
    public final ImageView btnDecrease;
    public final ImageView btnDelete;
    public final ImageView btnIncrease;
    public final ImageView ivItem;
    public final LinearLayout layoutCount;
    public final RelativeLayout layoutFinalPrice;
    public final LinearLayout layutItemInfo;
    public final TextView tvFinalItemPriceAndQTY;
    public final TextView tvItemName;
    public final TextView tvItemPriceAndVariants;
    public final TextView tvOriginalPriceRange;
    public final TextView tvQty;
    public final TextView tvTotalItemPrice;
    public final TextView txtFinalOriginalPrice;
    public final TextView txtFinalPrice;

    /**
     * Stores each argument as given, with no null or type checks. A view the caller failed to find
     * therefore stays null here and only fails later, when row code first touches that field.
     */
    public PendingOrderItemBinding(RelativeLayout root, ImageView btnDecrease, ImageView btnDelete, ImageView btnIncrease,
            ImageView ivItem, LinearLayout layoutCount, RelativeLayout layoutFinalPrice, LinearLayout layutItemInfo,
            TextView tvFinalItemPriceAndQTY, TextView tvItemName, TextView tvItemPriceAndVariants,
            TextView tvOriginalPriceRange, TextView tvQty, TextView tvTotalItemPrice, TextView txtFinalOriginalPrice,
            TextView txtFinalPrice) {
        this.root = root;
        this.btnDecrease = btnDecrease;
        this.btnDelete = btnDelete;
        this.btnIncrease = btnIncrease;
        this.ivItem = ivItem;
        this.layoutCount = layoutCount;
        this.layoutFinalPrice = layoutFinalPrice;
        this.layutItemInfo = layutItemInfo;
        this.tvFinalItemPriceAndQTY = tvFinalItemPriceAndQTY;
        this.tvItemName = tvItemName;
        this.tvItemPriceAndVariants = tvItemPriceAndVariants;
        this.tvOriginalPriceRange = tvOriginalPriceRange;
        this.tvQty = tvQty;
        this.tvTotalItemPrice = tvTotalItemPrice;
        this.txtFinalOriginalPrice = txtFinalOriginalPrice;
        this.txtFinalPrice = txtFinalPrice;
    }

    @Override
    public View getRoot() {
        // Returns the same RelativeLayout that was passed as root, not a copy or a freshly found
        // view.
        return root;
    }
}
