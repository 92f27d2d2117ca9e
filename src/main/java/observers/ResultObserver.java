package observers;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.SelectAddressFragment;

import app.cart.callbacks.SelectAddressObserver;

/**
 * The answer to confirming the chosen address (Order/ConfirmSelectedAddress) on the cart's
 * SelectAddressFragment, which the first commit names (observers.ResultObserver, kind 6) but does
 * not have; written as its profile twin (app.observers.ResourceObserver kind 26) does it: the
 * loading dialog follows the call, and once confirmed the address also becomes the user's own
 * (Auth/addandchangeuseraddress), whose answer SelectAddressObserver kind 1 takes.
 */
public final class ResultObserver implements Observer<Resource<?>> {
    public final SelectAddressFragment fragment;
    public final int kind;

    public ResultObserver(SelectAddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Resource<?> resource) {
        if (resource.getStatus() == Resource.Status.LOADING) {
            fragment.loadingDialog.show();
            return;
        }
        fragment.loadingDialog.dismiss();
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            fragment.getViewModel().repository.changeAddress(fragment.changeAddressData)
                    .observe(fragment.getViewLifecycleOwner(), new SelectAddressObserver(fragment, 1));
        }
    }
}
