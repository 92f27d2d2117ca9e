/*
 * Handles taps on the change-address screen, with the mode given at construction fixing which of
 * two actions runs. Mode 0 resets the form's address fields and puts fresh City and Town objects
 * into the shared selection view model. Any other mode marks the "Other" label, icon and text as
 * selected and copies that label onto the address held by the address view model. The listener
 * keeps no state beyond the fragment and the mode, and it writes directly into their fields.
 */
package app.ui.handlers;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment;
import com.jalroza.futuremall.R;

import app.order2.AddressSelectViewModel;
import app.ui.binding.DeliveryAddressBinding;

public final class ChangeAddressClickListener implements View.OnClickListener{
    public final ChangeAddressFragment fragment;
    /**
     * Chooses the branch in onClick: 0 takes the reset path, and every other value takes the label
     * path.
     */
    public final int mode;

    public ChangeAddressClickListener(ChangeAddressFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                // Clears the chosen city and township
                fragment.resetAddressFields();
                AddressSelectViewModel selectionViewModel = fragment.getSelectionViewModel();
                City city = new City();
                // New objects are stored rather than null, so later reads such as
                // TownListObserver's selectedTown.getId() still find an object.
                selectionViewModel.selectedCity = city;
                AddressSelectViewModel selectionViewModel2 = fragment.getSelectionViewModel();
                Town town = new Town();
                selectionViewModel2.selectedTown = town;
                // With this false, TownListObserver no longer keeps a stored town whose id is
                // non-zero; it selects the first town of the next list instead.
                fragment.getSelectionViewModel().isTownLoaded = false;
                return;
            }
            default: {
                // Marks the "Other" address label as the selected one
                DeliveryAddressBinding binding = fragment.binding;
                // Label, icon and text are set for all three rows together, so only the Other row
                // shows as selected.
                binding.homeLabel.setSelected(false);
                binding.workLabel.setSelected(false);
                binding.otherLabel.setSelected(true);
                binding.homeIcon.setSelected(false);
                binding.workIcon.setSelected(false);
                binding.otherIcon.setSelected(true);
                binding.homeText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.default_text_color));
                binding.workText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.default_text_color));
                binding.otherText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorBlack));
                // The label is kept on the fragment and also written into the selected address, so
                // both hold the same value.
                fragment.selectedLabel = "Other";
                fragment.getAddressViewModel().selectedAddress.setLabelName(fragment.selectedLabel);
                return;
            }
        }
    }
}
