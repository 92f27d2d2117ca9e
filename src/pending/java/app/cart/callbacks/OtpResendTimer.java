/*
 * Counts down one minute before an OTP can be resent on the redeem cart screen. On each tick it
 * keeps the resend button disabled and shows the remaining seconds; when time runs out it enables
 * the button and shows a localized send-again label.
 */
package app.cart.callbacks;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.jalroza.centrailized.ui.cart.RedeemCartFragment;
import com.jalroza.futuremall.R;

public final class OtpResendTimer extends CountDownTimer {
    public final RedeemCartFragment fragment;

    public OtpResendTimer(RedeemCartFragment fragment) {
        // 60000 ms in total with 1000 ms ticks, so about sixty ticks.
        super(60000L, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        this.fragment.binding.viewPodOTP.btnResend.setEnabled(true);
        RedeemCartFragment fragment = this.fragment;
        ((TextView) fragment.binding.viewPodOTP.tvTimer)
                .setText(fragment.getString(fragment.isEnglish ? R.string.sendAgain_eng : fragment.isUnicode ? R.string.sendAgain_uni : R.string.sendAgain_zg));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long millisUntilFinished) {
        RedeemCartFragment fragment = this.fragment;
        // Remaining seconds are truncated and also stored in the fragment's pendingIndex; 42500 ms
        // left gives 42.
        int seconds = fragment.pendingIndex = (int) (millisUntilFinished / 1000);
        ((TextView) fragment.binding.viewPodOTP.tvTimer).setText(seconds + " sec");
        // Disabled again on every tick; only onFinish enables it.
        this.fragment.binding.viewPodOTP.btnResend.setEnabled(false);
    }
}
