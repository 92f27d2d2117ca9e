/*
 * Binds the forgot-password screen, whose views can come from either of two layouts, marked by
 * variant 0 or 1. Fields are typed as View, ViewGroup or TextView, wide enough to accept both
 * layouts' concrete types, and each constructor sets variant to match the types it takes. The
 * static inflate builds only the variant-0 form from fragment_forgot_password, with a
 * NestedScrollView root. It looks up fifteen child views in order and throws a
 * NullPointerException naming the first one missing. getRoot then uses variant to choose between
 * the scroll view and phoneLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.futuremall.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ForgotPasswordBinding implements ViewBinding {
  // Which of the merged layouts this binding holds
  public final int variant;

  /**
   * Holds the root in variant 1. In variant 0 it holds the view found under R.id.rlPhone.
   */
  @NonNull
  public final RelativeLayout phoneLayout;

  /**
   * Holds a NestedScrollView root in variant 0 but a ConstraintLayout in variant 1, hence the
   * ViewGroup type.
   */
  @NonNull
  public final ViewGroup scrollRoot;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageLock;

  /**
   * Holds a Button in variant 0 and an ImageView in variant 1, so only View methods can be used
   * without a variant check.
   */
  @NonNull
  public final View confirmedButton;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Holds a Button in variant 0 and a LinearLayout in variant 1.
   */
  @NonNull
  public final View rlForgetPasswordButton;

  @NonNull
  public final TextView forgetPasswordButton;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView phoneCodeText;

  @NonNull
  public final TextView phoneCodeMyanText;

  @NonNull
  public final TextView secondLabelText;

  /**
   * Can be typed as TextView because variant 0 passes a TextInputEditText, which extends TextView;
   * variant 1 passes a plain TextView.
   */
  @NonNull
  public final TextView emailOrPhoneNoEditText;

  /**
   * Holds a TextInputLayout in variant 0 and a TextView in variant 1, which share only the View
   * type.
   */
  @NonNull
  public final View emailOrPhoneNoTil;

  /**
   * Holds a RelativeLayout in variant 0 and a TextView in variant 1.
   */
  @NonNull
  public final View toolBarLayout;

  /**
   * Holds any View in variant 0 and a TextView in variant 1.
   */
  @NonNull
  public final View viewPhone;

  /**
   * This overload is chosen when the first argument is a RelativeLayout, and it sets variant to 1.
   */
  public ForgotPasswordBinding(@NonNull RelativeLayout phoneLayout,
      @NonNull ConstraintLayout scrollRoot, @NonNull ImageView imageBack,
      @NonNull ImageView imageLock, @NonNull ImageView confirmedButton,
      @NonNull LinearLayout titleLayout, @NonNull LinearLayout rlForgetPasswordButton,
      @NonNull TextView forgetPasswordButton, @NonNull TextView passwordText,
      @NonNull TextView phoneCodeText, @NonNull TextView phoneCodeMyanText,
      @NonNull TextView secondLabelText, @NonNull TextView emailOrPhoneNoEditText,
      @NonNull TextView emailOrPhoneNoTil, @NonNull TextView toolBarLayout,
      @NonNull TextView viewPhone) {
    this.variant = 1;
    this.phoneLayout = phoneLayout;
    this.scrollRoot = scrollRoot;
    this.imageBack = imageBack;
    this.imageLock = imageLock;
    this.confirmedButton = confirmedButton;
    this.titleLayout = titleLayout;
    this.rlForgetPasswordButton = rlForgetPasswordButton;
    this.forgetPasswordButton = forgetPasswordButton;
    this.passwordText = passwordText;
    this.phoneCodeText = phoneCodeText;
    this.phoneCodeMyanText = phoneCodeMyanText;
    this.secondLabelText = secondLabelText;
    this.emailOrPhoneNoEditText = emailOrPhoneNoEditText;
    this.emailOrPhoneNoTil = emailOrPhoneNoTil;
    this.toolBarLayout = toolBarLayout;
    this.viewPhone = viewPhone;
  }

  /**
   * This overload is chosen when the first argument is a NestedScrollView, and it is the one
   * inflate calls. It sets variant to 0.
   */
  public ForgotPasswordBinding(@NonNull NestedScrollView scrollRoot,
      @NonNull Button confirmedButton, @NonNull TextInputEditText emailOrPhoneNoEditText,
      @NonNull TextInputLayout emailOrPhoneNoTil, @NonNull TextView forgetPasswordButton,
      @NonNull ImageView imageBack, @NonNull ImageView imageLock,
      @NonNull LinearLayout titleLayout, @NonNull Button rlForgetPasswordButton,
      @NonNull RelativeLayout phoneLayout, @NonNull RelativeLayout toolBarLayout,
      @NonNull TextView passwordText, @NonNull TextView phoneCodeText,
      @NonNull TextView phoneCodeMyanText, @NonNull TextView secondLabelText,
      @NonNull View viewPhone) {
    this.variant = 0;
    this.scrollRoot = scrollRoot;
    this.confirmedButton = confirmedButton;
    this.emailOrPhoneNoEditText = emailOrPhoneNoEditText;
    this.emailOrPhoneNoTil = emailOrPhoneNoTil;
    this.forgetPasswordButton = forgetPasswordButton;
    this.imageBack = imageBack;
    this.imageLock = imageLock;
    this.titleLayout = titleLayout;
    this.rlForgetPasswordButton = rlForgetPasswordButton;
    this.phoneLayout = phoneLayout;
    this.toolBarLayout = toolBarLayout;
    this.passwordText = passwordText;
    this.phoneCodeText = phoneCodeText;
    this.phoneCodeMyanText = phoneCodeMyanText;
    this.secondLabelText = secondLabelText;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For variant 0, scrollRoot is cast back to NestedScrollView, which this variant's constructor
    // requires. Every other variant returns phoneLayout.
    switch (variant) {
      case 0:
        return (NestedScrollView) scrollRoot;
      default:
        return phoneLayout;
    }
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflating with false makes root the layout's own root, so the later NestedScrollView cast
    // applies to the inflated tree rather than to parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    int id;
    // The labeled block lets any failed lookup jump straight to the exception after it, with id
    // still naming the failing resource.
    missingId: {
      id = R.id.confirmedButton;
      Button confirmedButton = (Button) ViewBindings.findChildViewById(root, id);
      if (confirmedButton == null) {
        break missingId;
      }

      id = R.id.emailOrPhoneNoEditText;
      TextInputEditText emailOrPhoneNoEditText =
          (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (emailOrPhoneNoEditText == null) {
        break missingId;
      }

      // The resource ID is spelled emailOrPhoneNoTIL while the field is emailOrPhoneNoTil, so
      // renaming either one must keep this lookup matched to the layout.
      id = R.id.emailOrPhoneNoTIL;
      TextInputLayout emailOrPhoneNoTil = (TextInputLayout) ViewBindings.findChildViewById(root, id);
      if (emailOrPhoneNoTil == null) {
        break missingId;
      }

      id = R.id.forgetPasswordButton;
      TextView forgetPasswordButton = (TextView) ViewBindings.findChildViewById(root, id);
      if (forgetPasswordButton == null) {
        break missingId;
      }

      id = R.id.imgArrowBack;
      ImageView imgArrowBack = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgArrowBack == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.llTitleGp;
      LinearLayout llTitleGp = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llTitleGp == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root of another type raises ClassCastException only
      // after the first seven views are found; if one of those seven is missing, the missing-ID
      // exception is thrown instead.
      NestedScrollView scrollRoot = (NestedScrollView) root;
      id = R.id.rlForgetPasswordButton;
      Button rlForgetPasswordButton = (Button) ViewBindings.findChildViewById(root, id);
      if (rlForgetPasswordButton == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rlToolBar;
      RelativeLayout rlToolBar = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode;
      TextView tvPhoneCode = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneCodeMyan;
      TextView tvPhoneCodeMyan = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPhoneCodeMyan == null) {
        break missingId;
      }

      id = R.id.tvSecondLbl;
      TextView tvSecondLbl = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSecondLbl == null) {
        break missingId;
      }

      id = R.id.viewPhone;
      // Looked up as a plain View, so any widget type is accepted under this ID.
      View viewPhone = ViewBindings.findChildViewById(root, id);
      if (viewPhone == null) {
        break missingId;
      }

      // Arguments follow the variant-0 constructor's order, which differs from the field order.
      // For example, imgArrowBack goes to imageBack and rlPhone goes to phoneLayout.
      return new ForgotPasswordBinding(scrollRoot, confirmedButton, emailOrPhoneNoEditText,
          emailOrPhoneNoTil, forgetPasswordButton, imgArrowBack, ivLock, llTitleGp,
          rlForgetPasswordButton, rlPhone, rlToolBar, tvPassword, tvPhoneCode, tvPhoneCodeMyan,
          tvSecondLbl, viewPhone);
    }
    // Resolves the failed ID to its resource name, so the message says which view is absent from
    // the layout.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
