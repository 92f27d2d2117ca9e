/*
 * Handles two buttons on a screen that re-posts a payment, chosen by the mode fixed at
 * construction: mode 0 leaves the screen, and any other mode checks the phone field and the view
 * model's remarks, then posts a pay-again request. The listener keeps no state of its own. It
 * reads and writes the fragment's view model, binding, loading dialog, selectedBankId and
 * shouldRefresh flag. Requests go through the view model's postAgain or postAgainV2, and their
 * LiveData results are observed on the fragment's view lifecycle.
 */
package app.orderdetail;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.jalroza.centrailized.model.request.ApprovalImage;
import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.request.PayAgainRequestData;
import com.jalroza.centrailized.model.request.PayAgainRequestDataV2;
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment;

import java.util.ArrayList;

import app.callbacks.NavigationHelper;
import utils.LoadingDialog;
import app.util.ToastUtils;
import app.observers.ResourceObserver;
import app.observers.ResultObserver2;

import app.ui.binding.PaymentBankBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PayAgainClickListener implements View.OnClickListener {
    public final PayAgainWithBankPaymentFragment fragment;
    /**
     * The switch has only case 0 and default, so 0 selects the back action and every other value
     * selects the submit path.
     */
    public final int mode;

    public PayAgainClickListener(PayAgainWithBankPaymentFragment payAgainWithBankPaymentFragment, int i) {
        this.mode = i;
        this.fragment = payAgainWithBankPaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        PayAgainWithBankPaymentFragment payAgainWithBankPaymentFragment = this.fragment;
        switch (i) {
            case 0: {
                int none = PayAgainWithBankPaymentFragment.NONE;
                // Throws at once if the fragment reference is null, before any of its state is
                // touched.
                Intrinsics.checkNotNullParameter(payAgainWithBankPaymentFragment, "this$0");
                // When isCodAllowed is set, the whole hosting activity is closed. Otherwise only
                // this destination is popped and the fragment is marked for refresh.
                if (payAgainWithBankPaymentFragment.getViewModel().isCodAllowed) {
                    payAgainWithBankPaymentFragment.requireActivity().finish();
                    break;
                } else {
                    NavigationHelper.findNavController(payAgainWithBankPaymentFragment).navigateUp();
                    // shouldRefresh is set only on the navigateUp path, never when the activity is
                    // finished.
                    payAgainWithBankPaymentFragment.shouldRefresh = true;
                    break;
                }
            }
            default: {
                int none = PayAgainWithBankPaymentFragment.NONE;
                Intrinsics.checkNotNullParameter(payAgainWithBankPaymentFragment, "this$0");
                // The loading dialog is shown first. Each validation failure below dismisses it
                // again before its toast, while both request paths return with it still showing.
                LoadingDialog loadingDialog = payAgainWithBankPaymentFragment.loadingDialog;
                // A null loadingDialog or binding means the lateinit property was never set, so
                // Kotlin's uninitialized-property exception is raised instead of a
                // NullPointerException.
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog.show();
                String remarks = payAgainWithBankPaymentFragment.getViewModel().remarks;
                Context requireContext;
                String message;
                // The first check is reached only with empty remarks, and it stops with the first
                // message only if the phone is empty too. Empty remarks with a non-empty phone
                // fall through to the third message at the end.
                if (remarks == null || remarks.length() == 0) {
                    PaymentBankBinding paymentBankBinding = payAgainWithBankPaymentFragment.binding;
                    if (paymentBankBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // String.valueOf turns a null Editable into the text "null", so only a present
                    // but empty field counts as empty here.
                    if (String.valueOf(((TextInputEditText) paymentBankBinding.etPaymentPhone).getText()).length() == 0) {
                        LoadingDialog emptyDialog = payAgainWithBankPaymentFragment.loadingDialog;
                        if (emptyDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        emptyDialog.dismiss();
                        requireContext = payAgainWithBankPaymentFragment.requireContext();
                        message = "\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a\u1019\u103b\u102c\u1038 \u1016\u103c\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b";
                        ToastUtils.showToast(requireContext, message);
                        return;
                    }
                }
                PaymentBankBinding checkBinding = payAgainWithBankPaymentFragment.binding;
                if (checkBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Second check: with non-empty remarks, an empty phone stops here and the second
                // message is shown.
                if (String.valueOf(((TextInputEditText) checkBinding.etPaymentPhone).getText()).length() == 0) {
                    LoadingDialog phoneDialog = payAgainWithBankPaymentFragment.loadingDialog;
                    if (phoneDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    phoneDialog.dismiss();
                    requireContext = payAgainWithBankPaymentFragment.requireContext();
                    message = "\u1018\u100f\u103a\u1021\u1000\u1031\u102c\u1004\u1037\u103a\u1014\u1036\u1015\u102b\u1010\u103a \u1011\u1032\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u102b";
                } else {
                    String currentRemarks = payAgainWithBankPaymentFragment.getViewModel().remarks;
                    // Posting needs non-empty remarks. Empty remarks with a filled phone skip to
                    // the third message below.
                    if (!(currentRemarks == null || currentRemarks.length() == 0)) {
                        // With isCodAllowed set, the V2 request carries the view model's approval
                        // image list and installment count. The other request wraps remarks as one
                        // image and sends the gateway id instead.
                        if (payAgainWithBankPaymentFragment.getViewModel().isCodAllowed) {
                            // The cast requires approvalImages to really be an ArrayList, or a
                            // ClassCastException is thrown.
                            ArrayList<OrderReq.PaymentInfo.ApprovalImage> approvalImages = (ArrayList) payAgainWithBankPaymentFragment.getViewModel().approvalImages;
                            int selectedBankId = payAgainWithBankPaymentFragment.selectedBankId;
                            int paymentRetryCount = payAgainWithBankPaymentFragment.getViewModel().paymentRetryCount;
                            int installmentCount = payAgainWithBankPaymentFragment.getViewModel().installmentCount;
                            PaymentBankBinding phoneBinding = payAgainWithBankPaymentFragment.binding;
                            if (phoneBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String phone = String.valueOf(((TextInputEditText) phoneBinding.etPaymentPhone).getText());
                            PaymentBankBinding remarkBinding = payAgainWithBankPaymentFragment.binding;
                            if (remarkBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String remark = ((EditText) remarkBinding.etPaymentRemark).getText().toString();
                            PayAgainRequestDataV2 payAgainRequestDataV2 = new PayAgainRequestDataV2(approvalImages, selectedBankId, paymentRetryCount, installmentCount, phone, remark);
                            // The result goes to ResultObserver2 mode 16, tied to the view
                            // lifecycle, so LiveData drops the observer when the view is
                            // destroyed.
                            payAgainWithBankPaymentFragment.getViewModel().postAgainV2(payAgainRequestDataV2).observe(payAgainWithBankPaymentFragment.getViewLifecycleOwner(), new ResultObserver2(payAgainWithBankPaymentFragment, 16));
                            return;
                        }
                        String imageRemarks = payAgainWithBankPaymentFragment.getViewModel().remarks;
                        // The remarks string itself becomes the approval image content, paired
                        // with the fixed extension "png".
                        ApprovalImage approvalImage = new ApprovalImage(imageRemarks, "png");
                        int selectedBankId = payAgainWithBankPaymentFragment.selectedBankId;
                        int paymentRetryCount = payAgainWithBankPaymentFragment.getViewModel().paymentRetryCount;
                        // gatewayInfo is dereferenced without a check, so it must be set before
                        // this path runs.
                        int gatewayId = payAgainWithBankPaymentFragment.getViewModel().gatewayInfo.getId();
                        PaymentBankBinding phoneBinding = payAgainWithBankPaymentFragment.binding;
                        if (phoneBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String phone = String.valueOf(((TextInputEditText) phoneBinding.etPaymentPhone).getText());
                        PaymentBankBinding remarkBinding = payAgainWithBankPaymentFragment.binding;
                        if (remarkBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String remark = ((EditText) remarkBinding.etPaymentRemark).getText().toString();
                        PayAgainRequestData payAgainRequestData = new PayAgainRequestData(approvalImage, selectedBankId, paymentRetryCount, gatewayId, phone, remark);
                        // The result goes to ResourceObserver mode 18 on the view lifecycle.
                        payAgainWithBankPaymentFragment.getViewModel().postAgain(payAgainRequestData).observe(payAgainWithBankPaymentFragment.getViewLifecycleOwner(), new ResourceObserver(payAgainWithBankPaymentFragment, 18));
                        return;
                    }
                    // Reached only with a filled phone and empty remarks. It dismisses the dialog
                    // and shows the third message.
                    LoadingDialog imageDialog = payAgainWithBankPaymentFragment.loadingDialog;
                    if (imageDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    imageDialog.dismiss();
                    requireContext = payAgainWithBankPaymentFragment.requireContext();
                    message = "\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1015\u103c\u1031\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b";
                }
                // This toast is shared by the second and third validation messages. The first
                // message was shown and returned earlier.
                ToastUtils.showToast(requireContext, message);
                break;
            }
        }
    }
}
