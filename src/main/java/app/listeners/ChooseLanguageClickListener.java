package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import com.jalroza.centrailized.language.ChooseLanguageActivity;
import com.jalroza.futuremall.R;

import app.ui.binding.ChooseLanguageBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for ChooseLanguageActivity. Type 0 selects the Zawgyi option; any other type
 * closes the activity.
 */
public final class ChooseLanguageClickListener implements View.OnClickListener {

    public final ChooseLanguageActivity activity;
    public final int type;

    public ChooseLanguageClickListener(ChooseLanguageActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ChooseLanguageActivity chooseLanguageActivity = this.activity;
                ChooseLanguageActivity.Companion companion = ChooseLanguageActivity.Companion;
                Intrinsics.checkNotNullParameter(chooseLanguageActivity, "this$0");
                // The other two buttons are cleared before rbZawgyi is checked, so the three stay
                // mutually exclusive by hand. Each setChecked call also fires any checked listener
                // set on that button.
                ChooseLanguageBinding binding = chooseLanguageActivity.binding;
                if (binding == null) {
                    // Reading binding before the activity assigns it throws
                    // UninitializedPropertyAccessException, so the throw after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) binding.rbUnicode).setChecked(false);
                ChooseLanguageBinding binding2 = chooseLanguageActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) binding2.rbEnglish).setChecked(false);
                ChooseLanguageBinding binding3 = chooseLanguageActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) binding3.rbZawgyi).setChecked(true);
                ChooseLanguageBinding binding4 = chooseLanguageActivity.binding;
                if (binding4 != null) {
                    binding4.btnContinue.setText(chooseLanguageActivity.getString(R.string.continueTxt_zg));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Activity currentActivity = this.activity;
                ChooseLanguageActivity.Companion companion2 = ChooseLanguageActivity.Companion;
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                // Any type other than 0 lands here, so a new type value closes the screen unless
                // it gets its own case.
                currentActivity.finish();
                return;
        }
    }
}
