/*
 * Sends a click on a home-screen view to one fragment action, chosen by the action code set at
 * construction. The actions are the options menu, a "coming soon" toast, delivery, an unfiltered
 * product list, or the product selection dialog for any other code.
 */
package app.home;

import android.view.View;

import com.jalroza.centrailized.ui.home.HomeFragment;

import app.util.ToastUtils;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                fragment.showOptionsMenu();
                break;
            case 1:
                ToastUtils.showToast(fragment.requireContext(), "coming soon");
                break;
            case 2:
                // The cart flag is set before the delivery check, so it is true whichever delivery
                // branch runs.
                fragment.setCartUpdated(true);
                // Delivery opens if either check passes. Setup is requested only when both return
                // false.
                if (fragment.isDeliveryAvailable() || fragment.isDeliveryConfigured()) {
                    fragment.openDelivery();
                } else {
                    fragment.requestDeliverySetup();
                }
                break;
            case 3:
                fragment.openProductList(0, 0, "", "");
                break;
            default:
                fragment.showProductSelectionDialog();
        }
    }

    public final int action;

    public HomeClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
