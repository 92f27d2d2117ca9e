package app.listeners;

import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.jalroza.centrailized.language.ChooseLanguageActivity;
import com.jalroza.centrailized.ui.profile.ChangePasswordFragment;
import com.jalroza.futuremall.R;

import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.ChooseLanguageBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checked-change handler for two screens. Type 0 expects a ChooseLanguageActivity and handles the
 * English button. Any other type expects a ChangePasswordFragment. A target of the wrong class
 * throws ClassCastException.
 */
public final class LanguagePasswordCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                ChooseLanguageActivity chooseLanguageActivity = (ChooseLanguageActivity) this.target;
                ChooseLanguageActivity.Companion companion = ChooseLanguageActivity.Companion;
                Intrinsics.checkNotNullParameter(chooseLanguageActivity, "this$0");
                // Turning the button off is ignored. Clearing the Zawgyi and Unicode buttons fires
                // their listeners with false, so they return without clearing anything back.
                if (isChecked) {
                    ChooseLanguageBinding binding = chooseLanguageActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RadioButton) binding.rbZawgyi).setChecked(false);
                    ChooseLanguageBinding binding2 = chooseLanguageActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RadioButton) binding2.rbUnicode).setChecked(false);
                    ChooseLanguageBinding binding3 = chooseLanguageActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The Continue label follows the chosen language and is set on every
                    // selection.
                    binding3.btnContinue.setText(chooseLanguageActivity.getString(R.string.continueTxt_eng));
                    return;
                }
                return;
            default:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.target;
                int defaultValue = ChangePasswordFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                ChangePasswordBinding binding4 = changePasswordFragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button changePasswordButton = binding4.changePasswordButton;
                Intrinsics.checkNotNullExpressionValue(changePasswordButton, "binding.changePasswordButton");
                // Runs on every change, checked or not, so the submit button is re-evaluated each
                // time the box flips. What it decides is up to updateSubmitButton.
                changePasswordFragment.updateSubmitButton(changePasswordButton);
                return;
        }
    }

    public LanguagePasswordCheckedListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
