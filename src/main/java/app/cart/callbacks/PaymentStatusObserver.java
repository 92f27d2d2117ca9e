/*
 * Handles two LiveData results for PaymentFragment, picked by the action given at construction.
 * The account-details branch writes the account number and holder name into the account text. For
 * non-phone account types it also shows the QR code area only when a QR URL exists and stores that
 * URL in the fragment's placeholder. The order branch mirrors the bank flow: an error shows a
 * message and re-enables paying, while success starts loading the order message and opens a
 * fixed-size, non-cancelable completion dialog.
 */
package app.cart.callbacks;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.model.response.PaymentServiceDetail;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.PaymentFragment;
import com.jalroza.futuremall.R;

import app.util.ToastUtils;

import java.util.Locale;

public final class PaymentStatusObserver implements Observer {

    public final int action;
    public final PaymentFragment fragment;

    public PaymentStatusObserver(PaymentFragment paymentFragment, int action) {
        this.action = action;
        this.fragment = paymentFragment;
    }

    // Action 0 shows the payment account details, any other action handles the placed order.
    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0: {
                PaymentFragment paymentFragment = this.fragment;
                Resource resource = (Resource) obj;
                int unsetValue = PaymentFragment.UNSET_VALUE;
                // Only status ordinal 0 updates the view; other statuses leave the account text
                // and the QR area as they were.
                if (resource.getStatus().ordinal() == 0) {
                    PaymentServiceDetail detail = (PaymentServiceDetail) resource.getData();
                    String accountNo = detail != null ? detail.getAccountNo() : null;
                    // A null or empty account number skips the type check and falls through to the
                    // final branch.
                    if (!(accountNo == null || accountNo.length() == 0)) {
                        PaymentServiceDetail typeDetail = (PaymentServiceDetail) resource.getData();
                        String accountType = typeDetail != null ? typeDetail.getAccountType() : null;
                        // A missing account type counts as phone, which hides the QR area.
                        if (accountType == null) {
                            accountType = "phone";
                        }
                        // Locale.ROOT keeps the comparison independent of the device language, so
                        // PHONE, Phone and phone all match.
                        String lowerCase = accountType.toLowerCase(Locale.ROOT);
                        if (!lowerCase.equals("phone")) {
                            LinearLayout qrCodeLayout = (LinearLayout) paymentFragment.binding.qrCodeLayout;
                            Object data = resource.getData();
                            String qrCodeUrl = ((PaymentServiceDetail) data).getQrCodeUrl();
                            // Visibility 0 is VISIBLE and 8 is GONE; the XOR with true inverts the
                            // emptiness test, so a non-empty URL shows the QR area and a null or
                            // empty one removes it from layout.
                            qrCodeLayout.setVisibility((qrCodeUrl == null || qrCodeUrl.length() == 0) ^ true ? 0 : 8);
                            String savedQrCodeUrl = ((PaymentServiceDetail) resource.getData()).getQrCodeUrl();
                            // The placeholder keeps the QR URL, or an empty string when the URL is
                            // null, so it is never set to null here.
                            paymentFragment.placeholder = savedQrCodeUrl != null ? savedQrCodeUrl : "";
                            TextView textView = paymentFragment.binding.accountNumberText;
                            // For account number 12345 held by Shop, the text reads Scan > Manual
                            // > Pay to Merchant > 12345 > Shop.
                            StringBuilder builder = new StringBuilder("Scan > Manual > Pay to Merchant > ");
                            PaymentServiceDetail accountDetail = (PaymentServiceDetail) resource.getData();
                            builder.append(accountDetail != null ? accountDetail.getAccountNo() : null);
                            builder.append(" > ");
                            PaymentServiceDetail holderDetail = (PaymentServiceDetail) resource.getData();
                            builder.append(holderDetail != null ? holderDetail.getHolderName() : null);
                            textView.setText(builder.toString());
                        } else {
                            LinearLayout qrCodeLayout = (LinearLayout) paymentFragment.binding.qrCodeLayout;
                            // Phone accounts never show the QR area.
                            qrCodeLayout.setVisibility(8);
                            TextView textView = paymentFragment.binding.accountNumberText;
                            // Builds account (holder) with nulls replaced by empty strings, for
                            // example 12345 (Shop).
                            StringBuilder sb = new StringBuilder();
                            PaymentServiceDetail accountDetail = (PaymentServiceDetail) resource.getData();
                            String phoneAccountNo = accountDetail != null ? accountDetail.getAccountNo() : null;
                            if (phoneAccountNo == null) {
                                phoneAccountNo = "";
                            }
                            sb.append(phoneAccountNo);
                            sb.append(" (");
                            PaymentServiceDetail holderDetail = (PaymentServiceDetail) resource.getData();
                            String holderName = holderDetail != null ? holderDetail.getHolderName() : null;
                            if (holderName == null) {
                                holderName = "";
                            }
                            sb.append(holderName);
                            sb.append(')');
                            textView.setText(sb.toString());
                        }
                    } else {
                        // With no account number, the text is a space followed by the bracketed
                        // holder name, for example " (Shop)", and the QR area's visibility is left
                        // unchanged.
                        TextView textView = paymentFragment.binding.accountNumberText;
                        StringBuilder sb = new StringBuilder();
                        PaymentServiceDetail accountDetail = (PaymentServiceDetail) resource.getData();
                        String emptyAccountNo = accountDetail != null ? accountDetail.getAccountNo() : null;
                        if (emptyAccountNo == null) {
                            emptyAccountNo = "";
                        }
                        sb.append(emptyAccountNo);
                        sb.append(" (");
                        PaymentServiceDetail holderDetail = (PaymentServiceDetail) resource.getData();
                        String holderName = holderDetail != null ? holderDetail.getHolderName() : null;
                        if (holderName == null) {
                            holderName = "";
                        }
                        sb.append(holderName);
                        sb.append(')');
                        textView.setText(sb.toString());
                    }
                }
                return;
            }
            default: {
                PaymentFragment paymentFragment = this.fragment;
                Resource resource = (Resource) obj;
                int unsetValue = PaymentFragment.UNSET_VALUE;
                // Ordinal 0 carries the posted order and ordinal 1 the error message; any other
                // ordinal returns without changes and leaves the progress dialog open.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // The pay button is enabled again so the user can retry after the error.
                        paymentFragment.resourceHelper.dismiss();
                        paymentFragment.binding.payButton.setEnabled(true);
                        LinearLayout rootLayout = paymentFragment.binding.rootLayout;
                        ToastUtils.showMessage(rootLayout, String.valueOf(resource.getErrorMsg()), paymentFragment.requireContext());
                        return;
                    }
                    return;
                }
                paymentFragment.resourceHelper.dismiss();
                Object data = resource.getData();
                int orderId = ((PostOrderResponse) data).getOrderId();
                // The order message is requested with an empty observer, so the fragment
                // subscribes for the view's lifetime but does nothing with the result here.
                paymentFragment.getCartViewModel().loadMessage(orderId).observe(paymentFragment.getViewLifecycleOwner(), status -> { });
                View view = LayoutInflater.from(paymentFragment.getContext()).inflate(R.layout.dialog_for_order_complete, null);
                // This dialog is built from the fragment's context, where the bank flow uses the
                // activity.
                AlertDialog dialog = new AlertDialog.Builder(paymentFragment.getContext()).setView(view).create();
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                layoutParams.copyFrom(window != null ? window.getAttributes() : null);
                // Width and height are in pixels and replace only those two fields of the copied
                // window attributes.
                layoutParams.width = 600;
                layoutParams.height = 800;
                // It cannot be dismissed by a back press or an outside touch; the OK and close
                // listeners below are the only way to close it.
                dialog.setCancelable(false);
                Window backgroundWindow = dialog.getWindow();
                if (backgroundWindow != null) {
                    backgroundWindow.setBackgroundDrawableResource(R.drawable.dialog_margin);
                }
                Window attributesWindow = dialog.getWindow();
                if (attributesWindow != null) {
                    attributesWindow.setAttributes(layoutParams);
                }
                dialog.show();
                // When English is on, the success text is replaced with the English message
                // formatted with the store name.
                if (paymentFragment.isEnglish) {
                    TextView successText = (TextView) view.findViewById(R.id.successTxt);
                    successText.setText(paymentFragment.getString(R.string.successBuyingMessage_eng, "Example Store"));
                }
                ((RelativeLayout) view.findViewById(R.id.tvOkDialogPaymentComplete)).setOnClickListener(new PaymentConfirmListener(dialog, paymentFragment, orderId, 0));
                ((ImageView) view.findViewById(R.id.dialogClose)).setOnClickListener(new MultiActionClickListener(dialog, paymentFragment, orderId, 2));
                return;
            }
        }
    }
}
