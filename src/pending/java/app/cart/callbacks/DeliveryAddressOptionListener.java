/*
 * Click handler for DeliveryAddressFragment with three behaviours chosen by kind. Kind 0 calls h
 * on the controller obtained from NavigationHelper.findNavController for the fragment. Kind 1
 * sends the view model's updateProductCart, passing DeliveryAddressObserver kind 0 with the
 * result. It then resets the selected city and town to blank objects and clears isDirty. Any other
 * kind selects the Other label in the same way the Home and Work listeners select theirs, storing
 * "Other" as the label type.
 */
package app.cart.callbacks;

import android.view.View;

import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.ui.cart.DeliveryAddressFragment;
import com.jalroza.futuremall.R;

import app.ui.binding.DeliveryAddressBinding;
import app.order2.CheckoutViewModel;
import checks.NullChecks;
import colors.ColorCompat;
import app.callbacks.NavigationHelper;

import java.util.Objects;

public final class DeliveryAddressOptionListener implements View.OnClickListener {
    /**
     * Zero navigates, one refreshes the cart and resets the selections, and any other value picks
     * the Other label.
     */
    public final int kind;
    public final DeliveryAddressFragment fragment;

    public DeliveryAddressOptionListener(DeliveryAddressFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DeliveryAddressFragment this$0 = this.fragment;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                NavigationHelper.findNavController(this$0).h();
                return;
            case 1:
                DeliveryAddressFragment this$02 = this.fragment;
                NullChecks.checkNotNullParameter(this$02, "this$0");
                // The cart update is only started here; the resets below run at once, not when its
                // result arrives.
                this$02.getViewModel().updateProductCart().f(this$02.Q0(), new DeliveryAddressObserver(this$02, 0));
                CheckoutViewModel viewModel = this$02.getViewModel();
                Objects.requireNonNull(viewModel);
                // The blank city has id 0, so the save branches treat it as no city chosen until
                // the user picks one again.
                viewModel.selectedCity = new City(0, null, 0, null, null, 31, null);
                CheckoutViewModel viewModel2 = this$02.getViewModel();
                Objects.requireNonNull(viewModel2);
                viewModel2.selectedTown = new Town(0, 0, 0, null, 0, 0, null, 0.0, 0, 511, null);
                // The selections and dirty flag are cleared together, so a fresh form starts from
                // a clean state.
                this$02.getViewModel().isDirty = false;
                return;
            default:
                DeliveryAddressFragment this$03 = this.fragment;
                NullChecks.checkNotNullParameter(this$03, "this$0");
                // Binding is reread before every use and throws through throwUninitializedProperty
                // when null.
                DeliveryAddressBinding deliveryAddressBinding = this$03.binding;
                if (deliveryAddressBinding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding.homeLabel.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding2 = this$03.binding;
                if (deliveryAddressBinding2 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding2.workLabel.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding3 = this$03.binding;
                if (deliveryAddressBinding3 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding3.otherLabel.setSelected(true);
                DeliveryAddressBinding deliveryAddressBinding4 = this$03.binding;
                if (deliveryAddressBinding4 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding4.homeIcon.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding5 = this$03.binding;
                if (deliveryAddressBinding5 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding5.workIcon.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding6 = this$03.binding;
                if (deliveryAddressBinding6 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding6.otherIcon.setSelected(true);
                DeliveryAddressBinding deliveryAddressBinding7 = this$03.binding;
                if (deliveryAddressBinding7 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding7.homeText.setTextColor(ColorCompat.getColor(this$03.u1(), R.color.default_text_color));
                DeliveryAddressBinding deliveryAddressBinding8 = this$03.binding;
                if (deliveryAddressBinding8 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding8.workText.setTextColor(ColorCompat.getColor(this$03.u1(), R.color.default_text_color));
                DeliveryAddressBinding deliveryAddressBinding9 = this$03.binding;
                if (deliveryAddressBinding9 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                // Only otherText is coloured colorBlack; home and work fall back to
                // default_text_color.
                deliveryAddressBinding9.otherText.setTextColor(ColorCompat.getColor(this$03.u1(), R.color.colorBlack));
                // The save branch of DeliveryAddressClickListener reads this labelType, trimmed,
                // as the request's label name.
                this$03.labelType = "Other";
                this$03.getViewModel().selectedAddress.setLabelName(this$03.labelType);
                return;
        }
    }
}
