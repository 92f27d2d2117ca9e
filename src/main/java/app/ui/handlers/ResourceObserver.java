/*
 * Observes network Resources for ProfileSelectedAddressFragment, with kind choosing between two
 * reactions. Kind 0 handles a city list load: an error dismisses the loading dialog and shows a
 * snackbar, and success stores the cities in AddressSelectViewModel. Any other kind handles a
 * request whose success dismisses the dialog and finishes the activity; an error only dismisses
 * it, and loading shows it. Both paths share the fragment's single loadingDialog, so whichever
 * status arrives last decides whether it is visible.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.model.response.CityListResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;

import app.order2.AddressSelectViewModel;
import app.ui.binding.FragmentSelectAddressBinding;

import utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public final class ResourceObserver implements Observer {

    /**
     * Only 0 is tested; every other value takes the default branch.
     */
    public final int kind;
    /**
     * Source of the loading dialog, the binding and the view model; it must outlive the
     * observation.
     */
    public final ProfileSelectedAddressFragment fragment;

    public ResourceObserver(ProfileSelectedAddressFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                ProfileSelectedAddressFragment fragment = this.fragment;
                Resource it = (Resource) obj;
                int sourceId = ProfileSelectedAddressFragment.DEFAULT_VALUE;
                // Status ordinal: 0 success, 1 error, 2 loading
                int ordinal = it.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            LoadingDialog loadingDialog = fragment.loadingDialog;
                            loadingDialog.dismiss();
                        }
                    } else {
                        {
                            LoadingDialog loadingDialog = fragment.loadingDialog;
                            loadingDialog.dismiss();
                        }
                        {
                            FragmentSelectAddressBinding binding = fragment.binding;
                            // -1 is Snackbar.LENGTH_SHORT; the snackbar is anchored to the
                            // binding's constraint root, and a null error message shows as "null".
                            Snackbar make = Snackbar.make(binding.getConstraintRoot(), String.valueOf(it.getErrorMsg()), -1);
                            make.show();
                        }
                    }
                } else {
                    LoadingDialog loadingDialog = fragment.loadingDialog;
                    loadingDialog.dismiss();
                    AddressSelectViewModel addressViewModel = fragment.getAddressSelectViewModel();
                    List<City> cityList;
                    CityListResponse cityListResponse = (CityListResponse) it.getData();
                    // A null response and a response with a null list are treated alike: both
                    // become a new empty list, so cities is never set to null here.
                    if (cityListResponse == null || (cityList = cityListResponse.getCityList()) == null) {
                        cityList = new ArrayList<>();
                    }
                    // Replaces any earlier list outright; nothing is merged.
                    addressViewModel.cities = cityList;
                }
                return;
            }
            // Taken for every kind other than 0.
            default: {
                ProfileSelectedAddressFragment fragment = this.fragment;
                Resource it = (Resource) obj;
                int defaultDelivery = ProfileSelectedAddressFragment.DEFAULT_VALUE;
                int ordinal = it.getStatus().ordinal();
                if (ordinal == 0) {
                    {
                        LoadingDialog loadingDialog = fragment.loadingDialog;
                        loadingDialog.dismiss();
                    }
                    // The dialog is dismissed before the activity finishes, so it is not left
                    // showing over a finishing screen.
                    fragment.requireActivity().finish();
                } else if (ordinal == 1) {
                    {
                        LoadingDialog loadingDialog = fragment.loadingDialog;
                        loadingDialog.dismiss();
                    }
                } else if (ordinal == 2) {
                    {
                        LoadingDialog loadingDialog = fragment.loadingDialog;
                        // Unlike kind 0, this path shows the dialog on loading, so it stays up
                        // until a success or error arrives.
                        loadingDialog.show();
                    }
                }
            }
        }
    }
}
