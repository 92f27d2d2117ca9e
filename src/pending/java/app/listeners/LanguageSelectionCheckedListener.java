/*
 * Checked-change listener in which every type takes the single default branch: a change on the
 * watched button sets the CartFragment's firstOptionCheckBox to the opposite state, so checking
 * the source unchecks that box and unchecking it checks the box. The target must be a CartFragment
 * with its binding assigned, or the cast or the binding read throws.
 */
package app.listeners;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.jalroza.centrailized.language.ChooseLanguageActivity;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.futuremall.R;

import app.ui.binding.CartFragmentBinding;
import app.ui.binding.ChooseLanguageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            // case 0 (ChooseLanguageActivity) moved to app.listeners.ChooseLanguageClickListener.
            default:
                CartFragment cartFragment = (CartFragment) this.target;
                boolean cartFlag = CartFragment.cartFlag;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                CartFragmentBinding cartFragmentBinding = cartFragment.binding;
                if (cartFragmentBinding != null) {
                    cartFragmentBinding.firstOptionCheckBox.setChecked(!isChecked);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    /**
     * Target is stored without a type and cast only when a change fires, so a wrong type shows up
     * on the first toggle and not here.
     */
    public LanguageSelectionCheckedListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
