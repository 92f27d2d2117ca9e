/*
 * Routes clicks on several cart-screen controls through one listener class, where the mode given
 * at construction selects the action run against the stored CartFragment. Modes 0 and 2 navigate
 * back, and 1 opens redeem-mode selection. Mode 3 switches delivery to the other-option list and
 * recomputes the net amount, 4 starts checkout, and 5 asks for confirmation before clearing the
 * cart. Mode 6 opens the OTP panel and locks the order controls, and any other value closes that
 * panel and unlocks them again, so these two undo each other's visibility and enabled changes.
 */
package app.cart.callbacks;

import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.helpers.FragmentHelper;
import app.ui.listeners.DialogClickListener;

import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.futuremall.R;
import com.mukesh.OtpView;

import java.util.Collection;

public final class CartClickListener implements View.OnClickListener {
    public final int mode;
    public final CartFragment fragment;

    public CartClickListener(CartFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FragmentHelper.goBack(this.fragment);
                break;
            case 1:
                this.fragment.chooseRedeemMode();
                break;
            case 2:
                FragmentHelper.goBack(this.fragment);
                break;
            case 3: {
                CartFragment fragment = this.fragment;
                fragment.isDeliveryServiceSelected = false;
                // Visibility values are View constants: 8 is GONE and 0 is VISIBLE.
                fragment.binding.selectionDeliService.setVisibility(8);
                fragment.binding.selectionOtherOption.setVisibility(0);
                Collection<?> otherOptionService = fragment.getViewModel().orderRequest.getDeliveryInfo().getOtherOptionService();
                // A null or empty other-option list takes the else branch, which shows the
                // no-delivery layout and hides payment.
                if (otherOptionService != null && !otherOptionService.isEmpty()) {
                    fragment.setupOtherOptionList();
                    fragment.binding.layoutNoDeliveryService.setVisibility(8);
                    fragment.binding.layoutPayment.setVisibility(0);
                    fragment.binding.tvContactNumber.setVisibility(8);
                } else {
                    fragment.binding.layoutDeliveryService.setVisibility(0);
                    fragment.binding.layoutNoDeliveryService.setVisibility(0);
                    fragment.binding.layoutPayment.setVisibility(8);
                    View contactView = fragment.binding.tvContactNumber;
                    String contactNumber = fragment.contactNumber;
                    // the contact number is only shown when there is one
                    contactView.setVisibility(contactNumber != null && contactNumber.length() != 0 ? 0 : 8);
                }
                fragment.binding.includeDeliService.getRoot().setVisibility(8);
                fragment.binding.rvOtherOptionServiceList.setVisibility(0);
                // The net amount is rebuilt from the selected option's fee plus the order total;
                // for example, a total of 5000 with a fee of 1500 gives a net of 6500.
                fragment.getViewModel().orderRequest.setDeliveryFee(fragment.getViewModel().selectedOption.getDeliveryFee());
                double totalAmt = fragment.getViewModel().orderRequest.getTotalAmt();
                double netAmt = fragment.getViewModel().selectedOption.getDeliveryFee() + totalAmt;
                fragment.getViewModel().orderRequest.setNetAmt(netAmt);
                // Called after the net amount is stored, so the totals shown reflect the new fee.
                fragment.updateTotals();
                break;
            }
            case 4: {
                CartFragment fragment = this.fragment;
                // A selectedServiceId of 0 is treated as no service chosen.
                if (fragment.getViewModel().selectedServiceId != 0) {
                    fragment.onCheckoutWithSelection();
                } else {
                    fragment.onCheckoutWithoutSelection();
                }
                break;
            }
            case 5: {
                CartFragment fragment = this.fragment;
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.u1());
                AlertController.AlertParams alertParams = builder.a;
                alertParams.g = "Clear all items form cart? ";
                // The text assigned here is picked by the first set flag in the order English,
                // Unicode, Zawgyi; if none is set, it is left unassigned.
                if (fragment.isEng) {
                    alertParams.e = "Are you sure ?";
                } else if (fragment.isUnicode) {
                    alertParams.e = "\u101e\u1031\u1001\u103b\u102c\u1015\u102b\u101e\u101c\u102c\u1038 ?";
                } else if (fragment.isZawgyi) {
                    alertParams.e = "\u1031\u101e\u1001\u103a\u102c\u1015\u102b\u101e\u101c\u102c\u1038 ?";
                }
                alertParams.c = R.drawable.ic_info;
                alertParams.l = false;
                // Both button labels follow the same language priority and fall back to the
                // English strings when no flag is set.
                String okText = fragment.isEng ? fragment.getString(R.string.ok_eng) : fragment.isUnicode ? fragment.getString(R.string.ok_uni) : fragment.isZawgyi ? fragment.getString(R.string.ok_zg) : fragment.getString(R.string.ok_eng);
                builder.c(okText, new DialogClickListener(fragment, 1));
                String cancelText = !fragment.isEng ? fragment.isUnicode ? fragment.getString(R.string.cancel_uni) : !fragment.isZawgyi ? fragment.getString(R.string.cancel_eng) : fragment.getString(R.string.cancel_zg) : fragment.getString(R.string.cancel_eng);
                builder.b(cancelText, DialogOkListener.INSTANCE);
                AlertDialog dialog = builder.a();
                dialog.show();
                // Button colors are set after show, because AlertDialog creates its buttons only
                // when the dialog is shown; -2 and -1 are the negative and positive button ids.
                dialog.getButton(-2).setTextColor(Color.parseColor("#D3950B"));
                dialog.getButton(-1).setTextColor(Color.parseColor("#D3950B"));
                break;
            }
            case 6: {
                CartFragment fragment = this.fragment;
                // The phone-edit view is hidden while the OTP panel is shown.
                LinearLayout linearLayout = (LinearLayout) fragment.binding.viewPodEditPhoneNumber.rootView;
                linearLayout.setVisibility(8);
                fragment.binding.viewPodOTP.getRoot().setVisibility(0);
                // Changing the phone, choosing a payment method and placing the order stay
                // disabled until the default branch re-enables them.
                fragment.binding.tvChangePhone.setEnabled(false);
                fragment.binding.paymentMethodGroup.setEnabled(false);
                fragment.binding.paymentMethodGroup.setClickable(false);
                fragment.binding.orderButton.setEnabled(false);
                break;
            }
            default: {
                CartFragment fragment = this.fragment;
                // Reverses mode 6: it resets OTP state, hides both panels, clears any typed code
                // and re-enables the controls that mode 6 disabled.
                fragment.resetOtp();
                fragment.binding.viewPodOTP.getRoot().setVisibility(8);
                LinearLayout linearLayout = (LinearLayout) fragment.binding.viewPodEditPhoneNumber.rootView;
                linearLayout.setVisibility(8);
                Editable text = ((OtpView) fragment.binding.viewPodOTP.otpView).getText();
                // The OTP view's text may be null, so it is cleared only when present.
                if (text != null) {
                    text.clear();
                }
                fragment.binding.tvChangePhone.setEnabled(true);
                fragment.binding.paymentMethodGroup.setEnabled(true);
                fragment.binding.paymentMethodGroup.setClickable(true);
                fragment.binding.orderButton.setEnabled(true);
                break;
            }
        }
    }
}
