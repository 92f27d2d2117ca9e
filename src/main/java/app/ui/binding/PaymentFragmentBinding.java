package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

/**
 * The binding the first commit names PaymentFragmentBinding (missing), as far as its callers use
 * it: bindOrderStatus binds the order block of the order module's confirm screen, with the order's
 * number and date, its status steps (pending, ordered, packing, delivery, done), the item count
 * and the lines.
 */
public final class PaymentFragmentBinding implements ViewBinding {
    public final View rootView;
    public final TextView phoneLabelText;
    public final RecyclerView uploadRecycler;
    public final View statusPending;
    public final View rbPending;
    public final View rbOrdered;
    public final View rbPacking;
    public final View rbDelivery;
    public final View rbDone;
    public final TextView tvStatus;
    public final View LineFontOrder;
    public final View tvVoucherNo;
    public final TextView tvOrderDate;

    private PaymentFragmentBinding(View rootView) {
        this.rootView = rootView;
        phoneLabelText = find(rootView, R.id.phoneLabelText);
        uploadRecycler = find(rootView, R.id.uploadRecycler);
        statusPending = find(rootView, R.id.statusPending);
        rbPending = find(rootView, R.id.rbPending);
        rbOrdered = find(rootView, R.id.rbOrdered);
        rbPacking = find(rootView, R.id.rbPacking);
        rbDelivery = find(rootView, R.id.rbDelivery);
        rbDone = find(rootView, R.id.rbDone);
        tvStatus = find(rootView, R.id.tvStatus);
        LineFontOrder = find(rootView, R.id.LineFontOrder);
        tvVoucherNo = find(rootView, R.id.tvVoucherNo);
        tvOrderDate = find(rootView, R.id.tvOrderDate);
    }

    private static <V extends View> V find(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    public static PaymentFragmentBinding bindOrderStatus(View rootView) {
        return new PaymentFragmentBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
