/*
 * Click listener that dismisses the AlertDialog it was built with.
 */
package app.cart.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalroza.centrailized.ui.cart.ChooseCityFragment;
import com.jalroza.centrailized.ui.cart.ChooseTownshipFragment;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 and every other value take separate branches, each of which dismisses the same
        // dialog, so the click result does not depend on kind.
        switch (this.kind) {
            case 0: {
                AlertDialog alertDialog = this.dialog;
                int defaultIndex = ChooseCityFragment.DEFAULT_INDEX;
                alertDialog.dismiss();
                return;
            }
            default: {
                AlertDialog alertDialog = this.dialog;
                int zero = ChooseTownshipFragment.NONE;
                alertDialog.dismiss();
                return;
            }
        }
    }
}
