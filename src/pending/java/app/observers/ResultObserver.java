/*
 * Two unrelated callbacks share this class. a binds a query's arguments to a compiled statement
 * and hands the statement to a function. f reacts to Resource answers from address screens. In a,
 * first is a DatabaseWrapper.BoundQuery, second is the function that consumes the statement, and
 * kind is never read. In f, kind picks the screen, first is always the fragment and second is its
 * dialog or request.
 */
package app.observers;

import android.content.DialogInterface;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalroza.centrailized.model.request.UpdateUserDeliAddressReq;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.SelectAddressFragment;
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment;
import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;

import java.util.Objects;

import app.ui.binding.FragmentSelectAddressBinding;
import viewmodel.AddressViewModel;
import util.ToastUtils;

/** Shared callback; {@code kind} selects which of the bundled observers runs. */
public final class ResultObserver implements o.a_2, androidx.lifecycle.f0_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultObserver(final Object obj, final Object obj2, final int kind) {
        this.kind = kind;
        first = obj;
        second = obj2;
    }

    @Override
    public final Object a(final Object o) {
        final DatabaseWrapper.BoundQuery boundQuery = (DatabaseWrapper.BoundQuery) first;
        final o.a_2 function = (o.a_2) second;
        // The statement comes from passing the query's SQL to x on the received o1.b_2. All
        // arguments are placed on it before the function sees it.
        final o1.d_2 statement = ((o1.b_2) o).x(boundQuery.sql);
        // Bind arguments use 1-based positions
        int position;
        // position is always one ahead of index, and the loop moves index to it. So bindArgs
        // [null, 5L, "a"] land at positions 1, 2 and 3.
        for (int index = 0; index < boundQuery.bindArgs.size(); index = position) {
            position = index + 1;
            final Object arg = boundQuery.bindArgs.get(index);
            // Each argument is dispatched on its runtime type, checked in this order. A value that
            // is none of null, Long, Double, String or byte[] matches no branch, and no call is
            // made for its position.
            if (arg == null) {
                statement.C(position);
            } else if (arg instanceof Long) {
                statement.W(position, (Long) arg);
            } else if (arg instanceof Double) {
                statement.E(position, (Double) arg);
            } else if (arg instanceof String) {
                statement.t(position, (String) arg);
            } else if (arg instanceof byte[]) {
                statement.c0(position, (byte[]) arg);
            }
        }
        // Whatever the function returns from the prepared statement becomes the result of a.
        return function.a(statement);
    }

    @Override
    public final void f(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            // Every kind except 1 and 2 lands here, so first must be a
            // ProfileSelectedAddressFragment and second a DialogInterface.
            default: {
                final ProfileSelectedAddressFragment profileSelectedAddressFragment = (ProfileSelectedAddressFragment) first;
                final DialogInterface dialogInterface = (DialogInterface) second;
                final Resource resource = (Resource) o;
                g3.b_2.i(profileSelectedAddressFragment, "this$0");
                // Ordinal 0 refreshes the list and closes the dialog. Ordinal 1 shows the error in
                // a snackbar on the binding root. Any other ordinal returns, and the dialog is
                // dismissed only on ordinal 0.
                final int n2 = resource.getStatus().ordinal();
                if (n2 != 0) {
                    if (n2 == 1) {
                        final FragmentSelectAddressBinding binding = profileSelectedAddressFragment.binding;
                        if (binding == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        final ConstraintLayout root = binding.getRoot();
                        g3.b_2.g(root, "binding.root");
                        ToastUtils.showSnackbar(root, String.valueOf(resource.getErrorMsg()), profileSelectedAddressFragment.u1());
                    }
                    return;
                }
                profileSelectedAddressFragment.refreshAddresses();
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                final SelectAddressFragment selectAddressFragment = (SelectAddressFragment) first;
                final DialogInterface dialogInterface2 = (DialogInterface) second;
                final Resource resource2 = (Resource) o;
                g3.b_2.i(selectAddressFragment, "this$0");
                // The cart's address picker follows the same split: refresh and dismiss on ordinal
                // 0, snackbar on ordinal 1.
                final int n2 = resource2.getStatus().ordinal();
                if (n2 != 0) {
                    if (n2 == 1) {
                        final FragmentSelectAddressBinding binding2 = selectAddressFragment.binding;
                        if (binding2 == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        final ConstraintLayout root2 = binding2.getRoot();
                        g3.b_2.g(root2, "binding.root");
                        ToastUtils.showSnackbar(root2, String.valueOf(resource2.getErrorMsg()), selectAddressFragment.u1());
                    }
                    return;
                }
                selectAddressFragment.refreshAddresses();
                dialogInterface2.dismiss();
                return;
            }
            case 2: {
                final ChangeAddressFragment changeAddressFragment = (ChangeAddressFragment) first;
                final UpdateUserDeliAddressReq updateUserDeliAddressReq = (UpdateUserDeliAddressReq) second;
                final Resource resource3 = (Resource) o;
                g3.b_2.i(changeAddressFragment, "this$0");
                g3.b_2.i(updateUserDeliAddressReq, "$request");
                final int n2 = resource3.getStatus().ordinal();
                if (n2 != 0) {
                    if (n2 == 1) {
                        ToastUtils.showToast(changeAddressFragment.u1(), String.valueOf(resource3.getErrorMsg()));
                    }
                    return;
                }
                // addressUpdated and changedAddress are written to the AddressViewModel before the
                // selection is cleared and before a4.e_2.y(...).h() runs.
                changeAddressFragment.getAddressViewModel().addressUpdated = true;
                final AddressViewModel addressViewModel = changeAddressFragment.getAddressViewModel();
                final String address = updateUserDeliAddressReq.getAddress();
                final int cityId = updateUserDeliAddressReq.getCityId();
                final int townshipId = updateUserDeliAddressReq.getTownshipId();
                final int id = updateUserDeliAddressReq.getId();
                final String labelName = updateUserDeliAddressReq.getLabelName();
                final String landmark = updateUserDeliAddressReq.getLandmark();
                // The request's own id goes in the fourth argument; 42 is passed unchanged.
                final ChangeAddressData changeAddressData = new ChangeAddressData(address, cityId, townshipId, id, 42, labelName, landmark);
                Objects.requireNonNull(addressViewModel);
                addressViewModel.changedAddress = changeAddressData;
                // Township and city are both cleared in place, to id 0 and an empty name, so
                // neither keeps this address's choice.
                changeAddressFragment.getSelectionViewModel().selectedTownship.setId(0);
                changeAddressFragment.getSelectionViewModel().selectedTownship.setName("");
                changeAddressFragment.getSelectionViewModel().selectedCity.setName("");
                changeAddressFragment.getSelectionViewModel().selectedCity.setId(0);
                a4.e_2.y(changeAddressFragment).h();
                return;
            }
        }
    }
}
