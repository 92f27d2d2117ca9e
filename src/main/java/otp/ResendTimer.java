package otp;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.jalroza.centrailized.ui.login.OtpFragment;

/**
 * The OTP screen's resend countdown, after app.cart.callbacks.OtpResendTimer: 60 seconds ticking
 * once per second; resend is disabled on every tick and enabled only on finish.
 */
public final class ResendTimer extends CountDownTimer {
    public final OtpFragment fragment;

    public ResendTimer(OtpFragment fragment) {
        super(60000L, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        fragment.binding.resendLabel.setEnabled(true);
        ((TextView) fragment.binding.timerText).setText("");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        ((TextView) fragment.binding.timerText).setText((millisUntilFinished / 1000) + " sec");
        fragment.binding.resendLabel.setEnabled(false);
    }
}
