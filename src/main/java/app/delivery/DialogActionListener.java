package app.delivery;

import android.app.AlertDialog;
import android.view.View;

/**
 * A listener that dismisses or cancels an Alert Dialog, depending on its type.
 *
 * @param dialog The Alert Dialog that the listener is attached to.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;

    /**
     * Called when a view is clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // Types 0, 1 and 3 dismiss the dialog. Type 2 and any other value cancel it, which runs
        // the dialog's cancel listener before dismissing.
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.cancel();
                return;
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.cancel();
                return;
        }
    }

    public DialogActionListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
}
