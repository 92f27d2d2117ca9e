/*
 * Handles clicks on the add/change address screen, with the behavior picked by the mode given at
 * construction. Mode 0 closes the host activity. Every other mode marks Home as the address type
 * by updating the label, icon and text views and storing "Home" in the fragment's screenName,
 * which SaveAddressObserver later passes into the delivery address request.
 */
package app.registration;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment;
import com.jalroza.futuremall.R;

import app.ui.binding.DeliveryAddressBinding;

public final class AddressClickListener implements View.OnClickListener{
    public final AddAndChangeAddressFragment fragment;
    /**
     * Only this value gets its own case in onClick; any other mode falls through to the Home
     * selection branch.
     */
    private static final int GO_BACK_PAGE=0;

    public final int mode;

    public AddressClickListener(AddAndChangeAddressFragment fragment, int mode){
        this.fragment=fragment;
        this.mode=mode;

    }
    @Override
    public final void onClick(View view) {
        switch (mode){
            case GO_BACK_PAGE:
                fragment.requireActivity().finish();
                break;
            default:
                // select "Home" as the address type
                DeliveryAddressBinding deliveryAddressBinding=fragment.binding;
                // Selection is exclusive across the three types: Home is selected and Work and
                // Other are cleared, so the three setters in each row must stay together.
                deliveryAddressBinding.homeLabel.setSelected(true);
                deliveryAddressBinding = fragment.binding;
                deliveryAddressBinding.workLabel.setSelected(false);
                deliveryAddressBinding = fragment.binding;
                deliveryAddressBinding.otherLabel.setSelected(false);

                deliveryAddressBinding = fragment.binding;
                deliveryAddressBinding.homeIcon.setSelected(true);
                deliveryAddressBinding = fragment.binding;
                deliveryAddressBinding.workIcon.setSelected(false);
                deliveryAddressBinding = fragment.binding;
                deliveryAddressBinding.otherIcon.setSelected(false);

                deliveryAddressBinding = fragment.binding;
                // Colors are resolved through requireContext, so this runs only while the fragment
                // is attached; the chosen type gets colorBlack and the other two get the default
                // text color.
                deliveryAddressBinding.homeText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorBlack));
                deliveryAddressBinding = fragment.binding;
                deliveryAddressBinding.workText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.default_text_color));
                deliveryAddressBinding = fragment.binding;
                deliveryAddressBinding.otherText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.default_text_color));
                fragment.screenName="Home";
        }
    }
}
