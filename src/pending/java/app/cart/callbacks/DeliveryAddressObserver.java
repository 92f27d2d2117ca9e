/*
 * Reacts to Resource updates for DeliveryAddressFragment, with kind choosing between two handlers.
 * On success, both dismiss the loading dialog and then call a4.e_2.y(fragment).h(). Kind 0 shows
 * the error message through ToastUtils.showMessage and ignores the loading status. Any other kind
 * shows the loading dialog while loading and dismisses it on error without a message.
 */
package app.cart.callbacks;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.DeliveryAddressFragment;

import app.ui.binding.DeliveryAddressBinding;
import utils.LoadingDialog;
import utils.ToastUtils;

public final class DeliveryAddressObserver implements Observer {
    /**
     * 0 selects the first handler; any other value selects the default one.
     */
    public final int kind;
    public final DeliveryAddressFragment fragment;

    public DeliveryAddressObserver(DeliveryAddressFragment fragment, int kind) {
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
                // Only success and error are handled here; a loading update changes nothing.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // The loading dialog is not touched on this path; the message is shown
                        // against the scroll view root along with the fragment's u1() value, and a
                        // null message appears as "null".
                        DeliveryAddressBinding deliveryAddressBinding = deliveryAddressFragment.binding;
                        if (deliveryAddressBinding == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        NestedScrollView nestedScrollView = deliveryAddressBinding.root;
                        g3.b_2.g(nestedScrollView, "binding.root");
                        ToastUtils.showMessage(nestedScrollView, String.valueOf(resource.getErrorMsg()),
                                deliveryAddressFragment.u1());
                    }
                } else {
                    // loadingDialog must be initialized before a success update, or the code
                    // throws instead of navigating.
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
                        // Loading is the only status that shows the dialog; success and error both
                        // dismiss it.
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
        }
    }
}
