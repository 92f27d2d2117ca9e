/*
 * Fills the township chooser when a town list arrives for the address form. The Resource's status
 * ordinal 0 carries a TownData, ordinal 1 carries an error shown in a snackbar, and other ordinals
 * are ignored. On data it stores the list on the fragment and in the selection view model, shows
 * or hides the chooser by region code, then decides which town is selected and displayed. That
 * decision reads shared state: selectedTown's id, the isTownLoaded flag that
 * ChangeAddressClickListener clears, and the fragment's callFor and selectedTownship. A null or
 * empty list shows a fixed text and sets isInitialized to true.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.model.response.TownData;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import app.order2.AddressSelectViewModel;
import app.ui.binding.DeliveryAddressBinding;

public final class TownListObserver implements Observer {
    public final ChangeAddressFragment fragment;
    /**
     * Region the list belongs to; it is used only for the chooser's visibility and the log line.
     */
    public final int regionCode;

    public TownListObserver(ChangeAddressFragment fragment, int regionCode) {
        this.fragment = fragment;
        this.regionCode = regionCode;
    }

    @Override
    public final void onChanged(Object t) {
        ChangeAddressFragment fragment = this.fragment;
        int regionCode = this.regionCode;
        Resource resource = (Resource) t;

        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                DeliveryAddressBinding binding = fragment.binding;
                // -1 is Snackbar.LENGTH_SHORT, and String.valueOf prints a null message as "null".
                Snackbar.make(binding.scrollView, String.valueOf(resource.getErrorMsg()), -1).show();
                return;
            }
            return;
        }

        // Stored before the empty check, so the fragment holds the latest response even when it
        // has no towns.
        fragment.townList = (TownData) resource.getData();
        Log.i("TASDFADFAFAD", "onCreateView: " + regionCode + " " + fragment.getAddressViewModel().selectedAddress.getCityId());

        DeliveryAddressBinding binding2 = fragment.binding;
        View townshipText = binding2.townshipText;
        boolean hasTowns = true;
        // The township chooser is only shown for these two regions
        townshipText.setVisibility(regionCode == 260 || regionCode == 104 ? 0 : 8);

        Collection townList = fragment.townList.getTownList();
        // A null list counts as empty, so both cases take the no-towns branch at the end.
        if (townList == null || townList.isEmpty()) {
            hasTowns = false;
        }
        if (hasTowns) {
            // Cleared here and set back to true only in the no-towns branch.
            fragment.isInitialized = false;
            AddressSelectViewModel selectionViewModel = fragment.getSelectionViewModel();
            ArrayList<Town> towns = fragment.townList.getTownList();
            selectionViewModel.towns = towns;

            // With a selectedTown id of 0, the town is picked from callFor and selectedTownship; a
            // non-zero id goes to the isTownLoaded check further down.
            if (fragment.getSelectionViewModel().selectedTown.getId() == 0) {
                String callFor = fragment.callFor;
                // Objects.equals accepts a null callFor; a value other than "add" or "edit" leaves
                // the selection and the text unchanged.
                if (Objects.equals(callFor, "add")) {
                    boolean hasSelectedTownship = fragment.selectedTownship.length() > 0;
                    if (hasSelectedTownship) {
                        int size = ((TownData) resource.getData()).getTownList().size();
                        int i = 0;
                        // Linear search by exact name, where the first match wins; for towns A, B,
                        // C and selectedTownship "B", the loop stops at i = 1 and B becomes
                        // selectedTown. If nothing matches, the id-0 town stays selected and its
                        // name is shown.
                        while (true) {
                            if (i >= size) {
                                break;
                            }
                            if (Objects.equals(((Town) ((TownData) resource.getData()).getTownList().get(i)).getName(), fragment.selectedTownship)) {
                                AddressSelectViewModel selectionViewModel2 = fragment.getSelectionViewModel();
                                Town town = ((TownData) resource.getData()).getTownList().get(i);
                                selectionViewModel2.selectedTown = town;
                                break;
                            }
                            i++;
                        }
                        DeliveryAddressBinding binding3 = fragment.binding;
                        TextView tvChooseTownship = binding3.townshipText;
                        Town town2 = fragment.getSelectionViewModel().selectedTown;
                        tvChooseTownship.setText(town2.getName());
                    } else {
                        // With no saved township name, the first town of the list is chosen.
                        AddressSelectViewModel selectionViewModel3 = fragment.getSelectionViewModel();
                        Town town3 = fragment.townList.getTownList().get(0);
                        selectionViewModel3.selectedTown = town3;

                        DeliveryAddressBinding binding4 = fragment.binding;
                        binding4.townshipText.setText(fragment.townList.getTownList().get(0).getName());
                    }
                } else if (Objects.equals(callFor, "edit")) {
                    // Same steps as the add branch: match the saved name, otherwise fall back to
                    // the first town.
                    boolean hasSelectedTownship = fragment.selectedTownship.length() > 0;
                    if (hasSelectedTownship) {
                        int size2 = ((TownData) resource.getData()).getTownList().size();
                        int i = 0;
                        while (true) {
                            if (i >= size2) {
                                break;
                            }
                            if (Objects.equals(((Town) ((TownData) resource.getData()).getTownList().get(i)).getName(), fragment.selectedTownship)) {
                                AddressSelectViewModel selectionViewModel4 = fragment.getSelectionViewModel();
                                Town town4 = ((TownData) resource.getData()).getTownList().get(i);
                                selectionViewModel4.selectedTown = town4;
                                break;
                            }
                            i++;
                        }

                        DeliveryAddressBinding binding5 = fragment.binding;
                        binding5.townshipText.setText(fragment.getSelectionViewModel().selectedTown.getName());
                    } else {
                        AddressSelectViewModel selectionViewModel5 = fragment.getSelectionViewModel();
                        Town town5 = fragment.townList.getTownList().get(0);
                        selectionViewModel5.selectedTown = town5;

                        DeliveryAddressBinding binding6 = fragment.binding;
                        binding6.townshipText.setText(fragment.townList.getTownList().get(0).getName());
                    }
                }
            } else if (fragment.getSelectionViewModel().isTownLoaded) {
                DeliveryAddressBinding binding7 = fragment.binding;
                binding7.townshipText.setText(fragment.getSelectionViewModel().selectedTown.getName());
            } else {
                // Otherwise the non-zero selection is replaced by the first town of the new list.
                AddressSelectViewModel selectionViewModel6 = fragment.getSelectionViewModel();
                Town town6 = fragment.townList.getTownList().get(0);
                selectionViewModel6.selectedTown = town6;

                DeliveryAddressBinding binding8 = fragment.binding;
                binding8.townshipText.setText(fragment.townList.getTownList().get(0).getName());
            }
        } else {
            DeliveryAddressBinding binding9 = fragment.binding;
            // Fixed placeholder text for the no-towns case.
            binding9.townshipText.setText("\u1019\u103c\u102d\u102f\u1037\u1014\u101a\u103a\u1019\u101b\u103e\u102d\u1015\u102b");
            // Set only on this path; the non-empty path clears it above.
            fragment.isInitialized = true;
        }
    }
}
