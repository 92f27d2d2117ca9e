/*
 * Makes the system back action close the whole host activity of the order detail screen.
 */
package app.orderdetail.listeners;

import androidx.activity.OnBackPressedCallback;

import com.jalroza.orderdetail.ui.ShopDooraOrderDetailFragment;

public final class OrderDetailBackCallback extends OnBackPressedCallback {

    public final ShopDooraOrderDetailFragment fragment;

    public OrderDetailBackCallback(ShopDooraOrderDetailFragment fragment) {
        // Passing true registers the callback already enabled, so it intercepts back from the
        // start.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        fragment.requireActivity().finish();
    }
}
