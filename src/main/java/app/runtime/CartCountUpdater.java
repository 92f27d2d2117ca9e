package app.runtime;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.order2.CheckoutViewModel;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.network.Resource;

/**
 * Shows the number of lines in the signed-in user's cart on a cart badge. The cart is read with
 * the checkout view model's loadCartDetail; an empty cart or a failed read hides the badge (and
 * the extra view, when one is given).
 */
public final class CartCountUpdater {
    private CartCountUpdater() {
    }

    public static void updateCartCount(Fragment fragment, CheckoutViewModel viewModel, TextView countView, View extra) {
        update(fragment.getViewLifecycleOwner(), viewModel, countView, extra);
    }

    public static void updateCartCount(LifecycleOwner owner, CheckoutViewModel viewModel, TextView countView) {
        update(owner instanceof Fragment ? ((Fragment) owner).getViewLifecycleOwner() : owner, viewModel, countView, null);
    }

    private static void update(LifecycleOwner owner, CheckoutViewModel viewModel, TextView countView, View extra) {
        viewModel.loadCartDetail().observe(owner, resource -> {
            if (resource.getStatus() == Resource.Status.LOADING) {
                return;
            }
            CartResponseData cart = resource.getStatus() == Resource.Status.SUCCESS ? resource.getData() : null;
            int count = cart == null ? 0 : cart.getProductInfo().size();
            countView.setText(String.valueOf(count));
            countView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            if (extra != null) {
                extra.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
