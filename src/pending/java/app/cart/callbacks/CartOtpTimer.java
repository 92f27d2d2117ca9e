/*
 * Runs the same countdown pattern for the cart fragment's account form. Each one-second tick
 * clears isTimerFinished, saves the remaining milliseconds in remainingMillis, shows the seconds
 * left on actionView and disables the resend OTP button. onFinish sets isTimerFinished and
 * restores the button text.
 */
package app.cart.callbacks;

import android.os.CountDownTimer;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.ui.cart.CartFragment;

public final class CartOtpTimer extends CountDownTimer {
    public final CartFragment fragment;

    public CartOtpTimer(CartFragment cartFragment, long j) {
        super(j, 1000L);
        this.fragment = cartFragment;
    }

    @Override
    public final void onFinish() {
        boolean enabled = true;
        this.fragment.isTimerFinished = true;
        Button actionView = (Button) this.fragment.binding.accountBinding.actionView;
        // actionView is re-enabled only when phoneLayout's D.k reads false and emailField holds
        // text.
        if (!((TextInputLayout) this.fragment.binding.accountBinding.phoneLayout).D.k) {
            CharSequence text = ((TextInputEditText) this.fragment.binding.accountBinding.emailField).getText();
            if (text == null || text.length() == 0) {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        actionView.setEnabled(enabled);
        ((Button) this.fragment.binding.accountBinding.actionView).setText("Save & Request OTP");
    }

    @Override
    public final void onTick(long j) {
        this.fragment.isTimerFinished = false;
        this.fragment.remainingMillis = j;
        ((Button) this.fragment.binding.accountBinding.actionView).setText("Save & Request OTP " + ((int) (j / 1000)) + " sec ");
        this.fragment.binding.otpResend.btnResendOtp.setEnabled(false);
    }
}
