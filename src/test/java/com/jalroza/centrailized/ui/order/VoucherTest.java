/*
 * Opens VoucherActivity for an order id and reads the POSVoucherFragment that its navigation host
 * shows. One case checks that the voucher number, item rows, totals and payment type of order 101
 * are filled from the order. The other checks that order 201, which belongs to another user, ends
 * in a "not found" toast while the voucher view stays invisible.
 */
package com.jalroza.centrailized.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.jalroza.centrailized.ui.orderdetail.POSVoucherFragment;
import com.jalroza.centrailized.ui.orderdetail.VoucherActivity;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The voucher of an order, built from the order by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VoucherTest extends OrdersTestBase {

    /**
     * Starts VoucherActivity with the id in the "orderID" extra and takes the primary fragment of
     * its nav_host_voucher_fragment host. It returns only once the voucher view is VISIBLE, so
     * callers read filled fields. That makes it fit only for orders that do show a voucher.
     */
    private static POSVoucherFragment openVoucher(int orderId) throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VoucherActivity.class)
                .putExtra("orderID", orderId);
        VoucherActivity activity = Robolectric.buildActivity(VoucherActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_voucher_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        POSVoucherFragment voucher = (POSVoucherFragment) shown;
        waitFor(() -> voucher.binding.voucherView.getVisibility() == View.VISIBLE);
        return voucher;
    }

    @Test
    public void showsTheOrdersItemsAndTotals() throws Exception {
        POSVoucherFragment voucher = openVoucher(101);

        assertEquals("V-000101", voucher.binding.tvVoucherNo.getText().toString());
        assertEquals(2, voucher.binding.layoutItems.getChildCount());
        String firstRow = ((TextView) voucher.binding.layoutItems.getChildAt(0)).getText().toString();
        // startsWith leaves room for any text after the amount, and the row text is passed as the
        // message so a mismatch shows what was rendered.
        assertTrue(firstRow, firstRow.startsWith("Puppy Dry Food (1kg)  2 x 12,000 = 24,000"));
        // 2 x 12,000 + 4 x 1,500 of items, plus 2,000 delivery
        assertEquals("30,000 Ks", voucher.binding.tvTotalAmount.getText().toString());
        assertEquals("32,000 Ks", voucher.binding.tvNetAmount.getText().toString());
        // The payment type comes as text from the order, not as a service id.
        assertEquals("Bank transfer", voucher.binding.tvPaymentType.getText().toString());
    }

    @Test
    public void anotherUsersOrderHasNoVoucher() throws Exception {
        // Built by hand rather than through openVoucher, whose wait for a VISIBLE voucher would
        // not end for this order.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VoucherActivity.class)
                .putExtra("orderID", 201);
        VoucherActivity activity = Robolectric.buildActivity(VoucherActivity.class, intent).setup().get();
        waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);

        // The toast names the id that was asked for.
        assertEquals("Order 201 not found.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        POSVoucherFragment voucher = (POSVoucherFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_voucher_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        // After the failure toast the voucher area is still INVISIBLE, so nothing of the other
        // user's order is shown.
        assertEquals(View.INVISIBLE, voucher.binding.voucherView.getVisibility());
    }
}
