package app.delivery;

import android.app.AlertDialog;
import android.view.View;

/**
 * Listener class for handling the dismissal of a dialog.
 *
 * @param dialog the dialog to be dismissed
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;

    /**
     * Dismisses the dialog when the view is clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // The dialog is always dismissed, whatever the type.
        dialog.dismiss();
    }

    public DialogDismissListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
}
