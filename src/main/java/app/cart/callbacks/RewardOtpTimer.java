/*
 * Counts down the wait before another OTP request from the phone edit form, ticking every second.
 * Each tick marks isPhoneValid false, shows the remaining seconds on the OTP button and keeps the
 * resend label disabled. At finish isPhoneValid turns true and the button text is reset.
 */
package app.cart.callbacks;

import android.os.CountDownTimer;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;

public final class RewardOtpTimer extends CountDownTimer {
    public final RewardCartFragment fragment;

    public RewardOtpTimer(long j, RewardCartFragment rewardCartFragment) {
        super(j, 1000L);
        this.fragment = rewardCartFragment;
    }

    @Override
    public final void onFinish() {
        boolean enabled = true;
        this.fragment.isPhoneValid = true;
        Button actionView = (Button) this.fragment.binding.podEditPhoneNumber.otpButton;
        // The button is re-enabled only when the input layout shows no error and the field holds
        // text.
        if (!((TextInputLayout) this.fragment.binding.podEditPhoneNumber.emailOrPhoneNoTIL).isErrorEnabled()) {
            CharSequence text = ((TextInputEditText) this.fragment.binding.podEditPhoneNumber.emailOrPhoneNoEditText).getText();
            if (text == null || text.length() == 0) {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        actionView.setEnabled(enabled);
        ((Button) this.fragment.binding.podEditPhoneNumber.otpButton).setText("Save & Request OTP");
    }

    @Override
    public final void onTick(long j) {
        this.fragment.isPhoneValid = false;
        ((Button) this.fragment.binding.podEditPhoneNumber.otpButton).setText("Save & Request OTP " + ((int) (j / 1000)) + " sec ");
        this.fragment.binding.podOtp.resendLabel.setEnabled(false);
    }
}
