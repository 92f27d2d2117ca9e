/*
 * Validates and submits BankPaymentFragment's bank-payment form. Mode 0 only hides the soft
 * keyboard. Any other mode runs the submit path: it shows the fragment's loading dialog and picks
 * the flow named by callFrom ("cart" or "rewardCart"). It then checks a view-model value (landmark
 * or bankAccountNote) and the account-number field, copies the form into the matching view model
 * and starts the order request, whose result goes to BankPaymentStatusObserver. Each failed check
 * dismisses the loading dialog and ends at one shared toast call with the context and text that
 * its branch chose.
 */
package app.cart.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import utils.LoadingDialog;
import app.util.ToastUtils;
import app.ui.binding.PaymentBankBinding;
import facebook.unity.AndroidUtils;
import app.order2.CheckoutViewModel;
import app.order2.RewardViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.jalroza.centrailized.ui.cart.BankPaymentFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Each instance is bound to one fragment and one mode, and both are final.
 */
public final class BankPaymentSubmitListener implements View.OnClickListener {
    /**
     * 0 selects the keyboard-hiding click; every other value selects the submit click.
     */
    public final int mode;
    /**
     * Fragment whose view models, binding, loading dialog and callFrom the submit path reads and
     * writes.
     */
    public final BankPaymentFragment fragment;

    public BankPaymentSubmitListener(BankPaymentFragment bankPaymentFragment, int i) {
        this.mode = i;
        this.fragment = bankPaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        // context and str are filled by whichever branch falls through to the single toast at the
        // end; branches that submit, or that toast early, return before it.
        Context context;
        String str;
        Object obj = this.fragment;
        switch (this.mode) {
            case 0:
                int i = BankPaymentFragment.defaultIndex;
                Intrinsics.checkNotNullParameter((BankPaymentFragment) obj, "this$0");
                // Hides the keyboard for this fragment and does nothing else.
                AndroidUtils.hideKeyboardFromFragment((BankPaymentFragment) obj);
                return;
            default:
                int i2 = BankPaymentFragment.defaultIndex;
                Intrinsics.checkNotNullParameter((BankPaymentFragment) obj, "this$0");
                // When the cart view model's isSelectAll flag is set, nothing is validated or sent
                // and only the fixed English toast from the else branch is shown. This flag is
                // read from the cart view model even when callFrom is "rewardCart".
                if (!((BankPaymentFragment) obj).getCartViewModel().isSelectAll) {
                    // The loading dialog is held in the field permissionManager. It is shown
                    // before validation, so each failing branch below must dismiss it before
                    // toasting.
                    LoadingDialog loadingDialog = ((BankPaymentFragment) obj).permissionManager;
                    if (loadingDialog == null) {
                        // Intrinsics throws UninitializedPropertyAccessException naming the
                        // property, so the following throw null is never reached; the same pattern
                        // guards binding and callFrom below.
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog.show();
                    // callFrom picks the flow: "cart" uses CheckoutViewModel, "rewardCart" uses
                    // RewardViewModel, and any other value returns without a toast.
                    String str2 = ((BankPaymentFragment) obj).callFrom;
                    if (str2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callFrom");
                        throw null;
                    }
                    if (Intrinsics.areEqual(str2, "cart")) {
                        // Without a receipt, an empty account number means nothing was filled in
                        String landmark = ((BankPaymentFragment) obj).getCartViewModel().landmark;
                        // This early check fires only when landmark is null or empty and the
                        // account field is also empty. For example, landmark "" and no typed
                        // account number shows the text below and returns at once.
                        if (landmark == null || landmark.length() == 0) {
                            PaymentBankBinding paymentBankBinding = ((BankPaymentFragment) obj).binding;
                            if (paymentBankBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // String.valueOf turns the field's text into a String before its
                            // length is taken.
                            if (String.valueOf(((TextInputEditText) paymentBankBinding.accountNumberInput).getText()).length() == 0) {
                                LoadingDialog loadingDialog2 = ((BankPaymentFragment) obj).permissionManager;
                                if (loadingDialog2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                    throw null;
                                }
                                loadingDialog2.dismiss();
                                context = ((BankPaymentFragment) obj).requireContext();
                                str = "\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a\u1019\u103b\u102c\u1038 \u1016\u103c\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b";
                                // Toasts and returns here, so the later account-number check
                                // cannot toast a second time for the same tap.
                                ToastUtils.showToast(context, str);
                                return;
                            }
                        }
                        PaymentBankBinding paymentBankBinding2 = ((BankPaymentFragment) obj).binding;
                        if (paymentBankBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Reaching this with an empty account field means landmark is set. For
                        // example, landmark "x" with no account number gives this branch's text,
                        // which differs from the first check's.
                        if (String.valueOf(((TextInputEditText) paymentBankBinding2.accountNumberInput).getText()).length() == 0) {
                            LoadingDialog loadingDialog3 = ((BankPaymentFragment) obj).permissionManager;
                            if (loadingDialog3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            loadingDialog3.dismiss();
                            context = ((BankPaymentFragment) obj).requireContext();
                            str = "\u1018\u100f\u103a\u1021\u1000\u1031\u102c\u1004\u1037\u103a\u1014\u1036\u1015\u102b\u1010\u103a \u1011\u1032\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u102b";
                        } else {
                            // The account number is present here, so landmark alone decides. A
                            // non-empty landmark submits; an empty one (account typed, landmark
                            // missing) falls to the third text below.
                            String landmark2 = ((BankPaymentFragment) obj).getCartViewModel().landmark;
                            if (landmark2 != null && landmark2.length() != 0) {
                                // Both values are present. The submit button is disabled before
                                // the request is made, so further taps on it are ignored.
                                PaymentBankBinding paymentBankBinding3 = ((BankPaymentFragment) obj).binding;
                                if (paymentBankBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((Button) paymentBankBinding3.submitButton).setEnabled(false);
                                // The checkout view model receives the form values before
                                // createOrder is called.
                                CheckoutViewModel cartViewModel = ((BankPaymentFragment) obj).getCartViewModel();
                                PaymentBankBinding paymentBankBinding4 = ((BankPaymentFragment) obj).binding;
                                if (paymentBankBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The account-number text is stored in the view model's cartNote
                                // field.
                                String valueOf = String.valueOf(((TextInputEditText) paymentBankBinding4.accountNumberInput).getText());
                                Objects.requireNonNull(cartViewModel);
                                cartViewModel.cartNote = valueOf;
                                CheckoutViewModel cartViewModel2 = ((BankPaymentFragment) obj).getCartViewModel();
                                PaymentBankBinding paymentBankBinding5 = ((BankPaymentFragment) obj).binding;
                                if (paymentBankBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The remark text goes in through setRemark2. Then
                                // createOrder(false, true, false, false) runs and its result is
                                // observed with the fragment's view lifecycle owner by
                                // BankPaymentStatusObserver in mode 1, the cart handler. The
                                // loading dialog is left showing on this path.
                                cartViewModel2.setRemark2(((EditText) paymentBankBinding5.remarkInput).getText().toString());
                                ((BankPaymentFragment) obj).getCartViewModel().createOrder(false, true, false, false).observe(((BankPaymentFragment) obj).getViewLifecycleOwner(), new BankPaymentStatusObserver((BankPaymentFragment) obj, 1));
                                // Returns before the shared toast, since this path submitted.
                                return;
                            }
                            // Account number present but landmark empty: dismiss the loading
                            // dialog and show the third text.
                            LoadingDialog loadingDialog4 = ((BankPaymentFragment) obj).permissionManager;
                            if (loadingDialog4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            loadingDialog4.dismiss();
                            context = ((BankPaymentFragment) obj).requireContext();
                            str = "\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1015\u103c\u1031\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b";
                        }
                    } else {
                        // Any callFrom other than the two known values ends the click here.
                        if (!Intrinsics.areEqual(str2, "rewardCart")) {
                            return;
                        }
                        // This branch repeats the cart branch's three checks, with
                        // RewardViewModel.bankAccountNote in place of landmark.
                        String bankAccountNote = ((BankPaymentFragment) obj).getRewardCartViewModel().bankAccountNote;
                        if (bankAccountNote == null || bankAccountNote.length() == 0) {
                            PaymentBankBinding paymentBankBinding6 = ((BankPaymentFragment) obj).binding;
                            if (paymentBankBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Fires only when bankAccountNote is empty and the account field is
                            // empty too.
                            if (String.valueOf(((TextInputEditText) paymentBankBinding6.accountNumberInput).getText()).length() == 0) {
                                LoadingDialog loadingDialog5 = ((BankPaymentFragment) obj).permissionManager;
                                if (loadingDialog5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                    throw null;
                                }
                                loadingDialog5.dismiss();
                                context = ((BankPaymentFragment) obj).requireContext();
                                // Same text as the cart branch's first check.
                                str = "\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a\u1019\u103b\u102c\u1038 \u1016\u103c\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b";
                                ToastUtils.showToast(context, str);
                                return;
                            }
                        }
                        PaymentBankBinding paymentBankBinding7 = ((BankPaymentFragment) obj).binding;
                        if (paymentBankBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Here the raw CharSequence is tested for null or zero length directly,
                        // without going through String.valueOf.
                        CharSequence text = ((TextInputEditText) paymentBankBinding7.accountNumberInput).getText();
                        if (text == null || text.length() == 0) {
                            LoadingDialog loadingDialog6 = ((BankPaymentFragment) obj).permissionManager;
                            if (loadingDialog6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            loadingDialog6.dismiss();
                            context = ((BankPaymentFragment) obj).requireContext();
                            // Same text as the cart branch's account-number check.
                            str = "\u1018\u100f\u103a\u1021\u1000\u1031\u102c\u1004\u1037\u103a\u1014\u1036\u1015\u102b\u1010\u103a \u1011\u1032\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u102b";
                        } else {
                            String bankAccountNote2 = ((BankPaymentFragment) obj).getRewardCartViewModel().bankAccountNote;
                            // Account number and bankAccountNote both set: disable submit, copy
                            // the form into the reward view model and submit.
                            if (bankAccountNote2 != null && bankAccountNote2.length() != 0) {
                                PaymentBankBinding paymentBankBinding8 = ((BankPaymentFragment) obj).binding;
                                if (paymentBankBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((Button) paymentBankBinding8.submitButton).setEnabled(false);
                                // The reward view model receives the form values before
                                // submitRedeemOrder is called.
                                RewardViewModel rewardCartViewModel = ((BankPaymentFragment) obj).getRewardCartViewModel();
                                PaymentBankBinding paymentBankBinding9 = ((BankPaymentFragment) obj).binding;
                                if (paymentBankBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String valueOf2 = String.valueOf(((TextInputEditText) paymentBankBinding9.accountNumberInput).getText());
                                Objects.requireNonNull(rewardCartViewModel);
                                // On this flow the account-number text goes into accountNo rather
                                // than cartNote.
                                rewardCartViewModel.accountNo = valueOf2;
                                RewardViewModel rewardCartViewModel2 = ((BankPaymentFragment) obj).getRewardCartViewModel();
                                PaymentBankBinding paymentBankBinding10 = ((BankPaymentFragment) obj).binding;
                                if (paymentBankBinding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The remark goes in through setPaymentRemark. Then
                                // submitRedeemOrder(false, true) is observed by
                                // BankPaymentStatusObserver in mode 0, the reward-cart handler,
                                // with the loading dialog still showing.
                                rewardCartViewModel2.setPaymentRemark(((EditText) paymentBankBinding10.remarkInput).getText().toString());
                                ((BankPaymentFragment) obj).getRewardCartViewModel().submitRedeemOrder(false, true).observe(((BankPaymentFragment) obj).getViewLifecycleOwner(), new BankPaymentStatusObserver((BankPaymentFragment) obj, 0));
                                return;
                            }
                            LoadingDialog loadingDialog7 = ((BankPaymentFragment) obj).permissionManager;
                            if (loadingDialog7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            loadingDialog7.dismiss();
                            context = ((BankPaymentFragment) obj).requireContext();
                            // Same text as the cart branch's third check: account number typed but
                            // bankAccountNote empty.
                            str = "\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1015\u103c\u1031\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b";
                        }
                    }
                } else {
                    // In the isSelectAll case no loading dialog was shown, so none is dismissed.
                    context = ((BankPaymentFragment) obj).requireContext();
                    str = "Please update your cart.";
                }
                // One toast for every branch that set context and str without returning.
                ToastUtils.showToast(context, str);
                return;
        }
    }
}
