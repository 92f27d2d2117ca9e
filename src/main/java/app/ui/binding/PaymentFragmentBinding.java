package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.jalroza.futuremall.R;

/** The wallet payment screen (fragment_payment): the views PayAgainFragment and its listeners use. */
public final class PaymentFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView headerText;
    public final TextView accountTypeText;
    public final TextView accountNumberText;
    public final LinearLayout qrCodeLayout;
    public final TextView totalText;
    public final TextInputEditText phoneInput;
    public final EditText remarkInput;
    public final ImageView receiptImage;
    public final Button payButton;

    private PaymentFragmentBinding(LinearLayout rootView, ImageView backButton, TextView headerText, TextView accountTypeText,
                                   TextView accountNumberText, LinearLayout qrCodeLayout, TextView totalText,
                                   TextInputEditText phoneInput, EditText remarkInput, ImageView receiptImage, Button payButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.headerText = headerText;
        this.accountTypeText = accountTypeText;
        this.accountNumberText = accountNumberText;
        this.qrCodeLayout = qrCodeLayout;
        this.totalText = totalText;
        this.phoneInput = phoneInput;
        this.remarkInput = remarkInput;
        this.receiptImage = receiptImage;
        this.payButton = payButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PaymentFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentFragmentBinding bind(View root) {
        int[] ids = {R.id.backButton, R.id.headerText, R.id.accountTypeText, R.id.accountNumberText, R.id.qrCodeLayout,
                R.id.totalText, R.id.phoneInput, R.id.remarkInput, R.id.receiptImage, R.id.payButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new PaymentFragmentBinding((LinearLayout) root, (ImageView) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (LinearLayout) views[4], (TextView) views[5], (TextInputEditText) views[6],
                (EditText) views[7], (ImageView) views[8], (Button) views[9]);
    }
}
