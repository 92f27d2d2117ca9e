/*
 * Reacts to resource updates on the pay-again screen, chosen by the kind given at construction:
 * kind 0 fills in the payment account text and the QR layout, and any other kind finishes handling
 * a submitted pay-again request. Both branches cast the update to Resource and act on the ordinal
 * of its status, with ordinal 0 carrying the result. Kind 0 also stores the QR code URL in the
 * fragment's lastValue, which PayAgainNavigationListener kind 1 passes on as the Url argument.
 * Kind 1 dismisses the loading dialog that PayAgainSubmitListener showed before sending the
 * request.
 */
package app.orderdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.model.response.PaymentServiceDetail;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.orderdetail.PayAgainFragment;

import java.util.Locale;

import utils.LoadingDialog;

public final class PaymentDetailObserver implements Observer<Object> {
    public final int kind;
    public final PayAgainFragment fragment;

    public PaymentDetailObserver(PayAgainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0 shows the payment account details, any other kind observes the pay-again request
    @Override
    public final void onChanged(Object value) {
        PayAgainFragment fragment;
        Resource resource;
        int defaultValue;
        String accountNumberText;
        TextView textView;
        StringBuilder builder;
        String holderName;

        switch (kind) {
            case 0:
                fragment = this.fragment;
                resource = (Resource) value;
                defaultValue = PayAgainFragment.DEFAULT_VALUE;
                // Only ordinal 0 updates anything; other statuses leave the earlier text and QR
                // layout as they were.
                if (resource.getStatus().ordinal() == 0) {
                    PaymentServiceDetail detail = (PaymentServiceDetail) resource.getData();
                    if (detail != null) {
                        accountNumberText = detail.getAccountNo();
                    } else {
                        accountNumberText = null;
                    }

                    // A non-empty account number implies detail is non-null, so inside this branch
                    // the null checks on detail never take the null path.
                    if (accountNumberText != null && accountNumberText.length() != 0) {
                        String accountType;
                        // A missing account type counts as phone, so such details get the plain
                        // number-and-holder text with the QR layout hidden.
                        if (detail == null || detail.getAccountType() == null) {
                            accountType = "phone";
                        } else {
                            accountType = detail.getAccountType();
                        }

                        // Locale.ROOT keeps the lowercase mapping independent of the device
                        // language, so the comparison with phone behaves the same on every device.
                        String lowerType = accountType.toLowerCase(Locale.ROOT);
                        if (!lowerType.equals("phone")) {
                            LinearLayout qrLayout = (LinearLayout) fragment.binding.qrCodeLayout;
                            String qrCodeUrl;
                            if (detail != null) {
                                qrCodeUrl = detail.getQrCodeUrl();
                            } else {
                                qrCodeUrl = null;
                            }

                            int visibility;
                            // 8 is View.GONE and 0 is View.VISIBLE, so the QR layout shows only
                            // for a non-empty QR code URL.
                            if (qrCodeUrl == null || qrCodeUrl.length() == 0) {
                                visibility = 8;
                            } else {
                                visibility = 0;
                            }
                            qrLayout.setVisibility(visibility);

                            if (detail == null || detail.getQrCodeUrl() == null) {
                                accountNumberText = "";
                            } else {
                                accountNumberText = detail.getQrCodeUrl();
                            }

                            // Written even when the URL is empty, replacing any earlier value, so
                            // a later QR navigation click sends an empty Url.
                            fragment.lastValue = accountNumberText;
                            textView = fragment.binding.accountNumberText;
                            builder = new StringBuilder();
                            // Merchant accounts get an instruction line, e.g. account 12345 held
                            // by Shop becomes "Scan > Manual > Pay to Merchant > 12345 Shop"; a
                            // null holder name would be appended as the text null.
                            builder.append("Scan > Manual > Pay to Merchant > ");
                            builder.append(detail != null ? detail.getAccountNo() : null);
                            builder.append(' ');
                            builder.append(detail != null ? detail.getHolderName() : null);
                        } else {
                            // Phone accounts hide the QR layout and show number and holder, e.g.
                            // 0912345678 with holder A gives "0912345678 (A)".
                            LinearLayout qrLayout = (LinearLayout) fragment.binding.qrCodeLayout;
                            qrLayout.setVisibility(8);
                            textView = fragment.binding.accountNumberText;
                            builder = new StringBuilder();
                            if (detail == null || detail.getAccountNo() == null) {
                                accountNumberText = "";
                            } else {
                                accountNumberText = detail.getAccountNo();
                            }

                            builder.append(accountNumberText);
                            builder.append(" (");
                            if (detail == null || detail.getHolderName() == null) {
                                holderName = "";
                            } else {
                                holderName = detail.getHolderName();
                            }

                            builder.append(holderName);
                            builder.append(')');
                        }
                    } else {
                        // With an empty or missing account number, the QR layout keeps its earlier
                        // visibility and the text holds only the holder, for example " ()" when
                        // detail is null.
                        textView = fragment.binding.accountNumberText;
                        builder = new StringBuilder();
                        if (detail == null || detail.getAccountNo() == null) {
                            accountNumberText = "";
                        } else {
                            accountNumberText = detail.getAccountNo();
                        }

                        builder.append(accountNumberText);
                        builder.append(" (");
                        if (detail == null || detail.getHolderName() == null) {
                            holderName = "";
                        } else {
                            holderName = detail.getHolderName();
                        }

                        builder.append(holderName);
                        builder.append(')');
                    }
                    textView.setText(builder.toString());
                }

                return;
            default:
                fragment = this.fragment;
                resource = (Resource) value;
                defaultValue = PayAgainFragment.DEFAULT_VALUE;
                // Ordinal 0 dismisses the dialog and shows the completion dialog, ordinal 1 only
                // dismisses it, and any other ordinal leaves the dialog showing.
                int status = resource.getStatus().ordinal();
                if (status != 0) {
                    if (status == 1) {
                        LoadingDialog loading = fragment.loadingHelper;
                        loading.dismiss();
                    }
                } else {
                    LoadingDialog loading = fragment.loadingHelper;
                    loading.dismiss();
                    fragment.showPaymentCompleteDialog();
                }
        }
    }
}
