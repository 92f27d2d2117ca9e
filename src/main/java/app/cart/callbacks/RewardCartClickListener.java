/*
 * Routes clicks on the reward cart screen to one of five actions chosen by caseId, all working
 * through the held RewardCartFragment. Case 0 stops both countdown timers and leaves the screen,
 * and case 1 opens address selection. Case 2 saves the remark and then reloads the cart, warns, or
 * asks for an OTP. Case 3 swaps the OTP panel for the phone-edit panel and starts a timer, and any
 * other caseId restarts the OTP flow. The otpTimer and resendTimer fields live on the fragment, so
 * timers started here can be cancelled by case 0.
 */
package app.cart.callbacks;

import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.futuremall.R;
import com.mukesh.OtpView;

import kotlin.text.StringsKt;
import app.callbacks.NavigationHelper;
import app.util.ToastUtils;

/**
 * Click handlers of the reward cart screen; caseId selects the handler.
 */
public final class RewardCartClickListener implements View.OnClickListener {
    public final int caseId;
    public final RewardCartFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                {
                    RewardCartFragment fragment = this.fragment;
                    // Both timers are cancelled before finish so a running CountDownTimer stops
                    // ticking into a closed screen; either may be null if it was never started.
                    CountDownTimer otpTimer = fragment.otpTimer;
                    if (otpTimer != null) {
                        otpTimer.cancel();
                    }
                    CountDownTimer resendTimer = fragment.resendTimer;
                    if (resendTimer != null) {
                        resendTimer.cancel();
                    }
                    fragment.requireActivity().finish();
                    return;
                }
            case 1:
                {
                    RewardCartFragment fragment = this.fragment;
                    // Null passes no arguments to the address screen.
                    NavigationHelper.findNavController(fragment).navigate(R.id.selectAddressFragment, null);
                    return;
                }
            case 2:
                {
                    RewardCartFragment fragment = this.fragment;
                    // The remark is trimmed and saved on every click, before any check decides
                    // whether the cart reloads.
                    String remarkStr = StringsKt.trim((CharSequence) fragment.binding.remarkText.getText().toString()).toString();
                    fragment.getViewModel().setPaymentRemark(remarkStr);
                    // Trace: a verified phone with free delivery reloads with false. Verified,
                    // paid delivery, COD checked and products present reloads with true. COD
                    // checked with no products shows the first message, and COD unchecked asks for
                    // a payment method. An unverified phone opens the OTP view.
                    if (fragment.getViewModel().cartDetail.getDeliveryInfo().isPhoneNoVerified()) {
                        if (fragment.isFreeDelivery) {
                            fragment.reloadCart(false);
                        } else {
                            FragmentActivity activity;
                            String message;
                            if (fragment.binding.codCheckBox.isChecked()) {
                                if (!fragment.getViewModel().cartDetail.getProductInfo().isEmpty()) {
                                    // Returning here skips the toast at the end of this branch.
                                    fragment.reloadCart(true);
                                    return;
                                }
                                activity = fragment.requireActivity();
                                message = "\u1005\u103b\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1011\u1032\u1010\u103d\u1004\u103a \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1011\u102c\u1038\u101e\u1031\u102c \u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b\u104b";
                            } else {
                                activity = fragment.requireActivity();
                                message = "please select Payment Method!";
                            }
                            ToastUtils.showToast(activity, message);
                        }
                    } else if (fragment.isFreeDelivery) {
                        // For an unverified phone the OTP view opens with 7 and a flag that is
                        // true only when delivery is not free.
                        fragment.showOtpView(7, false);
                    } else {
                        fragment.showOtpView(7, true);
                    }
                    return;
                }
            case 3:
                {
                    RewardCartFragment fragment = this.fragment;
                    View otpRoot = fragment.binding.podOtp.getRoot();
                    otpRoot.setVisibility(View.GONE);
                    // selectedIndex is multiplied by 1000 to give RewardOtpTimer's duration, so 30
                    // becomes 30000; the timer is kept in resendTimer so case 0 can cancel it.
                    long timerDuration = fragment.selectedIndex * 1000;
                    (fragment.resendTimer = new RewardOtpTimer(timerDuration, fragment)).start();
                    View editPhoneRoot = (LinearLayout) fragment.binding.podEditPhoneNumber.rootView;
                    editPhoneRoot.setVisibility(View.VISIBLE);
                    return;
                }
            // Every caseId other than 0 to 3 lands here. It starts a RewardResendTimer in
            // otpTimer, clears the typed code and its error, and then asks the fragment to send a
            // new OTP.
            default:
                {
                    RewardCartFragment fragment = this.fragment;
                    (fragment.otpTimer = new RewardResendTimer(fragment)).start();
                    Editable otpText = ((OtpView) fragment.binding.podOtp.otpView).getText();
                    otpText.clear();
                    View errorView = fragment.binding.podOtp.otpErrorTextView;
                    errorView.setVisibility(View.GONE);
                    fragment.sendOtp();
                    return;
                }
        }
    }

    public RewardCartClickListener(RewardCartFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }
}
