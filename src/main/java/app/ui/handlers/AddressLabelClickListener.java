/*
 * Click handler for the address form of ChangeAddressFragment, whose behaviour is picked by an
 * integer passed in at construction. Action 0 reloads the city list and resets the city and town
 * selection held in the selection view model. Any other value marks the "Work" label as chosen, in
 * both the views and the address view model.
 */
package app.ui.handlers;

import androidx.core.content.ContextCompat;
import android.view.View;

import app.order2.AccountViewModel;
import app.order2.AddressSelectViewModel;

import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment;
import com.jalroza.futuremall.R;

public final class AddressLabelClickListener implements View.OnClickListener {

    /**
     * 0 selects the reset branch; every other value takes the "Work" branch.
     */
    public final int action;
    public final ChangeAddressFragment fragment;

    public AddressLabelClickListener(ChangeAddressFragment changeAddressFragment, int action) {
        this.action = action;
        this.fragment = changeAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int initialState = ChangeAddressFragment.INITIAL_STATE;
                ChangeAddressFragment changeAddressFragment = this.fragment;
                // Starts the city list load, then clears the previous choice so stale city and
                // town values are not reused.
                changeAddressFragment.loadCityList();
                AddressSelectViewModel addressSelectViewModel = changeAddressFragment.getSelectionViewModel();
                // New City and Town objects replace the old selections rather than mutating them,
                // so lists holding the old objects are left untouched.
                City city = new City();
                addressSelectViewModel.selectedCity = city;
                AddressSelectViewModel townSelectViewModel = changeAddressFragment.getSelectionViewModel();
                Town town = new Town();
                townSelectViewModel.selectedTown = town;
                // Marks towns as not loaded, since they belonged to the city just cleared.
                changeAddressFragment.getSelectionViewModel().isTownLoaded = false;
                return;
            }
            default: {
                int initialState = ChangeAddressFragment.INITIAL_STATE;
                ChangeAddressFragment changeAddressFragment = this.fragment;
                // Selects only the Work label and icon and darkens only its text, so exactly one
                // of the three labels looks chosen.
                changeAddressFragment.binding.homeLabel.setSelected(false);
                changeAddressFragment.binding.workLabel.setSelected(true);
                changeAddressFragment.binding.otherLabel.setSelected(false);
                changeAddressFragment.binding.homeIcon.setSelected(false);
                changeAddressFragment.binding.workIcon.setSelected(true);
                changeAddressFragment.binding.otherIcon.setSelected(false);
                changeAddressFragment.binding.homeText.setTextColor(ContextCompat.getColor(changeAddressFragment.requireContext(), R.color.default_text_color));
                changeAddressFragment.binding.workText.setTextColor(ContextCompat.getColor(changeAddressFragment.requireContext(), R.color.colorBlack));
                changeAddressFragment.binding.otherText.setTextColor(ContextCompat.getColor(changeAddressFragment.requireContext(), R.color.default_text_color));
                // selectedLabel is what AddressSubmitClickListener later puts into the create or
                // update request; it is also copied into the selected address here.
                changeAddressFragment.selectedLabel = "Work";
                AccountViewModel accountViewModel = changeAddressFragment.getAddressViewModel();
                String label = changeAddressFragment.selectedLabel;
                accountViewModel.selectedAddress.setLabelName(label);
                return;
            }
        }
    }
}
