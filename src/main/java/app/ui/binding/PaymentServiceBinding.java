/*
 * Holds views for several payment and service layouts in one ViewBinding, with variant deciding
 * how getRoot finds the root. inflate builds variant 0 from fragment_kpay, and bindServiceItem
 * builds variant 2 from a service-item row by reusing the payment fields. Two more constructors
 * give variants 1 and 3. getRoot and getLinearRoot together map each variant to the field holding
 * the layout's top container, which for variant 2 is layoutBackKpay rather than rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalroza.futuremall.R;

public final class PaymentServiceBinding implements ViewBinding {
    // Selects which of the layouts sharing this class the instance wraps
    public final int variant;

    /**
     * In variant 2 this holds the row's LinearLayout root, which is why getLinearRoot returns it
     * for that variant.
     */
    @NonNull
    public final ViewGroup layoutBackKpay;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final View iconBackKPay;

    @NonNull
    public final View ivPaymentBrand;

    @NonNull
    public final TextView tvPayCancel;

    @NonNull
    public final TextView tvPayWithKpayTitle;

    @NonNull
    public final TextView tvPaywithKbz;

    @NonNull
    public final View rootLayout;

    /**
     * Variant 2 constructor, the one bindServiceItem reaches through overload resolution. Its
     * first three parameter types (LinearLayout, ImageView, RelativeLayout) match that call, while
     * the variant 1 overload needs a LinearLayout second argument and the variant 0 overload a
     * RelativeLayout first argument.
     */
    public PaymentServiceBinding(
        @NonNull LinearLayout layoutBackKpay,
        @NonNull ImageView iconBackKPay,
        @NonNull RelativeLayout rootView,
        @NonNull TextView tvPayCancel,
        @NonNull TextView tvPayWithKpayTitle,
        @NonNull TextView tvPaywithKbz,
        @NonNull TextView rootLayout,
        @NonNull TextView ivPaymentBrand
    ) {
        this.variant = 2;
        this.layoutBackKpay = layoutBackKpay;
        this.iconBackKPay = iconBackKPay;
        this.rootView = rootView;
        this.tvPayCancel = tvPayCancel;
        this.tvPayWithKpayTitle = tvPayWithKpayTitle;
        this.tvPaywithKbz = tvPaywithKbz;
        this.rootLayout = rootLayout;
        this.ivPaymentBrand = ivPaymentBrand;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Mapping: 0 casts rootView to RelativeLayout, 1 and 2 defer to getLinearRoot, and 3 or
        // any unknown value casts rootView to ConstraintLayout.
        switch (variant) {
            case 0:
                return (RelativeLayout) rootView;
            case 1:
                return getLinearRoot();
            case 2:
                return getLinearRoot();
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @NonNull
    public LinearLayout getLinearRoot() {
        // Variant 1 keeps its LinearLayout root in rootView, but every other value returns
        // layoutBackKpay. That field is a RelativeLayout in variant 0 and a CardView in variant 3,
        // so calling this directly on those variants throws ClassCastException.
        switch (variant) {
            case 1:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) layoutBackKpay;
        }
    }

    /**
     * Variant 1: iconBackKPay and ivPaymentBrand are TextViews here, unlike the ImageViews of
     * variants 0 and 2.
     */
    public PaymentServiceBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout layoutBackKpay,
        @NonNull TextView tvPayCancel,
        @NonNull TextView tvPayWithKpayTitle,
        @NonNull TextView tvPaywithKbz,
        @NonNull TextView rootLayout,
        @NonNull TextView iconBackKPay,
        @NonNull TextView ivPaymentBrand
    ) {
        this.variant = 1;
        this.rootView = rootView;
        this.layoutBackKpay = layoutBackKpay;
        this.tvPayCancel = tvPayCancel;
        this.tvPayWithKpayTitle = tvPayWithKpayTitle;
        this.tvPaywithKbz = tvPaywithKbz;
        this.rootLayout = rootLayout;
        this.iconBackKPay = iconBackKPay;
        this.ivPaymentBrand = ivPaymentBrand;
    }

    public PaymentServiceBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView iconBackKPay,
        @NonNull ImageView ivPaymentBrand,
        @NonNull RelativeLayout layoutBackKpay,
        @NonNull RelativeLayout rootLayout,
        @NonNull TextView tvPayCancel,
        @NonNull TextView tvPayWithKpayTitle,
        @NonNull TextView tvPaywithKbz
    ) {
        this.variant = 0;
        this.rootView = rootView;
        this.iconBackKPay = iconBackKPay;
        this.ivPaymentBrand = ivPaymentBrand;
        this.layoutBackKpay = layoutBackKpay;
        this.rootLayout = rootLayout;
        this.tvPayCancel = tvPayCancel;
        this.tvPayWithKpayTitle = tvPayWithKpayTitle;
        this.tvPaywithKbz = tvPaywithKbz;
    }

    /**
     * Variant 3: layoutBackKpay is a CardView and rootLayout a ConstraintLayout.
     */
    public PaymentServiceBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CardView layoutBackKpay,
        @NonNull ImageView iconBackKPay,
        @NonNull ConstraintLayout rootLayout,
        @NonNull TextView tvPayCancel,
        @NonNull TextView tvPayWithKpayTitle,
        @NonNull TextView tvPaywithKbz,
        @NonNull TextView ivPaymentBrand
    ) {
        this.variant = 3;
        this.rootView = rootView;
        this.layoutBackKpay = layoutBackKpay;
        this.iconBackKPay = iconBackKPay;
        this.rootLayout = rootLayout;
        this.tvPayCancel = tvPayCancel;
        this.tvPayWithKpayTitle = tvPayWithKpayTitle;
        this.tvPaywithKbz = tvPaywithKbz;
        this.ivPaymentBrand = ivPaymentBrand;
    }

    /**
     * After finding seven children, stores them in payment fields. ivDeliService goes to
     * iconBackKPay, layoutServiceItem to rootView, tvDeliServiceName to tvPayCancel,
     * tvDeliServicePhoneNo to tvPayWithKpayTitle, tvDeliveryCost to tvPaywithKbz,
     * tvEstDeliveryRange to rootLayout and tvServiceCities to ivPaymentBrand, while the row itself
     * goes to layoutBackKpay.
     */
    @NonNull
    public static PaymentServiceBinding bindServiceItem(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivDeliService;
            ImageView ivDeliService = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDeliService);
            if (ivDeliService == null) {
                break missingId;
            }

            id = R.id.layoutServiceItem;
            RelativeLayout layoutServiceItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layoutServiceItem);
            if (layoutServiceItem == null) {
                break missingId;
            }

            id = R.id.tvDeliServiceName;
            TextView tvDeliServiceName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDeliServiceName);
            if (tvDeliServiceName == null) {
                break missingId;
            }

            id = R.id.tvDeliServicePhoneNo;
            TextView tvDeliServicePhoneNo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDeliServicePhoneNo);
            if (tvDeliServicePhoneNo == null) {
                break missingId;
            }

            id = R.id.tvDeliveryCost;
            TextView tvDeliveryCost = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDeliveryCost);
            if (tvDeliveryCost == null) {
                break missingId;
            }

            id = R.id.tvEstDeliveryRange;
            TextView tvEstDeliveryRange = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEstDeliveryRange);
            if (tvEstDeliveryRange == null) {
                break missingId;
            }

            id = R.id.tvServiceCities;
            TextView tvServiceCities = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvServiceCities);
            if (tvServiceCities == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all seven lookups succeed, so a wrong root
            // type surfaces as ClassCastException rather than as the missing-view exception.
            return new PaymentServiceBinding((LinearLayout) rootView, ivDeliService, layoutServiceItem,
                    tvDeliServiceName, tvDeliServicePhoneNo, tvDeliveryCost, tvEstDeliveryRange,
                    tvServiceCities);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PaymentServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_kpay, parent, false);
        int id;
        missingId: {
            id = R.id.iconBackKPay;
            ImageView iconBackKPay = (ImageView) ViewBindings.findChildViewById(root, R.id.iconBackKPay);
            if (iconBackKPay == null) {
                break missingId;
            }

            id = R.id.iv_payment_brand;
            ImageView ivPaymentBrand = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_payment_brand);
            if (ivPaymentBrand == null) {
                break missingId;
            }

            id = R.id.layoutBackKpay;
            RelativeLayout layoutBackKpay = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.layoutBackKpay);
            if (layoutBackKpay == null) {
                break missingId;
            }

            // The root is not looked up by ID but cast directly, so a root that is not a
            // RelativeLayout throws ClassCastException before the three remaining lookups run.
            RelativeLayout rootLayout = (RelativeLayout) root;

            id = R.id.tvPayCancel;
            TextView tvPayCancel = (TextView) ViewBindings.findChildViewById(root, R.id.tvPayCancel);
            if (tvPayCancel == null) {
                break missingId;
            }

            id = R.id.tvPayWithKpayTitle;
            TextView tvPayWithKpayTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvPayWithKpayTitle);
            if (tvPayWithKpayTitle == null) {
                break missingId;
            }

            id = R.id.tvPaywithKbz;
            TextView tvPaywithKbz = (TextView) ViewBindings.findChildViewById(root, R.id.tvPaywithKbz);
            if (tvPaywithKbz == null) {
                break missingId;
            }

            // rootLayout is passed twice and fills both rootView and rootLayout, so in variant 0
            // the two fields refer to the same view.
            return new PaymentServiceBinding(rootLayout, iconBackKPay, ivPaymentBrand, layoutBackKpay,
                    rootLayout, tvPayCancel, tvPayWithKpayTitle, tvPaywithKbz);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
