/*
 * Gives dialog buttons a listener whose only effect is to dismiss the dialog it is attached to,
 * with one shared instance per use kept in the static fields. The kind picks a branch, but every
 * branch, including default for kind 3 and any other value, ends in dismiss.
 */
package app.cart.callbacks;

import android.content.DialogInterface;

import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;
import com.jalroza.centrailized.ui.profile.WishListFragment;

/**
 * Dialog button listener that only dismisses the dialog.
 */
public final class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    
    public static final DismissDialogListener dismissCartAlert = new DismissDialogListener(0);
    public static final DismissDialogListener dismissCartConfirm = new DismissDialogListener(1);
    public static final DismissDialogListener dismissOrderDetail = new DismissDialogListener(2);
    public static final DismissDialogListener dismissWishList = new DismissDialogListener(3);
    
    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // By their comments, kinds 0 and 1 are for CartFragment dialogs, 2 for OrderDetailFragment
        // and anything else for WishListFragment, matching the four static instances.
        switch (kind) {
            case 0: { // CartFragment
                boolean z = CartFragment.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 1: { // CartFragment
                boolean z = CartFragment.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 2: { // OrderDetailFragment
                int i = OrderDetailFragment.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            }
            default: { // WishListFragment
                int i = WishListFragment.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            }
        }
    }
}
