/*
 * Routes three order actions by type: 1 approves payment, 3 moves the order to Packed and 4 moves
 * it to Delivered. Each branch first checks that the customer account is active; if it is not, it
 * shows a header note that names the user. The two status branches also uncheck their radio button
 * up front and require payment approval. They then store a pending action code on the fragment and
 * open the confirm dialog, with status and note texts built from the status word.
 */
package app.orderdetail.listeners;

import android.view.View;


import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.ui.ShopDooraOrderDetailFragment;

import app.orderdetail.util.UpdateOrderDialog;

/**
 * The joined cases of the first-commit lambda group OrderVoucherClickHandler, which waits whole
 * in src/pending/java (its other kinds belong to parts of ShopDooraOrderDetailFragment not joined
 * yet): 1, approve payment; 3, Packed; 4, Delivered.
 */
public final class OrderVoucherClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values other than 1, 3 and 4 fall through the switch and the
     * click does nothing.
     */
    public final int type;
    public final ShopDooraOrderDetailFragment fragment;

    public OrderVoucherClickHandler(ShopDooraOrderDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final ShopDooraOrderDetailFragment fragment = this.fragment;
        switch (this.type) {
            // Unlike the status branches, approval touches no radio button and ignores
            // isPaymentApproved; only the account check gates it.
            case 1: {
                if (fragment.getOrderDetailViewModel().orderDetail.isAccountActive()) {
                    fragment.onApprovePayment();
                    return;
                }
                fragment.getHeaderAdapter().showInfo(
                        fragment.getString(R.string.delete_account_order_note,
                                fragment.getOrderDetailViewModel().orderDetail.getUserName()), 10
                );
                return;
            }
            case 3: {
                // Cleared before any check, so a tap blocked by an inactive account or unapproved
                // payment still leaves Packed unselected.
                fragment.getBinding().includeActions.rbPacked.setChecked(false);
                if (!fragment.getOrderDetailViewModel().orderDetail.isAccountActive()) {
                    fragment.getHeaderAdapter().showInfo(
                            fragment.getString(R.string.delete_account_order_note,
                                    fragment.getOrderDetailViewModel().orderDetail.getUserName()),
                            10
                    );
                    return;
                }
                if (fragment.isPaymentApproved) {
                    // Packed is stored as pending action 1 and Delivered below as 3; the value is
                    // set before the dialog opens, so the fragment already holds it while the
                    // dialog is up.
                    fragment.pendingActionType = 1;
                    String orderProcessNoteCode = fragment.getString(R.string.order_note_msg, "Packed");
                    String orderProcessCode = fragment.getString(R.string.order_status_msg, "Packed");
                    // The arguments are the confirm dialog, the status title, the fragment, true,
                    // the packing icon and the note text; only the icon and the status word differ
                    // from the Delivered branch.
                    UpdateOrderDialog.showDefault(fragment.getConfirmDialog(), orderProcessCode, fragment, true, R.drawable.ic_order_packing_circle_blue_new, orderProcessNoteCode);
                    return;
                }
                fragment.getHeaderAdapter().showInfo("\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1016\u102d\u102f\u1037 \u101c\u102d\u102f\u1021\u1015\u103a\u1015\u102b\u101e\u100a\u103a\u104b", 3);
                return;
            }
            case 4: {

                // Cleared before the checks for the same reason as Packed: no path leaves
                // Delivered checked by the tap itself.
                fragment.getBinding().includeActions.rbDelivered.setChecked(false);
                if (!fragment.getOrderDetailViewModel().orderDetail.isAccountActive()) {
                    fragment.getHeaderAdapter().showInfo(
                            fragment.getString(R.string.delete_account_order_note, fragment.getOrderDetailViewModel().orderDetail.getUserName()),
                            10
                    );
                    return;
                }

                if (fragment.isPaymentApproved) {
                    fragment.pendingActionType = 3;
                    String orderProcessNoteCode = fragment.getString(R.string.order_note_msg, "Delivered");
                    String orderProcessCode = fragment.getString(R.string.order_status_msg, "Delivered");
                    UpdateOrderDialog.showDefault(fragment.getConfirmDialog(), orderProcessCode, fragment, true, R.drawable.ic_order_complete_flag_blue_new, orderProcessNoteCode);
                    return;
                }
                fragment.getHeaderAdapter().showInfo("\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1016\u102d\u102f\u1037 \u101c\u102d\u102f\u1021\u1015\u103a\u1015\u102b\u101e\u100a\u103a\u104b", 3);
                return;
            }
        }
    }
}
