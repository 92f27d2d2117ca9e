/*
 * Dispatches clicks in RedeemCartFragment's delivery and OTP flow by the action given at
 * construction. Actions 0 to 2 open the delivery bottom sheet, navigate to the delivery date
 * screen, or dismiss the bottom sheet. Action 3 switches from the phone-edit panel to the OTP
 * panel. Any other value cancels OTP entry: it resets the OTP state, hides both panels, clears the
 * entered code and sets the cart container enabled and clickable.
 */
package app.cart.callbacks;

import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import com.jalroza.centrailized.ui.cart.RedeemCartFragment;
import com.jalroza.futuremall.R;
import com.mukesh.OtpView;

import app.callbacks.NavigationHelper;

public final class RedeemCartOtpClickListener implements View.OnClickListener {

    public final int action;
    public final RedeemCartFragment fragment;

    public RedeemCartOtpClickListener(RedeemCartFragment redeemCartFragment, int action) {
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
                // No arguments are passed to the delivery date destination.
                NavigationHelper.findNavController(redeemCartFragment).navigate(R.id.deliveryDateFragment, null);
                return;
            }
            case 2: {
                RedeemCartFragment redeemCartFragment = this.fragment;
                int noneId = RedeemCartFragment.NONE_ID;
                redeemCartFragment.bottomSheetDialog.dismiss();
                return;
            }
            case 3: {
                RedeemCartFragment redeemCartFragment = this.fragment;
                int noneId = RedeemCartFragment.NONE_ID;
                View otpRoot = redeemCartFragment.binding.podOtp.getRoot();
                // 0 makes the OTP panel visible and 8 removes the edit-phone panel from layout, so
                // only one of the two shows.
                otpRoot.setVisibility(0);
                LinearLayout editPhoneRoot = (LinearLayout) redeemCartFragment.binding.podEditPhoneNumber.rootView;
                editPhoneRoot.setVisibility(8);
                return;
            }
            default: {
                RedeemCartFragment redeemCartFragment = this.fragment;
                int noneId = RedeemCartFragment.NONE_ID;
                // The fragment's OTP state is reset first, and only then are both panels hidden.
                redeemCartFragment.resetOtpState();
                View otpRoot = redeemCartFragment.binding.podOtp.getRoot();
                otpRoot.setVisibility(8);
                LinearLayout editPhoneRoot = (LinearLayout) redeemCartFragment.binding.podEditPhoneNumber.rootView;
                editPhoneRoot.setVisibility(8);
                // The entered code is cleared only when getText returns non-null.
                Editable text = ((OtpView) redeemCartFragment.binding.podOtp.otpView).getText();
                if (text != null) {
                    text.clear();
                }
                // The cart container is set both enabled and clickable after the two panels are
                // hidden.
                redeemCartFragment.binding.cartContainer.setEnabled(true);
                redeemCartFragment.binding.cartContainer.setClickable(true);
                return;
            }
        }
    }
}
