package com.jalroza.centrailized.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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

import util.SharedPrefs;

/** The order module's confirm screen (issue 18, job 2): a pre-order (status 6) opens on it. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest extends OrdersTestBase {

    static NavHostFragment openPreOrder(int orderId) {
        Application app = ApplicationProvider.getApplicationContext();
        String token = new SharedPrefs(app).preferences.getString("token", null);
        androidx.fragment.app.FragmentActivity from = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ShopLauncher.launch(from, token, app.getPackageName(), orderId, "{\"orderStatusId\": 6}", false);
        Intent open = shadowOf(from).getNextStartedActivity();
        ShopDooraOrderDetailActivity activity = Robolectric.buildActivity(ShopDooraOrderDetailActivity.class, open).setup().get();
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
        model.fetchOrderConfirm();
        waitFor(() -> model.orderConfirmLiveData.getValue() != null && !((OrderConfirmState) model.orderConfirmLiveData.getValue()).isLoading);
        OrderConfirmState state = (OrderConfirmState) model.orderConfirmLiveData.getValue();
        assertEquals("", state.error);
        assertEquals("V-000111", state.orderConfirm.getVoucherNo());
        assertEquals(1, state.orderConfirm.getProductInfo().size());
        assertEquals(2000, state.orderConfirm.getDeliveryFee());
    }

    /** OrderModule/CancelOrder cancels the pre-order once; a second cancel is refused with the server's reason. */
    @Test
    public void thePreOrderIsCancelledOnce() throws Exception {
        ChatViewModel model = new ViewModelProvider(openPreOrder(111).requireActivity()).get(ChatViewModel.class);
        List<ApiResult> results = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            FlowKt.launchIn(FlowKt.onEach(model.cancelOrder(new OrderCancel(111, "Out of stock")), (value, continuation) -> {
                if (!(value instanceof ApiResult.Loading)) {
                    results.add((ApiResult) value);
                }
                return Unit.INSTANCE;
            }), ViewModelKt.getViewModelScope(model));
            int done = i + 1;
            waitFor(() -> results.size() == done);
        }
        assertEquals("The order is cancelled.", ((com.jalroza.centrailized.model.response.MessageResponse) results.get(0).data).getMessage());
        assertEquals("An order that is Cancelled cannot be cancelled.", results.get(1).message);
    }
}
