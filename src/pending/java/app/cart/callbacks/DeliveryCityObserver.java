/*
 * Reacts to Resource updates for DeliveryAddressFragment, with kind selecting the handler. Kind 0
 * shows the loading dialog while loading, dismisses it on error, and on success dismisses it and
 * calls a4.e_2.y(fragment).h(). Any other kind handles a city list: on error it dismisses the
 * dialog and shows a Snackbar. On success it stores the cities in the shared CheckoutViewModel,
 * then either picks the fragment's saved city or clears the town list, and finally calls
 * preFillCity on the fragment.
 */
package app.cart.callbacks;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.model.response.CityListResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.DeliveryAddressFragment;

import app.ui.binding.DeliveryAddressBinding;
import app.order2.CheckoutViewModel;
import utils.LoadingDialog;

import java.util.List;
import java.util.Objects;

public final class DeliveryCityObserver implements Observer {
    /**
     * 0 selects the first handler; any other value selects the city-list handler.
     */
    public final int kind;
    public final DeliveryAddressFragment fragment;

    public DeliveryCityObserver(DeliveryAddressFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Status ordinals: 0 success, 1 error, 2 loading
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                DeliveryAddressFragment deliveryAddressFragment = this.fragment;
                Resource resource = (Resource) obj;
                int invalidId = DeliveryAddressFragment.INVALID_ID;
                g3.b_2.i(deliveryAddressFragment, "this$0");
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Loading shows the dialog and both other statuses dismiss it, so each
                        // request's loading update needs a later success or error update to close
                        // the dialog.
                        if (ordinal == 2) {
                            LoadingDialog loadingDialog = deliveryAddressFragment.loadingDialog;
                            if (loadingDialog == null) {
                                g3.b_2.q("loadingDialog");
                                throw null;
                            }
                            loadingDialog.show();
                        }
                    } else {
                        LoadingDialog loadingDialog = deliveryAddressFragment.loadingDialog;
                        if (loadingDialog == null) {
                            g3.b_2.q("loadingDialog");
                            throw null;
                        }
                        loadingDialog.dismiss();
                    }
                } else {
                    LoadingDialog loadingDialog = deliveryAddressFragment.loadingDialog;
                    if (loadingDialog == null) {
                        g3.b_2.q("loadingDialog");
                        throw null;
                    }
                    loadingDialog.dismiss();
                    a4.e_2.y(deliveryAddressFragment).h();
                }
                return;
            }
            default: {
                DeliveryAddressFragment deliveryAddressFragment = this.fragment;
                Resource resource = (Resource) obj;
                int invalidId = DeliveryAddressFragment.INVALID_ID;
                g3.b_2.i(deliveryAddressFragment, "this$0");
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            LoadingDialog loadingDialog = deliveryAddressFragment.loadingDialog;
                            if (loadingDialog == null) {
                                g3.b_2.q("loadingDialog");
                                throw null;
                            }
                            loadingDialog.show();
                        }
                    } else {
                        LoadingDialog loadingDialog = deliveryAddressFragment.loadingDialog;
                        if (loadingDialog == null) {
                            g3.b_2.q("loadingDialog");
                            throw null;
                        }
                        loadingDialog.dismiss();
                        DeliveryAddressBinding deliveryAddressBinding = deliveryAddressFragment.binding;
                        if (deliveryAddressBinding == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        // A duration of -1 is Snackbar.LENGTH_SHORT; a null error message appears
                        // as "null".
                        Snackbar.make(deliveryAddressBinding.root, String.valueOf(resource.getErrorMsg()), -1).m();
                    }
                } else {
                    LoadingDialog loadingDialog = deliveryAddressFragment.loadingDialog;
                    if (loadingDialog == null) {
                        g3.b_2.q("loadingDialog");
                        throw null;
                    }
                    loadingDialog.dismiss();
                    Object data = resource.getData();
                    g3.b_2.e(data);
                    CityListResponse cityListResponse = (CityListResponse) data;
                    // The new list replaces viewModel.cityList before any selection below, so it
                    // is already stored when preFillCity runs.
                    CheckoutViewModel viewModel = deliveryAddressFragment.getViewModel();
                    List<City> cityList = ((CityListResponse) resource.getData()).getCityList();
                    Objects.requireNonNull(viewModel);
                    g3.b_2.i(cityList, "<set-?>");
                    viewModel.cityList = cityList;
                    // Without COD, the saved city name is matched against the new list; with COD,
                    // the town list is cleared and no city is selected here.
                    if (!deliveryAddressFragment.getViewModel().isCodEnabled) {
                        String cityName = deliveryAddressFragment.cityName;
                        // A null or empty cityName returns early, so preFillCity is skipped in
                        // that case.
                        if (cityName == null || cityName.length() == 0) {
                            return;
                        }
                        String callFor = deliveryAddressFragment.callFor;
                        // "add" and "edit" run the same search; any other callFor value selects
                        // nothing but still reaches preFillCity.
                        if (g3.b_2.b(callFor, "add")) {
                            int size = ((CityListResponse) resource.getData()).getCityList().size();
                            // Takes the first city for which g3.b_2.b(name, cityName) is true and
                            // stops; e.g. entries [A, B, B] with cityName B select index 1. If
                            // none matches, setSelectedCity is not called.
                            for (int i = 0; i < size; i++) {
                                if (g3.b_2.b(((City) ((CityListResponse) resource.getData()).getCityList().get(i)).getName(), deliveryAddressFragment.cityName)) {
                                    deliveryAddressFragment.getViewModel().setSelectedCity((City) ((CityListResponse) resource.getData()).getCityList().get(i));
                                    break;
                                }
                            }
                        } else if (g3.b_2.b(callFor, "edit")) {
                            int size = ((CityListResponse) resource.getData()).getCityList().size();
                            for (int i = 0; i < size; i++) {
                                if (g3.b_2.b(((City) ((CityListResponse) resource.getData()).getCityList().get(i)).getName(), deliveryAddressFragment.cityName)) {
                                    deliveryAddressFragment.getViewModel().setSelectedCity((City) ((CityListResponse) resource.getData()).getCityList().get(i));
                                    break;
                                }
                            }
                        }
                    } else {
                        // Clears the townList held by the view model, so any entries already in it
                        // are dropped before preFillCity runs.
                        deliveryAddressFragment.getViewModel().townList.clear();
                    }
                    // Runs after both branches, unless the early return above was taken.
                    deliveryAddressFragment.preFillCity();
                }
                return;
            }
        }
    }
}
