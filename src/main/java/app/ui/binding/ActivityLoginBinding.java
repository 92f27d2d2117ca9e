/*
 * Groups the login screen's views into one object so the screen's code can reach them by field
 * instead of repeated lookups. The caller finds each view and passes it to the constructor, which
 * stores it unchanged in a public final field. getRoot then hands back the scrolling root to meet
 * the ViewBinding contract. Nothing here inflates or searches a layout, so every reference is only
 * as correct as the caller's lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of activity_login (the first commit's databinding.ObjectBinding names the same layout).
 * LoginActivity looks its views up itself and calls the constructor.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Public, so callers can use the scroll view directly as well as through getRoot; both give the
   * same object.
   */
  @NonNull
  public final NestedScrollView rootView;
  @NonNull
  public final TextInputEditText emailOrPhoneNoEditText;
  @NonNull
  public final TextInputLayout emailOrPhoneNoTIL;
  @NonNull
  public final LinearLayout facebookLoginButton;
  @NonNull
  public final TextView forgotPasswordTextView;
  @NonNull
  public final ImageView hkImg;
  @NonNull
  public final ImageView imgFBProfile;
  @NonNull
  public final ImageView imgFBProfileMc;
  @NonNull
  public final ImageView ivBackLogin;
  @NonNull
  public final FrameLayout layoutLogoutBtn;
  @NonNull
  public final Button loginButton;
  @NonNull
  public final RelativeLayout parentLoginView;
  @NonNull
  public final TextInputEditText passwordEditText;
  @NonNull
  public final TextInputLayout passwordTIL;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView registerTextView;
  @NonNull
  public final ImageView tempTitle;
  @NonNull
  public final TextView txtLoginNote;

  public ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText emailOrPhoneNoEditText, @NonNull TextInputLayout emailOrPhoneNoTIL,
      @NonNull LinearLayout facebookLoginButton, @NonNull TextView forgotPasswordTextView,
      @NonNull ImageView hkImg, @NonNull ImageView imgFBProfile, @NonNull ImageView imgFBProfileMc,
      @NonNull ImageView ivBackLogin, @NonNull FrameLayout layoutLogoutBtn,
      @NonNull Button loginButton, @NonNull RelativeLayout parentLoginView,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordTIL,
      @NonNull ProgressBar progressBar, @NonNull TextView registerTextView,
      @NonNull ImageView tempTitle, @NonNull TextView txtLoginNote) {
    this.rootView = rootView;
    this.emailOrPhoneNoEditText = emailOrPhoneNoEditText;
    this.emailOrPhoneNoTIL = emailOrPhoneNoTIL;
    this.facebookLoginButton = facebookLoginButton;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.hkImg = hkImg;
    this.imgFBProfile = imgFBProfile;
    this.imgFBProfileMc = imgFBProfileMc;
    this.ivBackLogin = ivBackLogin;
    this.layoutLogoutBtn = layoutLogoutBtn;
    this.loginButton = loginButton;
    this.parentLoginView = parentLoginView;
    this.passwordEditText = passwordEditText;
    this.passwordTIL = passwordTIL;
    this.progressBar = progressBar;
    this.registerTextView = registerTextView;
    this.tempTitle = tempTitle;
    this.txtLoginNote = txtLoginNote;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the stored root, so repeated calls yield the same instance.
    return rootView;
  }
}
