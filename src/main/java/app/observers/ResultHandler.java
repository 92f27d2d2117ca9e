package app.observers;

import androidx.lifecycle.Observer;

import app.order2.AccountViewModel;
import app.ui.handlers.ChangeAddressLoadingObserver;
import app.util.ToastUtils;

import com.jalroza.centrailized.model.request.CreateDeliAddressReq;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import util.SharedPrefs;

/**
 * The profile addresses' case of the first-commit lambda group app.observers.ResultHandler, which
 * waits whole in src/pending/java (its other kinds belong to screens not joined yet): any other
 * kind (7), the answer to ChangeAddressFragment's new address, after which the address also becomes
 * the user's own (Auth/addandchangeuseraddress, answered to ChangeAddressLoadingObserver kind 1).
 */
public final class ResultHandler implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultHandler(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            default: {
                final ChangeAddressFragment changeAddressFragment = (ChangeAddressFragment) this.first;
                final CreateDeliAddressReq createDeliAddressReq = (CreateDeliAddressReq) this.second;
                final Resource resource4 = (Resource) o;
                Intrinsics.checkNotNullParameter(changeAddressFragment, "this$0");
                Intrinsics.checkNotNullParameter(createDeliAddressReq, "$request");
                final int n4 = resource4.getStatus().ordinal();
                if (n4 != 0) {
                    if (n4 == 1) {
                        ToastUtils.showToast(changeAddressFragment.requireContext(), String.valueOf(resource4.getErrorMsg()));
                    }
                    return;
                }
                // Resets the selected township and city to id 0 and an empty name so they do not
                // carry over. The town is replaced, not cleared: it is an element of the town list.
                changeAddressFragment.getSelectionViewModel().selectedTown = new Town();
                changeAddressFragment.getSelectionViewModel().selectedCity.setName("");
                changeAddressFragment.getSelectionViewModel().selectedCity.setId(0);
                // Falls back to user id 0 when no user_id is stored.
                final int userId = ((SharedPrefs) changeAddressFragment.lazyCityAdapter.getValue()).prefs.getInt("user_id", 0);
                final String address = createDeliAddressReq.getAddress();
                final int cityId = createDeliAddressReq.getCityId();
                final int townshipId = createDeliAddressReq.getTownshipId();
                final String labelName = createDeliAddressReq.getLabelName();
                final String landmark = createDeliAddressReq.getLandmark();
                final ChangeAddressData changeAddressData = new ChangeAddressData(address, cityId, townshipId, userId, 42, labelName, landmark);
                final AccountViewModel addressViewModel = changeAddressFragment.getAddressViewModel();
                Objects.requireNonNull(addressViewModel);
                // Sends a follow-up change request, whose result goes to
                // ChangeAddressLoadingObserver with kind 1.
                addressViewModel.getRepository().changeAddress(changeAddressData).observe(changeAddressFragment.getViewLifecycleOwner(), new ChangeAddressLoadingObserver(changeAddressFragment, 1));
                return;
            }
        }
    }
}
