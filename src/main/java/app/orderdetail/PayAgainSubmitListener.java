/*
 * Handles two click actions on the pay-again screen: kind 0 asks the fragment to check permissions
 * and pick an image, and any other kind validates the form and submits a pay-again request.
 * Submission shows the loading dialog first. Every path that stops early dismisses the dialog and
 * shows a toast, while a submitted request leaves the dialog to the observer of its result. The
 * view model's remarks and isCodAllowed fields decide whether the request is sent and which
 * request type and observer are used.
 */
package app.orderdetail;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.jalroza.centrailized.model.request.ApprovalImage;
import com.jalroza.centrailized.model.request.PayAgainRequestData;
import com.jalroza.centrailized.model.request.PayAgainRequestDataV2;
import com.jalroza.centrailized.ui.orderdetail.PayAgainFragment;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import utils.LoadingDialog;
import app.util.ToastUtils;
import app.observers.ResultObserver2;
import app.ui.binding.PaymentFragmentBinding;

public final class PayAgainSubmitListener implements View.OnClickListener {
    public final int kind;
    public final PayAgainFragment fragment;

    public PayAgainSubmitListener(PayAgainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PayAgainFragment fragment = this.fragment;
                int defaultValue = PayAgainFragment.DEFAULT_VALUE;
                fragment.checkPermissionsAndPick();
                break;
            default:
                fragment = this.fragment;
                defaultValue = PayAgainFragment.DEFAULT_VALUE;
                LoadingDialog loadingDialog = fragment.loadingHelper;
                loadingDialog.show();
                PaymentFragmentBinding binding = fragment.binding;

                // The cast requires phoneInput to be a TextInputEditText; getText may return null,
                // and every check below treats null as empty.
                CharSequence phoneText = ((TextInputEditText) binding.phoneInput).getText();
                // neither phone number nor image given
                if (phoneText == null || phoneText.length() == 0) {
                    String image = fragment.getViewModel().remarks;
                    if (image == null || image.length() == 0) {
                        loadingDialog = fragment.loadingHelper;
                        loadingDialog.dismiss();
                        ToastUtils.showToast(fragment.requireContext(), "\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a\u1019\u103b\u102c\u1038 \u1016\u103c\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b");
                        return;
                    }
                }

                // An empty phone reaches this point only when remarks is non-empty, so this toast
                // concerns the missing phone number alone.
                if (phoneText == null || phoneText.length() == 0) {
                    loadingDialog = fragment.loadingHelper;
                    loadingDialog.dismiss();
                    ToastUtils.showToast(fragment.requireContext(), "\u1004\u103d\u1031\u101c\u103d\u103e\u1032\u1011\u102c\u1038\u101e\u1031\u102c \u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u1011\u1032\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b");
                } else if (phoneText.length() >= 8
                        && (StringsKt.startsWith(phoneText, "9", false) || StringsKt.startsWith(phoneText, "09", false))) {
                    String image = fragment.getViewModel().remarks;
                    // Even with a valid phone, remarks must be non-empty; otherwise the toast
                    // below is shown.
                    if (image != null && image.length() != 0) {
                        // isCodAllowed selects the V2 request, which sends the whole
                        // approvalImages list and the installment count, over the request that
                        // wraps remarks as a single png ApprovalImage and sends the gateway id.
                        if (fragment.getViewModel().isCodAllowed) {
                            // Both request types receive 0 as their second argument, and the
                            // remark text is read from remarkInput at the moment of submission.
                            PayAgainRequestDataV2 requestV2 = new PayAgainRequestDataV2((ArrayList) fragment.getViewModel().approvalImages, 0, fragment.getViewModel().paymentRetryCount, fragment.getViewModel().installmentCount, phoneText.toString(), ((EditText) fragment.binding.remarkInput).getText().toString());
                            // PaymentDetailObserver kind 1 dismisses the loading dialog when the
                            // status ordinal is 0 or 1, and shows the completion dialog on 0.
                            fragment.getViewModel().payAgainV2(requestV2).observe(fragment.getViewLifecycleOwner(), new PaymentDetailObserver(fragment, 1));
                            return;
                        }
                        PayAgainRequestData request = new PayAgainRequestData(new ApprovalImage(fragment.getViewModel().remarks, "png"), 0, fragment.getViewModel().paymentRetryCount, fragment.getViewModel().gatewayInfo.getId(), phoneText.toString(), ((EditText) fragment.binding.remarkInput).getText().toString());
                        fragment.getViewModel().payAgain(request).observe(fragment.getViewLifecycleOwner(), new ResultObserver2(fragment, 15));
                        return;
                    }

                    loadingDialog = fragment.loadingHelper;
                    loadingDialog.dismiss();
                    ToastUtils.showToast(fragment.requireContext(), "\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1015\u103c\u1031\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b");
                } else {
                    // Non-empty phone that fails the length or prefix rule.
                    loadingDialog = fragment.loadingHelper;
                    loadingDialog.dismiss();
                    ToastUtils.showToast(fragment.requireContext(), "\u1019\u103e\u1014\u103a\u1000\u1014\u103a\u101e\u1031\u102c \u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u1000\u102d\u102f \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b");
                }
        }
    }
}
