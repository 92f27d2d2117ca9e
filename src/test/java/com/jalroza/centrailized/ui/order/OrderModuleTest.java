/*
 * Drives the order detail module from the buyer app. A tap on an Order tab row, the tab's shop
 * button, or ShopLauncher starts ShopDooraOrderDetailActivity, and the tests check which
 * navigation destination its NavHostFragment shows and what the detail and chat fragments do. Each
 * path takes the Intent the source activity started, as recorded by Robolectric's shadow, and
 * builds the detail activity from it, so the module reads exactly the extras the source put in.
 * openFirstOrder and launch return the host so tests can read the current destination and the
 * primary navigation fragment, and openChat builds on launch. Every assertion on backend data
 * first waits with the base class's waitFor.
 */
package com.jalroza.centrailized.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.navigation.ShopLauncher;
import androidx.test.core.app.ApplicationProvider;

import androidx.navigation.fragment.NavHostFragment;

import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.ShopDooraOrderDetailActivity;
import com.jalroza.orderdetail.ui.ChatFragment;
import com.jalroza.orderdetail.ui.ShopDooraOrderDetailFragment;

import app.orderdetail.util.UpdateOrderDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.SharedPrefs;

/** The order module: the launcher opens an order in ShopDooraOrderDetailActivity. */
@RunWith(RobolectricTestRunner.class)
public class OrderModuleTest extends OrdersTestBase {

    /** Opens the order the Order tab's first row launches, on the screen ChatState picks. */
    static NavHostFragment openFirstOrder() throws InterruptedException {
        OrderFragment tab = orderTab();
        // Waits for the first page to fill the list and for the loading overlay to leave
        // View.VISIBLE (value 0), so the row at position 0 has a bound view holder to click.
        waitFor(() -> tab.orderItems.size() > 0 && tab.binding.loadingLayout.getVisibility() != 0);
        tab.binding.rvOrderList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records started activities instead of launching them, so the next started
        // Intent of the tab's activity is the one the row click produced.
        Intent open = shadowOf(tab.requireActivity()).getNextStartedActivity();
        // setup() runs the detail activity through create, start and resume, so its navigation
        // graph has chosen a destination before the host is looked up.
        ShopDooraOrderDetailActivity activity = Robolectric.buildActivity(ShopDooraOrderDetailActivity.class, open).setup().get();
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void anOrderTapOpensTheOrderInTheModule() throws Exception {
        NavHostFragment host = openFirstOrder();

        // With the order data from a row tap, the graph lands on the order detail, not on the
        // chat.
        assertEquals(R.id.shopDooraOrderDetailFragment, host.getNavController().getCurrentDestination().getId());
        // The primary navigation fragment of the host's child manager is the fragment for the
        // current destination, which is why the cast to the detail fragment holds.
        ShopDooraOrderDetailFragment detail = (ShopDooraOrderDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The voucher text stays empty until the detail request answers, and waiting on it keeps
        // the next assertions from reading a blank layout.
        waitFor(() -> detail.binding.tvVoucherNo.getText().length() > 0);
        // The first row is the newest order, 112, so its voucher and its Ordered status are shown.
        assertEquals("V-000112", detail.binding.tvVoucherNo.getText().toString());
        assertEquals("Ordered", detail.binding.tvOrderStatus.getText().toString());
    }

    @Test
    public void theOrderTabsShopButtonOpensTheModuleWithEmptyOrderData() throws Exception {
        OrderFragment tab = orderTab();
        // The shop button starts the module without picking any order.
        tab.binding.btnShop.performClick();

        Intent open = shadowOf(tab.requireActivity()).getNextStartedActivity();
        // Reading 0 here rather than the -1 default shows the extra was put with value 0.
        assertEquals(0, open.getIntExtra("orderId", -1));
        // The shared ChatState.orderData must equal a freshly constructed
        // RequiredOrderDataForShopDoora, so this path may leave none of an earlier order's data
        // there.
        assertEquals(new com.jalroza.orderdetail.RequiredOrderDataForShopDoora(), common.ChatState.orderData);
        ShopDooraOrderDetailActivity activity = Robolectric.buildActivity(ShopDooraOrderDetailActivity.class, open).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // With empty order data, the module opens on the chat destination instead of the detail.
        assertEquals(R.id.chatFragment, host.getNavController().getCurrentDestination().getId());
    }

    /** Opens the order through the launcher, as a notification does; showMessage starts on the chat. */
    static NavHostFragment launch(int orderId, boolean showMessage) {
        Application app = ApplicationProvider.getApplicationContext();
        // Passes on the token the base class stored at login, so the module calls the backend as
        // the same user.
        String token = new SharedPrefs(app).preferences.getString("token", null);
        // A bare resumed FragmentActivity acts as the caller, and its shadow captures the Intent
        // that ShopLauncher starts.
        androidx.fragment.app.FragmentActivity from = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // The JSON argument carries orderStatusId 1. showMessage picks the start screen: true
        // lands on the chat (openChat), false on the order detail (the approval and refusal
        // tests).
        ShopLauncher.launch(from, token, app.getPackageName(), orderId, "{\"orderStatusId\": 1}", showMessage);
        Intent open = shadowOf(from).getNextStartedActivity();
        ShopDooraOrderDetailActivity activity = Robolectric.buildActivity(ShopDooraOrderDetailActivity.class, open).setup().get();
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static ChatFragment openChat() {
        // Opens order 112 with showMessage true. The assertion fails the calling test early if the
        // graph did not land on the chat.
        NavHostFragment host = launch(112, true);
        assertEquals(R.id.chatFragment, host.getNavController().getCurrentDestination().getId());
        return (ChatFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theChatShowsTwentyMessagesAPageAndSendsOne() throws Exception {
        ChatFragment chat = openChat();
        // getAllMessages stays empty until the first page of messages arrives.
        waitFor(() -> chat.getAllMessages().size() > 0);

        // messageList groups messages by day, so the shown count is the sum over all groups: the
        // first page holds 20 of the 22 messages.
        int shown = 0;
        for (com.jalroza.orderdetail.data.model.ZalsaVioV2.MessageListObj day : chat.messageList) {
            shown += day.getMessageInfo().size();
        }
        assertEquals(20, shown);
        // The title carries the total of 22, not the 20 messages on screen.
        assertEquals("Message (22)", chat.binding.titleText.getText().toString());
        // Message 0 of group 0 is the newest, so the list runs newest first.
        assertEquals("Answer 22 from the shop", chat.messageList.get(0).getMessageInfo().get(0).getMessage());

        chat.binding.etInput.setText("Is it packed?");
        // A click on imagePreview sends the text typed into etInput.
        chat.binding.imagePreview.performClick();
        // The total rises by one, from 22 to 23, once the sent message is counted; the test waits
        // for that before reading the list.
        waitFor(() -> "Message (23)".equals(chat.binding.titleText.getText().toString()));
        assertEquals("Is it packed?", chat.messageList.get(0).getMessageInfo().get(0).getMessage());
        // The buyer's own message is typed Sender and becomes the newest, at the head of the list.
        assertEquals("Sender", chat.messageList.get(0).getMessageInfo().get(0).getMessageType());
    }

    @Test
    public void draggingTheChatToItsEndLoadsTheOlderMessages() throws Exception {
        ChatFragment chat = openChat();
        waitFor(() -> chat.getAllMessages().size() > 0);
        androidx.recyclerview.widget.RecyclerView list = chat.binding.recyclerList;

        // All events share the down time t, and each move is 10 ms later than the last, so the
        // list sees a drag rather than a tap.
        long t = android.os.SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // The finger starts 5 px from the top and moves 100 px per step for 20 steps, reaching y
        // 2005 at the up event, which carries the list to its end.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int i = 1; i <= 20; i++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, 5 + i * 100, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300, android.view.MotionEvent.ACTION_UP, x, 2005, 0));
        // Page 2 holds the remaining 2 of the 22 messages (22 minus the first page's 20). The wait
        // ends when the page number is 2 and the first group from getAllMessages holds those two.
        waitFor(() -> chat.getPageNumber() == 2 && chat.getAllMessages().size() > 0 && chat.getAllMessages().get(0).getMessageInfo().size() == 2);

        // the second page holds the two oldest messages, after the first page's twenty
        com.jalroza.orderdetail.data.model.ZalsaVioV2.MessageListObj oldest = chat.messageList.get(chat.messageList.size() - 1);
        // The last message of the last group is the oldest one, so page 2 was appended after page
        // 1 rather than placed before it.
        assertEquals("Question 1 about my order", oldest.getMessageInfo().get(oldest.getMessageInfo().size() - 1).getMessage());
    }

    @Test
    public void theSellerApprovesThePaymentThenMarksTheOrderPacked() throws Exception {
        // Opens order 110 on the detail screen, because showMessage is false.
        NavHostFragment host = launch(110, false);
        ShopDooraOrderDetailFragment detail = (ShopDooraOrderDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> detail.binding.tvVoucherNo.getText().length() > 0);

        // Before the payment is approved, choosing Packed shows the header adapter's dialog and
        // builds no confirm dialog, so the status change is held back.
        detail.binding.includeActions.rbPacked.performClick();
        assertTrue(detail.getHeaderAdapter().dialog.isShowing());
        assertNull(detail.getConfirmDialog().dialog);

        detail.binding.btnApprovePayment.performClick();
        // isPaymentApproved turns true once the approval answers, and only then does Packed open
        // the confirm dialog.
        waitFor(() -> detail.isPaymentApproved);
        detail.binding.includeActions.rbPacked.performClick();
        UpdateOrderDialog confirm = detail.getConfirmDialog();
        assertEquals("Mark this order as Packed?", confirm.tvMsg.getText().toString());
        // The note typed here goes with the status change.
        confirm.etCustomerMsg.setText("Packed today");
        confirm.btnOkay.performClick();
        // The status label changes only after the update answers, so the test waits for it.
        waitFor(() -> "Packed".equals(detail.binding.tvOrderStatus.getText().toString()));
        // the note is the Packed step's, shown on the buyer's order detail
        assertEquals("Packed today", new app.repository.BuyerRepository(ApplicationProvider.getApplicationContext()).shopApi
                .getOrderDetail("GetOrderDetail", 110).execute().body().getTakeNote());
    }

    @Test
    public void aStatusThatSkipsAStepIsRefused() throws Exception {
        // Order 102 starts as Packed, as the assertion below confirms.
        NavHostFragment host = launch(102, false);
        ShopDooraOrderDetailFragment detail = (ShopDooraOrderDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> detail.binding.tvVoucherNo.getText().length() > 0);
        assertEquals("Packed", detail.binding.tvOrderStatus.getText().toString());

        // The confirm dialog accepts the Delivered choice. The refusal only appears after OK, so
        // the test waits for the header adapter's dialog to show it.
        detail.binding.includeActions.rbDelivered.performClick();
        detail.getConfirmDialog().btnOkay.performClick();
        waitFor(() -> detail.getHeaderAdapter().dialog != null && detail.getHeaderAdapter().dialog.isShowing());
        assertEquals("An order that is Packed cannot become Delivered.",
                ((android.widget.TextView) detail.getHeaderAdapter().dialog.findViewById(R.id.tvMessage)).getText().toString());
        // The refused change leaves the shown status at Packed.
        assertEquals("Packed", detail.binding.tvOrderStatus.getText().toString());
    }
}
