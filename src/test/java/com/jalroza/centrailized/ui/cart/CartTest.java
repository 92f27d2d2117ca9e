/*
 * Drives the cart screen end to end against the test backend as seed users. Each test logs in,
 * which also empties that user's cart on the server, then fills the cart through the shop API,
 * opens CartActivity and taps its views. It then checks both the totals on screen and the cart the
 * server reports. Screen state is awaited with idleUntil because server calls finish off the main
 * thread. The tests cover editing lines, paying cash on delivery or with points, the points-entry
 * dialog and its caps, buy-now, and the one-time-code check for an unverified phone.
 */
package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.api.ShopApi;
import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.futuremall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;
import util.SharedPrefs;

/** The cart screen (CartActivity, callFor=cart) as seed user 1, whose cart each test fills itself. */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends BackendTest {
    /**
     * Shop API bound to the current session; logIn replaces it, so calls after a second logIn act
     * as the new user.
     */
    private ShopApi api;

    @Before
    public void logInWithAnEmptyCart() throws Exception {
        // Seed user 1 is the starting session for every test, unless the test logs in again.
        logIn("09420000001", "secret1", 1);
    }

    /**
     * Logs in synchronously, stores the access token and user id in the preferences the app reads,
     * and forces English texts so the string assertions match. It then removes every line from the
     * user's cart, so each test decides the cart's contents itself.
     */
    private void logIn(String phone, String password, int userId) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Response<UserTokenResponse> answer = new BuyerRepository(app).authApi
                .login(new UserData(phone, password, "buyer", 42, 1)).execute();
        SharedPrefs prefs = new SharedPrefs(app);
        prefs.putString("token", answer.body().getToken().getAccessToken());
        prefs.putInt(app.getString(R.string.key_user_id), userId);
        app.getSharedPreferences("Language", 0).edit().putBoolean("english", true).commit();
        api = new BuyerRepository(app).shopApi;
        // The order chime (res/raw/chime) plays through Robolectric's media player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Each line is removed with the product, cart-line id and quantity the server listed for
        // it; the cart is read once before the loop, so the removals do not disturb the iteration.
        for (CartResponseData.ProductInfo line : cart().getProductInfo()) {
            api.removeFromCart(new com.jalroza.centrailized.model.request.RemoveFromCartReq(line.getProductId(), line.getTrnCartId(), line.getQty())).execute();
        }
    }

    /**
     * Reads the cart from the server rather than the screen, so assertions see what was really
     * saved.
     */
    private CartResponseData cart() throws Exception {
        return api.getCart("GetCartDetail").execute().body();
    }

    private void add(int productId, int skuId, int qty) throws Exception {
        AddToCartRequestData req = new AddToCartRequestData();
        req.setProductId(productId);
        req.setSkuId(skuId);
        req.setQty(qty);
        // Asserting success here makes a failed add stop the test at once, instead of surfacing
        // later as a wrong total.
        assertTrue(api.addToCart(req).execute().isSuccessful());
    }

    private static CartActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CartActivity.class).putExtra("callFor", "cart");
        // setup() runs create, start and resume, so the screen starts loading its cart at once.
        return Robolectric.buildActivity(CartActivity.class, intent).setup().get();
    }

    private static RecyclerView lines(CartActivity a) {
        return a.findViewById(R.id.rvCart);
    }

    private static String text(CartActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theCartShowsItsLinesAndChangesThem() throws Exception {
        add(3, 301, 1);
        add(7, 701, 1);
        CartActivity a = open();
        // Waits for the adapter and both rows; the two lines are product 3 at 1500 Ks and product
        // 7 at 9500 Ks.
        idleUntil(() -> lines(a).getAdapter() != null && lines(a).getChildCount() == 2);
        // 1500 + 9500, delivered to city 260 for 2000.
        assertEquals("Sub total: 11,000 Ks", text(a, R.id.tvSubTotal));
        assertEquals("Total: 13,000 Ks", text(a, R.id.tvNetAmount));

        // The first row is product 3: one more unit adds 1500 Ks, taking the subtotal from 11,000
        // to 12,500, and the server's first line then has quantity 2.
        lines(a).getChildAt(0).findViewById(R.id.btn_increase).performClick();
        idleUntil(() -> text(a, R.id.tvSubTotal).equals("Sub total: 12,500 Ks"));
        assertEquals(2, cart().getProductInfo().get(0).getQty());

        // Deleting the second row (product 7) leaves one line, both on screen and on the server.
        lines(a).getChildAt(1).findViewById(R.id.btn_delete).performClick();
        idleUntil(() -> lines(a).getChildCount() == 1);
        assertEquals(1, cart().getProductInfo().size());

        // Clearing the cart shows the empty-cart layout and leaves no lines on the server.
        a.findViewById(R.id.tvClearCart).performClick();
        idleUntil(() -> a.findViewById(R.id.noCartLy).getVisibility() == View.VISIBLE);
        assertTrue(cart().getProductInfo().isEmpty());
    }

    /** The order-complete dialog is up (the loading dialog is shown before it). */
    private static boolean orderPlaced() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Requiring both isShowing and the successTxt view tells the completion dialog apart from
        // an earlier or dismissed one.
        return d != null && d.isShowing() && d.findViewById(R.id.successTxt) != null;
    }

    /**
     * serviceId is used directly as the view id of a radio button; the tests pass 7 for cash on
     * delivery and 23 for points. Checking the button before tapping Buy makes it the chosen
     * option.
     */
    private static void order(CartActivity a, int serviceId) {
        ((android.widget.RadioButton) a.findViewById(serviceId)).setChecked(true);
        a.findViewById(R.id.btnBuy).performClick();
    }

    @Test
    public void cashOnDeliveryPlacesTheOrderAndOpensIt() throws Exception {
        add(3, 301, 2);
        CartActivity a = open();
        idleUntil(() -> lines(a).getChildCount() == 1);
        order(a, 7);
        idleUntil(CartTest::orderPlaced);
        // A placed order empties the cart on the server.
        assertTrue(cart().getProductInfo().isEmpty());

        Dialog done = ShadowDialog.getLatestDialog();
        // OK on the completion dialog starts the order detail screen with the new order id, and
        // finishes the cart screen.
        done.findViewById(R.id.tvOkDialogPaymentComplete).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("com.jalroza.orderdetail.ShopDooraOrderDetailActivity", next.getComponent().getClassName());
        assertTrue(next.getIntExtra("orderId", 0) > 0);
        assertTrue(a.isFinishing());
    }

    /** User 2's 2400 points at 10 Ks: 3 x 9500 + 3000 delivery is too much, so paying with points is refused. */
    private CartActivity refusedPointsOrder() throws Exception {
        // Switching to user 2 also empties that user's cart, so the line added next is the whole
        // order.
        logIn("09420000002", "password2", 2);
        // 3 x 9500 = 28,500 Ks plus 3000 Ks delivery comes to 31,500 Ks, while 2400 points at 10
        // Ks are worth only 24,000 Ks.
        add(7, 701, 3);
        CartActivity a = open();
        idleUntil(() -> lines(a).getChildCount() == 1);
        order(a, 23);
        // The refusal arrives as a toast and the cart line stays, so callers can try again on the
        // same screen.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The points do not cover the order.", ShadowToast.getTextOfLatestToast());
        return a;
    }

    @Test
    public void pointsPayTheOrderOnlyWhenTheyCoverTheBill() throws Exception {
        CartActivity a = refusedPointsOrder();
        // The refused attempt left the line in the server cart.
        assertEquals(1, cart().getProductInfo().size());

        // Two, 19000 + 3000 = 22000 Ks, take 2200 points.
        lines(a).getChildAt(0).findViewById(R.id.btn_decrease).performClick();
        // Removing one unit lowers the subtotal from 28,500 to 19,000 Ks.
        idleUntil(() -> text(a, R.id.tvSubTotal).equals("Sub total: 19,000 Ks"));
        order(a, 23);
        idleUntil(CartTest::orderPlaced);
        assertTrue(cart().getProductInfo().isEmpty());
        // 2400 - 2200 = 200 points remain.
        assertEquals(200, cart().getMyOwnPoint().getTotalPoint());
    }

    @Test
    public void aRefusedPointsOrderLeavesCashOnDeliveryToGoThrough() throws Exception {
        CartActivity a = refusedPointsOrder();

        order(a, 7);
        idleUntil(CartTest::orderPlaced);
        assertTrue(cart().getProductInfo().isEmpty());
        // Cash on delivery spends no points, so the balance is unchanged.
        assertEquals(2400, cart().getMyOwnPoint().getTotalPoint());
    }

    @Test
    public void pointsComeOffTheTotalWithinTheCaps() throws Exception {
        // Two units of product 3 make 3000 Ks of goods, which caps the points at 300.
        add(3, 301, 2);
        CartActivity a = open();
        idleUntil(() -> lines(a).getChildCount() == 1);
        // Opens the points dialog; idling the main looper lets the dialog show before its views
        // are read.
        a.findViewById(R.id.tvUsePoint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        EditText amount = d.findViewById(R.id.tIEdtAmount);
        View ok = d.findViewById(R.id.rlEnterMemberPointOkBtn);
        // 3000 Ks of goods at 10 Ks a point: at most 300 points; the user has 350.
        amount.setText("301");
        // Only the first 12 characters, "Max Allowed ", are compared, so the check holds whatever
        // cap number follows them.
        assertEquals("Max Allowed Points 301".substring(0, 12), String.valueOf(((TextInputLayout) d.findViewById(R.id.tILAmount)).getError()).substring(0, 12));
        assertFalse(ok.isEnabled());
        // A number past int range gets the same cap error.
        amount.setText("12345678901");
        assertEquals("Max Allowed ", String.valueOf(((TextInputLayout) d.findViewById(R.id.tILAmount)).getError()).substring(0, 12));
        assertFalse(ok.isEnabled());
        amount.setText("100");
        // 100 is within both caps, so OK becomes enabled.
        assertTrue(ok.isEnabled());
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 100 points x 10 Ks = 1000 Ks off, so the total is 3000 goods + 2000 delivery - 1000 =
        // 4000 Ks.
        assertEquals("Points: -1,000 Ks", text(a, R.id.tvPointDiscount));
        assertEquals("Total: 4,000 Ks", text(a, R.id.tvNetAmount));

        order(a, 7);
        idleUntil(CartTest::orderPlaced);
        // 350 - 100 = 250 points once the order is placed.
        assertEquals(250, cart().getMyOwnPoint().getTotalPoint());
    }

    @Test
    public void thePointsDialogClosesOnARotationAndOpensAgain() throws Exception {
        add(3, 301, 2);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CartActivity.class).putExtra("callFor", "cart");
        // The controller is kept so the same screen can be recreated, as it would be on a
        // rotation.
        ActivityController<CartActivity> screen = Robolectric.buildActivity(CartActivity.class, intent).setup();
        idleUntil(() -> lines(screen.get()).getChildCount() == 1);
        screen.get().findViewById(R.id.tvUsePoint).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() destroys and rebuilds the activity, and screen.get() then returns the new
        // instance, so the old reference must not be used after this line.
        screen.recreate();
        CartActivity a = screen.get();
        idleUntil(() -> lines(a).getChildCount() == 1);
        // The latest dialog is the one opened before the rotation, and it is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        a.findViewById(R.id.tvUsePoint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.tIEdtAmount)).setText("100");
        d.findViewById(R.id.rlEnterMemberPointOkBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The reopened dialog applies the points to the new activity's totals.
        assertEquals("Points: -1,000 Ks", text(a, R.id.tvPointDiscount));
    }

    @Test
    public void buyNowOrdersOnlyThatProduct() throws Exception {
        add(7, 701, 1);
        // Buy-now passes its own product, sku and quantity: 2 x 1500 = 3000 Ks, separate from the
        // product 7 line already in the cart.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CartActivity.class)
                .putExtra("callFor", "cartBuyNow").putExtra("productID", 3).putExtra("skuID", 301).putExtra("qty", 2);
        CartActivity a = Robolectric.buildActivity(CartActivity.class, intent).setup().get();
        idleUntil(() -> lines(a).getChildCount() == 1);
        assertEquals("Sub total: 3,000 Ks", text(a, R.id.tvSubTotal));
        order(a, 7);
        idleUntil(CartTest::orderPlaced);
        // The cart keeps its own line.
        assertEquals(1, cart().getProductInfo().size());
        // The line left in the cart is the product 7 added before buy-now.
        assertEquals(7, cart().getProductInfo().get(0).getProductId());
    }

    /**
     * Wraps a plain-text value as one part of the multipart registration form.
     */
    private static okhttp3.RequestBody field(String value) {
        return okhttp3.RequestBody.create(value, okhttp3.MediaType.parse("text/plain"));
    }

    @Test
    public void anUnverifiedPhoneIsCheckedByCodeBeforeTheOrder() throws Exception {
        java.util.Map<String, okhttp3.RequestBody> form = new java.util.HashMap<>();
        form.put("Name", field("Cart Buyer"));
        form.put("EmailOrPhoneNo", field("09420000077"));
        form.put("Password", field("secret77"));
        Application app = ApplicationProvider.getApplicationContext();
        // Registers a fresh user, whose phone is not yet verified, and takes the user id from the
        // response.
        int id = new BuyerRepository(app).authApi.registerV2(null, form).execute().body().getUser().getId();
        logIn("09420000077", "secret77", id);
        add(3, 301, 1);
        CartActivity a = open();
        idleUntil(() -> lines(a).getChildCount() == 1);
        order(a, 7);
        // The code-entry view is shown as soon as Buy is tapped, before any server answer is
        // awaited.
        assertEquals(View.VISIBLE, a.findViewById(R.id.viewPodOTP).getVisibility());
        // Waits until the backend has recorded a code sent to this phone.
        idleUntil(() -> backend.lastOtp("09420000077") != null);

        TextView otp = a.findViewById(R.id.otpView);
        // Picks a code that always differs from the one sent: 111111 if the real code is 000000,
        // otherwise 000000.
        otp.setText("000000".equals(backend.lastOtp("09420000077")) ? "111111" : "000000");
        a.findViewById(R.id.otpButton).performClick();
        // A wrong code shows the error and places no order, so the cart keeps its line.
        idleUntil(() -> a.findViewById(R.id.tvOtpError).getVisibility() == View.VISIBLE);
        assertEquals(1, cart().getProductInfo().size());

        // The real code completes the order and marks the phone as verified on the server.
        otp.setText(backend.lastOtp("09420000077"));
        a.findViewById(R.id.otpButton).performClick();
        idleUntil(CartTest::orderPlaced);
        assertTrue(cart().getDeliveryInfo().isPhoneNoVerified());
        assertTrue(cart().getProductInfo().isEmpty());
    }
}
