/*
 * Binds the shopping cart screen by looking up each view by id under an inflated root and keeping
 * it in a final field. The phone OTP views are grouped in the nested OtpPod. inflate inflates the
 * layout and hands the root to bind, which runs the private constructor. The constructor calls
 * find once per id in field order, so the first missing id stops construction with a
 * NullPointerException naming it, and no partial binding is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;
import com.mukesh.OtpView;

/**
 * View binding of fragment_shopping_cart (CartFragment): the cart lines, the totals, the payment
 * services, the order button and the phone's OTP pod.
 */
public final class FragmentShoppingCartBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final LinearLayout fragmentShoppingCart;
    public final TextView tvError;
    public final LinearLayout noCartLy;
    public final TextView tvClearCart;
    public final NestedScrollView nsvCart;
    public final LinearLayout freeDeliveryLy;
    public final TextView tvFreeDelivery;
    public final RecyclerView rvCart;
    public final TextView tvAddress;
    public final TextView tvDeliveryDate;
    public final TextView tvSubTotal;
    public final TextView tvDeliveryFee;
    public final TextView tvPointDiscount;
    public final TextView tvNetAmount;
    public final TextView tvUsePoint;
    public final RadioGroup paymentMethodGroup;
    public final Button btnBuy;
    public final Button btnCheckout;
    /**
     * Built last in the constructor, from six lookups that run in argument order.
     */
    public final OtpPod podOtp;

    /** The OTP pod (include layout_cart_otp). */
    public static final class OtpPod {
        public final LinearLayout root;
        public final TextView phoneText;
        public final OtpView otpView;
        public final TextView otpErrorTextView;
        /**
         * This is the same TextView as otpErrorTextView, because the constructor assigns both from
         * one argument. Setting text or visibility through either name changes that one view.
         */
        public final TextView errorText;
        public final Button otpButton;
        public final ImageView resendIcon;

        /**
         * Package-private, so only the outer binding builds a pod. There are six parameters for
         * seven fields, because the error view fills two of them.
         */
        OtpPod(LinearLayout root, TextView phoneText, OtpView otpView, TextView otpErrorTextView, Button otpButton, ImageView resendIcon) {
            this.root = root;
            this.phoneText = phoneText;
            this.otpView = otpView;
            this.otpErrorTextView = otpErrorTextView;
            this.errorText = otpErrorTextView;
            this.otpButton = otpButton;
            this.resendIcon = resendIcon;
        }

        public LinearLayout getRoot() {
            return root;
        }
    }

    /**
     * The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
     * Each find result is cast to its field's type on assignment, so a view of the wrong type
     * fails the same way.
     */
    private FragmentShoppingCartBinding(View root) {
        rootLayout = (RelativeLayout) root;
        fragmentShoppingCart = find(root, R.id.fragmentShoppingCart);
        tvError = find(root, R.id.tvError);
        noCartLy = find(root, R.id.noCartLy);
        tvClearCart = find(root, R.id.tvClearCart);
        nsvCart = find(root, R.id.nsvCart);
        freeDeliveryLy = find(root, R.id.freeDeliveryLy);
        tvFreeDelivery = find(root, R.id.tvFreeDelivery);
        rvCart = find(root, R.id.rvCart);
        tvAddress = find(root, R.id.tvAddress);
        tvDeliveryDate = find(root, R.id.tvDeliveryDate);
        tvSubTotal = find(root, R.id.tvSubTotal);
        tvDeliveryFee = find(root, R.id.tvDeliveryFee);
        tvPointDiscount = find(root, R.id.tvPointDiscount);
        tvNetAmount = find(root, R.id.tvNetAmount);
        tvUsePoint = find(root, R.id.tvUsePoint);
        paymentMethodGroup = find(root, R.id.paymentMethodGroup);
        btnBuy = find(root, R.id.btnBuy);
        btnCheckout = find(root, R.id.btnCheckout);
        // The arguments match the pod constructor in order: the pod root, the phone text, the OTP
        // input, the error text, the button and the resend icon.
        podOtp = new OtpPod(find(root, R.id.viewPodOTP), find(root, R.id.tvOtpPhone), find(root, R.id.otpView),
                find(root, R.id.tvOtpError), find(root, R.id.otpButton), find(root, R.id.resendIcon));
    }

    /**
     * The type comes from the assignment target, so one helper serves every field type, and a
     * wrong type surfaces as a ClassCastException at the caller.
     */
    private static <T extends View> T find(View root, int id) {
        // ViewBindings.findChildViewById searches the views under root, not root itself, and
        // returns null when the id is absent.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message names the resource rather than the bare integer id, so the missing view
            // can be found in the layout.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * Inflates the cart layout and binds it. If attachToParent is true, parent must not be null,
     * because it is dereferenced to add the view.
     */
    public static FragmentShoppingCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand lets the parent supply layout params during
        // inflation, while inflate still returns the inflated root itself.
        View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated root by building a new binding; every lookup runs again on each
     * call.
     */
    public static FragmentShoppingCartBinding bind(View root) {
        return new FragmentShoppingCartBinding(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
