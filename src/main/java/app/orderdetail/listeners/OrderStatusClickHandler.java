/*
 * Handles a tap on the Delivering action of the order detail screen. It first unchecks the
 * Delivering radio button. A header message blocks the step when the customer account is inactive
 * or payment is not yet approved. Otherwise it stores pending action 2 on the fragment and opens
 * the confirm dialog with Delivering status and note texts.
 */
package app.orderdetail.listeners;

import android.view.View;


import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.ui.ShopDooraOrderDetailFragment;

import app.orderdetail.util.UpdateOrderDialog;

/**
 * The joined case of the first-commit lambda group OrderStatusClickHandler, which waits whole in
 * src/pending/java (its other kinds belong to parts of ShopDooraOrderDetailFragment not joined
 * yet): 3, Delivering.
 */
public final class OrderStatusClickHandler implements View.OnClickListener {

    /**
     * Only 3 selects an action; any other value makes onClick do nothing, because the switch has
     * no default branch.
     */
    public final int type;
    public final ShopDooraOrderDetailFragment fragment;

    public OrderStatusClickHandler(ShopDooraOrderDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final ShopDooraOrderDetailFragment fragment = this.fragment;
        switch (this.type) {
            case 3: {
                // Unchecked first, on every path, so the tap alone never leaves Delivering
                // selected, whether it is blocked or leads to the dialog.
                fragment.getBinding().includeActions.rbDelivering.setChecked(false);
                if (!fragment.getOrderDetailViewModel().orderDetail.isAccountActive()) {
                    fragment.getHeaderAdapter().showInfo(
                            fragment.getString(R.string.delete_account_order_note, fragment.getOrderDetailViewModel().orderDetail.getUserName()),
                            10
                    );
                    return;
                }

                // Pending action 2 is written before the dialog opens, so the fragment already
                // holds it while the dialog is showing.
                if (fragment.isPaymentApproved) {
                    fragment.pendingActionType = 2;
                    String orderProcessNoteCode = fragment.getString(R.string.order_note_msg, "Delivering");
                    String orderProcessCode = fragment.getString(R.string.order_status_msg, "Delivering");
                    UpdateOrderDialog.showDefault(fragment.getConfirmDialog(), orderProcessCode, fragment, true, R.drawable.ic_order_truck_circle_blue_new, orderProcessNoteCode);
                    return;
                }
                fragment.getHeaderAdapter().showInfo("\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1016\u102d\u102f\u1037 \u101c\u102d\u102f\u1021\u1015\u103a\u1015\u102b\u101e\u100a\u103a\u104b", 3);
                return;
            }
        }
    }
}
