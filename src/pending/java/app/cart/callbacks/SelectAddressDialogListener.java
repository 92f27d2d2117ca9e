/*
 * Dialog Ok listener that deletes a saved delivery address by id. Kind 0 casts the owner to
 * SelectAddressFragment and sends the delete through its view model's repository, passing the
 * dialog to ResultObserver kind 1. Any other kind does the same through
 * ProfileSelectedAddressFragment with ResultObserver kind 3.
 */
package app.cart.callbacks;

import android.content.DialogInterface;

import com.jalroza.centrailized.ui.cart.SelectAddressFragment;
import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;

import checks.NullChecks;
import app.observers.ResultObserver;

public final class SelectAddressDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    /**
     * The owner's runtime type must match kind, since each branch casts it; a mismatch throws
     * ClassCastException on click.
     */
    public final androidx.fragment.app.q owner;
    public final int addressId;

    public SelectAddressDialogListener(androidx.fragment.app.q owner, int addressId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.addressId = addressId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                SelectAddressFragment fragment = (SelectAddressFragment) owner;
                int addressId = this.addressId;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // The dialog goes to the observer instead of being dismissed here, so what happens
                // to it is left to the observer.
                fragment.getViewModel().repository.deleteDeliveryAddress(addressId).f(fragment.Q0(), new ResultObserver(fragment, dialog, 1));
                return;
            }
            default: {
                ProfileSelectedAddressFragment fragment = (ProfileSelectedAddressFragment) this.owner;
                int addressId = this.addressId;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().getRepository().deleteDeliveryAddress(addressId).f(fragment.Q0(), new ResultObserver(fragment, dialog, 3));
                return;
            }
        }
    }
}
