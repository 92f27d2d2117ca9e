/*
 * Stateless dialog click handler that only dismisses the dialog it is attached to; the
 * order-cancel confirmation uses its single INSTANCE as the Cancel button.
 */
package app.orderdetail;

import android.content.DialogInterface;

import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int requestCode = PendingOrderDetailFragment.REQUEST_CODE;
        dialogInterface.dismiss();
    }
}
