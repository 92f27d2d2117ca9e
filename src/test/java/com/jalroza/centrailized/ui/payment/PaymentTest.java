/*
 * Drives the cart screen through three outside payment services and also tests the KBZPay result
 * screen alone. The services are chosen by radio buttons whose view ids are the service ids 2, 32
 * and 25. Setup logs user 1 in, empties the cart on the server and adds one line. For KBZPay and
 * Wave, the order screen opens only after the case marks the transaction paid on the backend and
 * the cart resumes. For 2C2P, the app opens a web page for the unpaid order. KBZPay.paid is a
 * static flag shared across cases and reset after each.
 */
package com.jalroza.centrailized.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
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
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.cart.tctp.WebViewTcTpActivity;
import com.jalroza.futuremall.R;
import com.torvivel.payment.KBZPay;
import com.torvivel.payment.sdk.callback.CallbackResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import util.SharedPrefs;

/** Paying through an outside service from the cart (seed user 1, one line in the cart). */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends BackendTest {
    private ShopApi api;
    private ActivityController<CartActivity> cart;

    @Before
    public void logInWithOneLine() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        UserTokenResponse answer = new BuyerRepository(app).authApi
                .login(new UserData("09420000001", "secret1", "buyer", 42, 1)).execute().body();
        new SharedPrefs(app).putString("token", answer.getToken().getAccessToken());
        new SharedPrefs(app).putInt(app.getString(R.string.key_user_id), 1);
        api = new BuyerRepository(app).shopApi;
        for (CartResponseData.ProductInfo line : api.getCart("GetCartDetail").execute().body().getProductInfo()) {
            api.removeFromCart(new RemoveFromCartReq(line.getProductId(), line.getTrnCartId(), line.getQty())).execute();
        }
        AddToCartRequestData req = new AddToCartRequestData();
        req.setProductId(3);
        req.setSkuId(301);
        req.setQty(1);
        assertTrue(api.addToCart(req).execute().isSuccessful());
        // The "callFor" extra set to "cart" opens the ordinary cart, and setup() runs it through
        // create, start and resume. The wait for one row makes sure the cart has loaded before a
        // case taps anything.
        cart = Robolectric.buildActivity(CartActivity.class,
                new Intent(app, CartActivity.class).putExtra("callFor", "cart")).setup();
        idleUntil(() -> ((RecyclerView) cart.get().findViewById(R.id.rvCart)).getChildCount() == 1);
    }

    @After
    public void notPaidAgain() {
        // KBZPay.paid is static and outlives a case, so a case that sets it true would otherwise
        // make later result screens report success.
        KBZPay.paid = false;
    }

    /**
     * Checks the radio button whose view id is the given payment service id, then taps Buy; what
     * follows depends on the service.
     */
    private void pay(int serviceId) {
        ((RadioButton) cart.get().findViewById(serviceId)).setChecked(true);
        cart.get().findViewById(R.id.btnBuy).performClick();
    }

    /**
     * Sends a raw HTTP request to the backend and returns the response text: a POST with an empty
     * body when post is true, otherwise a GET. For example, call("payment/page?...", false)
     * fetches the payment page as a browser would. Try-with-resources closes the response.
     */
    private String call(String path, boolean post) throws Exception {
        Request.Builder b = new Request.Builder().url(backend.url() + path);
        if (post) {
            b.post(RequestBody.create(new byte[0]));
        }
        try (okhttp3.Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return r.body().string();
        }
    }

    /** The user comes back to the app: the screen's status poll runs on resume. */
    private Intent comeBack() throws Exception {
        // Pausing and resuming the controller runs the status poll. The started activity is peeked
        // until one appears, then taken, which consumes it.
        cart.pause().resume();
        idleUntil(() -> shadowOf(cart.get()).peekNextStartedActivity() != null);
        return shadowOf(cart.get()).getNextStartedActivity();
    }

    @Test
    public void kbzPayOpensTheAppAndTheOrderOnceThePaymentIsMade() throws Exception {
        pay(2);
        shadowOf(Looper.getMainLooper()).idle();
        // pay(2) only selects KBZPay; the tap on tvPaywithKbz is what starts the SDK screen.
        cart.get().findViewById(R.id.tvPaywithKbz).performClick();
        idleUntil(() -> shadowOf(cart.get()).peekNextStartedActivity() != null);
        Intent sdk = shadowOf(cart.get()).getNextStartedActivity();
        assertEquals(CallbackResultActivity.class.getName(), sdk.getComponent().getClassName());
        assertEquals(2, sdk.getIntExtra("EXTRA_RESULT", 0));
        // The cart is already empty while the SDK screen is open, so the order is placed before it
        // is paid.
        assertTrue(api.getCart("GetCartDetail").execute().body().getProductInfo().isEmpty());
        Robolectric.buildActivity(CallbackResultActivity.class, sdk).setup();
        // KBZPay.paid is still false here, so the result screen reports failure.
        assertEquals("Pay Fail", ShadowToast.getTextOfLatestToast());

        // The transaction id the app stored under "TransactionKpay" has the form "KBZPay-<order
        // id>": for example, "KBZPay-57" belongs to order 57, which the last assertion checks.
        String transaction = new SharedPrefs(cart.get()).prefs.getString("TransactionKpay", "");
        // Before MarkPaid the status check fails, so it is the resume after marking that turns the
        // payment into the order screen.
        assertFalse(api.checkKbzPayStatus(transaction).execute().isSuccessful());
        call("store/api/Payment/MarkPaid?transactionId=" + transaction, true);
        Intent order = comeBack();
        assertEquals("com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity", order.getComponent().getClassName());
        assertEquals(Integer.parseInt(transaction.substring("KBZPay-".length())), order.getIntExtra("orderID", 0));
    }

    @Test
    public void theKbzPayResultScreenShowsAPaymentMade() {
        KBZPay.paid = true;
        // With the flag set, the activity startPay launches is the result screen, which toasts
        // success and finishes itself.
        KBZPay.startPay(cart.get(), "", "", "SHA256");
        Intent sdk = shadowOf(cart.get()).getNextStartedActivity();
        CallbackResultActivity result = Robolectric.buildActivity(CallbackResultActivity.class, sdk).setup().get();
        assertEquals("Pay Success", ShadowToast.getTextOfLatestToast());
        assertTrue(result.isFinishing());
    }

    @Test
    public void waveShowsItsPageAndTheOrderOnceThePaymentIsMade() throws Exception {
        // 100 of the user's points at 10 Ks: 1500 + 2000 delivery - 1000.
        cart.get().findViewById(R.id.tvUsePoint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.tIEdtAmount)).setText("100");
        ShadowDialog.getLatestDialog().findViewById(R.id.rlEnterMemberPointOkBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The points dialog changes the net amount shown on the cart before any service is chosen.
        assertEquals("Total: 2,500 Ks", ((TextView) cart.get().findViewById(R.id.tvNetAmount)).getText().toString());
        pay(32);
        WebView[] page = new WebView[1];
        // The one-element array lets the lambda keep the WebView it found. The wait ends once the
        // cart shows a WebView with a loaded URL.
        idleUntil(() -> (page[0] = cart.get().findViewById(R.id.webView)) != null && shadowOf(page[0]).getLastLoadedUrl() != null);
        String url = shadowOf(page[0]).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.url() + "payment/page?transactionId=Wave-"));
        String shown = call(url.substring(backend.url().length()), false);
        // The page shows the amount after points, 2500, and the unpaid state, and no activity has
        // been started yet.
        assertTrue(shown, shown.contains(": 2500 Ks</p><p>Not paid"));
        assertNull(shadowOf(cart.get()).getNextStartedActivity());

        // The transaction id is everything after the first '=', e.g. "Wave-12" from
        // "...?transactionId=Wave-12", whose number is the order id checked below.
        String transaction = url.substring(url.indexOf('=') + 1);
        call("store/api/Payment/MarkPaid?transactionId=" + transaction, true);
        Intent order = comeBack();
        assertEquals("com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity", order.getComponent().getClassName());
        assertEquals(Integer.parseInt(transaction.substring("Wave-".length())), order.getIntExtra("orderID", 0));
    }

    @Test
    public void tctpOpensItsPageForTheOrderNotPaid() throws Exception {
        // 2C2P leaves the cart for WebViewTcTpActivity, with the page link in the "tctpLink"
        // extra.
        pay(25);
        idleUntil(() -> shadowOf(cart.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(cart.get()).getNextStartedActivity();
        assertEquals(WebViewTcTpActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("tctpLink");
        assertTrue(url, url.startsWith(backend.url() + "payment/page?transactionId=2C2P-"));
        assertTrue(call(url.substring(backend.url().length()), false).contains("Not paid"));
        // As with KBZPay, the order is already placed and the cart emptied while the page is still
        // unpaid.
        assertTrue(api.getCart("GetCartDetail").execute().body().getProductInfo().isEmpty());
        WebViewTcTpActivity page = Robolectric.buildActivity(WebViewTcTpActivity.class, next).setup().get();
        // The activity's WebView is the first child of its content view, and it loads exactly the
        // link it was given.
        WebView web = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // Back from the page: the cart, its order placed, is reloaded empty.
        cart.pause().resume();
        // The wait ends when the empty-cart layout is shown.
        idleUntil(() -> cart.get().findViewById(R.id.noCartLy).getVisibility() == android.view.View.VISIBLE);
    }
}
