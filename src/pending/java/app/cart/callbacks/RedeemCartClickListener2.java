/*
 * Routes taps on RedeemCartFragment views; the kind, fixed at construction, picks the action. The
 * branches share fragment state: the two countdown timers held in otpTimer and resendTimer, the
 * binding (which must be set), and the view model's cart detail and order amount. The submit
 * branch checks delivery, payment and cart contents before asking for an OTP. The OTP branches
 * restart timers and swap the OTP and phone-edit panels, and the default branch toggles
 * codCheckBox, which submit later requires to be ticked.
 */
package app.cart.callbacks;

import android.os.CountDownTimer;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import app.order2.RedeemOrderViewModel;
import app.ui.binding.RedeemCartBinding;
import app.util.ToastUtils;
import com.jalroza.centrailized.ui.cart.RedeemCartFragment;
import com.jalroza.futuremall.R;
import com.mukesh.OtpView;

/**
 * Click handlers for RedeemCartFragment, chosen by kind.
 */
public final class RedeemCartClickListener2 implements View.OnClickListener {
    public final RedeemCartFragment fragment;
    public final int kind;

    public RedeemCartClickListener2(RedeemCartFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                RedeemCartFragment it = fragment;
                int i = RedeemCartFragment.NONE_ID;
                g3.b_2.i(it, "this$0");
                // Both timers, when present, are cancelled before finishing so neither keeps
                // ticking; these are the same fields that kinds 3 and 4 fill.
                CountDownTimer countDownTimer = it.otpTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                CountDownTimer countDownTimer2 = it.resendTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                it.s1().finish();
                
                break;
            }
            case 1: {
                RedeemCartFragment it = fragment;
                int i = RedeemCartFragment.NONE_ID;
                g3.b_2.i(it, "this$0");
                // Passes no arguments along with selectAddressFragment.
                a4.e_2.y(it).f(R.id.selectAddressFragment, null);
                
                break;
            }
            case 2: {
                RedeemCartFragment it = fragment;
                int i = RedeemCartFragment.NONE_ID;
                g3.b_2.i(it, "this$0");
                RedeemCartBinding binding = it.binding;
                if (binding == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                // The redeem button is disabled first to stop repeat taps. Only the two validation
                // failures below enable it again; the other paths leave it disabled here.
                binding.btnRedeemPoint.setEnabled(false);
                RedeemOrderViewModel viewModel = it.getViewModel();
                RedeemCartBinding binding2 = it.binding;
                if (binding2 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                // The payment remark is stored from the edit text before any check, so it is saved
                // even when validation fails.
                viewModel.setPaymentRemark(ye.n_2.L0(binding2.paymentRemarkEdit.getText().toString()).toString());
                Log.d("TASDFADSFASFAS", "onViewCreated: " + it.isFreeDelivery);
                // Checks run in this order: phone verification, then the free-delivery case, then
                // codCheckBox, then a non-empty product list.
                if (!it.getViewModel().cartDetail.getDeliveryInfo().isPhoneNoVerified()) {
                    // For an unverified phone, the second argument is false only for free delivery
                    // with orderAmount at or below 0.0. For example, free delivery at 0.0 gives
                    // startOtpVerification(7, false), while 1500.0 gives (7, true).
                    if (it.isFreeDelivery && it.getViewModel().orderAmount <= 0.0) {
                        it.startOtpVerification(7, false);
                    } else {
                        it.startOtpVerification(7, true);
                    }
                } else if (it.isFreeDelivery && it.getViewModel().orderAmount <= 0.0) {
                    // A verified phone with free delivery and nothing due asks for the OTP
                    // directly with false, skipping the codCheckBox and product checks.
                    it.requestOtp(false);
                } else {
                    RedeemCartBinding binding3 = it.binding;
                    if (binding3 == null) {
                        g3.b_2.q("binding");
                        throw null;
                    }
                    if (!binding3.codCheckBox.isChecked()) {
                        RedeemCartBinding binding4 = it.binding;
                        if (binding4 == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        binding4.btnRedeemPoint.setEnabled(true);
                        ToastUtils.showToast(it.s1(), "please select Payment Method!");
                    } else if (it.getViewModel().cartDetail.getProductInfo().isEmpty()) {
                        RedeemCartBinding binding5 = it.binding;
                        if (binding5 == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        binding5.btnRedeemPoint.setEnabled(true);
                        ToastUtils.showToast(it.s1(), "\u1005\u103b\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1011\u1032\u1010\u103d\u1004\u103a \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1011\u102c\u1038\u101e\u1031\u102c \u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b\u104b");
                    } else {
                        it.requestOtp(true);
                    }
                }
                
                break;
            }
            case 3: {
                RedeemCartFragment it = fragment;
                int i = RedeemCartFragment.NONE_ID;
                g3.b_2.i(it, "this$0");
                RedeemCartBinding binding6 = it.binding;
                if (binding6 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                View root = binding6.podOtp.getRoot();
                g3.b_2.g(root, "binding.viewPodOTP.root");
                root.setVisibility(8);
                // The OTP panel is hidden (8 is View.GONE) and the phone-edit panel shown, with a
                // resend timer of pendingIndex seconds given in milliseconds: pendingIndex 30
                // gives 30000 ms.
                long j = it.pendingIndex * 1000;
                // Stored in resendTimer so that kind 0 can cancel it.
                it.resendTimer = new ResendCountDownTimer(j, it).start();
                RedeemCartBinding binding7 = it.binding;
                if (binding7 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                LinearLayout root2 = (LinearLayout) binding7.podEditPhoneNumber.root;
                g3.b_2.g(root2, "binding.viewPodEditPhoneNumber.root");
                root2.setVisibility(0);
                
                break;
            }
            case 4: {
                RedeemCartFragment it = fragment;
                int i = RedeemCartFragment.NONE_ID;
                g3.b_2.i(it, "this$0");
                // Starts a new otpTimer and stores it where kind 0 cancels it. The typed OTP is
                // then cleared and its error hidden before resendOtp runs.
                it.otpTimer = new OtpResendTimer(it).start();
                RedeemCartBinding binding8 = it.binding;
                if (binding8 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                Editable text = ((OtpView) binding8.podOtp.otpView).getText();
                g3.b_2.e(text);
                text.clear();
                RedeemCartBinding binding9 = it.binding;
                if (binding9 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                View otpErrorTextView = binding9.podOtp.otpErrorTextView;
                g3.b_2.g(otpErrorTextView, "binding.viewPodOTP.otpErrorTextView");
                otpErrorTextView.setVisibility(8);
                it.resendOtp();
                
                break;
            }
            default: {
                RedeemCartFragment it = fragment;
                int i = RedeemCartFragment.NONE_ID;
                g3.b_2.i(it, "this$0");
                RedeemCartBinding binding10 = it.binding;
                if (binding10 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                CompoundButton compoundButton = binding10.codCheckBox;
                // Any kind other than 0 to 4 flips codCheckBox, the box that kind 2 requires to be
                // ticked.
                compoundButton.setChecked(!compoundButton.isChecked());
                
                break;
            }
        }
    }
}
