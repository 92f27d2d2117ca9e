/*
 * Routes clicks on RedeemCartFragment controls by the action fixed at construction: 0 opens the
 * delivery bottom sheet, 1 hides the keyboard, and any other value starts phone number
 * verification.
 */
package app.cart.callbacks;

import android.view.View;

import com.jalroza.centrailized.model.request.PhoneNumberVerify;
import com.jalroza.centrailized.ui.cart.RedeemCartFragment;

import currentStep.NetworkUtils;
import common.ToastUtils;
import facebook.unity.AndroidUtils;

public final class RedeemCartClickListener implements View.OnClickListener {

    public final int action;
    public final RedeemCartFragment fragment;

    public RedeemCartClickListener(RedeemCartFragment redeemCartFragment, int action) {
        this.action = action;
        this.fragment = redeemCartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                RedeemCartFragment redeemCartFragment = this.fragment;
                int noneId = RedeemCartFragment.NONE_ID;
                redeemCartFragment.showDeliveryBottomSheet();
                return;
            }
            case 1: {
                RedeemCartFragment redeemCartFragment = this.fragment;
                int noneId = RedeemCartFragment.NONE_ID;
                AndroidUtils.hideKeyboardFromFragment(redeemCartFragment);
                return;
            }
            default: {
                RedeemCartFragment redeemCartFragment = this.fragment;
                int noneId = RedeemCartFragment.NONE_ID;
                // Verification runs only with a network connection; otherwise a no-network message
                // is shown and nothing is sent.
                if (NetworkUtils.isConnected(redeemCartFragment.u1())) {
                    // The request combines the delivery user id, the fragment's currentText and
                    // the delivery phone number, plus a fixed 42.
                    PhoneNumberVerify phoneNumberVerify = new PhoneNumberVerify(redeemCartFragment.getViewModel().cartDetail.getDeliveryInfo().getUserId(), redeemCartFragment.currentText, redeemCartFragment.getViewModel().cartDetail.getDeliveryInfo().getPhoNo(), 42);
                    // The result goes to a RedeemResultObserver built with 1 and is observed with
                    // Q0() as the lifecycle owner.
                    redeemCartFragment.getViewModel().repository.verifyPhoneNumber(phoneNumberVerify).observe(redeemCartFragment.Q0(), new RedeemResultObserver(redeemCartFragment, 1));
                    return;
                }
                ToastUtils.showNoNetworkMessage(redeemCartFragment.u1());
                return;
            }
        }
    }
}
