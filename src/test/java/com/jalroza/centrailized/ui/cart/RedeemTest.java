/*
 * Tests redeeming a points reward in CartActivity's reward mode. Each test logs in, moves the
 * user's delivery address to city 104 and opens the reward screen for product 7, then pays the
 * delivery fee either in cash or through a payment-app gateway. Point balances are read from the
 * member-point API before and after. A successful redemption must take 500 points, and a refused
 * one, for user 1 with 350 points, must take none. The payment-app route is completed by marking
 * the transaction paid on the backend and resuming the screen.
 */
package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.api.ShopApi;
import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.request.ConfirmAddressReq;
import com.jalroza.centrailized.model.request.CreateDeliAddressReq;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.futuremall.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import util.SharedPrefs;

/**
 * The reward cart (CartActivity, callFor=rewardCart) for reward product 7 (500 points), delivered
 * to a city where the delivery fee can be paid in cash (104).
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemTest extends BackendTest {
    /**
     * Set by logInIn104 and reused by points(), so points() must run after logging in.
     */
    private BuyerRepository repository;

    /** Logs in and moves the user's delivery address to city 104. */
    private void logInIn104(String phone, String password, int userId) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        repository = new BuyerRepository(app);
        SharedPrefs prefs = new SharedPrefs(app);
        // Stores the access token from a synchronous login in the preferences the app reads.
        prefs.putString("token", repository.authApi.login(new UserData(phone, password, "buyer", 42, 1)).execute()
                .body().getToken().getAccessToken());
        prefs.putInt(app.getString(R.string.key_user_id), userId);
        // English texts make the toast and label assertions match.
        app.getSharedPreferences("Language", 0).edit().putBoolean("english", true).commit();
        // Gives every media source a 100 ms duration and no preparation delay, so the completion
        // sound can play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShopApi api = repository.shopApi;
        CreateDeliAddressReq address = new CreateDeliAddressReq();
        address.setAddress("12 Pagoda Road");
        address.setCityId(104);
        // A new address is added on each login rather than editing an existing one.
        assertTrue(api.createDeliveryAddress(address).execute().isSuccessful());
        List<DeliveryAddressResp> all = api.getDeliveryAddresses().execute().body();
        ConfirmAddressReq choice = new ConfirmAddressReq();
        // The newest address is taken as the last one in the list and confirmed as the cart's
        // delivery address.
        choice.setDeliveryAddressId(all.get(all.size() - 1).getId());
        assertTrue(api.confirmSelectedAddress(choice).execute().isSuccessful());
    }

    private int points(int userId) throws Exception {
        // Reads the balance from the member-point API, so it reflects what the server deducted.
        return repository.memberPointApi.getMemberInfo(userId, 42).execute().body().getTotalPoint();
    }

    private static CartActivity openTheReward() throws InterruptedException {
        return openTheRewardScreen().get();
    }

    /**
     * Opens reward mode for product 7, sku 701 and waits until the reward label shows the
     * 500-point price, so callers get a loaded screen.
     */
    private static ActivityController<CartActivity> openTheRewardScreen() throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CartActivity.class)
                .putExtra("callFor", "rewardCart").putExtra("productID", 7).putExtra("skuID", 701)
                .putExtra("ExpDate", "2099-12-31").putExtra("unPair", "");
        ActivityController<CartActivity> c = Robolectric.buildActivity(CartActivity.class, intent).setup();
        idleUntil(() -> text(c.get(), R.id.tv_reward_point).startsWith("500"));
        return c;
    }

    private static String text(CartActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Searches the view tree depth-first for any TextView whose text contains the given text, so a
     * message can be found wherever it is shown in the window.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Cash on delivery pays the 3,000 Ks fee; the reward's 500 points come off the user's. */
    @Test
    public void aRedemptionPaidCashOnDeliveryTakesThePoints() throws Exception {
        logInIn104("09420000002", "password2", 2);
        int before = points(2);
        CartActivity a = openTheReward();
        assertEquals("Pet Shampoo", text(a, R.id.tv_name));
        // The net amount is the 3,000 Ks delivery fee alone, because the goods are paid in points.
        assertEquals("3,000 Ks", text(a, R.id.etNetAmount));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutCOD).getVisibility());

        // Cash on delivery is selected before redeem is tapped.
        a.findViewById(R.id.ly_cod_btn).performClick();
        a.findViewById(R.id.btnRedeemPoint).performClick();

        // The completion dialog is recognised by its successTxt view.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.successTxt) != null);
        assertEquals(before - 500, points(2));
    }

    /** 350 points are too few for the 500-point reward: the server refuses and keeps them. */
    @Test
    public void tooFewPointsAreRefused() throws Exception {
        logInIn104("09420000001", "secret1", 1);
        CartActivity a = openTheReward();

        a.findViewById(R.id.ly_cod_btn).performClick();
        a.findViewById(R.id.btnRedeemPoint).performClick();

        // The refusal is looked for anywhere in the window's view tree.
        idleUntil(() -> shows(a.getWindow().getDecorView(), "Not enough points"));
        assertEquals(350, points(1));
        // The redeem button is still present, so the screen stays open for another try.
        assertNotNull(a.findViewById(R.id.btnRedeemPoint));
    }

    /** Chooses KBZPay's app gateway in the payment dialog and taps Pay on the KBZPay screen. */
    private static void payByKbzPay(CartActivity a) {
        ((RecyclerView) a.findViewById(R.id.rvPaymentType)).getChildAt(0).performClick();
        // The first payment type opens a dialog with two gateways, and the second is chosen;
        // idling lets its screen appear before its pay button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivPayManualOrGateway2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.tvPaywithKbz).performClick();
    }

    /**
     * KBZPay pays the fee (its app gateway in the two-gateway dialog): the reward is redeemed, the
     * KBZPay app answers not paid, and the order opens only once the payment is made.
     */
    @Test
    public void aRedemptionPaidByKbzPayOpensTheOrderOnceThePaymentIsMade() throws Exception {
        logInIn104("09420000002", "password2", 2);
        int before = points(2);
        ActivityController<CartActivity> c = openTheRewardScreen();
        payByKbzPay(c.get());
        // The redemption happens before the payment app opens: by the time the app's intent is
        // started, the 500 points are already gone.
        idleUntil(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
        Intent kbzPay = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(2, kbzPay.getIntExtra("EXTRA_RESULT", 0));
        assertEquals(before - 500, points(2));

        // Pausing and resuming makes the screen check the payment again; with nothing paid it
        // shows the incomplete-payment toast and opens nothing.
        c.pause().resume();
        idleUntil(() -> "Incomplete payment transaction!".equals(ShadowToast.getTextOfLatestToast()));
        // The transaction id is the text between the first '=' and the next '=' or '&' of the
        // order-id extra; for "id=T1&x=y" it is "T1".
        String transaction = kbzPay.getStringExtra("EXTRA_ORDER_ID").split("[=&]")[1];
        // Posts an empty body to the backend's MarkPaid endpoint so the next check finds the
        // transaction paid; the response is closed unread.
        Request paid = new Request.Builder().url(backend.url() + "store/api/Payment/MarkPaid?transactionId=" + transaction)
                .post(RequestBody.create(new byte[0])).build();
        new OkHttpClient().newCall(paid).execute().close();
        // The second resume finds the payment made and opens the order detail.
        c.pause().resume();
        idleUntil(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
        assertEquals("com.jalroza.orderdetail.ShopDooraOrderDetailActivity",
                shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Too few points are refused on the KBZPay route as well: KBZPay is not opened. */
    @Test
    public void tooFewPointsAreRefusedBeforeKbzPay() throws Exception {
        logInIn104("09420000001", "secret1", 1);
        CartActivity a = openTheReward();
        payByKbzPay(a);
        // String.valueOf turns a missing toast text into "null", so the wait keeps polling instead
        // of throwing.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Not enough points"));
        // No activity was started, so the payment app was never opened.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(350, points(1));
    }
}
