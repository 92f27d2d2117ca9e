/*
 * Takes order 111 through the shop API from confirmation to purchase. Confirming returns its
 * voucher number and a record not marked deleted. Buying it with payment service 7 returns the
 * same order id. After that, the order detail carries status id 1, and confirming the order again
 * is refused with HTTP 400.
 */
package com.jalroza.centrailized.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.test.core.app.ApplicationProvider;

import app.api.ShopApi;
import app.repository.BuyerRepository;

import com.jalroza.centrailized.model.request.PurchaseOrderReq;
import com.jalroza.centrailized.model.response.Tyre78PreOrderDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pre-order rules on the stand-in (its screen is tried in PendingOrderTest): a pre-order is shown
 * for confirming, bought as cash on delivery, and only pre-orders are.
 */
@RunWith(RobolectricTestRunner.class)
public class PreOrderTest extends OrdersTestBase {

    @Test
    public void aPreOrderIsConfirmedAndBoughtAsCashOnDelivery() throws Exception {
        ShopApi api = new BuyerRepository(ApplicationProvider.getApplicationContext()).shopApi;
        // Each call runs synchronously through execute(), so every assertion sees the result of
        // the call just before it.
        Tyre78PreOrderDetail preOrder = api.getOrderConfirm(111).execute().body();
        assertEquals("V-000111", preOrder.getVoucherNo());
        assertFalse(preOrder.isDeleted());

        PurchaseOrderReq buy = new PurchaseOrderReq();
        buy.setOrderId(111);
        buy.getPaymentInfo().setPaymentServiceId(7);
        assertEquals(111, api.purchaseOrder(buy).execute().body().getOrderId());

        assertEquals(1, api.getOrderDetail("GetOrderDetail", 111).execute().body().getOrderStatus().getId());
        // Once bought, order 111 is no longer confirmable: the same call that returned a body
        // before now answers 400.
        assertEquals(400, api.getOrderConfirm(111).execute().code());
    }
}
