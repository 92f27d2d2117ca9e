/*
 * Binds views of two layouts in one class, with different fields filled depending on the factory
 * used. bind requires eleven views of the payment layout and stops at the first missing one, then
 * looks up receiptImage without requiring it. Given a non-null root, the private constructor also
 * fills a second group of optional fields, each of which may be left null. bindOrderStatus instead
 * passes null for every constructor argument except uploadRecycler, which skips those optional
 * lookups. It then fills the order-status fields through find, which throws on the first missing
 * view. After bindOrderStatus, getRoot returns null and orderRoot holds the root, so callers must
 * know which factory built the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.futuremall.R;

/**
 * The manual wallet payment screen (fragment_payment), with the names PaymentFragment's helpers read;
 * PayAgainFragment uses it too, with its one slip (receiptImage). bindOrderStatus binds the order block
 * of the order module's confirm screen under the same name (the first commit's FragmentPaymentBinding
 * serves both layouts): the order's number and date, its status steps, the item count and the lines.
 */
public final class PaymentFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout qrCodeLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Button payButton;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final EditText remarkInput;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView accountTypeText;
    @NonNull
    public final TextView accountNumberText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final RecyclerView uploadRecycler;
    /** The single slip of the pay-again wallet screen (PayAgainFragment). */
    @NonNull
    public final ImageView receiptImage;
    /**
     * Set only by bindOrderStatus; after bind these stay null.
     */
    public View orderRoot, statusPending, rbPending, rbOrdered, rbPacking, rbDelivery, rbDone, LineFontOrder, tvVoucherNo;
    public TextView tvStatus, tvOrderDate;
    /**
     * The views the first commit's PaymentFragment.kt and PayAgainFragment.kt read besides those above
     * (the root is also parentLayout; receiptDemoImage is ivPaymentReceiptDemo); phoneLabelText is the
     * order block's too.
     */
    public LinearLayout parentLayout;
    /**
     * Filled by the constructor when a root is given. findChildViewById returns null for an id the
     * layout lacks, so any of these may be null without an exception. bindOrderStatus sets
     * phoneLabelText itself.
     */
    public TextView phoneLabelText, tempTitleSlip, inquiryText;
    public ImageView ivPaymentReceiptDemo, receiptDemoImage, ivPaymentReceipt, brandImage;
    public View rlIvMulti;
    public ProgressBar checkoutProgress;

    private PaymentFragmentBinding(LinearLayout rootLayout, LinearLayout qrCodeLayout, ImageView backButton, Button payButton,
            TextInputEditText phoneInput, TextInputLayout phoneLayout, EditText remarkInput, TextView headerText,
            TextView accountTypeText, TextView accountNumberText, TextView totalText, RecyclerView uploadRecycler, ImageView receiptImage) {
        this.rootLayout = rootLayout;
        this.qrCodeLayout = qrCodeLayout;
        this.backButton = backButton;
        this.payButton = payButton;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.remarkInput = remarkInput;
        this.headerText = headerText;
        this.accountTypeText = accountTypeText;
        this.accountNumberText = accountNumberText;
        this.totalText = totalText;
        this.uploadRecycler = uploadRecycler;
        this.receiptImage = receiptImage;
        // This null check is what lets bindOrderStatus pass a null root; without it every lookup
        // below would run against null.
        if (rootLayout != null) {
            this.parentLayout = rootLayout;
            this.phoneLabelText = ViewBindings.findChildViewById(rootLayout, R.id.phoneLabelText);
            this.tempTitleSlip = ViewBindings.findChildViewById(rootLayout, R.id.tempTitleSlip);
            this.inquiryText = ViewBindings.findChildViewById(rootLayout, R.id.inquiryText);
            this.ivPaymentReceiptDemo = ViewBindings.findChildViewById(rootLayout, R.id.ivPaymentReceiptDemo);
            // receiptDemoImage is the same reference as ivPaymentReceiptDemo, so both name one
            // view or both are null.
            this.receiptDemoImage = this.ivPaymentReceiptDemo;
            this.ivPaymentReceipt = ViewBindings.findChildViewById(rootLayout, R.id.ivPaymentReceipt);
            this.brandImage = ViewBindings.findChildViewById(rootLayout, R.id.brandImage);
            this.rlIvMulti = ViewBindings.findChildViewById(rootLayout, R.id.rlIvMulti);
            this.checkoutProgress = ViewBindings.findChildViewById(rootLayout, R.id.checkoutProgress);
        }
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds manually so the returned root is the layout itself; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each break missingId jumps to the throw with id still naming the view just looked up.
        missingId: {
            id = R.id.QrCodeLy;
            LinearLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeLayout == null) break missingId;
            id = R.id.btn_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missingId;
            id = R.id.btn_pay;
            Button payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) break missingId;
            id = R.id.et_payment_phone;
            TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) break missingId;
            id = R.id.paymentPhoneTIL;
            TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) break missingId;
            id = R.id.et_payment_remark;
            EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
            if (remarkInput == null) break missingId;
            id = R.id.tv_payment_header;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) break missingId;
            id = R.id.tvPaymentAccountType;
            TextView accountTypeText = ViewBindings.findChildViewById(rootView, id);
            if (accountTypeText == null) break missingId;
            id = R.id.tvAccountNumber;
            TextView accountNumberText = ViewBindings.findChildViewById(rootView, id);
            if (accountNumberText == null) break missingId;
            id = R.id.tv_total;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) break missingId;
            id = R.id.rvPaymentImageUpload;
            RecyclerView uploadRecycler = ViewBindings.findChildViewById(rootView, id);
            if (uploadRecycler == null) break missingId;
            // receiptImage is looked up only after all eleven required views are found, and is
            // passed as found. A layout without it yields a null receiptImage instead of an
            // exception.
            return new PaymentFragmentBinding((LinearLayout) rootView, qrCodeLayout, backButton, payButton, phoneInput, phoneLayout,
                    remarkInput, headerText, accountTypeText, accountNumberText, totalText, uploadRecycler,
                    ViewBindings.findChildViewById(rootView, R.id.receiptImage));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static PaymentFragmentBinding bindOrderStatus(View rootView) {
        // uploadRecycler here comes from R.id.uploadRecycler, not rvPaymentImageUpload as in bind.
        // Because it is a constructor argument, it is looked up before the constructor runs, so
        // its absence throws before any other order view is checked.
        PaymentFragmentBinding b = new PaymentFragmentBinding(null, null, null, null, null, null, null, null, null, null, null,
                find(rootView, R.id.uploadRecycler), null);
        // Because rootLayout is null on this path, orderRoot is the only field holding the root
        // view.
        b.orderRoot = rootView;
        // These lookups run in order, and the first missing id throws with its resource name; the
        // ones after it are not attempted.
        b.phoneLabelText = find(rootView, R.id.phoneLabelText);
        b.statusPending = find(rootView, R.id.statusPending);
        b.rbPending = find(rootView, R.id.rbPending);
        b.rbOrdered = find(rootView, R.id.rbOrdered);
        b.rbPacking = find(rootView, R.id.rbPacking);
        b.rbDelivery = find(rootView, R.id.rbDelivery);
        b.rbDone = find(rootView, R.id.rbDone);
        b.tvStatus = find(rootView, R.id.tvStatus);
        b.LineFontOrder = find(rootView, R.id.LineFontOrder);
        b.tvVoucherNo = find(rootView, R.id.tvVoucherNo);
        b.tvOrderDate = find(rootView, R.id.tvOrderDate);
        return b;
    }

    /**
     * V is inferred from the assignment target, so a view of the wrong type passes this method and
     * fails with ClassCastException at the caller's assignment. Fields typed View, such as
     * rbPending, accept any view type.
     */
    private static <V extends View> V find(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
