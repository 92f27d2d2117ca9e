/*
 * Holds the views of an OTP entry screen in one of four shapes, each built by its own constructor,
 * which stores the widgets and fixes typeId. inflate builds the NestedScrollView-rooted shape
 * (typeId 2) from fragment_otp_mypet. bind wraps an existing LinearLayout-rooted view tree (typeId
 * 0). Both check the required ids one by one and throw on the first one absent. getRoot then picks
 * the root through getTitleLayout or getScrollView according to typeId. Fields are typed broadly
 * because the constructors store different widget types in the same field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalroza.futuremall.R;
import com.mukesh.OtpView;

public final class ViewPodOtpBinding implements ViewBinding {
    public final ImageView backImage;
    public final TextView errorText;
    /**
     * Typed as View rather than OtpView because the typeId 1 constructor takes a plain View here
     * and the typeId 3 one takes a RecyclerView.
     */
    public final View otpView;
    public final TextView phoneText;
    /**
     * Holds a NestedScrollView for typeId 1 and 2 but an ImageView for typeId 0 and 3;
     * getScrollView casts it, so it is only reached for the first two.
     */
    public final View scrollRoot;
    /**
     * Holds a Button, MaterialButton or RecyclerView depending on the constructor.
     */
    public final View sendButton;
    public final TextView sendOtpText;
    public final View resendText;
    public final View resendLabel;
    /**
     * Typed as Object because it holds a TextView for typeId 0, 1 and 3 and a CardBinding for
     * typeId 2, the variant inflate creates.
     */
    public final Object backBinding;
    public final LinearLayout titleLayout;
    public final LinearLayout otpLayout;

    // Which layout the views were bound from; decides the root view
    public final int typeId;

    /**
     * Builds the typeId 0 variant, the one bind produces; titleLayout is the root.
     */
    public ViewPodOtpBinding(LinearLayout titleLayout, ImageView backImage, Button sendButton, TextView errorText,
                             OtpView otpView, LinearLayout otpLayout, ImageView scrollRoot, TextView sendOtpText,
                             TextView phoneText, TextView backBinding, TextView resendText, TextView resendLabel) {
        this.typeId = 0;
        this.titleLayout = titleLayout;
        this.backImage = backImage;
        this.sendButton = sendButton;
        this.errorText = errorText;
        this.otpView = otpView;
        this.otpLayout = otpLayout;
        this.scrollRoot = scrollRoot;
        this.sendOtpText = sendOtpText;
        this.phoneText = phoneText;
        this.backBinding = backBinding;
        this.resendText = resendText;
        this.resendLabel = resendLabel;
    }

    /**
     * Builds the typeId 1 variant; getRoot returns scrollRoot for it.
     */
    public ViewPodOtpBinding(NestedScrollView scrollRoot, ImageView backImage, LinearLayout titleLayout,
                             LinearLayout otpLayout, RecyclerView sendButton, TextView errorText,
                             TextView sendOtpText, TextView phoneText, TextView backBinding, TextView resendText,
                             TextView resendLabel, View otpView) {
        this.typeId = 1;
        this.scrollRoot = scrollRoot;
        this.backImage = backImage;
        this.titleLayout = titleLayout;
        this.otpLayout = otpLayout;
        this.sendButton = sendButton;
        this.errorText = errorText;
        this.sendOtpText = sendOtpText;
        this.phoneText = phoneText;
        this.backBinding = backBinding;
        this.resendText = resendText;
        this.resendLabel = resendLabel;
        this.otpView = otpView;
    }

    /**
     * Casts titleLayout, which every constructor types as LinearLayout, so it returns normally for
     * any typeId; both branches return the same field.
     */
    public LinearLayout getTitleLayout() {
        switch (typeId) { case 0: return (LinearLayout) titleLayout; default: return (LinearLayout) titleLayout; }
    }
    /**
     * Casts scrollRoot to NestedScrollView. This succeeds only for typeId 1 and 2, where
     * scrollRoot was given as a NestedScrollView, and getRoot calls it only for those.
     */
    public NestedScrollView getScrollView() {
        switch (typeId) { case 1: return (NestedScrollView) scrollRoot; default: return (NestedScrollView) scrollRoot; }
    }

    /**
     * Builds the typeId 3 variant; the getRoot switch has no case for 3, so it falls to default
     * and returns titleLayout.
     */
    public ViewPodOtpBinding(LinearLayout titleLayout,
                             MaterialButton sendButton,
                             ImageView backImage,
                             ImageView scrollRoot,
                             NestedScrollView resendLabel,
                             LinearLayout otpLayout,
                             RecyclerView otpView,
                             TextView errorText,
                             TextView sendOtpText,
                             TextView phoneText,
                             TextView backBinding,
                             TextView resendText) {
        this.typeId = 3;
        this.titleLayout = titleLayout;
        this.sendButton = sendButton;
        this.backImage = backImage;
        this.scrollRoot = scrollRoot;
        this.resendLabel = resendLabel;
        this.otpLayout = otpLayout;
        this.otpView = otpView;
        this.errorText = errorText;
        this.sendOtpText = sendOtpText;
        this.phoneText = phoneText;
        this.backBinding = backBinding;
        this.resendText = resendText;
    }

    /**
     * Builds the typeId 2 variant, the one inflate produces, rooted at scrollRoot.
     */
    public ViewPodOtpBinding(NestedScrollView scrollRoot, CardBinding backBinding, LinearLayout titleLayout,
                             LinearLayout otpLayout, Button sendButton, TextView errorText, LinearLayout resendText,
                             OtpView otpView, LinearLayout resendLabel, ImageView backImage, TextView sendOtpText,
                             TextView phoneText) {
        this.typeId = 2;
        this.scrollRoot = scrollRoot;
        this.backBinding = backBinding;
        this.titleLayout = titleLayout;
        this.otpLayout = otpLayout;
        this.sendButton = sendButton;
        this.errorText = errorText;
        this.resendText = resendText;
        this.otpView = otpView;
        this.resendLabel = resendLabel;
        this.backImage = backImage;
        this.sendOtpText = sendOtpText;
        this.phoneText = phoneText;
    }

    @NonNull
    public static ViewPodOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_otp_mypet, parent, false);
        // i tracks the id being checked, so the exception at the end can name the first id for
        // which o_2.g returned null.
        int i = R.id.includeBack;
        View tvBack = androidx.activity.o_2.g(root, R.id.includeBack);
        if (tvBack != null) {
            // The includeBack view is cast to ImageView and passed twice, together with 0, to
            // CardBinding; the result is stored as backBinding.
            android.widget.ImageView tvBackTyped = (android.widget.ImageView) tvBack;
            CardBinding includeBackBinding = new CardBinding(tvBackTyped, tvBackTyped, 0);
            i = R.id.layoutOtpTit;
            LinearLayout titLayout = (LinearLayout) androidx.activity.o_2.g(root, R.id.layoutOtpTit);
            if (titLayout != null) {
                // Despite the local names, the view with id layoutOtpTit becomes titleLayout and
                // the one with id layoutOtpTitMyanCar becomes otpLayout, following the typeId 2
                // constructor's parameter order.
                i = R.id.layoutOtpTitMyanCar;
                LinearLayout layoutOtpTit = (LinearLayout) androidx.activity.o_2.g(root, R.id.layoutOtpTitMyanCar);
                if (layoutOtpTit != null) {
                    i = R.id.otpButton;
                    Button otpButton = (Button) androidx.activity.o_2.g(root, R.id.otpButton);
                    if (otpButton != null) {
                        i = R.id.otpErrorTextView;
                        TextView otpError = (TextView) androidx.activity.o_2.g(root, R.id.otpErrorTextView);
                        if (otpError != null) {
                            i = R.id.otpLayout;
                            // The view with id otpLayout is passed into the resendText slot and
                            // resendOtp into the resendLabel slot, so in this variant both fields
                            // hold LinearLayouts.
                            LinearLayout otpLayout = (LinearLayout) androidx.activity.o_2.g(root, R.id.otpLayout);
                            if (otpLayout != null) {
                                i = R.id.otpView;
                                OtpView otpView = (OtpView) androidx.activity.o_2.g(root, R.id.otpView);
                                if (otpView != null) {
                                    i = R.id.resendOtp;
                                    LinearLayout resendLink = (LinearLayout) androidx.activity.o_2.g(root, R.id.resendOtp);
                                    if (resendLink != null) {
                                        i = R.id.resendOtpImage;
                                        ImageView resendOtpImage = (ImageView) androidx.activity.o_2.g(root, R.id.resendOtpImage);
                                        if (resendOtpImage != null) {
                                            i = R.id.sendOtpTextView;
                                            TextView sendOtpText = (TextView) androidx.activity.o_2.g(root, R.id.sendOtpTextView);
                                            if (sendOtpText != null) {
                                                i = R.id.tvResendOTp;
                                                TextView tvResend = (TextView) androidx.activity.o_2.g(root, R.id.tvResendOTp);
                                                if (tvResend != null) {
                                                    // The root is cast to NestedScrollView, so the
                                                    // layout's top view must be one. The remaining
                                                    // arguments map positionally; for example,
                                                    // resendOtpImage becomes backImage and tvResendOTp
                                                    // becomes phoneText.
                                                    return new ViewPodOtpBinding(
                                                            (NestedScrollView) root,
                                                            includeBackBinding,
                                                            titLayout,
                                                            layoutOtpTit,
                                                            otpButton,
                                                            otpError,
                                                            otpLayout,
                                                            otpView,
                                                            resendLink,
                                                            resendOtpImage,
                                                            sendOtpText,
                                                            tvResend
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after o_2.g returned null for some id; if, say, otpView is the one, i holds
        // R.id.otpView and getResourceName renders it in package:id/otpView form for the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }

    @NonNull
    public static ViewPodOtpBinding bind(@NonNull View root) {
        int i = R.id.ivCloseOtpDialog;
        // The first required id here is ivCloseOtpDialog, not includeBack, so this method expects
        // a different layout from the one inflate creates.
        View ivClose = androidx.activity.o_2.g(root, R.id.ivCloseOtpDialog);
        if (ivClose != null) {
            android.widget.ImageView ivCloseTyped = (android.widget.ImageView) ivClose;
            i = R.id.otpButton;
            Button otpButton = (Button) androidx.activity.o_2.g(root, R.id.otpButton);
            if (otpButton != null) {
                i = R.id.otpErrorTextView;
                TextView otpErrorTextView = (TextView) androidx.activity.o_2.g(root, R.id.otpErrorTextView);
                if (otpErrorTextView != null) {
                    i = R.id.otpView;
                    OtpView otpView = (OtpView) androidx.activity.o_2.g(root, R.id.otpView);
                    if (otpView != null) {
                        i = R.id.resendOtp;
                        LinearLayout resendOtpLink = (LinearLayout) androidx.activity.o_2.g(root, R.id.resendOtp);
                        if (resendOtpLink != null) {
                            i = R.id.resendOtpImage;
                            ImageView resendOtpImage = (ImageView) androidx.activity.o_2.g(root, R.id.resendOtpImage);
                            if (resendOtpImage != null) {
                                i = R.id.sendOtpTextView;
                                TextView sendOtpTextView = (TextView) androidx.activity.o_2.g(root, R.id.sendOtpTextView);
                                if (sendOtpTextView != null) {
                                    i = R.id.tvEditPhoneNumber;
                                    TextView tvEditPhoneNumber = (TextView) androidx.activity.o_2.g(root, R.id.tvEditPhoneNumber);
                                    if (tvEditPhoneNumber != null) {
                                        i = R.id.tv_phone_number;
                                        TextView tvPhoneNumber = (TextView) androidx.activity.o_2.g(root, R.id.tv_phone_number);
                                        if (tvPhoneNumber != null) {
                                            i = R.id.tvResendOTp;
                                            TextView tvResendOTp = (TextView) androidx.activity.o_2.g(root, R.id.tvResendOTp);
                                            if (tvResendOTp != null) {
                                                i = R.id.tvSendToLbl;
                                                TextView tvSendToLbl = (TextView) androidx.activity.o_2.g(root, R.id.tvSendToLbl);
                                                if (tvSendToLbl != null) {
                                                    // Positional mapping into the typeId 0 constructor:
                                                    // ivCloseOtpDialog becomes backImage, resendOtp
                                                    // becomes otpLayout, resendOtpImage becomes
                                                    // scrollRoot, tvEditPhoneNumber becomes phoneText,
                                                    // tv_phone_number becomes backBinding and
                                                    // tvSendToLbl becomes resendLabel.
                                                    return new ViewPodOtpBinding((LinearLayout) root, ivCloseTyped, otpButton, otpErrorTextView, otpView, resendOtpLink, resendOtpImage, sendOtpTextView, tvEditPhoneNumber, tvPhoneNumber, tvResendOTp, tvSendToLbl);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Same failure path as inflate: i names the last id checked, for example tvSendToLbl if
        // only that view is missing.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }

    @Override
    @NonNull
    public View getRoot() {
        // typeId 0, and 3 through default, return titleLayout, while 1 and 2 return scrollRoot
        // through getScrollView; for bind that is the LinearLayout root, and for inflate the
        // NestedScrollView root.
        switch (typeId) { case 0: return getTitleLayout(); case 1: return getScrollView(); case 2: return getScrollView(); default: return getTitleLayout(); }
    }
}
