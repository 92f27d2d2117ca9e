package com.jalroza.centrailized.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.ShopDooraOrderDetailActivity;
import com.jalroza.orderdetail.ui.ShopDooraOrderDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order module (issue 18): the launcher opens an order in ShopDooraOrderDetailActivity. */
@RunWith(RobolectricTestRunner.class)
public class OrderModuleTest extends OrdersTestBase {

    /** Opens the order the Order tab's first row launches, on the screen ChatState picks. */
    static NavHostFragment openFirstOrder() throws InterruptedException {
        OrderFragment tab = show(new OrderFragment());
        waitFor(() -> tab.orderItems.size() > 0 && tab.binding.loadingLayout.getVisibility() != 0);
        tab.binding.rvOrderList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(tab.requireActivity()).getNextStartedActivity();
        ShopDooraOrderDetailActivity activity = Robolectric.buildActivity(ShopDooraOrderDetailActivity.class, open).setup().get();
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void anOrderTapOpensTheOrderInTheModule() throws Exception {
        NavHostFragment host = openFirstOrder();

        assertEquals(R.id.shopDooraOrderDetailFragment, host.getNavController().getCurrentDestination().getId());
        ShopDooraOrderDetailFragment detail = (ShopDooraOrderDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> detail.tvVoucherNo.getText().length() > 0);
        assertEquals("V-000112", detail.tvVoucherNo.getText().toString());
        assertEquals("Ordered", detail.tvOrderStatus.getText().toString());
    }
}
