package app.cart.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalroza.centrailized.ui.cart.BankPaymentFragment;

/**
 * The joined case of the first-commit lambda group app.cart.callbacks.DialogConfirmListener, which
 * waits whole in src/pending/java (modes 1 and 2 belong to PaymentFragment and RedeemCartFragment):
 * 0, the OK of BankPaymentFragment's order-complete dialog, whose steps are
 * BankPaymentConfirmListener's (close, open the order in the order module, finish).
 */
public final class DialogConfirmListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final Fragment fragment;
    public final int actionId;

    /**
     * The third argument is actionId and the fourth is mode.
     */
    public DialogConfirmListener(Dialog dialog, Fragment fragment, int i, int i2) {
        this.mode = i2;
        this.dialog = dialog;
        this.fragment = fragment;
        this.actionId = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                new BankPaymentConfirmListener((android.app.AlertDialog) dialog, (BankPaymentFragment) fragment, actionId, 0).onClick(view);
                return;
        }
    }
}
