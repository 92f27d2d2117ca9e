/*
 * Tests the order module's confirm screen, reached by launching ShopDooraOrderDetailActivity for a
 * pre-order. openPreOrder goes through ShopLauncher with the saved token, captures the intent it
 * starts and builds the activity from that intent. The first tests call ChatViewModel's fetch and
 * cancel operations directly. The later ones log in as seed user 2 through confirmScreenOfUser2
 * and drive the screen by clicks. The helpers row, text, tapRemove and chooseDelivery lay lists
 * out, read labels or click views, and idle the main looper where dialogs are shown so their
 * transactions commit.
 */
package com.jalroza.centrailized.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.orderdetail.util.DeliverySelectionDialog;
import app.repository.BuyerRepository;

import com.jalroza.centrailized.model.UserData;
import com.jalroza.orderdetail.ui.ShopDooraOrderConfirmFragment;

import androidx.navigation.ShopLauncher;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.ShopDooraOrderDetailActivity;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.jalroza.orderdetail.data.model.OrderCancel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import network.ApiResult;
import zalsavio.viewmodel.ChatViewModel;
import zalsavio.viewmodel.OrderConfirmState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import util.SharedPrefs;

/**
 * The order module's confirm screen: a pre-order (status 6) opens on it. The
 * screen's own tests work on seed user 2's pre-orders (211 with two lines, 212 with one).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest extends OrdersTestBase {

    static NavHostFragment openPreOrder(int orderId) {
        Application app = ApplicationProvider.getApplicationContext();
        // The token is whatever session is currently stored in SharedPrefs. confirmScreenOfUser2
        // replaces it before calling here.
        String token = new SharedPrefs(app).preferences.getString("token", null);
        // Any FragmentActivity serves as the launch origin; only the intent it starts is used
        // afterwards.
        androidx.fragment.app.FragmentActivity from = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // The extra JSON gives orderStatusId 6, the pre-order status that routes the module to the
        // confirm screen.
        ShopLauncher.launch(from, token, app.getPackageName(), orderId, "{\"orderStatusId\": 6}", false);
        // ShopLauncher starts an activity from `from`. Robolectric queues that intent instead of
        // opening it, so it is taken here and built as a real activity.
        Intent open = shadowOf(from).getNextStartedActivity();
        ShopDooraOrderDetailActivity activity = Robolectric.buildActivity(ShopDooraOrderDetailActivity.class, open).setup().get();
        // The module's nav host sits in fragment_container. Its child fragments hold the current
        // destination.
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void aPreOrderOpensOnTheConfirmScreen() {
        NavHostFragment host = openPreOrder(111);
        assertEquals(R.id.shopDooraOrderConfirmFragment, host.getNavController().getCurrentDestination().getId());
    }

    /** The screen's calls: the pre-order loads through the module's OrderModule/GetOrderConfirm. */
    @Test
    public void thePreOrderLoads() throws Exception {
        ChatViewModel model = new ViewModelProvider(openPreOrder(111).requireActivity()).get(ChatViewModel.class);
        // The fetch is triggered by hand. The wait below needs both a non-null state and isLoading
        // false, because a loading state can be published first.
        model.fetchOrderConfirm();
        waitFor(() -> model.orderConfirmLiveData.getValue() != null && !((OrderConfirmState) model.orderConfirmLiveData.getValue()).isLoading);
        OrderConfirmState state = (OrderConfirmState) model.orderConfirmLiveData.getValue();
        // An empty error string means the load succeeded.
        assertEquals("", state.error);
        assertEquals("V-000111", state.orderConfirm.getVoucherNo());
        assertEquals(1, state.orderConfirm.getProductInfo().size());
        assertEquals(Integer.valueOf(2000), state.orderConfirm.getDeliveryFee());
    }

    /** OrderModule/CancelOrder cancels the pre-order once; a second cancel is refused with the server's reason. */
    @Test
    public void thePreOrderIsCancelledOnce() throws Exception {
        ChatViewModel model = new ViewModelProvider(openPreOrder(111).requireActivity()).get(ChatViewModel.class);
        List<ApiResult> results = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // cancelOrder returns a Flow. onEach records every emission except Loading, so results
            // gains one final result per cancel, and launchIn collects it in viewModelScope.
            FlowKt.launchIn(FlowKt.onEach(model.cancelOrder(new OrderCancel(111, "Out of stock")), (value, continuation) -> {
                if (!(value instanceof ApiResult.Loading)) {
                    results.add((ApiResult) value);
                }
                return Unit.INSTANCE;
            }), ViewModelKt.getViewModelScope(model));
            // done copies i + 1 because the lambda needs an effectively final value. Waiting for
            // it before the second round makes the second cancel run against an already cancelled
            // order.
            int done = i + 1;
            waitFor(() -> results.size() == done);
        }
        // A success carries a MessageResponse in data, while a refusal carries the server's text
        // in message.
        assertEquals("The order is cancelled.", ((com.jalroza.centrailized.model.response.MessageResponse) results.get(0).data).getMessage());
        assertEquals("An order that is Cancelled cannot be cancelled.", results.get(1).message);
    }

    static ShopDooraOrderConfirmFragment confirmScreenOfUser2(int orderId) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Logs in as seed user 2. The access token is stored under "token", where openPreOrder
        // reads it.
        String token = new BuyerRepository(app).authApi.login(new UserData("09420000002", "password2", "buyer", 42, 1)).execute()
                .body().getToken().getAccessToken();
        new SharedPrefs(app).putString("token", token);
        // The first child of the nav host's fragment manager is the destination shown at launch,
        // which for a pre-order is the confirm screen.
        ShopDooraOrderConfirmFragment screen = (ShopDooraOrderConfirmFragment) openPreOrder(orderId).getChildFragmentManager().getFragments().get(0);
        // 0 is View.VISIBLE. The content layout turns visible once the pre-order has loaded.
        waitFor(() -> screen.requireView().findViewById(R.id.orderConfirmLy).getVisibility() == 0);
        return screen;
    }

    static String text(ShopDooraOrderConfirmFragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    static View row(RecyclerView list, int row) {
        // measure(0, 0) passes UNSPECIFIED for both axes, then a 1000 by 2000 layout makes the
        // layout manager create row views. findViewByPosition returns null for rows not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getLayoutManager().findViewByPosition(row);
    }

    static void tapRemove(ShopDooraOrderConfirmFragment screen, int row) {
        row(screen.requireView().findViewById(R.id.uploadRecycler), row).findViewById(R.id.ivDeleteOrderItem).performClick();
    }

    /** The delivery dialog (DeliverySelectionDialog): a service's row, then Save. */
    static void chooseDelivery(ShopDooraOrderConfirmFragment screen, int service) {
        // The card click shows the dialog. Idling commits its fragment transaction, so
        // findFragmentByTag can find it.
        screen.requireView().findViewById(R.id.card_select_delivery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DeliverySelectionDialog dialog = (DeliverySelectionDialog) screen.getChildFragmentManager().findFragmentByTag("DeliverySelectDialogBox");
        // service is a row index in the dialog's delivery list, not a service id.
        row(dialog.binding.rvDelivery, service).performClick();
        dialog.binding.tvSave.performClick();
        // Idling after Save lets the screen apply the chosen service to its labels and totals.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Load, remove a line (asked first), choose a delivery service, send with a note; the totals
     * (OrderSummaryHelper) follow each step and the reload shows what the server kept.
     */
    @Test
    public void aLineIsRemovedAndThePreOrderSentWithANote() throws Exception {
        ShopDooraOrderConfirmFragment screen = confirmScreenOfUser2(211);
        assertEquals("Items (2)", text(screen, R.id.phoneLabelText));
        assertEquals("30,000 Ks", text(screen, R.id.tvTotalCostOrderDetail));
        tapRemove(screen, 1);
        // Removing a line first asks for confirmation, and OK on the dialog helper confirms it.
        screen.getDialogHelper().btnOkay.performClick();
        assertEquals("Item (1)", text(screen, R.id.phoneLabelText));
        // The total fell from 30,000 to 24,000, so the removed line was worth 6,000.
        assertEquals("24,000 Ks", text(screen, R.id.tvTotalCostOrderDetail));

        chooseDelivery(screen, 1);
        assertEquals("Nationwide Post", text(screen, R.id.txtDeliName));
        assertEquals("Est Delivery Day (3-5 Days)", text(screen, R.id.txtDeliEst));
        assertEquals("3,000 Ks", text(screen, R.id.tvDeliveryCostOrderDetail));
        // The new total is 24,000 for the remaining item plus 3,000 for delivery, giving 27,000.
        assertEquals("27,000 Ks", text(screen, R.id.tvTotalCostOrderDetail));

        // The list is laid out again before Proceed is pressed.
        row(screen.requireView().findViewById(R.id.uploadRecycler), 0);
        screen.requireView().findViewById(R.id.card_proceed).performClick();
        screen.getDialogHelper().etCustomerMsg.setText("Ready on Friday");
        screen.getDialogHelper().btnOkay.performClick();
        // The remark appears in preOrderDetail only after the send and the reload, so the wait
        // shows that the server kept the note.
        waitFor(() -> "Ready on Friday".equals(screen.getViewModel().preOrderDetail.getDeliveryInfo().getRemark()));
        assertEquals("The order is sent to the buyer.", ShadowToast.getTextOfLatestToast());
        assertEquals("Item (1)", text(screen, R.id.phoneLabelText));
        // After the reload the count and the total still reflect the removed line and the chosen
        // delivery, so the server kept both.
        assertEquals("27,000 Ks", text(screen, R.id.tvTotalCostOrderDetail));
    }

    /** The last line cannot be removed; Cancel asks for the reason, cancels the order and closes the module. */
    @Test
    public void theLastLineStaysAndThePreOrderIsCancelled() throws Exception {
        ShopDooraOrderConfirmFragment screen = confirmScreenOfUser2(212);
        // Pre-order 212 has a single line. Tapping remove opens no confirmation dialog, so the
        // helper's dialog stays null.
        tapRemove(screen, 0);
        assertNull(screen.getDialogHelper().dialog);
        screen.requireView().findViewById(R.id.card_cancel_order).performClick();
        screen.getDialogHelper().etCustomerMsg.setText("Out of stock");
        screen.getDialogHelper().btnOkay.performClick();
        // The activity finishes only after the server answers the cancel, so the test polls.
        waitFor(() -> screen.requireActivity().isFinishing());
        assertEquals("The order is cancelled.", ShadowToast.getTextOfLatestToast());
    }

    /** Back asks before leaving (ConfirmDialog): Cancel stays on the screen, OK leaves the module. */
    @Test
    public void backAsksBeforeLeaving() throws Exception {
        ShopDooraOrderConfirmFragment screen = confirmScreenOfUser2(212);
        // Back shows the confirm dialog through the loading dialog helper. Its Cancel button must
        // leave the activity running, and its OK button finishes it.
        screen.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        screen.getLoadingDialogHelper().cancelButton.performClick();
        assertFalse(screen.requireActivity().isFinishing());
        screen.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        screen.getLoadingDialogHelper().okayButton.performClick();
        assertTrue(screen.requireActivity().isFinishing());
    }
}
