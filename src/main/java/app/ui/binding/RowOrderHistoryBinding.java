/*
 * Holds the views of one order-history row so they can be filled without repeated lookups. There
 * is no bind or inflate here: the caller finds every view itself and passes all sixteen to the
 * constructor. Each field keeps exactly what was passed, with no null or type check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.row_order_history_list, one row of the Order tab's list. The first
 * commit's OrderHistoryAdapter looks the views up itself and builds the binding with this
 * constructor.
 */
public final class RowOrderHistoryBinding implements ViewBinding {
    /**
     * Returned by getRoot, so it should be the row's top view, the one the other fields sit
     * inside.
     */
    public final CardView root;
    public final ImageView imageDollarSign;
    public final ImageView imageOrder;
    public final ImageView imagePayment;
    public final ImageView imageProduct;
    public final ImageView imgVoucher;
    public final LinearLayout layoutCancelOrder;
    public final TextView tvItemCount;
    public final TextView tvOrder;
    public final TextView tvOrderDesc;
    public final TextView tvOrderedDate;
    public final TextView tvPaymentStatus;
    public final TextView tvPlus;
    public final TextView tvPoint;
    public final TextView tvPrice;
    public final TextView tvVoucherNumber;

    /**
     * Parameters run in field order. Nine share TextView and five share ImageView, so swapped
     * arguments still compile and only show up as text or images in the wrong place.
     */
    public RowOrderHistoryBinding(CardView root, ImageView imageDollarSign, ImageView imageOrder,
            ImageView imagePayment, ImageView imageProduct, ImageView imgVoucher,
            LinearLayout layoutCancelOrder, TextView tvItemCount, TextView tvOrder, TextView tvOrderDesc,
            TextView tvOrderedDate, TextView tvPaymentStatus, TextView tvPlus, TextView tvPoint,
            TextView tvPrice, TextView tvVoucherNumber) {
        this.root = root;
        this.imageDollarSign = imageDollarSign;
        this.imageOrder = imageOrder;
        this.imagePayment = imagePayment;
        this.imageProduct = imageProduct;
        this.imgVoucher = imgVoucher;
        this.layoutCancelOrder = layoutCancelOrder;
        this.tvItemCount = tvItemCount;
        this.tvOrder = tvOrder;
        this.tvOrderDesc = tvOrderDesc;
        this.tvOrderedDate = tvOrderedDate;
        this.tvPaymentStatus = tvPaymentStatus;
        this.tvPlus = tvPlus;
        this.tvPoint = tvPoint;
        this.tvPrice = tvPrice;
        this.tvVoucherNumber = tvVoucherNumber;
    }

    /**
     * Returns the card as a plain View, which is all ViewBinding asks for; callers needing
     * CardView methods can read the root field directly.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
