/*
 * Opens OrderDetailActivity for one seeded order at a time and checks OrderDetailFragment. The
 * checks cover its voucher number, item and payment lists, total, voucher link, buyer cancellation
 * and pay-again. openOrder builds the activity with orderID and OrderStatusID extras and takes the
 * primary navigation fragment from the nav host. It then waits until the voucher number is filled,
 * which marks a loaded order. After each action the tests read either the binding or the view
 * model's orderDetail, polling until the server's reply shows.
 */
package com.jalroza.centrailized.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;
import com.jalroza.centrailized.ui.orderdetail.VoucherActivity;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2, 3 and 5 (cash on delivery): the order detail shows the order and its voucher link, cancels, pays again. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest extends OrdersTestBase {

    private static OrderDetailFragment openOrder(int orderId) throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderDetailActivity.class)
                .putExtra("orderID", orderId).putExtra("OrderStatusID", 1);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The primary navigation fragment of the nav host is the destination currently shown.
        OrderDetailFragment detail = (OrderDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The voucher number text stays empty until the order loads, so a non-empty value means
        // the data has arrived.
        waitFor(() -> detail.binding.tvVoucherNo.getText().length() > 0);
        return detail;
    }

    @Test
    public void showsTheOrdersItemsPaymentsAndTotal() throws Exception {
        OrderDetailFragment detail = openOrder(101);

        assertEquals("#V-000101", detail.binding.tvVoucherNo.getText().toString());
        assertEquals(2, detail.binding.rvOrderItem.getAdapter().getItemCount());
        assertEquals(1, detail.binding.rvPaymentInfo.getAdapter().getItemCount());
        assertEquals("32,000 Ks", detail.binding.tvTotalCostOrderDetail.getText().toString());

        detail.binding.layoutGetVoucher.performClick();
        // The intent is read right after the click with no polling, so the voucher link is
        // expected to start VoucherActivity at once.
        Intent voucher = shadowOf(detail.requireActivity()).getNextStartedActivity();
        assertEquals(VoucherActivity.class.getName(), voucher.getComponent().getClassName());
        assertEquals(101, voucher.getIntExtra("orderID", 0));
    }

    /** The payment list laid out, and its first row. */
    private static android.view.View firstPaymentRow(OrderDetailFragment detail) {
        androidx.recyclerview.widget.RecyclerView payments = detail.binding.rvPaymentInfo;
        // measure(0, 0) is UNSPECIFIED on both axes. The layout that follows creates the holder
        // for position 0; without it the holder is null and itemView throws.
        payments.measure(0, 0);
        payments.layout(0, 0, 1000, 2000);
        return payments.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void aCashOnDeliveryOrderShowsItsPaymentWaiting() throws Exception {
        OrderDetailFragment detail = openOrder(107);

        assertEquals(1, detail.binding.rvPaymentInfo.getAdapter().getItemCount());
        android.view.View row = firstPaymentRow(detail);
        assertEquals("Cash on Delivery", ((android.widget.TextView) row.findViewById(R.id.tvPaymentName)).getText().toString());
        // The notification check is expected to be visible for a cash on delivery payment that is
        // still waiting.
        assertEquals(android.view.View.VISIBLE, detail.binding.includeNotification.notiCheck.getVisibility());
    }

    @Test
    public void theBuyerCancelsAnOrderedOrder() throws Exception {
        OrderDetailFragment detail = openOrder(112);

        // The first press opens an AlertDialog, and its positive button confirms the cancellation.
        detail.binding.btnCancelOrder.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Successfully order cancelled.".equals(ShadowToast.getTextOfLatestToast()));
        // Status id 5 appears once the detail reloads after the cancel.
        waitFor(() -> detail.getOrderDetailViewModel().orderDetail.getOrderStatus().getId() == 5);

        detail.binding.btnCancelOrder.performClick();
        // The second press is checked at once, without waiting, so the refusal toast is shown
        // directly, with no dialog or server call before it.
        assertEquals("Already cancelled this order!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedPaymentIsMadeAgainAsCashOnDelivery() throws Exception {
        OrderDetailFragment detail = openOrder(106);
        android.view.View row = firstPaymentRow(detail);

        ((android.widget.RadioButton) row.findViewById(R.id.rd_cod)).setChecked(true);
        // The cash on delivery radio in the failed payment's row is selected before Pay Again.
        row.findViewById(R.id.btnPayAgain).performClick();
        // Two entries mean the original failed payment plus the new one added by paying again.
        waitFor(() -> detail.getOrderDetailViewModel().orderDetail.getPaymentInfo().size() == 2);

        // the stand-in records it as not paid yet (checking), by cash on delivery
        assertEquals(1, detail.getOrderDetailViewModel().orderDetail.getPaymentInfo().get(1).getPaymentStatus().getId());
    }
}
