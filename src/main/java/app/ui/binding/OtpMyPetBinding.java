/*
 * Holds the views of two layouts in one class, and which fields are filled depends on how the
 * object is built. bind serves the OTP layout: it looks up eleven views, stops at the first
 * missing one, and keeps the back arrow only inside a CardBinding. The public constructor serves
 * the reward layout by delegating to the private one with null for every OTP-only field. It then
 * fills layoutReward, loadingLayout and rvReward, which bind leaves null. Code using an instance
 * must know which path built it, since the other path's fields are null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

/**
 * Binding of fragment_otp_mypet, the OTP screen of the registration and of the phone change. backBinding is the included back
 * row (its cardView is the back arrow).
 */
public final class OtpMyPetBinding implements ViewBinding {
    private final NestedScrollView scrollView;
    /**
     * Typed Object, so callers cast it back to CardBinding before use; it is null on the
     * public-constructor path.
     */
    public final Object backBinding;
    public final ImageView backImage;
    public final View otpLayout;
    public final View otpView;
    public final View otpErrorTextView;
    public final View sendButton;
    public final View sendOtpText;
    public final View resendLabel;
    public final View timerText;
    public final View layoutOtpTit;
    public final TextView resendText;

    private OtpMyPetBinding(NestedScrollView scrollView, CardBinding backBinding, ImageView backImage,
            View otpLayout, View otpView, View otpErrorTextView, View sendButton, View sendOtpText,
            View resendLabel, View timerText, View layoutOtpTit, TextView resendText) {
        this.scrollView = scrollView;
        this.backBinding = backBinding;
        this.backImage = backImage;
        this.otpLayout = otpLayout;
        this.otpView = otpView;
        this.otpErrorTextView = otpErrorTextView;
        this.sendButton = sendButton;
        this.sendOtpText = sendOtpText;
        this.resendLabel = resendLabel;
        this.timerText = timerText;
        this.layoutOtpTit = layoutOtpTit;
        this.resendText = resendText;
    }

    /** fragment_member_point's views (MemberPointFragment): the reward block, its loading row and list. */
    public View layoutReward;
    public View loadingLayout;
    public View rvReward;

    /**
     * The second layout sharing this class, fragment_member_point (MemberPointFragment, which
     * builds it itself): sendOtpText is the "view more" text, sendButton and rvReward the reward list.
     */
    public OtpMyPetBinding(NestedScrollView scrollView, ImageView viewMoreIcon, LinearLayout layoutReward,
            LinearLayout loadingLayout, RecyclerView rvReward, TextView expireDate, TextView description,
            TextView level, TextView promotion, TextView totalPoint, TextView viewMoreText, View line) {
        // Of the twelve arguments only four reach the private constructor: scrollView,
        // viewMoreIcon as backImage, rvReward as sendButton and viewMoreText as sendOtpText.
        // expireDate, description, level, promotion, totalPoint and line are not stored, and
        // rvReward ends up in both sendButton and rvReward.
        this(scrollView, null, viewMoreIcon, null, null, null, rvReward, viewMoreText, null, null, null, null);
        this.layoutReward = layoutReward;
        this.loadingLayout = loadingLayout;
        this.rvReward = rvReward;
    }

    /**
     * Returns the same view as getRoot.
     */
    public NestedScrollView getScrollView() {
        return scrollView;
    }

    @Override
    public View getRoot() {
        return scrollView;
    }

    public static OtpMyPetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false the inflated view is returned unattached, so the caller adds it
        // to parent when needed; parent may be null.
        return bind(inflater.inflate(R.layout.fragment_otp_mypet, parent, false));
    }

    public static OtpMyPetBinding bind(View root) {
        // id is declared outside the labelled block so the throw after it can read the id of the
        // lookup that failed. Every break missingId jumps straight to that throw.
        int id;
        missingId:
        {
            id = R.id.imgArrowBack;
            ImageView arrow = ViewBindings.findChildViewById(root, id);
            if (arrow == null) break missingId;
            id = R.id.backImage;
            ImageView backImage = ViewBindings.findChildViewById(root, id);
            if (backImage == null) break missingId;
            id = R.id.otpLayout;
            View otpLayout = ViewBindings.findChildViewById(root, id);
            if (otpLayout == null) break missingId;
            id = R.id.otpView;
            View otpView = ViewBindings.findChildViewById(root, id);
            if (otpView == null) break missingId;
            id = R.id.otpErrorTextView;
            View error = ViewBindings.findChildViewById(root, id);
            if (error == null) break missingId;
            id = R.id.otpButton;
            View button = ViewBindings.findChildViewById(root, id);
            if (button == null) break missingId;
            id = R.id.sendOtpText;
            View sendOtpText = ViewBindings.findChildViewById(root, id);
            if (sendOtpText == null) break missingId;
            id = R.id.resendOtp;
            View resend = ViewBindings.findChildViewById(root, id);
            if (resend == null) break missingId;
            id = R.id.tvTimer;
            View timer = ViewBindings.findChildViewById(root, id);
            if (timer == null) break missingId;
            id = R.id.layoutOtpTit;
            View title = ViewBindings.findChildViewById(root, id);
            if (title == null) break missingId;
            id = R.id.resendText;
            TextView resendText = ViewBindings.findChildViewById(root, id);
            if (resendText == null) break missingId;
            // The root cast throws ClassCastException if the layout's root is not a
            // NestedScrollView. The arrow is passed twice to CardBinding and is reachable
            // afterwards only through backBinding.
            return new OtpMyPetBinding((NestedScrollView) root, new CardBinding(arrow, arrow, 0),
                    backImage, otpLayout, otpView, error, button, sendOtpText, resend, timer, title, resendText);
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
