/*
 * Closes a dialog on click using an action code given at construction. Code 1 hides it, so a later
 * show() can restore it, and codes 0, 2 and any other value dismiss it.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int action;

    public DialogCancelListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;
            case 1: {
                // Here hiding is code 1, whereas DialogActionListener hides on code 2, so the same
                // code has different effects in the two classes.
                this.dialog.hide();
            }
            break;
            case 2: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            default: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
        }
    }
}
