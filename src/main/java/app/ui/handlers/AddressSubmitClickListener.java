/*
 * Click handler for the address form of ChangeAddressFragment, whose behaviour is picked by an
 * integer passed in at construction. Action 0 marks "Home" as the chosen label. Any other value
 * validates the form in order: city chosen, then township where the city needs one, then a
 * non-empty address. If all pass, it creates or updates the delivery address according to the
 * fragment's callFor. The response is observed on the fragment's view lifecycle through
 * ResultHandler or ResultObserver; failed checks show a toast instead.
 */
package app.ui.handlers;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import app.observers.ResultHandler;
import app.observers.ResultObserver;
import app.order2.AccountViewModel;
import app.util.ToastUtils;

import com.jalroza.centrailized.model.request.CreateDeliAddressReq;
import com.jalroza.centrailized.model.request.UpdateUserDeliAddressReq;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment;
import com.jalroza.futuremall.R;

import java.util.Objects;

public final class AddressSubmitClickListener implements View.OnClickListener {

    /**
     * 0 selects the Home branch; every other value takes the submit branch.
     */
    public final int action;
    public final ChangeAddressFragment fragment;

    public AddressSubmitClickListener(ChangeAddressFragment changeAddressFragment, int action) {
        this.action = action;
        this.fragment = changeAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int initialState = ChangeAddressFragment.INITIAL_STATE;
                ChangeAddressFragment changeAddressFragment = this.fragment;
                // Selects only the Home label and icon and darkens only its text, so exactly one
                // of the three labels looks chosen.
                changeAddressFragment.binding.homeLabel.setSelected(true);
                changeAddressFragment.binding.workLabel.setSelected(false);
                changeAddressFragment.binding.otherLabel.setSelected(false);
                changeAddressFragment.binding.homeIcon.setSelected(true);
                changeAddressFragment.binding.workIcon.setSelected(false);
                changeAddressFragment.binding.otherIcon.setSelected(false);
                changeAddressFragment.binding.homeText.setTextColor(ContextCompat.getColor(changeAddressFragment.requireContext(), R.color.colorBlack));
                changeAddressFragment.binding.workText.setTextColor(ContextCompat.getColor(changeAddressFragment.requireContext(), R.color.default_text_color));
                changeAddressFragment.binding.otherText.setTextColor(ContextCompat.getColor(changeAddressFragment.requireContext(), R.color.default_text_color));
                changeAddressFragment.selectedLabel = "Home";
                AccountViewModel accountViewModel = changeAddressFragment.getAddressViewModel();
                String label = changeAddressFragment.selectedLabel;
                accountViewModel.selectedAddress.setLabelName(label);
                return;
            }
            default: {
                int initialState = ChangeAddressFragment.INITIAL_STATE;
                ChangeAddressFragment changeAddressFragment = this.fragment;
                // Both conditions must hold: the city text differs from the placeholder and the
                // selected city id is non-zero; otherwise the city toast is shown.
                if (!Objects.equals(changeAddressFragment.binding.cityText.getText(), "Select City") && changeAddressFragment.getSelectionViewModel().selectedCity.getId() != 0) {
                    // Cities 260 and 104 also need a township
                    if ((changeAddressFragment.getSelectionViewModel().selectedCity.getId() != 260 && changeAddressFragment.getSelectionViewModel().selectedCity.getId() != 104 || changeAddressFragment.getSelectionViewModel().selectedTown.getId() != 0) && (changeAddressFragment.getSelectionViewModel().selectedCity.getId() != 260 && changeAddressFragment.getSelectionViewModel().selectedCity.getId() != 104 || changeAddressFragment.getSelectionViewModel().selectedTown.getId() != 0)) {
                        CharSequence addressText = changeAddressFragment.binding.addressInput.getText();
                        // An empty address sends nothing. The message depends on the language
                        // flags, checked in order englishEnabled, unicodeEnabled, zawgyiEnabled;
                        // if none is set, no toast appears.
                        if (addressText.length() > 0) {
                            // a copy: the chosen town is an element of the town list the pickers share
                            Town town = changeAddressFragment.getSelectionViewModel().selectedTown;
                            // Because the town is replaced by a copy, the name and id changes
                            // below alter only the request data and not the shared list entry.
                            changeAddressFragment.getSelectionViewModel().selectedTown = town.copy(town.getCityId(), town.getDeliveryServiceId(), town.getDeliveryServiceTimeId(), town.getDescription(), town.getFromEstDeliveryDay(), town.getId(), town.getName(), town.getServiceAmount(), town.getToEstDeliveryDay());
                            String callFor = changeAddressFragment.callFor;
                            // callFor decides between creating and updating. Any other value,
                            // including null, sends no request.
                            if (Objects.equals(callFor, "add")) {
                                // For cities that need no township, the town name is blanked and a
                                // missing id of 0 becomes 313. For example, city 5 with town id 0
                                // is sent with township 313.
                                if (changeAddressFragment.getSelectionViewModel().selectedCity.getId() != 260 && changeAddressFragment.getSelectionViewModel().selectedCity.getId() != 104) {
                                    changeAddressFragment.getSelectionViewModel().selectedTown.setName("");
                                    if (changeAddressFragment.getSelectionViewModel().selectedTown.getId() == 0) {
                                        changeAddressFragment.getSelectionViewModel().selectedTown.setId(313);
                                    }
                                }
                                AccountViewModel accountViewModel = changeAddressFragment.getAddressViewModel();
                                String areaName = changeAddressFragment.getSelectionViewModel().selectedCity.getName() + " \u104a " + changeAddressFragment.getSelectionViewModel().selectedTown.getName();
                                CreateDeliAddressReq createDeliAddressReq = new CreateDeliAddressReq();
                                createDeliAddressReq.setCityId(changeAddressFragment.getSelectionViewModel().selectedCity.getId());
                                createDeliAddressReq.setTownshipId(changeAddressFragment.getSelectionViewModel().selectedTown.getId());
                                createDeliAddressReq.setAddress(changeAddressFragment.binding.addressInput.getText().toString());
                                createDeliAddressReq.setLabelName(changeAddressFragment.selectedLabel);
                                createDeliAddressReq.setLandmark(changeAddressFragment.binding.landmarkInput.getText().toString());
                                AccountViewModel accountViewModel2 = changeAddressFragment.getAddressViewModel();
                                // Observed with the view lifecycle owner, so results stop arriving
                                // once the fragment's view is destroyed; ResultHandler receives
                                // the request and the code 7.
                                accountViewModel2.getRepository().createDeliveryAddress(createDeliAddressReq).observe(changeAddressFragment.getViewLifecycleOwner(), new ResultHandler(changeAddressFragment, createDeliAddressReq, 7));
                                return;
                            }
                            if (Objects.equals(callFor, "edit")) {
                                // Same township normalization as the add branch, applied before
                                // the update request is built.
                                if (changeAddressFragment.getSelectionViewModel().selectedCity.getId() != 260 && changeAddressFragment.getSelectionViewModel().selectedCity.getId() != 104) {
                                    changeAddressFragment.getSelectionViewModel().selectedTown.setName("");
                                    if (changeAddressFragment.getSelectionViewModel().selectedTown.getId() == 0) {
                                        changeAddressFragment.getSelectionViewModel().selectedTown.setId(313);
                                    }
                                }
                                UpdateUserDeliAddressReq updateUserDeliAddressReq = new UpdateUserDeliAddressReq();
                                updateUserDeliAddressReq.setAddress(changeAddressFragment.binding.addressInput.getText().toString());
                                // The update targets the id of the address chosen in the address
                                // view model; the other fields come from the form and the
                                // selections.
                                updateUserDeliAddressReq.setId(changeAddressFragment.getAddressViewModel().selectedAddress.getId());
                                updateUserDeliAddressReq.setCityId(changeAddressFragment.getSelectionViewModel().selectedCity.getId());
                                updateUserDeliAddressReq.setTownshipId(changeAddressFragment.getSelectionViewModel().selectedTown.getId());
                                updateUserDeliAddressReq.setLabelName(changeAddressFragment.selectedLabel);
                                updateUserDeliAddressReq.setLandmark(changeAddressFragment.binding.landmarkInput.getText().toString());
                                AccountViewModel accountViewModel = changeAddressFragment.getAddressViewModel();
                                // The update result goes to a ResultObserver with the request and
                                // the code 2, again bound to the view lifecycle.
                                accountViewModel.getRepository().updateDeliveryAddress(updateUserDeliAddressReq).observe(changeAddressFragment.getViewLifecycleOwner(), new ResultObserver(changeAddressFragment, updateUserDeliAddressReq, 2));
                            }
                        } else if (changeAddressFragment.englishEnabled == true) {
                            ToastUtils.showToast(changeAddressFragment.requireContext(), "Please enter address");
                        } else if (changeAddressFragment.unicodeEnabled == true) {
                            ToastUtils.showToast(changeAddressFragment.requireContext(), "\u101c\u102d\u1015\u103a\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b");
                        } else if (changeAddressFragment.zawgyiEnabled == true) {
                            ToastUtils.showToast(changeAddressFragment.requireContext(), "\u101c\u102d\u1015\u1039\u1005\u102c \u1011\u100a\u1037\u1039\u101e\u103c\u1004\u1039\u1038\u1015\u102b");
                        }
                    } else {
                        // A duration of 1 is Toast.LENGTH_LONG.
                        Toast.makeText(changeAddressFragment.getContext(), "Please Select TownShip", 1).show();
                    }
                } else {
                    Toast.makeText(changeAddressFragment.getContext(), "Please select City", 1).show();
                }
                return;
            }
        }
    }
}
