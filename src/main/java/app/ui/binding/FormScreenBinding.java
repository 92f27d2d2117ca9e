/*
 * Wraps the views of two layouts in one ViewBinding: variant 1 is rooted at a LinearLayout and
 * variant 0 at a NestedScrollView. Many fields hold a different widget in each variant, so they
 * are typed at a common supertype such as View or ViewGroup, and callers need variant to know what
 * a field holds. getRoot picks the root field by variant, rootView for variant 1 and countryFiled
 * for variant 0. Variant 0 also fills extra non-final fields that refer to the same views with
 * narrower types.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FormScreenBinding implements ViewBinding {
    // Selects which of the layouts sharing this class the instance wraps
    public final int variant;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed ViewGroup because it holds a LinearLayout in variant 1 but the NestedScrollView root
     * in variant 0.
     */
    @NonNull
    public final ViewGroup countryFiled;

    @NonNull
    public final View customCustomFooterView;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final View dropdownCheckCustomCustomer;

    @NonNull
    public final View dropdownCheckLeaveCustomer;

    @NonNull
    public final View dropdownCheckReturnVoucher;

    @NonNull
    public final RecyclerView dropdownRecyclerCustomCustomer;

    @NonNull
    public final TextView dropdownTextViewCustomerCustom;

    @NonNull
    public final TextView dropdownTextViewCustomerLeave;

    @NonNull
    public final TextView dropdownTextViewVariant;

    @NonNull
    public final TextView dropdownTextViewWay;

    @NonNull
    public final TextView nationTextFiled;

    @NonNull
    public final View nrcColorDivider;

    @NonNull
    public final View nrcColorDivider2;

    @NonNull
    public final View nrcFiled;

    @NonNull
    public final ViewGroup otpNumber;

    @NonNull
    public final View phoneNumberButtonBackOtp;

    /**
     * ImageView in both variants, so this field and phoneNumberButtonSmsOtp2 can be used without a
     * cast either way.
     */
    @NonNull
    public final ImageView phoneNumberButtonSmsOtp;

    @NonNull
    public final ImageView phoneNumberButtonSmsOtp2;

    @NonNull
    public final View phoneNumberButtonSmsOtpNonIcon;

    /**
     * A plain TextView in variant 1 and an AutoCompleteTextView in variant 0, so text methods work
     * here without checking variant.
     */
    @NonNull
    public final TextView phoneNumberButtonSmsOtpNonIcon2;

    @NonNull
    public final View phoneNumberFieldOtp;

    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final ViewGroup extraContainer;

    @NonNull
    public final View extraView;

    // IntroSearchFragment's names for the views of fragment_intro_search (variant 0 only).
    public ImageView imageOne, imageTwo, viewFive;
    /**
     * These fields are not final and the variant 1 constructor never assigns them, so on a variant
     * 1 binding each stays null. On variant 0 each holds the same object as one of the typed
     * fields, for example groupOne and otpNumber.
     */
    public ConstraintLayout groupOne, groupTwo, layoutTitleRecent;
    public LinearLayout loadingLayout;
    public RelativeLayout relativeRoot, viewEight;
    public RecyclerView recyclerList, viewNine, viewTen, viewEleven;
    public TextView textThree;
    public AutoCompleteTextView textSix;

    /**
     * Variant 1 constructor, with rootView as the root. The argument order differs from the field
     * order, and neighbouring parameters often share a type (the LinearLayouts from countryFiled
     * through extraContainer), so a swapped argument compiles. Its Button, RadioButton, CheckBox
     * and EditText differ from the variant 0 widgets in the same fields, which is why those fields
     * are typed View.
     */
    public FormScreenBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout countryFiled,
        @NonNull Button phoneNumberButtonBackOtp,
        @NonNull ImageView phoneNumberButtonSmsOtp,
        @NonNull ImageView phoneNumberButtonSmsOtp2,
        @NonNull LinearLayout customCustomFooterView,
        @NonNull LinearLayout divider,
        @NonNull LinearLayout divider2,
        @NonNull RelativeLayout relativeContainer,
        @NonNull LinearLayout dropdownCheckCustomCustomer,
        @NonNull LinearLayout nrcFiled,
        @NonNull LinearLayout otpNumber,
        @NonNull LinearLayout extraContainer,
        @NonNull RadioButton dropdownCheckLeaveCustomer,
        @NonNull CheckBox dropdownCheckReturnVoucher,
        @NonNull RecyclerView dropdownRecyclerCustomCustomer,
        @NonNull TextView dropdownTextViewCustomerCustom,
        @NonNull TextView dropdownTextViewCustomerLeave,
        @NonNull TextView dropdownTextViewVariant,
        @NonNull TextView dropdownTextViewWay,
        @NonNull TextView nationTextFiled,
        @NonNull TextView nrcColorDivider,
        @NonNull EditText phoneNumberFieldOtp,
        @NonNull TextView nrcColorDivider2,
        @NonNull EditText phoneNumberButtonSmsOtpNonIcon,
        @NonNull TextView phoneNumberButtonSmsOtpNonIcon2,
        @NonNull TextView extraView
    ) {
        this.variant = 1;
        this.rootView = rootView;
        this.countryFiled = countryFiled;
        this.phoneNumberButtonBackOtp = phoneNumberButtonBackOtp;
        this.phoneNumberButtonSmsOtp = phoneNumberButtonSmsOtp;
        this.phoneNumberButtonSmsOtp2 = phoneNumberButtonSmsOtp2;
        this.customCustomFooterView = customCustomFooterView;
        this.divider = divider;
        this.divider2 = divider2;
        this.relativeContainer = relativeContainer;
        this.dropdownCheckCustomCustomer = dropdownCheckCustomCustomer;
        this.nrcFiled = nrcFiled;
        this.otpNumber = otpNumber;
        this.extraContainer = extraContainer;
        this.dropdownCheckLeaveCustomer = dropdownCheckLeaveCustomer;
        this.dropdownCheckReturnVoucher = dropdownCheckReturnVoucher;
        this.dropdownRecyclerCustomCustomer = dropdownRecyclerCustomCustomer;
        this.dropdownTextViewCustomerCustom = dropdownTextViewCustomerCustom;
        this.dropdownTextViewCustomerLeave = dropdownTextViewCustomerLeave;
        this.dropdownTextViewVariant = dropdownTextViewVariant;
        this.dropdownTextViewWay = dropdownTextViewWay;
        this.nationTextFiled = nationTextFiled;
        this.nrcColorDivider = nrcColorDivider;
        this.phoneNumberFieldOtp = phoneNumberFieldOtp;
        this.nrcColorDivider2 = nrcColorDivider2;
        this.phoneNumberButtonSmsOtpNonIcon = phoneNumberButtonSmsOtpNonIcon;
        this.phoneNumberButtonSmsOtpNonIcon2 = phoneNumberButtonSmsOtpNonIcon2;
        this.extraView = extraView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // In variant 0, rootView holds a LinearLayout of its own (also reachable as
        // loadingLayout), so the root comes from countryFiled cast back to NestedScrollView. Any
        // other variant returns rootView.
        switch (variant) {
            case 0:
                return (NestedScrollView) countryFiled;
            default:
                return rootView;
        }
    }

    /**
     * Variant 0 constructor: takes the NestedScrollView root as countryFiled and a LinearLayout as
     * rootView. It stores each view in its shared field and, for fifteen of them, again in an
     * alias field with a narrower type. Example: the RecyclerView passed as phoneNumberFieldOtp
     * lands in a field typed View and also in viewNine typed RecyclerView, so code that uses
     * viewNine skips the cast.
     */
    public FormScreenBinding(
        @NonNull NestedScrollView countryFiled,
        @NonNull ImageView phoneNumberButtonSmsOtp,
        @NonNull ImageView phoneNumberButtonSmsOtp2,
        @NonNull ImageView phoneNumberButtonBackOtp,
        @NonNull ImageView customCustomFooterView,
        @NonNull ImageView divider,
        @NonNull ImageView divider2,
        @NonNull ImageView dropdownCheckCustomCustomer,
        @NonNull ImageView nrcFiled,
        @NonNull ConstraintLayout otpNumber,
        @NonNull ConstraintLayout extraContainer,
        @NonNull ConstraintLayout dropdownCheckLeaveCustomer,
        @NonNull ConstraintLayout dropdownCheckReturnVoucher,
        @NonNull LinearLayout rootView,
        @NonNull RelativeLayout relativeContainer,
        @NonNull RelativeLayout nrcColorDivider,
        @NonNull RecyclerView dropdownRecyclerCustomCustomer,
        @NonNull RecyclerView phoneNumberFieldOtp,
        @NonNull RecyclerView nrcColorDivider2,
        @NonNull RecyclerView phoneNumberButtonSmsOtpNonIcon,
        @NonNull TextView dropdownTextViewCustomerCustom,
        @NonNull TextView dropdownTextViewCustomerLeave,
        @NonNull TextView dropdownTextViewVariant,
        @NonNull AutoCompleteTextView phoneNumberButtonSmsOtpNonIcon2,
        @NonNull TextView dropdownTextViewWay,
        @NonNull TextView nationTextFiled,
        @NonNull View extraView
    ) {
        this.variant = 0;
        this.countryFiled = countryFiled;
        this.phoneNumberButtonSmsOtp = phoneNumberButtonSmsOtp;
        this.phoneNumberButtonSmsOtp2 = phoneNumberButtonSmsOtp2;
        this.phoneNumberButtonBackOtp = phoneNumberButtonBackOtp;
        this.customCustomFooterView = customCustomFooterView;
        this.divider = divider;
        this.divider2 = divider2;
        this.dropdownCheckCustomCustomer = dropdownCheckCustomCustomer;
        this.nrcFiled = nrcFiled;
        this.otpNumber = otpNumber;
        this.extraContainer = extraContainer;
        this.dropdownCheckLeaveCustomer = dropdownCheckLeaveCustomer;
        this.dropdownCheckReturnVoucher = dropdownCheckReturnVoucher;
        this.rootView = rootView;
        this.relativeContainer = relativeContainer;
        this.nrcColorDivider = nrcColorDivider;
        this.dropdownRecyclerCustomCustomer = dropdownRecyclerCustomCustomer;
        this.phoneNumberFieldOtp = phoneNumberFieldOtp;
        this.nrcColorDivider2 = nrcColorDivider2;
        this.phoneNumberButtonSmsOtpNonIcon = phoneNumberButtonSmsOtpNonIcon;
        this.dropdownTextViewCustomerCustom = dropdownTextViewCustomerCustom;
        this.dropdownTextViewCustomerLeave = dropdownTextViewCustomerLeave;
        this.dropdownTextViewVariant = dropdownTextViewVariant;
        this.phoneNumberButtonSmsOtpNonIcon2 = phoneNumberButtonSmsOtpNonIcon2;
        this.dropdownTextViewWay = dropdownTextViewWay;
        this.nationTextFiled = nationTextFiled;
        this.extraView = extraView;
        // The alias assignments only copy constructor parameters, so their order among themselves
        // and relative to the shared fields does not matter.
        this.imageOne = phoneNumberButtonSmsOtp;
        this.imageTwo = phoneNumberButtonSmsOtp2;
        this.viewFive = nrcFiled;
        this.groupOne = otpNumber;
        this.groupTwo = extraContainer;
        this.layoutTitleRecent = dropdownCheckReturnVoucher;
        this.loadingLayout = rootView;
        this.relativeRoot = relativeContainer;
        this.viewEight = nrcColorDivider;
        this.recyclerList = dropdownRecyclerCustomCustomer;
        this.viewNine = phoneNumberFieldOtp;
        this.viewTen = nrcColorDivider2;
        this.viewEleven = phoneNumberButtonSmsOtpNonIcon;
        this.textThree = dropdownTextViewVariant;
        // textSix keeps the AutoCompleteTextView type that phoneNumberButtonSmsOtpNonIcon2 loses
        // in its TextView field.
        this.textSix = phoneNumberButtonSmsOtpNonIcon2;
    }

}
