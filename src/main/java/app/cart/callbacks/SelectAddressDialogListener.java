package app.cart.callbacks;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.observers.ResultObserver;

import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The profile addresses' case of the first-commit lambda group app.cart.callbacks.SelectAddressDialogListener,
 * which waits whole in src/pending/java: kind 0, the Ok of the cart's SelectAddressFragment's delete
 * dialog (answered to ResultObserver kind 1); any other kind (1), the Ok of ProfileSelectedAddressFragment's delete dialog, which deletes the
 * address and hands the answer and the dialog to ResultObserver kind 3.
 */
public final class SelectAddressDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment owner;
    public final int addressId;

    public SelectAddressDialogListener(Fragment owner, int addressId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.addressId = addressId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                com.jalroza.centrailized.ui.cart.SelectAddressFragment fragment = (com.jalroza.centrailized.ui.cart.SelectAddressFragment) owner;
                int addressId = this.addressId;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog is handed to the observer with the fragment, so it stays open until
                // the delete result arrives.
                fragment.getViewModel().repository.deleteDeliveryAddress(addressId).observe(fragment.getViewLifecycleOwner(), new ResultObserver(fragment, dialog, 1));
                return;
            }
            default: {
                ProfileSelectedAddressFragment fragment = (ProfileSelectedAddressFragment) this.owner;
                int addressId = this.addressId;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAccountViewModel().getRepository().deleteDeliveryAddress(addressId).observe(fragment.getViewLifecycleOwner(), new ResultObserver(fragment, dialog, 3));
                return;
            }
        }
    }
}
