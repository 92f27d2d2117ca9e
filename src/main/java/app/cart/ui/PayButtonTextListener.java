/*
 * Sets the label of the holder's phoneNumberButtonBackOtp button whenever the watched compound
 * button toggles: a buy text when checked and a pay-again text when unchecked. The language
 * variant comes from three adapter flags tested in a fixed order, englishLanguage, then
 * unicodeFont, then zawgyiFont, and the label is left untouched when none of them is set.
 */
package app.cart.ui;

import android.content.Context;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalroza.futuremall.R;

public final class PayButtonTextListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The adapter is read on every toggle rather than captured as values, so flag changes made on
     * it take effect at the next check change without building a new listener.
     */
    public final PaymentInfoAdapter fragment;
    public final PaymentInfoAdapter.PaymentViewHolder holder;

    public PayButtonTextListener(PaymentInfoAdapter paymentInfoAdapter, PaymentInfoAdapter.PaymentViewHolder paymentViewHolder) {
        this.fragment = paymentInfoAdapter;
        this.holder = paymentViewHolder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // Order decides precedence: with englishLanguage and unicodeFont both true, the
            // English text wins and the font flags are never consulted.
            if (this.fragment.englishLanguage) {
                TextView textView = (Button) this.holder.binding.phoneNumberButtonBackOtp;
                Context context = this.holder.context;
                textView.setText(context.getString(R.string.buyText_eng));
                return;
            } else if (this.fragment.unicodeFont) {
                TextView textView = (Button) this.holder.binding.phoneNumberButtonBackOtp;
                Context context = this.holder.context;
                textView.setText(context.getString(R.string.buyText_uni));
                return;
            } else if (this.fragment.zawgyiFont) {
                TextView textView = (Button) this.holder.binding.phoneNumberButtonBackOtp;
                Context context = this.holder.context;
                textView.setText(context.getString(R.string.buyText_zg));
                return;
            } else {
                // No flag set: the button keeps whatever text it had before this toggle.
                return;
            }
        }
        // Unchecked path, reached only when isChecked is false; it repeats the same flag order
        // with the pay-again strings.
        if (this.fragment.englishLanguage) {
            TextView textView = (Button) this.holder.binding.phoneNumberButtonBackOtp;
            Context context = this.holder.context;
            textView.setText(context.getString(R.string.payAgain_eng));
            return;
        } else if (this.fragment.unicodeFont) {
            TextView textView = (Button) this.holder.binding.phoneNumberButtonBackOtp;
            Context context = this.holder.context;
            textView.setText(context.getString(R.string.payAgain_uni));
            return;
        } else if (this.fragment.zawgyiFont) {
            TextView textView = (Button) this.holder.binding.phoneNumberButtonBackOtp;
            Context context = this.holder.context;
            textView.setText(context.getString(R.string.payAgain_zg));
            return;
        } else {
            return;
        }
    }
}
