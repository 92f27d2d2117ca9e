/*
 * Robolectric tests for a reward product's detail page, opened through ProductDetailActivity with
 * the extras the reward lists pass. open() waits until product 7 has loaded from the backend. The
 * test's sign-in, done before the page opens, picks one of three outcomes for the redeem button.
 * With the first account the button opens a confirm dialog that leads to the rewards cart. With
 * the second account it shows a panel saying there are too few points, and with no login it sends
 * the guest to LoginActivity.
 */
package com.jalroza.centrailized.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.repository.AuthRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.productdetailphase2.ProductRewardDetailV2Fragment;
import com.jalroza.futuremall.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import util.SharedPrefs;

/** A reward product: redeemed with enough points, refused with too few, and login first. */
@RunWith(RobolectricTestRunner.class)
public class RewardDetailTest extends BackendTest {

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * Same login flow as the other product tests, but with the account passed in, so each test
     * chooses a buyer and the point balance that goes with that buyer.
     */
    private static void login(String phone, String password) throws Exception {
        String token = new AuthRepository(app()).authApi.login(new UserData(phone, password, "", 42, 0))
                .execute().body().getToken().getAccessToken();
        SharedPrefs prefs = new SharedPrefs(app());
        prefs.putString("token", token);
        prefs.putBoolean(app().getString(R.string.key_is_login), true);
    }

    /**
     * Runs the main looper 100 ms at a time and sleeps 20 ms between checks, so backend replies
     * arrive. It fails after 10 seconds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("the reward page did not get there");
    }

    /** Opens reward product 7 (500 points) as the reward lists do, and waits until it is shown. */
    private static ProductRewardDetailV2Fragment open() throws InterruptedException {
        // The from extra "rewardProductDetail" makes the host start on the reward page, and
        // rewardExpDate is carried through to the cart and login intents checked below.
        Intent intent = new Intent(app(), ProductDetailActivity.class).putExtra("productID", 7)
                .putExtra("from", "rewardProductDetail").putExtra("rewardExpDate", "2099-12-31");
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_productDetail_fragment);
        ProductRewardDetailV2Fragment page = (ProductRewardDetailV2Fragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(page);
        waitFor(() -> page.getViewModel().p2ProductDetail.getId() == 7);
        return page;
    }

    @Test
    public void enoughPointsConfirmAndOpenTheRewardsCart() throws Exception {
        // This account has enough points for the 500-point reward.
        login("09420000002", "password2");
        ProductRewardDetailV2Fragment page = open();
        assertEquals("Pet Shampoo", page.binding.nameText.getText().toString());
        assertEquals("500 points", page.binding.pointText.getText().toString());
        assertEquals("2099-12-31", page.binding.expDateText.getText().toString());

        page.binding.redeemButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The confirm button lives in the dialog's own layout, so it is found on the dialog and
        // not on the page.
        dialog.findViewById(R.id.tvGetReward).performClick();

        Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals("com.jalroza.centrailized.ui.cart.CartActivity", next.getComponent().getClassName());
        assertEquals("rewardCart", next.getStringExtra("callFor"));
        assertEquals(7, next.getIntExtra("productID", 0));
        // The cart receives the product's SKU id 701 along with the product id.
        assertEquals(701, next.getIntExtra("skuID", 0));
        assertEquals("2099-12-31", next.getStringExtra("ExpDate"));
    }

    @Test
    public void tooFewPointsShowTheNotEnoughPanel() throws Exception {
        // This account's balance is below 500 points, so no dialog opens and the inline panel is
        // shown.
        login("09420000001", "secret1");
        ProductRewardDetailV2Fragment page = open();

        page.binding.redeemButton.performClick();

        assertEquals(View.VISIBLE, page.binding.notEnoughCoinLayout.getVisibility());
        assertEquals("Not enough points!", page.binding.notEnoughText.getText().toString());
        page.binding.closeNotEnough.performClick();
        assertEquals(View.GONE, page.binding.notEnoughCoinLayout.getVisibility());
    }

    @Test
    public void aGuestIsSentToLoginWithTheReward() throws Exception {
        // No login first, so the page treats the buyer as a guest.
        ProductRewardDetailV2Fragment page = open();

        page.binding.redeemButton.performClick();

        Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals("com.jalroza.centrailized.ui.login.LoginActivity", next.getComponent().getClassName());
        // The login intent carries "rpd" and the product id, the extras LoginActivity needs to
        // return to this reward. The detail activity itself finishes.
        assertEquals("rpd", next.getStringExtra("main"));
        assertEquals(7, next.getIntExtra("pID", 0));
        assertEquals("2099-12-31", next.getStringExtra("expDate"));
        assertTrue(page.requireActivity().isFinishing());
    }
}
