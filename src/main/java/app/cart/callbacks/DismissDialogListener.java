package app.cart.callbacks;

import android.content.DialogInterface;

import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;

/**
 * The joined cases of the first-commit lambda group app.cart.callbacks.DismissDialogListener, which
 * waits whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 2, the Cancel button of the order detail's cancel question, which closes the dialog.
 */
public final class DismissDialogListener implements android.content.DialogInterface.OnClickListener {

    public static final DismissDialogListener dismissOrderDetail = new DismissDialogListener(2);

    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 2: { // OrderDetailFragment
                int i = OrderDetailFragment.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            }
        }
    }
}
