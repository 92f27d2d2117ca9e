/*
 * Collects the password change form's views, passed in by the caller and held in public final
 * fields, with the scroll view as root. The back control arrives as a whole nested CardBinding
 * rather than a view, so code reaches it through includeBack's own fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_change_password. ChangePasswordFragment looks its views up inline and
 * calls this constructor; the back button is an included bare ImageView (a CardBinding).
 */
public final class ChangePasswordBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final CheckBox agreeCheckBox;
    public final Button changePasswordButton;
    public final TextInputEditText confirmPasswordEditText;
    public final TextInputLayout confirmPasswordTIL;
    /**
     * A binding, not a View: the caller builds it before this one and passes it whole.
     */
    public final CardBinding includeBack;
    public final TextInputEditText newPasswordEditText;
    public final TextInputLayout newPasswordTIL;
    public final TextInputEditText oldPasswordEditText;
    public final TextInputLayout oldPasswordTIL;
    public final TextView passwordConstrain1TextView;
    public final TextView tvTermPrivacy;

    /**
     * The three password pairs come alphabetically, confirm then new then old, each edit text
     * before its layout. All six share just two types, so passing them in screen order still
     * compiles and wires, for example, the old password box to the confirm field.
     */
    public ChangePasswordBinding(NestedScrollView rootView, CheckBox agreeCheckBox, Button changePasswordButton,
                                 TextInputEditText confirmPasswordEditText, TextInputLayout confirmPasswordTIL,
                                 CardBinding includeBack, TextInputEditText newPasswordEditText,
                                 TextInputLayout newPasswordTIL, TextInputEditText oldPasswordEditText,
                                 TextInputLayout oldPasswordTIL, TextView passwordConstrain1TextView,
                                 TextView tvTermPrivacy) {
        this.rootView = rootView;
        this.agreeCheckBox = agreeCheckBox;
        this.changePasswordButton = changePasswordButton;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.confirmPasswordTIL = confirmPasswordTIL;
        this.includeBack = includeBack;
        this.newPasswordEditText = newPasswordEditText;
        this.newPasswordTIL = newPasswordTIL;
        this.oldPasswordEditText = oldPasswordEditText;
        this.oldPasswordTIL = oldPasswordTIL;
        this.passwordConstrain1TextView = passwordConstrain1TextView;
        this.tvTermPrivacy = tvTermPrivacy;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
