package ui;

import android.view.View;

/**
 * The payment history block whose choices OrderSummaryHelper's disableRadioButtons and
 * setRadioButtonsEnabled switch on and off (missing from the first commit; no joined screen calls
 * them yet): only the views they touch.
 */
public final class PaymentHistoryBinding {
    public final Choices fragmentBinding;

    public PaymentHistoryBinding(Choices fragmentBinding) {
        this.fragmentBinding = fragmentBinding;
    }

    public static final class Choices {
        public final View payButton;
        public final View receiptDemoImage;
        public final View viewImage;
        public final View receiptImage;
        public final View brandImage;

        public Choices(View payButton, View receiptDemoImage, View viewImage, View receiptImage, View brandImage) {
            this.payButton = payButton;
            this.receiptDemoImage = receiptDemoImage;
            this.viewImage = viewImage;
            this.receiptImage = receiptImage;
            this.brandImage = brandImage;
        }
    }
}
