/*
 * Handles two kinds of clicks on the payment screen, chosen by mode: mode 0 only hides the soft
 * keyboard, and any other mode is the pay button. The pay path reads the fragment's state
 * (isSelectAll, callFrom, phoneNumber, the input fields) and copies the inputs into either the
 * cart view model or the reward view model. It then checks the phone number and the landmark or
 * bank account note. If the checks pass it starts the order request and observes it. If not, it
 * dismisses the loading dialog and shows a toast.
 */
package app.cart.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.jalroza.centrailized.ui.cart.PaymentFragment;

import utils.LoadingDialog;
import app.util.ToastUtils;
import app.observers.ResourceObserver;
import app.order2.CheckoutViewModel;
import app.order2.RewardViewModel;
import kotlin.text.StringsKt;
import app.ui.binding.PaymentFragmentBinding;
import facebook.unity.AndroidUtils;

public final class PaymentButtonListener implements View.OnClickListener {
    /**
     * Mode 0 hides the keyboard; every other value runs the pay-button submit path in the default
     * branch.
     */
    public final int mode;
    /**
     * Source of the view models, binding, loading dialog and phone fields that the submit path
     * reads and writes.
     */
    public final PaymentFragment fragment;

    public PaymentButtonListener(PaymentFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                PaymentFragment this$1 = this.fragment;
                AndroidUtils.hideKeyboardFromFragment(this$1);
                return;
            default:
                PaymentFragment this$0 = this.fragment;
                Context context;
                String message;
                // When isSelectAll is true, all validation and submission is skipped and the
                // fall-through shows a fixed English toast. The loading dialog is never shown on
                // that path, so nothing there needs dismissing.
                if (!this$0.getCartViewModel().isSelectAll) {
                    LoadingDialog loadingDialog = this$0.resourceHelper;
                    // The loading dialog is shown before any check. Each rejecting branch below
                    // dismisses it before its toast, while an accepted branch leaves it showing as
                    // the request starts.
                    loadingDialog.show();
                    String key = this$0.callFrom;
                    // callFrom picks the target: "cart" feeds the cart view model and createOrder,
                    // and "rewardCart" feeds the reward view model and submitRedeemOrder.
                    if (key.equals("cart")) {
                        CheckoutViewModel orderViewModel = this$0.getCartViewModel();
                        PaymentFragmentBinding paymentFragmentBinding = this$0.binding;
                        // Inputs are copied into the view model before validation, so a rejected
                        // tap still updates cartNote and the remark. String.valueOf turns a null
                        // Editable into the text "null".
                        orderViewModel.cartNote = String.valueOf(((TextInputEditText) paymentFragmentBinding.phoneInput).getText());
                        this$0.getCartViewModel().setRemark2(((EditText) this$0.binding.remarkInput).getText().toString());
                        String str = this$0.phoneNumber;
                        // This first toast fires only when both phoneNumber and landmark are
                        // empty. If either one is present, control falls through to the specific
                        // checks below.
                        if (str == null || str.length() == 0) {
                            String landmark = this$0.getCartViewModel().landmark;
                            if (landmark == null || landmark.length() == 0) {
                                this$0.resourceHelper.dismiss();
                                ToastUtils.showToast(this$0.requireContext(), "\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a\u1019\u103b\u102c\u1038 \u1016\u103c\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b");
                                return;
                            }
                        }
                        // This emptiness test reads the phone input's text, while the length and
                        // prefix test that follows reads the phoneNumber field.
                        if (String.valueOf(((TextInputEditText) this$0.binding.phoneInput).getText()).length() == 0) {
                            this$0.resourceHelper.dismiss();
                            context = this$0.requireContext();
                            message = "\u1004\u103d\u1031\u101c\u103d\u103e\u1032\u1011\u102c\u1038\u101e\u1031\u102c \u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u1011\u1032\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b";
                        } else if (this$0.phoneNumber.length() >= 8
                                && (StringsKt.startsWith(this$0.phoneNumber, "9", false) || StringsKt.startsWith(this$0.phoneNumber, "09", false))) {
                            // Phone number accepted: at least 8 characters, starting with 9 or 09
                            String landmark = this$0.getCartViewModel().landmark;
                            // The phone test needs at least 8 characters and a "9" or "09" prefix.
                            // For example, "09123456" passes on "09", "91234567" passes on "9",
                            // "0912345" fails on length, and "81234567" fails on prefix and
                            // reaches the last else. A passing phone still needs a non-empty
                            // landmark.
                            if (!(landmark == null || landmark.length() == 0)) {
                                this$0.binding.payButton.setEnabled(false);
                                // The pay button is disabled before createOrder so a second tap
                                // cannot start another order while one is pending. The result is
                                // observed with the view lifecycle owner and handled by
                                // PaymentStatusObserver with mode 1.
                                this$0.getCartViewModel().createOrder(false, false, false, false).observe(this$0.getViewLifecycleOwner(), new PaymentStatusObserver(this$0, 1));
                                return;
                            }
                            this$0.resourceHelper.dismiss();
                            context = this$0.requireContext();
                            message = "\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1015\u103c\u1031\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b";
                        } else {
                            this$0.resourceHelper.dismiss();
                            context = this$0.requireContext();
                            message = "\u1019\u103e\u1014\u103a\u1000\u1014\u103a\u101e\u1031\u102c \u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u1000\u102d\u102f \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b";
                        }
                    } else {
                        // Any callFrom value other than "cart" or "rewardCart" ends the click
                        // here, with no toast and no request.
                        if (!key.equals("rewardCart")) {
                            return;
                        }
                        RewardViewModel orderViewModel2 = this$0.getRewardViewModel();
                        PaymentFragmentBinding paymentFragmentBinding4 = this$0.binding;
                        // The reward path mirrors the cart path: the phone input goes into
                        // accountNo and the remark goes through setPaymentRemark.
                        orderViewModel2.accountNo = String.valueOf(((TextInputEditText) paymentFragmentBinding4.phoneInput).getText());
                        this$0.getRewardViewModel().setPaymentRemark(((EditText) this$0.binding.remarkInput).getText().toString());
                        String str4 = this$0.phoneNumber;
                        if (str4 == null || str4.length() == 0) {
                            String accountNote = this$0.getRewardViewModel().bankAccountNote;
                            if (accountNote == null || accountNote.length() == 0) {
                                this$0.resourceHelper.dismiss();
                                ToastUtils.showToast(this$0.requireContext(), "\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a\u1019\u103b\u102c\u1038 \u1016\u103c\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b");
                                return;
                            }
                        }
                        String str5 = this$0.phoneNumber;
                        // Unlike the cart branch, this emptiness check reads the phoneNumber field
                        // itself, not the input's text.
                        if (str5 == null || str5.length() == 0) {
                            this$0.resourceHelper.dismiss();
                            context = this$0.requireContext();
                            message = "\u1004\u103d\u1031\u101c\u103d\u103e\u1032\u1011\u102c\u1038\u101e\u1031\u102c \u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u1011\u1032\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b";
                        } else if (this$0.phoneNumber.length() >= 8
                                && (StringsKt.startsWith(this$0.phoneNumber, "9", false) || StringsKt.startsWith(this$0.phoneNumber, "09", false))) {
                            // Phone number accepted: at least 8 characters, starting with 9 or 09
                            String accountNote = this$0.getRewardViewModel().bankAccountNote;
                            // bankAccountNote takes the place that landmark has in the cart
                            // branch. It must be non-empty before the redeem order is sent.
                            if (!(accountNote == null || accountNote.length() == 0)) {
                                this$0.binding.payButton.setEnabled(false);
                                // submitRedeemOrder's result is observed with the view lifecycle
                                // owner and handled by ResourceObserver with mode 6.
                                this$0.getRewardViewModel().submitRedeemOrder(false, false).observe(this$0.getViewLifecycleOwner(), new ResourceObserver(this$0, 6));
                                return;
                            }
                            this$0.resourceHelper.dismiss();
                            context = this$0.requireContext();
                            message = "\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1015\u103c\u1031\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b";
                        } else {
                            this$0.resourceHelper.dismiss();
                            context = this$0.requireContext();
                            message = "\u1019\u103e\u1014\u103a\u1000\u1014\u103a\u101e\u1031\u102c \u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u1000\u102d\u102f \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b";
                        }
                    }
                } else {
                    // Only the isSelectAll path sets context and message here, without touching
                    // the loading dialog.
                    context = this$0.requireContext();
                    message = "Please update your cart.";
                }
                // This is the shared exit for every branch that set a context and message instead
                // of returning early.
                ToastUtils.showToast(context, message);
                return;
        }
    }
}
