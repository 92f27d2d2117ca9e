/*
 * Observes repository results for the address fragment in two modes. Mode 0 receives the city list
 * and fills the address view model's cities. When a province is already loaded, it also copies the
 * selected city id into fragment.selectedCityCode and requests that city's towns, which go to
 * TownshipObserver mode 0. Any other mode receives the result of creating a delivery address, as
 * wired by SaveAddressObserver, and on success fetches the delivery addresses for TownshipObserver
 * mode 1.
 */
package app.registration;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.CityListResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment;

import app.ui.binding.DeliveryAddressBinding;

import app.order2.AddressSelectViewModel;

public final class CityListObserver implements Observer{
    public final AddAndChangeAddressFragment fragment;
    private static final int GET_CITY_OBSERVER=0;

    public final int mode;
    public CityListObserver(AddAndChangeAddressFragment fragment, int mode){
        this.fragment=fragment;
        this.mode=mode;
    }
    @Override
    public final void onChanged(Object o) {
        // The generic cast is unchecked, so mode 1, whose result comes from createDeliveryAddress,
        // passes through it; that branch reads only the status and the error message.
        Resource<CityListResponse> result = (Resource<CityListResponse>) o;

        switch (mode){
            case GET_CITY_OBSERVER:
                // Status ordinals map as follows: 0 is success, 1 is an error shown in a snackbar,
                // and 2 shows the loading dialog; any other ordinal returns without touching the
                // UI.
                int i = result.getStatus().ordinal();
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            return;
                        }
                        fragment.loadingDialog.show();
                        return;
                    }
                    fragment.loadingDialog.dismiss();
                    DeliveryAddressBinding deliveryAddressBinding = fragment.binding;
                    Snackbar.make(deliveryAddressBinding.scrollView, String.valueOf(result.getErrorMsg()), -1).show();
                } else {
                    fragment.loadingDialog.dismiss();
                    fragment.getAddressViewModel().setCities(result.getData().getCityList());
                    // Without a loaded province, the city field is reset to a prompt and no town
                    // request is made.
                    if (!fragment.getAddressViewModel().isProvinceLoaded) {
                        DeliveryAddressBinding deliveryAddressBinding2 = fragment.binding;
                        deliveryAddressBinding2.cityText.setText("Select City");
                    } else {
                        AddressSelectViewModel addressSelectViewModel = fragment.getAddressViewModel();
                        addressSelectViewModel.selectedCity.getName();
                        fragment.selectedCityCode = fragment.getAddressViewModel().selectedCity.getId();
                        AddressSelectViewModel addressSelectViewModel2 = fragment.getAddressViewModel();
                        int n = fragment.selectedCityCode ;
                        addressSelectViewModel2.repository.getTownData(n).observe(fragment.getViewLifecycleOwner(), new TownshipObserver(fragment, 0));
                    }
                }
                break;
            default:
                // once the address is saved, load the delivery addresses
                if (result.getStatus().ordinal() == 0) {
                    // The loading dialog is left showing here, and TownshipObserver mode 1
                    // dismisses it once the address list arrives; a loading status in this mode is
                    // ignored.
                    fragment.getSaveAddressViewModel().repository.getDeliveryAddresses().observe(fragment.getViewLifecycleOwner(), new TownshipObserver(fragment, 1));
                } else if (result.getStatus().ordinal() == 1) {
                    fragment.loadingDialog.dismiss();
                    Snackbar.make(fragment.binding.scrollView, String.valueOf(result.getErrorMsg()), -1).show();
                }
                break;
        }
    }
}
