/*
 * Button listener for dialogs whose onClick dismisses the dialog that was clicked; the two shared
 * instances differ only in kind, and both switch branches run the same dismiss.
 */
package app.cart.callbacks;

import android.content.DialogInterface;

public final class DialogDismissListener2 implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogDismissListener2(int kind) {
        this.kind = kind;
    }

    /**
     * Kind is the only state, so these shared instances can be attached to any number of dialogs.
     */
    public static final DialogDismissListener2 selectAddressDismiss = new DialogDismissListener2(0);
    public static final DialogDismissListener2 profileAddressDismiss = new DialogDismissListener2(1);

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                dialogInterface.dismiss();
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
