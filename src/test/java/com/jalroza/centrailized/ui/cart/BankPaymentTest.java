/*
 * Checks the bank-transfer step of CartActivity end to end against the backend. The @Before method
 * signs in seed user 1 and saves the token and user id in SharedPrefs. It then empties the server
 * cart, adds one line, opens the cart, checks a payment radio button and taps buy until three
 * banks are listed. Each test then fills in bank, phone and slip in a different combination and
 * checks both the screen and the server's cart or order. The token is saved before shopApi is
 * built, and every cart call in setup and in the tests goes through that api.
 */
package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.api.ShopApi;
import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.request.RemoveFromCartReq;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.PaymentInfo;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.futuremall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import util.SharedPrefs;

/** Paying by bank transfer from the cart (seed user 1, one line in the cart). */
@RunWith(RobolectricTestRunner.class)
public class BankPaymentTest extends BackendTest {
    /**
     * Signed-in ShopApi used by setup and by the assertions to read the server's cart and orders.
     */
    private ShopApi api;
    /**
     * Controller of the cart activity under test; tests reach the activity through get().
     */
    private ActivityController<CartActivity> cart;

    @Before
    public void openTheBankScreen() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        UserTokenResponse answer = new BuyerRepository(app).authApi
                .login(new UserData("09420000001", "secret1", "buyer", 42, 1)).execute().body();
        // Stores the access token from the login reply, and the user id under the app's key,
        // before any shop call is made.
        new SharedPrefs(app).putString("token", answer.getToken().getAccessToken());
        new SharedPrefs(app).putInt(app.getString(R.string.key_user_id), 1);
        api = new BuyerRepository(app).shopApi;
        // Removes every existing line, so the cart holds exactly the one line added below,
        // whatever earlier tests left behind.
        for (CartResponseData.ProductInfo line : api.getCart("GetCartDetail").execute().body().getProductInfo()) {
            api.removeFromCart(new RemoveFromCartReq(line.getProductId(), line.getTrnCartId(), line.getQty())).execute();
        }
        // Adds one unit of product 3 with SKU 301, and fails setup if the server refuses it.
        AddToCartRequestData req = new AddToCartRequestData();
        req.setProductId(3);
        req.setSkuId(301);
        req.setQty(1);
        assertTrue(api.addToCart(req).execute().isSuccessful());
        cart = Robolectric.buildActivity(CartActivity.class,
                new Intent(app, CartActivity.class).putExtra("callFor", "cart")).setup();
        // Waits until the cart list shows its single line before the payment choice is made.
        idleUntil(() -> ((RecyclerView) cart.get().findViewById(R.id.rvCart)).getChildCount() == 1);
        ((RadioButton) cart.get().findViewById(5)).setChecked(true);
        cart.get().findViewById(R.id.btnBuy).performClick();
        // The bank list exists only after buy, so the null check comes first; three children means
        // the banks have loaded.
        idleUntil(() -> cart.get().findViewById(R.id.rvBankList) != null
                && ((RecyclerView) cart.get().findViewById(R.id.rvBankList)).getChildCount() == 3);
    }

    private TextView text(int id) {
        return cart.get().findViewById(id);
    }

    /** Taps the empty slot of the slips and answers the picker with a picture file (Android 15: no storage permission is granted). */
    private String addSlip() throws Exception {
        ((RecyclerView) cart.get().findViewById(R.id.rvPaymentImageUpload)).getChildAt(0).performClick();
        // Takes the picker intent that the tap launched, so the result can be answered to that
        // same request.
        Intent picker = shadowOf(cart.get()).getNextStartedActivityForResult().intent;
        File slip = slipImage(cart.get());
        // Answers the picker with a file URI as the chosen picture.
        shadowOf(cart.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(slip)));
        // Consumes the next started activity, so later getNextStartedActivity calls in the test
        // see only what comes after.
        shadowOf(cart.get()).getNextStartedActivity();
        // Returns the file path, which the order's payment record must hold as its approve image.
        return slip.getPath();
    }

    @Test
    public void aTransferWithASlipPlacesTheOrderAndOpensIt() throws Exception {
        assertEquals("Bank transfer", text(R.id.tv_payment_header).getText().toString());
        // The total shows the cart's net amount cut to a whole number followed by " Ks"; for
        // example, 12500.0 is shown as "12500 Ks".
        double net = api.getCart("GetCartDetail").execute().body().getNetAmt();
        assertEquals((long) net + " Ks", text(R.id.tv_total).getText().toString());
        ((RecyclerView) cart.get().findViewById(R.id.rvBankList)).getChildAt(1).performClick();
        // Tapping row 1 selects the second bank and shows its account number; its id, 2, is
        // checked on the order below.
        assertEquals("0200123456789", text(R.id.txtBankAccNum).getText().toString());
        ((EditText) text(R.id.et_payment_phone)).setText("1234567890");
        String slip = addSlip();
        cart.get().findViewById(R.id.btn_pay).performClick();
        // Waits for the success dialog, after which the server cart must be empty.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.successTxt) != null);
        assertTrue(api.getCart("GetCartDetail").execute().body().getProductInfo().isEmpty());

        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.tvOkDialogPaymentComplete).performClick();
        // OK opens the order detail screen with the order id as an extra and finishes the cart.
        Intent open = shadowOf(cart.get()).getNextStartedActivity();
        assertEquals("com.jalroza.orderdetail.ShopDooraOrderDetailActivity", open.getComponent().getClassName());
        assertTrue(cart.get().isFinishing());
        // Reads the placed order through the id passed on the intent and takes its first payment
        // record.
        PaymentInfo paid = api.getOrderDetail("GetOrderDetail", open.getIntExtra("orderId", 0)).execute().body().getPaymentInfo().get(0);
        assertEquals(2, paid.getBankId());
        assertEquals("1234567890", paid.getPhoneNo());
        assertEquals(slip, paid.getApproveImg());
        // A new transfer is stored with the status name "Checking".
        assertEquals("Checking", paid.getPaymentStatus().getName());
    }

    /**
     * No bank row is tapped, so the order is refused: the reason appears in a snackbar, the pay
     * button stays enabled and the server cart keeps its line.
     */
    @Test
    public void withoutABankTheShopRefusesTheOrder() throws Exception {
        ((EditText) text(R.id.et_payment_phone)).setText("1234567890");
        addSlip();
        cart.get().findViewById(R.id.btn_pay).performClick();
        idleUntil(() -> cart.get().findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Choose the bank you transferred to.", text(com.google.android.material.R.id.snackbar_text).getText().toString());
        assertTrue(cart.get().findViewById(R.id.btn_pay).isEnabled());
        assertEquals(1, api.getCart("GetCartDetail").execute().body().getProductInfo().size());
    }

    @Test
    public void withoutASlipNothingIsOrdered() throws Exception {
        ((RecyclerView) cart.get().findViewById(R.id.rvBankList)).getChildAt(0).performClick();
        ((EditText) text(R.id.et_payment_phone)).setText("1234567890");
        // Without a slip, pay shows a toast and places no order, so the server cart still holds
        // its one line.
        cart.get().findViewById(R.id.btn_pay).performClick();
        assertEquals("\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1015\u103c\u1031\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b",
                ShadowToast.getTextOfLatestToast());
        assertEquals(1, api.getCart("GetCartDetail").execute().body().getProductInfo().size());
    }
}
