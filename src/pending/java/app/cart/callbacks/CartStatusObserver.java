/*
 * Reacts to a cart-changing request for CartFragment. Both the success and the error status close
 * the loading dialog and, when finishActivity is set, finish the host activity. Only success can
 * also reset the cart and reload it.
 */
package app.cart.callbacks;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.CartFragment;

public final class CartStatusObserver implements Observer {

    public final CartFragment fragment;
    public final boolean finishActivity;
    public final boolean skipReset;

    public CartStatusObserver(CartFragment cartFragment, boolean finishActivity, boolean skipReset) {
        this.fragment = cartFragment;
        this.finishActivity = finishActivity;
        this.skipReset = skipReset;
    }

    @Override
    public final void onChanged(Object obj) {
        CartFragment cartFragment = this.fragment;
        boolean finishActivity = this.finishActivity;
        boolean skipReset = this.skipReset;
        Resource resource = (Resource) obj;
        boolean refreshNeeded = CartFragment.isRefreshNeeded;
        // Ordinal 1 is handled after this block and ordinal 0 is the success path; other ordinals
        // do nothing, so the loading dialog stays up.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 1) {
            if (ordinal == 0) {
                cartFragment.getLoadingDialog().dismiss();
                // Finishing returns before any reset, so finishActivity takes precedence over
                // skipReset.
                if (finishActivity) {
                    cartFragment.s1().finish();
                    return;
                }
                if (!skipReset) {
                    // The cart is replaced with an empty CartResponseData and both product lists
                    // are cleared, so no earlier selection carries into the reload.
                    CartResponseData cartResponseData = new CartResponseData(0.0d, false, null, false, 0.0d, null, null, null, null, 0.0d, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0, null, 0, false, false, false, 4194303, null);
                    cartFragment.getViewModel().cart = cartResponseData;
                    cartFragment.getViewModel().selectedProducts.clear();
                    cartFragment.getViewModel().cartProducts.clear();
                    cartFragment.getViewModel().isSelectAll = false;
                    // A non-zero member point total reloads the point cart; zero reloads the
                    // regular cart.
                    if (cartFragment.getViewModel().memberPointTotal != 0) {
                        cartFragment.loadPointCart();
                        return;
                    } else {
                        cartFragment.loadCart();
                        return;
                    }
                }
                return;
            }
            return;
        }
        cartFragment.getLoadingDialog().dismiss();
        if (finishActivity) {
            cartFragment.s1().finish();
        }
    }
}
