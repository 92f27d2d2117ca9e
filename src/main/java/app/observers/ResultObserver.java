/*
 * Turns the Resource answer to an address request into changes on the screen that sent it. The
 * kind field picks the handler. first always holds that fragment, and second holds either the
 * request that was sent or the DialogInterface that confirmed it. Each handler branches on the
 * status ordinal: 0 goes on to the work, 1 shows getErrorMsg to the user, and any other ordinal
 * returns with nothing changed.
 */
package app.observers;

import android.content.DialogInterface;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.order2.AccountViewModel;
import app.util.ToastUtils;

import com.jalroza.centrailized.model.request.UpdateUserDeliAddressReq;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment;
import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The profile addresses' cases of the first-commit lambda group app.observers.ResultObserver, which
 * waits whole in src/pending/java (kind 1, the cart's SelectAddressFragment, is not joined yet):
 * 2, the answer to ChangeAddressFragment's update: the changed address is kept for the list's back
 * press to confirm, and the form goes up; any other kind (3), the answer to a delete on
 * ProfileSelectedAddressFragment: the list is asked for again and the dialog closes; 1, the same
 * for the cart's SelectAddressFragment (its observeAddresses).
 */
public final class ResultObserver implements Observer {
    /**
     * Fixed at construction. Kinds 2 and 1 have their own cases, and every other value falls
     * through to the ProfileSelectedAddressFragment handler.
     */
    public final int kind;
    /**
     * Read back by cast in onChanged. If the constructor was given the wrong types for a kind,
     * this fails with a ClassCastException only when a result arrives.
     */
    public final Object first;
    public final Object second;

    public ResultObserver(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 2: {
                final ChangeAddressFragment changeAddressFragment = (ChangeAddressFragment) first;
                final UpdateUserDeliAddressReq updateUserDeliAddressReq = (UpdateUserDeliAddressReq) second;
                final Resource resource3 = (Resource) o;
                Intrinsics.checkNotNullParameter(changeAddressFragment, "this$0");
                Intrinsics.checkNotNullParameter(updateUserDeliAddressReq, "$request");
                // Only ordinal 0 changes any state. Ordinal 1 toasts the error text, and a null
                // error message shows as the word null because of String.valueOf.
                final int n2 = resource3.getStatus().ordinal();
                if (n2 != 0) {
                    if (n2 == 1) {
                        ToastUtils.showToast(changeAddressFragment.requireContext(), String.valueOf(resource3.getErrorMsg()));
                    }
                    return;
                }
                // The editing flag and changeAddressData are both written to the AccountViewModel
                // before navigateUp runs, so both are in place by the time this fragment is
                // popped.
                changeAddressFragment.getAddressViewModel().editing = true;
                final AccountViewModel addressViewModel = changeAddressFragment.getAddressViewModel();
                final String address = updateUserDeliAddressReq.getAddress();
                final int cityId = updateUserDeliAddressReq.getCityId();
                final int townshipId = updateUserDeliAddressReq.getTownshipId();
                final int id = updateUserDeliAddressReq.getId();
                final String labelName = updateUserDeliAddressReq.getLabelName();
                final String landmark = updateUserDeliAddressReq.getLandmark();
                // The request's own id goes in the fourth argument, which is where the create
                // handler in ResultHandler puts the user id; 42 is passed unchanged.
                final ChangeAddressData changeAddressData = new ChangeAddressData(address, cityId, townshipId, id, 42, labelName, landmark);
                Objects.requireNonNull(addressViewModel);
                addressViewModel.changeAddressData = changeAddressData;
                // a new town: the chosen one is an element of the town list the pickers share
                changeAddressFragment.getSelectionViewModel().selectedTown = new Town();
                // The city object is kept and cleared in place, to an empty name and id 0.
                changeAddressFragment.getSelectionViewModel().selectedCity.setName("");
                changeAddressFragment.getSelectionViewModel().selectedCity.setId(0);
                // Navigation runs last, so every view-model write above has already happened when
                // the fragment leaves.
                NavHostFragment.findNavController(changeAddressFragment).navigateUp();
                return;
            }
            case 1: {
                final com.jalroza.centrailized.ui.cart.SelectAddressFragment selectAddressFragment = (com.jalroza.centrailized.ui.cart.SelectAddressFragment) first;
                final DialogInterface dialogInterface2 = (DialogInterface) second;
                final Resource resource2 = (Resource) o;
                Intrinsics.checkNotNullParameter(selectAddressFragment, "this$0");
                // Same split as kind 2, except that the error is shown as a snackbar on the
                // binding's constraint root instead of a toast.
                final int n2 = resource2.getStatus().ordinal();
                if (n2 != 0) {
                    if (n2 == 1) {
                        ToastUtils.showSnackbar(selectAddressFragment.binding.getConstraintRoot(), String.valueOf(resource2.getErrorMsg()), selectAddressFragment.requireContext());
                    }
                    return;
                }
                // On ordinal 0 the address list is fetched again before the dialog closes. On an
                // error the dialog is never dismissed, so it stays open.
                selectAddressFragment.observeAddresses();
                dialogInterface2.dismiss();
                return;
            }
            // Any kind other than 1 and 2 lands here, so first must then be a
            // ProfileSelectedAddressFragment and second a DialogInterface, or the casts throw.
            default: {
                final ProfileSelectedAddressFragment profileSelectedAddressFragment = (ProfileSelectedAddressFragment) first;
                final DialogInterface dialogInterface = (DialogInterface) second;
                final Resource resource = (Resource) o;
                Intrinsics.checkNotNullParameter(profileSelectedAddressFragment, "this$0");
                final int n2 = resource.getStatus().ordinal();
                if (n2 != 0) {
                    if (n2 == 1) {
                        ToastUtils.showSnackbar(profileSelectedAddressFragment.binding.getConstraintRoot(), String.valueOf(resource.getErrorMsg()), profileSelectedAddressFragment.requireContext());
                    }
                    return;
                }
                // The delivery addresses are reloaded first and only then is the confirming dialog
                // dismissed; this happens on ordinal 0 alone.
                profileSelectedAddressFragment.observeDeliveryAddresses();
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
