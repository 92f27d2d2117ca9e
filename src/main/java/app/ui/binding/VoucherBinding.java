/*
 * Binds the views of a POS voucher screen, either by inflating its layout or from a root the
 * caller already has. inflate always inflates unattached, then adds the root to the parent itself
 * if asked, and in both cases hands the root to bind. bind looks up twelve ids in a fixed order
 * and returns the filled holder when all are found. Otherwise it throws a NullPointerException
 * naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

/**
 * View binding of R.layout.fragment_pos_voucher, the voucher POSVoucherFragment shows. The first
 * commit's voucher listeners (print, save) read the voucher's own view as voucherView; the other
 * fields are the voucher's texts and its item rows.
 */
public final class VoucherBinding implements ViewBinding {
    /**
     * Private, so outside code reaches the top view only through getRoot.
     */
    private final NestedScrollView rootView;
    /**
     * Looked up by R.id.VoucherView, whose capital V differs from this field's name.
     */
    public final ConstraintLayout voucherView;
    public final TextView tvShopName;
    public final TextView tvVoucherNo;
    public final TextView tvOrderDate;
    public final TextView tvPaymentType;
    /**
     * A container for the item rows. This binding only finds it, so any rows placed in it are
     * added by the caller.
     */
    public final LinearLayout layoutItems;
    public final TextView tvTotalAmount;
    public final TextView tvDeliveryAmount;
    public final TextView tvDiscount;
    public final TextView tvNetAmount;
    public final TextView tvBuyerRemark;
    public final ProgressBar progressBar;

    private VoucherBinding(NestedScrollView rootView, ConstraintLayout voucherView, TextView tvShopName,
            TextView tvVoucherNo, TextView tvOrderDate, TextView tvPaymentType, LinearLayout layoutItems,
            TextView tvTotalAmount, TextView tvDeliveryAmount, TextView tvDiscount, TextView tvNetAmount,
            TextView tvBuyerRemark, ProgressBar progressBar) {
        this.rootView = rootView;
        this.voucherView = voucherView;
        this.tvShopName = tvShopName;
        this.tvVoucherNo = tvVoucherNo;
        this.tvOrderDate = tvOrderDate;
        this.tvPaymentType = tvPaymentType;
        this.layoutItems = layoutItems;
        this.tvTotalAmount = tvTotalAmount;
        this.tvDeliveryAmount = tvDeliveryAmount;
        this.tvDiscount = tvDiscount;
        this.tvNetAmount = tvNetAmount;
        this.tvBuyerRemark = tvBuyerRemark;
        this.progressBar = progressBar;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static VoucherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent still supplies layout params, then
        // attached, if wanted, by addView below. In that case parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_pos_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths end in bind, so an inflated layout lacking any of the ids fails here just as
        // a bound one would.
        return bind(root);
    }

    public static VoucherBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block and jumps to the throw after it,
        // with id still holding the id just tried.
        missingId:
        {
            id = R.id.VoucherView;
            ConstraintLayout voucherView = ViewBindings.findChildViewById(rootView, id);
            if (voucherView == null) break missingId;
            id = R.id.tvShopName;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) break missingId;
            id = R.id.tvVoucherNo;
            TextView tvVoucherNo = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherNo == null) break missingId;
            id = R.id.tvOrderDate;
            TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDate == null) break missingId;
            id = R.id.tvPaymentType;
            TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentType == null) break missingId;
            id = R.id.layoutItems;
            LinearLayout layoutItems = ViewBindings.findChildViewById(rootView, id);
            if (layoutItems == null) break missingId;
            id = R.id.tvTotalAmount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) break missingId;
            id = R.id.tvDeliveryAmount;
            TextView tvDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryAmount == null) break missingId;
            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) break missingId;
            id = R.id.tvNetAmount;
            TextView tvNetAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvNetAmount == null) break missingId;
            id = R.id.tvBuyerRemark;
            TextView tvBuyerRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyerRemark == null) break missingId;
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            // Reached only when all twelve lookups succeed; the root cast assumes the layout's top
            // view is a NestedScrollView.
            return new VoucherBinding((NestedScrollView) rootView, voucherView, tvShopName, tvVoucherNo,
                    tvOrderDate, tvPaymentType, layoutItems, tvTotalAmount, tvDeliveryAmount, tvDiscount,
                    tvNetAmount, tvBuyerRemark, progressBar);
        }
        // For example, with tvOrderDate absent the block is left after the fourth lookup, id is
        // R.id.tvOrderDate, and the message ends with that id's resource name; later ids are not
        // checked.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
