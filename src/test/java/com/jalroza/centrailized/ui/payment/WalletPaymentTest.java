/*
 * Pays for the cart with the manual wallet service, id 3. Setup logs user 1 in, leaves one cart
 * line, picks the service and keeps the PaymentFragment that shows the merchant's account. The
 * cases enter a phone, attach a slip through addSlip and tap pay. They then check the completion
 * dialog, the emptied cart, the order detail screen and the payment stored on the order. One case
 * pays a reward's delivery fee as user 2 and checks the points taken. Others open the merchant QR
 * code and show that without a slip nothing is ordered.
 */
package com.jalroza.centrailized.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.cart.PaymentFragment;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.centrailized.ui.cart.View_Kbz_QrFragment;
import com.jalroza.futuremall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import util.SharedPrefs;

/** The manual wallet service from the cart (seed user 1, one line in the cart): phone, slip, order. */
@RunWith(RobolectricTestRunner.class)
public class WalletPaymentTest extends BackendTest {
    /**
     * cart and payment are replaced by the reward case, which opens its own cart screen after
     * setup.
     */
    private ShopApi api;
    private CartActivity cart;
    private PaymentFragment payment;

    @Before
    public void openTheWalletScreen() throws Exception {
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
        cart = Robolectric.buildActivity(CartActivity.class,
                new Intent(app, CartActivity.class).putExtra("callFor", "cart")).setup().get();
        idleUntil(() -> ((RecyclerView) cart.findViewById(R.id.rvCart)).getChildCount() == 1);

        ((RadioButton) cart.findViewById(3)).setChecked(true);
        cart.findViewById(R.id.btnBuy).performClick();
        idleUntil(() -> cart.findViewById(R.id.tvAccountNumber) != null
                && ((TextView) cart.findViewById(R.id.tvAccountNumber)).getText().toString().contains("09420000999"));
        Fragment host = cart.getSupportFragmentManager().findFragmentById(R.id.cart_nav_host);
        // The PaymentFragment is the primary navigation fragment of the cart's nav host.
        payment = (PaymentFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The "add" cell opens the picker, whose answer is a slip image. */
    private void addSlip() throws Exception {
        // The list starts with the add cell at position 0, so one attached slip makes two
        // children.
        RecyclerView slips = payment.binding.uploadRecycler;
        slips.getChildAt(0).performClick();
        // Tapping the cell starts a GET_CONTENT picker for a result. Its answer is handed straight
        // to onActivityResult: the file from slipImage, with request code 2404 and RESULT_OK.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(cart).getNextStartedActivityForResult().intent.getAction());
        File slip = slipImage(cart);
        payment.onActivityResult(2404, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(slip)));
        idleUntil(() -> slips.getChildCount() == 2);
    }

    @Test
    public void aPhoneAndASlipPlaceTheOrderNotPaidAndOpenIt() throws Exception {
        // The cart's net amount: 1500 + 2000 delivery.
        assertEquals("3500 Ks", payment.binding.totalText.getText().toString());
        payment.binding.phoneInput.setText("09420000001");
        addSlip();
        payment.binding.payButton.performClick();
        // The wait ends when the completion dialog and its OK button exist.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvOkDialogPaymentComplete) != null);
        // The cart is already empty here, so tapping pay placed the order before the dialog is
        // confirmed.
        assertTrue(api.getCart("GetCartDetail").execute().body().getProductInfo().isEmpty());

        ShadowDialog.getLatestDialog().findViewById(R.id.tvOkDialogPaymentComplete).performClick();
        // The order screen gets its id in "orderId", which is read back below to fetch the order
        // from the server.
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals("com.jalroza.orderdetail.ShopDooraOrderDetailActivity", next.getComponent().getClassName());
        assertTrue(cart.isFinishing());
        // The first payment record holds the typed phone and the uploaded slip's path, and it is
        // not yet approved.
        PaymentInfo paid = api.getOrderDetail("GetOrderDetail", next.getIntExtra("orderId", 0)).execute().body().getPaymentInfo().get(0);
        assertEquals("09420000001", paid.getPhoneNo());
        assertTrue(paid.getApproveImg(), paid.getApproveImg().endsWith("slip.png"));
        assertFalse(paid.isApproved());
    }

    /** A reward's delivery fee paid by wallet (seed user 2, 2,400 points): the reward's 500 points go. */
    @Test
    public void aRewardsFeePaidByWalletTakesThePoints() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        BuyerRepository repository = new BuyerRepository(app);
        // Logs in as user 2, overwriting the token and user id that setup stored for user 1.
        new SharedPrefs(app).putString("token", repository.authApi
                .login(new UserData("09420000002", "password2", "buyer", 42, 1)).execute().body().getToken().getAccessToken());
        new SharedPrefs(app).putInt(app.getString(R.string.key_user_id), 2);
        // "rewardCart" opens the reward flow for product 7, SKU 701, with the given expiry date
        // and an empty "unPair". The wait ends when the reward's 500 points are shown.
        cart = Robolectric.buildActivity(CartActivity.class, new Intent(app, CartActivity.class).putExtra("callFor", "rewardCart")
                .putExtra("productID", 7).putExtra("skuID", 701).putExtra("ExpDate", "2099-12-31").putExtra("unPair", "")).setup().get();
        idleUntil(() -> ((TextView) cart.findViewById(R.id.tv_reward_point)).getText().toString().startsWith("500"));
        Fragment host = cart.getSupportFragmentManager().findFragmentById(R.id.cart_nav_host);
        // The wallet's cell of the reward's payment grid (its tap, ClickListener 7, is the reward cart's).
        RewardCartFragment reward = (RewardCartFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Finds the index of service 3 in the reward's payment list. If the service is absent, get
        // throws once the index passes the end.
        int wallet = 0;
        while (reward.paymentServices.get(wallet).getId() != 3) {
            wallet++;
        }
        // Calls the chooser directly. The reward cart then navigates to the same PaymentFragment
        // that ordinary carts use.
        reward.onItemChosen(wallet);
        idleUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PaymentFragment);
        payment = (PaymentFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        payment.binding.phoneInput.setText("09420000002");
        addSlip();
        payment.binding.payButton.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvOkDialogPaymentComplete) != null);
        // The reward's 500 points are already taken when the dialog appears: 2,400 minus 500
        // leaves 1,900.
        assertEquals(1900, repository.memberPointApi.getMemberInfo(2, 42).execute().body().getTotalPoint());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOkDialogPaymentComplete).performClick();
        assertEquals("com.jalroza.orderdetail.ShopDooraOrderDetailActivity", shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMerchantsQrCodeOpensOnItsOwnScreen() throws Exception {
        // The account line shows the merchant's number inside the steps for paying by hand.
        assertEquals("Scan > Manual > Pay to Merchant > 09420000999 > Shop account",
                ((TextView) cart.findViewById(R.id.tvAccountNumber)).getText().toString());
        cart.findViewById(R.id.QrCodeLy).performClick();
        Fragment host = cart.getSupportFragmentManager().findFragmentById(R.id.cart_nav_host);
        idleUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof View_Kbz_QrFragment);
        Fragment qr = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The QR fragment gets its image as a base64 PNG data URL in the "Url" argument.
        assertTrue(qr.requireArguments().getString("Url").startsWith("data:image/png;base64,"));
        // The back arrow returns to the payment screen within the same nav host.
        cart.findViewById(R.id.imgArrowBack).performClick();
        idleUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PaymentFragment);
    }

    @Test
    public void withoutASlipNoOrderIsPlaced() throws Exception {
        payment.binding.phoneInput.setText("09420000001");
        payment.binding.payButton.performClick();
        // Only a phone is given. The missing slip is reported in a snackbar, and the cart still
        // holds its one line afterwards, so no order was placed.
        idleUntil(() -> cart.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(cart.getString(R.string.or_support_att_is_mandatory),
                ((TextView) cart.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertEquals(1, api.getCart("GetCartDetail").execute().body().getProductInfo().size());
    }
}
