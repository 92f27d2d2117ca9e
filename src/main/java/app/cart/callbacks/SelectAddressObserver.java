/*
 * Reacts to Resource updates for SelectAddressFragment, with kind choosing which response it
 * handles: 0 a city list, and any other value an address change. Both paths dismiss the fragment's
 * loading dialog on success or error and ignore every other status. On city-list success the
 * cities are stored in the shared CheckoutViewModel, and on city-list error a Snackbar shows the
 * message. On address success the data is logged and the navigation back stack is popped.
 */
package app.cart.callbacks;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.model.response.CityListResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.SelectAddressFragment;

import app.ui.binding.FragmentSelectAddressBinding;
import app.order2.CheckoutViewModel;
import utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SelectAddressObserver implements Observer {
    /**
     * 0 selects the city-list handler; every other value takes the address-change branch.
     */
    public final int kind;
    /**
     * Its loadingDialog and binding must be initialized before an update arrives, or the
     * uninitialized-property exception is thrown.
     */
    public final SelectAddressFragment fragment;

    public SelectAddressObserver(SelectAddressFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Status ordinals: 0 success, 1 error
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                SelectAddressFragment selectAddressFragment = this.fragment;
                Resource resource = (Resource) obj;
                int invalidId = SelectAddressFragment.INVALID_ID;
                // Throws if the observer was built with a null fragment.
                Intrinsics.checkNotNullParameter(selectAddressFragment, "this$0");
                int ordinal = resource.getStatus().ordinal();
                // Statuses other than success and error, such as loading, fall through with no
                // effect, so this observer never shows the loading dialog.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        LoadingDialog loadingDialog = selectAddressFragment.loadingDialog;
                        if (loadingDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog.dismiss();
                        FragmentSelectAddressBinding fragmentSelectAddressBinding = selectAddressFragment.binding;
                        if (fragmentSelectAddressBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // String.valueOf turns a null error message into "null"; a duration of -1
                        // is Snackbar.LENGTH_SHORT.
                        Snackbar.make(fragmentSelectAddressBinding.getRoot(), String.valueOf(resource.getErrorMsg()), -1)
                                .show();
                    }
                } else {
                    LoadingDialog loadingDialog = selectAddressFragment.loadingDialog;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog.dismiss();
                    CheckoutViewModel viewModel = selectAddressFragment.getViewModel();
                    CityListResponse data = (CityListResponse) resource.getData();
                    List<City> cityList;
                    // A missing response or list becomes an empty list, so viewModel.cityList is
                    // never set to null here.
                    if (data == null || (cityList = data.getCityList()) == null) {
                        cityList = new ArrayList<>();
                    }
                    // Throws if getViewModel() returned null.
                    Objects.requireNonNull(viewModel);
                    viewModel.cityList = cityList;
                }
                return;
            }
            default: {
                SelectAddressFragment selectAddressFragment = this.fragment;
                Resource resource = (Resource) obj;
                int invalidId = SelectAddressFragment.INVALID_ID;
                Intrinsics.checkNotNullParameter(selectAddressFragment, "this$0");
                int ordinal = resource.getStatus().ordinal();
                // On error this branch only dismisses the loading dialog and shows no message.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        LoadingDialog loadingDialog = selectAddressFragment.loadingDialog;
                        if (loadingDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog.dismiss();
                    }
                } else {
                    // Logged on success only, with the response data and changeAddressData separated
                    // by a space.
                    Log.i("TASFDADF", new StringBuilder("changeAddressOnAuth: ")
                            .append(resource.getData()).append(' ').append(selectAddressFragment.changeAddressData)
                            .toString());
                    LoadingDialog loadingDialog = selectAddressFragment.loadingDialog;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog.dismiss();
                    // Returns to the previous destination once the address change succeeds.
                    NavHostFragment.findNavController(selectAddressFragment).popBackStack();
                }
                return;
            }
        }
    }
}
