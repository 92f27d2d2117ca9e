/*
 * Observes town data and delivery-address results for the address fragment, by mode. Mode 0
 * receives the towns of the selected city, as requested by CityListObserver. It stores them on the
 * fragment, sets the township text and its visibility, and records in hasPendingTown whether the
 * list was empty. Mode 1 receives the user's delivery addresses, builds a ConfirmAddressReq for
 * the first one with a single new ProductCart, and passes the confirmation result to
 * SaveAddressObserver mode 1.
 */
package app.registration;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import utils.LoadingDialog;
import app.util.ToastUtils;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.request.ConfirmAddressReq;
import com.jalroza.centrailized.model.request.ProductCart;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.model.response.TownData;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.ui.binding.DeliveryAddressBinding;

import app.order2.AddressSelectViewModel;
import app.order2.CartBadgeViewModel;

public final class TownshipObserver implements Observer{
    public final AddAndChangeAddressFragment fragment;
    private static final int GET_TOWN_OBSERVER=0;
    public final int mode;

    public TownshipObserver(AddAndChangeAddressFragment fragment, int mode){
        this.fragment=fragment;
        this.mode=mode;
    }
    @Override
    public final void onChanged(Object o) {
        // Mode 1 receives a list rather than TownData; the generic cast is unchecked, so it passes
        // here and the list is cast where it is used.
        Resource<TownData> result= (Resource<TownData>) o;
        switch (mode){
            case GET_TOWN_OBSERVER:
                // Ordinal 0 is success, 1 is an error shown in a snackbar, and 2 shows the loading
                // dialog; other values return.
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
                    TownData townData=result.getData();
                    // fragment.selectedTown holds the whole response, and the later steps read its
                    // town list from there again.
                    fragment.selectedTown= townData;
                    DeliveryAddressBinding deliveryAddressBinding2 = fragment.binding;
                    View textView = deliveryAddressBinding2.townshipText;
                    TownData townListResponse1 = fragment.selectedTown;

                    // an empty list has no first town; the view stays visible for the "no township" text
                    ArrayList<Town> firstTowns = townListResponse1.getTownList();
                    String name = firstTowns != null && !firstTowns.isEmpty() ? firstTowns.get(0).getName() : null;
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the township field is
                    // hidden only when the first town is the All Township entry, matched by exact
                    // string equality.
                    textView.setVisibility(!Objects.equals(name, "All Township (\u1019\u103c\u102d\u102f\u1014\u101a\u103a\u1021\u102c\u1038\u101c\u102f\u1036\u1038)") ? 0 : 8);
                    TownData townListResponse2 = fragment.selectedTown;

                    Collection<Town> townListResponse231=townListResponse2.getTownList();
                    boolean isEmpty;
                    // Null and empty lists are treated alike.
                    if (townListResponse231 != null && !townListResponse231.isEmpty()) {
                        isEmpty = false;
                    } else {
                        isEmpty = true;
                    }
                    if (isEmpty) {
                        DeliveryAddressBinding deliveryAddressBinding3 = fragment.binding;
                        deliveryAddressBinding3.townshipText.setText("\u1019\u103c\u102d\u102f\u1037\u1014\u101a\u103a\u1019\u101b\u103e\u102d\u1015\u102b");
                        // hasPendingTown true marks that no town could be chosen; the branch below
                        // resets it to false, so a later non-empty list clears the flag.
                        fragment.hasPendingTown = true;
                    } else {
                        fragment.hasPendingTown = false;
                        // isTownLoaded false means no earlier choice exists, so the first town
                        // becomes the default: for towns [A, B], the view model gets selectedTown
                        // A and towns [A, B], and the field shows A.
                        if (!fragment.getAddressViewModel().isTownLoaded) {
                            AddressSelectViewModel addressSelectViewModel = fragment.getAddressViewModel();
                            TownData townListResponse5 = fragment.selectedTown;

                            Town t = townListResponse5.getTownList().get(0);
                            Objects.requireNonNull(addressSelectViewModel);
                            addressSelectViewModel.selectedTown = t;
                            AddressSelectViewModel addressSelectViewModel2 = fragment.getAddressViewModel();
                            TownData townListResponse34=fragment.selectedTown;

                            ArrayList<Town> townListResponse3 = townListResponse34.getTownList();
                            Objects.requireNonNull(addressSelectViewModel2);
                            // towns is replaced only in this branch; when isTownLoaded is true,
                            // the view model keeps its earlier list.
                            addressSelectViewModel2.towns = townListResponse3;
                            DeliveryAddressBinding deliveryAddressBinding4 = fragment.binding;
                            TextView textView2 = deliveryAddressBinding4.townshipText;
                            TownData townListResponse44=fragment.selectedTown;

                            textView2.setText(townListResponse44.getTownList().get(0).getName());
                            AddressSelectViewModel addressSelectViewModel3 = fragment.getAddressViewModel();
                            TownData townListResponse54 = fragment.selectedTown;

                            Town town = townListResponse54.getTownList().get(0);
                            Objects.requireNonNull(addressSelectViewModel3);
                            addressSelectViewModel3.selectedTown = town;
                        } else {
                            DeliveryAddressBinding deliveryAddressBinding5 = fragment.binding;
                            // An earlier choice wins over the first town of the new list, so
                            // selectedTown must be non-null here.
                            deliveryAddressBinding5.townshipText.setText(fragment.getAddressViewModel().selectedTown.getName());
                        }
                    }
                }
                break;
            default:
                // delivery addresses loaded: confirm the first one
                int j = result.getStatus().ordinal();
                // A loading status in this mode falls through without action, so the dialog is
                // touched only on success or error.
                if (j != 0) {
                    if (j == 1) {
                        fragment.loadingDialog.dismiss();
                        DeliveryAddressBinding deliveryAddressBinding6 = fragment.binding;
                        NestedScrollView nestedScrollView = deliveryAddressBinding6.scrollView;
                        String msg = String.valueOf(result.getErrorMsg());
                        Context requireContext = fragment.requireContext();
                        ToastUtils.showSnackbar(nestedScrollView, msg, requireContext);
                    }
                } else {
                    // The dialog left showing by the earlier steps of the save chain is closed
                    // here.
                    LoadingDialog loadingDialog = fragment.loadingDialog;
                    loadingDialog.dismiss();
                    Object obj = result.getData();

                    // The list must hold at least one entry, because index 0 is taken as the
                    // address to confirm.
                    List<DeliveryAddressResp> list = (List<DeliveryAddressResp>) obj;

                    ConfirmAddressReq confirmAddressReq = new ConfirmAddressReq();
                    confirmAddressReq.setDeliveryAddressId(list.get(0).getId());

                    // The carts list holds exactly one ProductCart built with its no-argument
                    // constructor.
                    confirmAddressReq.setProductCarts(kotlin.collections.CollectionsKt.listOf(new ProductCart()));

                    CartBadgeViewModel saveAddressViewModel = fragment.getSaveAddressViewModel();
                    Objects.requireNonNull(saveAddressViewModel);
                    saveAddressViewModel.repository.confirmAddress(confirmAddressReq).observe(fragment.getViewLifecycleOwner(), new SaveAddressObserver(fragment, 1));
                }
                break;
        }
    }
}
