/*
 * Tests the pending pre-order screen for order 111 at status 6: what it shows, buying it cash on
 * delivery, refusing to buy with no payment service chosen, and cancelling it. freshPreOrder
 * restarts the backend before each test, so every test begins from the same order state.
 * statusOf111 reads the status back from the backend to confirm what each action changed: 1 after
 * buying, 5 after cancelling, and still 6 when the purchase is refused.
 */
package com.jalroza.centrailized.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.api.ShopApi;
import app.repository.BuyerRepository;

import com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;
import com.jalroza.futuremall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** A pending pre-order (status 6) opens on its own screen, is bought cash on delivery, or cancelled. */
@RunWith(RobolectricTestRunner.class)
public class PendingOrderTest extends OrdersTestBase {

    /** Each test starts from the seed, where order 111 is user 1's pending pre-order. */
    @Before
    public void freshPreOrder() throws Exception {
        // Restarting brings back the starting data, so a test that bought or cancelled order 111
        // does not change it for the next test. The base login ran against the previous backend,
        // so logIn runs again to get a token from this one.
        stopBackend();
        startBackend();
        logIn();
    }

    private static PendingOrderDetailFragment openPreOrder() throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderDetailActivity.class)
                .putExtra("orderID", 111).putExtra("OrderStatusID", 6);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // With OrderStatusID 6 the host opens on PendingOrderDetailFragment, which this cast
        // relies on.
        PendingOrderDetailFragment pending = (PendingOrderDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> pending.binding.tvVoucherNo.getText().length() > 0);
        return pending;
    }

    private static int statusOf111() throws Exception {
        ShopApi api = new BuyerRepository(ApplicationProvider.getApplicationContext()).shopApi;
        // Reads the status id from the backend rather than from the screen.
        return api.getOrderDetail("GetOrderDetail", 111).execute().body().getOrderStatus().getId();
    }

    @Test
    public void aPreOrderIsShownAndBoughtAsCashOnDelivery() throws Exception {
        PendingOrderDetailFragment pending = openPreOrder();
        assertEquals("V-000111", pending.binding.tvVoucherNo.getText().toString());
        assertEquals(View.VISIBLE, pending.binding.layoutOrderPendingMessage.getVisibility());
        assertEquals(View.VISIBLE, pending.binding.btnCancelOrderPOD.getVisibility());
        // The pre-order holds one product.
        assertEquals(1, pending.binding.rvProducts.getAdapter().getItemCount());

        // Registers media info for every source (100 ms duration, no preparation delay), because
        // Robolectric's MediaPlayer shadow fails on a source it has no info for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Choosing cash on delivery lets the confirm go ahead, while the next test leaves it
        // unchecked.
        pending.binding.rbDeliveryConfirm.setChecked(true);
        pending.binding.btnConfirmOrderPOD.performClick();
        // The success dialog is told apart by its androidx AlertDialog type.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        // Buying moves the order from status 6 to status 1.
        assertEquals(1, statusOf111());

        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.tvOkDialogPaymentComplete).performClick();
        // OK reopens the order detail for 111 with status 1, the ordinary order screen.
        Intent detail = shadowOf(pending.requireActivity()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(111, detail.getIntExtra("orderID", 0));
        assertEquals(1, detail.getIntExtra("OrderStatusID", 0));
    }

    @Test
    public void withoutCashOnDeliveryChosenNothingIsBought() throws Exception {
        PendingOrderDetailFragment pending = openPreOrder();
        pending.binding.btnConfirmOrderPOD.performClick();
        // With no service chosen, a toast is the only result and the order stays at 6.
        assertEquals("Please choose payment service", ShadowToast.getTextOfLatestToast());
        assertEquals(6, statusOf111());
    }

    @Test
    public void theBuyerCancelsAPreOrder() throws Exception {
        PendingOrderDetailFragment pending = openPreOrder();
        pending.binding.btnCancelOrderPOD.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button of the cancel dialog confirms, and the success toast shows the
        // cancellation was answered.
        waitFor(() -> "Successfully order canceled.".equals(ShadowToast.getTextOfLatestToast()));
        // The pending screen closes, and the backend now reports status 5.
        assertTrue(pending.requireActivity().isFinishing());
        assertEquals(5, statusOf111());
    }
}
