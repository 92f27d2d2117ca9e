/*
 * Checked-change listener whose type picks the target. Type 1 treats it as a CartFragment and sets
 * secondOptionCheckBox to the opposite of the new state, the mirror of what
 * LanguageSelectionCheckedListener does to firstOptionCheckBox. Every other type, 0 included,
 * treats it as a RegisterFragment and lets updateRegisterButton refresh registerButton.
 */
package app.listeners;

import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.jalroza.centrailized.language.ChooseLanguageActivity;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.registration.RegisterFragment;
import com.jalroza.futuremall.R;

import app.ui.binding.CartFragmentBinding;
import app.ui.binding.ChooseLanguageBinding;
import databinding.RegisterBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MultiTargetCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final Object target;
    public final int type;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            // case 0 (ChooseLanguageActivity) moved to app.listeners.ChooseLanguageClickListener.
            case 1:
                CartFragment cartFragment = (CartFragment) this.target;
                boolean cartFlag = CartFragment.cartFlag;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                CartFragmentBinding cartFragmentBinding = cartFragment.binding;
                if (cartFragmentBinding != null) {
                    // Example: isChecked true leaves secondOptionCheckBox unchecked, and false
                    // checks it.
                    cartFragmentBinding.secondOptionCheckBox.setChecked(!isChecked);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                RegisterFragment registerFragment = (RegisterFragment) this.target;
                KProperty<Object>[] delegatedProperties = RegisterFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                // isChecked is not read on this path, so any toggle, on or off, triggers the same
                // button refresh.
                RegisterBinding registerBinding = registerFragment.binding;
                if (registerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button registerButton = registerBinding.registerButton;
                Intrinsics.checkNotNullExpressionValue(registerButton, "binding.registerButton");
                registerFragment.updateRegisterButton(registerButton);
                return;
        }
    }

    /**
     * Target is cast only when a change fires, so its type must agree with type: 1 needs a
     * CartFragment, and any other value needs a RegisterFragment.
     */
    public MultiTargetCheckedListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
