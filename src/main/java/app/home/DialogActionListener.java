/*
 * Closes a dialog when a view is clicked, choosing how by the action code given at construction.
 * Code 2 hides the dialog, and codes 0, 1 and any other value dismiss it.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

public final class DialogActionListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int action;

    public DialogActionListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View it) {
        switch (this.action) {
            case 0: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            return;
            case 1: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            return;
            // Hide only stops showing the dialog, so a later show() can bring it back. Dismiss
            // removes it from the screen.
            case 2: {
                this.dialog.hide();
            }
            return;
            default: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
        }
    }
}
