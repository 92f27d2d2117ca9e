/*
 * Keeps the registration form's views, as looked up by the caller, behind one object under a
 * NestedScrollView root. It holds five input rows, each a TextInputLayout with its
 * TextInputEditText, plus the date row, the profile image with its edit icon, the agree box, the
 * register button and the terms text.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of fragment_register_mypet. RegisterFragment looks each view up itself and calls this
 * constructor.
 */
public final class RegisterBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot, which returns it typed as NestedScrollView.
     */
    private final NestedScrollView rootView;
    public final CheckBox agreeCheckBox;
    /**
     * Each text input comes as a pair: the EditText holds the text, and the matching
     * TextInputLayout is the wrapper where error and hint are set.
     */
    public final TextInputEditText confirmPasswordEditText;
    public final TextInputLayout confirmPasswordTIL;
    public final ConstraintLayout dateContainer;
    public final TextInputEditText dobEditText;
    public final TextInputLayout dobTIL;
    public final ImageView editImage;
    public final ImageView imgArrowBack;
    public final ImageView ivDobDate;
    public final TextInputEditText nameEditText;
    public final TextInputLayout nameTIL;
    public final TextInputEditText passwordEditText;
    public final TextInputLayout passwordTIL;
    public final TextInputEditText phoneNumberEditText;
    public final TextInputLayout phoneNumberTIL;
    public final CircleImageView profileImage;
    public final Button registerButton;
    public final TextView tvTermPrivacyRegister;

    /**
     * Arguments come in alphabetical order of the view names, so in each pair the EditText
     * precedes its TextInputLayout. The pairs alternate the same two types, so handing
     * passwordEditText where phoneNumberEditText belongs still compiles and only misroutes input
     * at run time. The three ImageViews after dobTIL carry the same risk.
     */
    public RegisterBinding(NestedScrollView rootView, CheckBox agreeCheckBox,
            TextInputEditText confirmPasswordEditText, TextInputLayout confirmPasswordTIL,
            ConstraintLayout dateContainer, TextInputEditText dobEditText, TextInputLayout dobTIL,
            ImageView editImage, ImageView imgArrowBack, ImageView ivDobDate,
            TextInputEditText nameEditText, TextInputLayout nameTIL,
            TextInputEditText passwordEditText, TextInputLayout passwordTIL,
            TextInputEditText phoneNumberEditText, TextInputLayout phoneNumberTIL,
            CircleImageView profileImage, Button registerButton, TextView tvTermPrivacyRegister) {
        this.rootView = rootView;
        this.agreeCheckBox = agreeCheckBox;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.confirmPasswordTIL = confirmPasswordTIL;
        this.dateContainer = dateContainer;
        this.dobEditText = dobEditText;
        this.dobTIL = dobTIL;
        this.editImage = editImage;
        this.imgArrowBack = imgArrowBack;
        this.ivDobDate = ivDobDate;
        this.nameEditText = nameEditText;
        this.nameTIL = nameTIL;
        this.passwordEditText = passwordEditText;
        this.passwordTIL = passwordTIL;
        this.phoneNumberEditText = phoneNumberEditText;
        this.phoneNumberTIL = phoneNumberTIL;
        this.profileImage = profileImage;
        this.registerButton = registerButton;
        this.tvTermPrivacyRegister = tvTermPrivacyRegister;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
