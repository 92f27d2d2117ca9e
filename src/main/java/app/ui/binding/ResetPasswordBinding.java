/*
 * Binds the reset-password screen: two password fields with their input layouts and a reset
 * button, inside a NestedScrollView root. inflate builds the layout and hands it to bind. bind
 * looks up each required view and throws if any is absent, naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.futuremall.R;

/** Binding of fragment_reset_password (ResetPasswordFragment). */
public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;
  @NonNull
  public final TextInputEditText newPasswordEditText;
  @NonNull
  public final TextInputLayout newPasswordTIL;
  @NonNull
  public final TextInputEditText confirmPasswordEditText;
  @NonNull
  public final TextInputLayout confirmPasswordTIL;
  @NonNull
  public final Button resetButton;

  private ResetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText newPasswordEditText, @NonNull TextInputLayout newPasswordTIL,
      @NonNull TextInputEditText confirmPasswordEditText,
      @NonNull TextInputLayout confirmPasswordTIL, @NonNull Button resetButton) {
    this.rootView = rootView;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordTIL = newPasswordTIL;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordTIL = confirmPasswordTIL;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the scroll view itself rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first view that was not found. The checks run in field order: with both
    // password fields missing, the message names newPasswordEditText.
    missingId: {
      id = R.id.newPasswordEditText;
      TextInputEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }
      id = R.id.newPasswordTIL;
      TextInputLayout newPasswordTIL = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTIL == null) {
        break missingId;
      }
      id = R.id.confirmPasswordEditText;
      TextInputEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }
      id = R.id.confirmPasswordTIL;
      TextInputLayout confirmPasswordTIL = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTIL == null) {
        break missingId;
      }
      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }
      // Reached only when all five views were found. The root must be a NestedScrollView or the
      // cast throws ClassCastException.
      return new ResetPasswordBinding((NestedScrollView) rootView, newPasswordEditText,
          newPasswordTIL, confirmPasswordEditText, confirmPasswordTIL, resetButton);
    }
    // getResourceName turns the integer ID left in id into its readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
