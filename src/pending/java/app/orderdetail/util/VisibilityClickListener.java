/*
 * Handles clicks for two parts of a PaymentHistoryBinding and picks its action from the type fixed
 * at construction; bindPaymentInfo creates it with type 1 for the payment checkbox.
 */
package app.orderdetail.util;

import android.view.View;

import databinding.PaymentHistoryBinding;

/** Hides the notice box (type 0) or toggles the payment info section with its checkbox (other types). */
public final class VisibilityClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 takes the toggle branch.
     */
    public final int type;
    public final PaymentHistoryBinding binding;

    @Override
    public final void onClick(View view) {
        PaymentHistoryBinding binding2 = this.binding;
        switch (this.type) {
            case 0:
                View notiBoxLy = binding2.notiBoxLy;
                notiBoxLy.setVisibility(8);
                return;
            default:
                View payInfoLy = binding2.includePaymentInfo.payInfoLy;
                // A checkbox updates its checked state before its click listener runs, so a
                // checked box here shows the section.
                payInfoLy.setVisibility(binding2.includePaymentInfo.paymentCheckBox.isChecked() ? 0 : 8);
                return;
        }
    }

    public VisibilityClickListener(PaymentHistoryBinding binding2, int type2) {
        this.type = type2;
        this.binding = binding2;
    }
}
