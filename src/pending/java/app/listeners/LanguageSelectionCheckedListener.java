package app.listeners;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.jalroza.centrailized.language.ChooseLanguageActivity;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.futuremall.R;

import app.ui.binding.CartFragmentBinding;
import app.ui.binding.ChooseLanguageBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checked-change handler shared by two screens. Type 0 expects a ChooseLanguageActivity as target
 * and any other type a CartFragment. A target of the wrong class fails its cast with
 * ClassCastException.
 */
public final class LanguageSelectionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                ChooseLanguageActivity chooseLanguageActivity = (ChooseLanguageActivity) this.target;
                ChooseLanguageActivity.Companion companion = ChooseLanguageActivity.Companion;
                Intrinsics.checkNotNullParameter(chooseLanguageActivity, "this$0");
                // Only a button turning on does anything. Unchecking the other two fires their
                // listeners with false, and those return at once, so the exchange ends after one
                // pass.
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
                    ((RadioButton) binding2.rbEnglish).setChecked(false);
                    ChooseLanguageBinding binding3 = chooseLanguageActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.btnContinue.setText(chooseLanguageActivity.getString(R.string.continueTxt_uni));
                    return;
                }
                return;
            default:
                CartFragment cartFragment = (CartFragment) this.target;
                boolean cartFlag = CartFragment.cartFlag;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                CartFragmentBinding cartFragmentBinding = cartFragment.binding;
                if (cartFragmentBinding != null) {
                    // The first option always takes the opposite of this box. Calling setChecked
                    // on a box already in that state notifies no listener, so two boxes that
                    // invert each other settle at once.
                    cartFragmentBinding.firstOptionCheckBox.setChecked(!isChecked);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    public LanguageSelectionCheckedListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
