/*
 * Holds the views of several layouts under one ViewBinding type, and the int variant records which
 * layout an instance came from. The static bind and bindCards methods look up four required
 * children by ID under an already inflated root and throw on the first one that is missing. They
 * pass the views to the general constructor with variant 0 or 3, and the five-view constructor
 * always sets variant 5. getRoot reads variant to cast the shared rootView back to that layout's
 * container type, so rootView must really be of that type or the cast fails.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.futuremall.R;

public final class AccountActionBinding implements ViewBinding {
    // Selects which of the layouts sharing this class the instance wraps
    public final int variant;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final View emailOrPhoneNoEditText;

    @NonNull
    public final View emailOrPhoneNoTIL;

    @NonNull
    public final View ivEditPhoneNumberBack;

    @NonNull
    public final View otpButton;

    /**
     * General constructor: stores the views with the caller's variant and checks nothing, so a
     * variant that does not match rootView's real class only fails later, as a ClassCastException
     * in getRoot.
     */
    public AccountActionBinding(
        @NonNull ViewGroup rootView,
        @NonNull View emailOrPhoneNoEditText,
        @NonNull View emailOrPhoneNoTIL,
        @NonNull View ivEditPhoneNumberBack,
        @NonNull View otpButton,
        int variant
    ) {
        this.variant = variant;
        this.rootView = rootView;
        this.emailOrPhoneNoEditText = emailOrPhoneNoEditText;
        this.emailOrPhoneNoTIL = emailOrPhoneNoTIL;
        this.ivEditPhoneNumberBack = ivEditPhoneNumberBack;
        this.otpButton = otpButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (variant) {
            case 0:
                return (LinearLayout) rootView;
            case 1:
                return getConstraintRoot();
            case 2:
                return getConstraintRoot();
            case 3:
                return getConstraintRoot();
            case 4:
                return getConstraintRoot();
            default:
                return getConstraintRoot();
        }
    }

    @NonNull
    public ConstraintLayout getConstraintRoot() {
        // Every branch does the same cast, so the result does not depend on variant, and calling
        // this on a variant 0 binding, whose root is a LinearLayout, throws ClassCastException.
        switch (variant) {
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Its parameter order differs from the general constructor because ivEditPhoneNumberBack comes
     * second, so arguments of matching types can be swapped without a compile error; variant 5
     * makes getRoot treat the root as a ConstraintLayout.
     */
    public AccountActionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView ivEditPhoneNumberBack,
        @NonNull TextView emailOrPhoneNoEditText,
        @NonNull TextView emailOrPhoneNoTIL,
        @NonNull TextView otpButton
    ) {
        this.variant = 5;
        this.rootView = rootView;
        this.ivEditPhoneNumberBack = ivEditPhoneNumberBack;
        this.emailOrPhoneNoEditText = emailOrPhoneNoEditText;
        this.emailOrPhoneNoTIL = emailOrPhoneNoTIL;
        this.otpButton = otpButton;
    }

    @NonNull
    public static AccountActionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup break out to the single throw below. id is set
        // before each lookup, so after a break it names exactly the view that was missing. A view
        // found with the wrong type throws ClassCastException at its cast instead, and the
        // LinearLayout cast of the root runs only after all four children are found.
        missingId: {
            id = R.id.emailOrPhoneNoEditText;
            TextInputEditText emailOrPhoneNoEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.emailOrPhoneNoEditText);
            if (emailOrPhoneNoEditText == null) {
                break missingId;
            }

            id = R.id.emailOrPhoneNoTIL;
            TextInputLayout emailOrPhoneNoTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.emailOrPhoneNoTIL);
            if (emailOrPhoneNoTIL == null) {
                break missingId;
            }

            id = R.id.ivEditPhoneNumberBack;
            ImageView ivEditPhoneNumberBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivEditPhoneNumberBack);
            if (ivEditPhoneNumberBack == null) {
                break missingId;
            }

            id = R.id.otpButton;
            Button otpButton = (Button) ViewBindings.findChildViewById(rootView, R.id.otpButton);
            if (otpButton == null) {
                break missingId;
            }

            return new AccountActionBinding((LinearLayout) rootView, emailOrPhoneNoEditText,
                    emailOrPhoneNoTIL, ivEditPhoneNumberBack, otpButton, 0);
        }
        // Reached only through a break. Example: if emailOrPhoneNoEditText and emailOrPhoneNoTIL
        // exist but ivEditPhoneNumberBack does not, id still holds R.id.ivEditPhoneNumberBack and
        // the message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Stores four CardViews in the fields named for the phone and OTP views: card_cancel_order
     * goes to emailOrPhoneNoEditText, card_deleteOrder to emailOrPhoneNoTIL, card_getVoucher to
     * ivEditPhoneNumberBack and card_proceed to otpButton. Variant 3 sends getRoot through
     * getConstraintRoot, which matches the ConstraintLayout cast of the root.
     */
    @NonNull
    public static AccountActionBinding bindCards(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.card_cancel_order;
            CardView cardCancelOrder = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_cancel_order);
            if (cardCancelOrder == null) {
                break missingId;
            }

            id = R.id.card_deleteOrder;
            CardView cardDeleteOrder = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_deleteOrder);
            if (cardDeleteOrder == null) {
                break missingId;
            }

            id = R.id.card_getVoucher;
            CardView cardGetVoucher = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_getVoucher);
            if (cardGetVoucher == null) {
                break missingId;
            }

            id = R.id.card_proceed;
            CardView cardProceed = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_proceed);
            if (cardProceed == null) {
                break missingId;
            }

            return new AccountActionBinding((ConstraintLayout) rootView, cardCancelOrder,
                    cardDeleteOrder, cardGetVoucher, cardProceed, 3);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
