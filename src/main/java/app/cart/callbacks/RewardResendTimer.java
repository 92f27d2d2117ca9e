/*
 * Runs a fixed 60-second resend countdown with one-second ticks, showing the seconds left in
 * timerText and keeping the resend label disabled until onFinish enables it.
 */
package app.cart.callbacks;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.futuremall.R;

public final class RewardResendTimer extends CountDownTimer {
    public final RewardCartFragment fragment;

    public RewardResendTimer(RewardCartFragment rewardCartFragment) {
        super(60000L, 1000L);
        this.fragment = rewardCartFragment;
    }

    @Override
    public final void onFinish() {
        this.fragment.binding.podOtp.resendLabel.setEnabled(true);
        RewardCartFragment rewardCartFragment = this.fragment;
        ((TextView) rewardCartFragment.binding.podOtp.timerText).setText(rewardCartFragment.getString(rewardCartFragment.isEnglishLang ? R.string.sendAgain_eng : rewardCartFragment.isUnicodeLang ? R.string.sendAgain_uni : R.string.sendAgain_zg));
    }

    @Override
    public final void onTick(long j) {
        // Whole seconds left are also stored in the fragment's selectedIndex; for example, 59999
        // ms gives 59.
        this.fragment.selectedIndex = (int) (j / 1000);
        ((TextView) this.fragment.binding.podOtp.timerText).setText(this.fragment.selectedIndex + " sec");
        this.fragment.binding.podOtp.resendLabel.setEnabled(false);
    }
}
