/*
 * Tests the Order tab's list against the backend: the first page and its count, a row opening the
 * detail module, voucher search by suggestion and by the keyboard's Done action, status, payment
 * and date filters, paging by dragging, pull-to-refresh clearing the filters, and the empty screen
 * for a session the backend refuses. openOrders waits for the initial loads to settle, so each
 * filter test starts from the full first page. voucherOfRow lays the list out so that a row's view
 * exists to read.
 */
package com.jalroza.centrailized.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Order tab lists the user's orders, filters them, pages and opens one. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends OrdersTestBase {

    private static OrderFragment openOrders() throws InterruptedException {
        OrderFragment tab = orderTab();
        // Visibility 0 is View.VISIBLE, so this waits for the loading overlay to be hidden or
        // gone.
        waitFor(() -> tab.orderItems.size() > 0 && tab.binding.loadingLayout.getVisibility() != 0);
        // The spinners' first selection loads the list again: let every answer land before a test
        // filters it, or a late one is added to the filtered rows.
        for (int i = 0; i < 10; i++) {
            // Sleeping lets answers from other threads post to the main looper, and idleFor then
            // runs them. Ten rounds take about 1.5 s in all.
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        return tab;
    }

    private static String voucherOfRow(OrderFragment tab, int position) {
        RecyclerView list = tab.binding.rvOrderList;
        // After the scroll, a measure pass and a layout pass at 1000 by 4000 px bind the row, so
        // findViewHolderForAdapterPosition returns a holder for it.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return String.valueOf(((android.widget.TextView) list.findViewHolderForAdapterPosition(position)
                .itemView.findViewById(R.id.tvVoucherNumber)).getText());
    }

    @Test
    public void listsTheFirstPageNewestFirstAndARowOpensTheOrder() throws Exception {
        OrderFragment tab = openOrders();

        // One page holds 10 of the user's 12 orders, while the count label shows the total rather
        // than the page size.
        assertEquals(10, tab.orderItems.size());
        assertEquals("Total of 12 orders", String.valueOf(tab.binding.tvCount.getText()));
        // The list is newest first, so order 112 heads it.
        assertEquals("Order V-000112", voucherOfRow(tab, 0));

        tab.binding.rvOrderList.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent open = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals("com.jalroza.orderdetail.ShopDooraOrderDetailActivity", open.getComponent().getClassName());
        // The row passes its order's id, 112, as the orderId extra.
        assertEquals(112, open.getIntExtra("orderId", 0));
    }

    @Test
    public void aSuggestedVoucherNumberShowsThatOrder() throws Exception {
        OrderFragment tab = openOrders();

        // Typing part of the number asks for suggestions, and the wait ends once V-000105 is among
        // them.
        tab.binding.etAutoSearch.setText("000105");
        waitFor(() -> tab.autoSuggestList.contains("V-000105"));
        tab.binding.etAutoSearch.setText("V-000105");
        // The item click listener is called directly at position 0 with no dropdown views, after
        // the field has been set to the chosen voucher.
        tab.binding.etAutoSearch.getOnItemClickListener().onItemClick(null, null, 0, 0);
        waitFor(() -> tab.orderItems.size() == 1);

        // The search leaves only order 105 in the list.
        assertEquals(105, tab.orderItems.get(0).getOrderId());

        // Done searches the typed number from the first page.
        tab.binding.etAutoSearch.setText("V-000107");
        tab.binding.etAutoSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // Done replaces the previous result with one row, order 107.
        waitFor(() -> tab.orderItems.size() == 1 && tab.orderItems.get(0).getOrderId() == 107);
    }

    @Test
    public void statusAndDateFiltersNarrowTheList() throws Exception {
        OrderFragment tab = openOrders();

        // Spinner position 1 keeps the orders with status id 1, and five of the twelve have it.
        tab.binding.spinnerOrder.setSelection(1);
        waitFor(() -> tab.orderItems.size() == 5);
        for (int i = 0; i < 5; i++) {
            assertEquals(1, tab.orderItems.get(i).getOrderStatusId());
        }

        // The date field opens an AlertDialog holding a DatePicker, and the shadow returns the
        // latest such dialog.
        tab.binding.orderDateContainer.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(2026, 11, 6);
        ((Button) dialog.findViewById(R.id.btnOk)).performClick();
        // DatePicker months count from 0, so month index 11 appears as 12 in the label. The date
        // filter leaves one order, 106.
        waitFor(() -> tab.orderItems.size() == 1);

        assertEquals(106, tab.orderItems.get(0).getOrderId());
        assertEquals("2026-12-6", String.valueOf(tab.binding.tvOrderDate.getText()));
    }

    @Test
    public void draggingToTheEndLoadsTheNextPage() throws Exception {
        OrderFragment tab = openOrders();
        RecyclerView list = tab.binding.rvOrderList;

        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // The drag starts 5 px above the bottom and moves up 200 px per step for 40 steps, 8000 px
        // in all. That carries the list past the first page's end, so it asks for page 2.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, list.getHeight() - 5, 0));
        for (int i = 1; i <= 40; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, list.getHeight() - 5 - i * 200, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, list.getHeight() - 5 - 8000, 0));
        // Twelve rows mean page 2's two orders were added after the first ten.
        waitFor(() -> tab.orderItems.size() == 12);

        assertEquals(2, tab.getPageNumber());
        // The last row is the oldest order, 101.
        assertEquals(101, tab.orderItems.get(11).getOrderId());
    }

    @Test
    public void pullToRefreshClearsTheFilters() throws Exception {
        OrderFragment tab = openOrders();
        // Payment spinner position 3 leaves two orders.
        tab.binding.spinnerPayment.setSelection(3);
        waitFor(() -> tab.orderItems.size() == 2);

        // A voucher is set as well, so the refresh has two filters to clear.
        tab.setVoucherNo("V-000101");
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection lets the test fire onRefresh without a swipe gesture.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(tab.binding.swipeToRefresh)).onRefresh();
        // The refresh brings back the unfiltered first page of 10.
        waitFor(() -> tab.orderItems.size() == 10);

        assertEquals(0, tab.getPaymentStatusIndex());
        assertEquals("", tab.getVoucherNo());
    }

    @Test
    public void aRejectedSessionShowsTheNoOrderScreen() throws Exception {
        new util.SharedPrefs(androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .putString("token", "a-session-the-backend-never-opened");
        // With a token the backend does not accept, the list load fails and the tab shows the
        // no-order layout in place of the content.
        OrderFragment tab = orderTab();
        waitFor(() -> tab.binding.noOrderLy.getVisibility() == android.view.View.VISIBLE);

        assertEquals(android.view.View.GONE, tab.binding.contentView.getVisibility());
        // The failed load keeps no rows.
        assertEquals(0, tab.orderItems.size());
    }
}
