/*
 * Closes an AlertDialog on a tap, choosing the action by kind: 0 dismisses the dialog, and any
 * other value cancels it. Cancelling also fires the dialog's cancel listener, if one is set,
 * before the dialog is dismissed.
 */
package app.delivery;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.jalroza.centrailized.ui.registration.RegisterFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogClickListener(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                Dialog dialog = this.dialog;
                // Read and discarded; the click's only effect on the dialog is the cancel below.
                we.g_2<Object>[] kPropertyArr = RegisterFragment.$$delegatedProperties;
                dialog.cancel();
                return;
        }
    }
}
