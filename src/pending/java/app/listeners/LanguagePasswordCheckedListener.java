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
            // case 0 (ChooseLanguageActivity) moved to app.listeners.ChooseLanguageClickListener.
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
