/*
 * Robolectric tests for the sub-pages reached from the product detail page, with product data
 * served by the backend that BackendTest provides. Each test opens ProductDetailActivity through
 * open(), which waits until the requested product has loaded. It then clicks a view on the page's
 * binding and takes the newly shown destination from shown(). After checking that page's texts, a
 * test usually clicks its back control and asserts that the NavController is again at
 * fragmentProductDetailP2. The question tests differ only in whether login() stored a token first:
 * a signed-in buyer's question is added to the list, while a guest is sent to LoginActivity.
 */
package com.jalroza.centrailized.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.repository.AuthRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.productdetailphase2.GetOneProductDetailFragment;
import com.jalroza.centrailized.ui.productdetailphase2.HighlightFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.centrailized.ui.productdetailphase2.QandAListFragment;
import com.jalroza.centrailized.ui.productdetailphase2.RatingAndReviewFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ReturnPolicyFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ShippingInfoFragment;
import com.jalroza.centrailized.ui.productdetailphase2.WarrantyFragment;
import com.jalroza.futuremall.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.SharedPrefs;

/**
 * The product page's sub-pages: highlight, questions (asking one needs login), reviews, policies, and
 * the free item of a buy-1-get-1 offer.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductSubPagesTest extends BackendTest {

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * Logs in through the backend's login call, run synchronously with execute(), and keeps only
     * the access token. The token and the login flag go into SharedPrefs, where the app reads the
     * signed-in state.
     */
    private static void login() throws Exception {
        String token = new AuthRepository(app()).authApi.login(new UserData("09420000001", "secret1", "", 42, 0))
                .execute().body().getToken().getAccessToken();
        SharedPrefs prefs = new SharedPrefs(app());
        prefs.putString("token", token);
        prefs.putBoolean(app().getString(R.string.key_is_login), true);
    }

    /**
     * Polls for up to 10 seconds of wall-clock time. Each round moves the main looper's clock on
     * by 100 ms, so posted and delayed UI work runs, and then tests the condition. The 20 ms sleep
     * gives background threads such as network replies time to finish, so there are at most about
     * 500 rounds. The test fails when the deadline passes.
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
        fail("the page did not get there");
    }

    /**
     * Looks up the nav host inside the page's activity.
     */
    private static Fragment shown(ProductDetailP2Fragment page) {
        Fragment host = page.requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_productDetail_fragment);
        // Idling first commits the navigation started by the preceding click. Without it the
        // primary navigation fragment could still be the product page, and the caller's cast would
        // fail.
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The from extra "productDetail" makes the activity start on ProductDetailP2Fragment, which is
     * read as the host's first primary navigation fragment. setup() runs create, start and resume.
     */
    private static ProductDetailP2Fragment open(int productId) throws InterruptedException {
        Intent intent = new Intent(app(), ProductDetailActivity.class).putExtra("productID", productId).putExtra("from", "productDetail");
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_productDetail_fragment);
        ProductDetailP2Fragment page = (ProductDetailP2Fragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(page);
        // Returns only once the view model holds product productId, so the page's views are bound
        // to backend data before any click.
        waitFor(() -> page.getProductViewModel().p2ProductDetail.getId() == productId);
        return page;
    }

    @Test
    public void theHighlightShowsTheProductsTextAndItsBackArrowReturns() throws Exception {
        ProductDetailP2Fragment page = open(5);

        // In the code this click leads to HighlightFragment, whatever the view's name says.
        page.binding.layoutDetailPD.tvViewAllReview.performClick();

        HighlightFragment highlight = (HighlightFragment) shown(page);
        assertEquals("Nylon collar with a steel buckle.", ((TextView) highlight.binding.addressList).getText().toString());
        highlight.binding.backButton.performClick();
        assertEquals(R.id.fragmentProductDetailP2, NavHostFragment.findNavController(page).getCurrentDestination().getId());
    }

    @Test
    public void theReturnPolicyShippingAndWarrantyPagesShowTheShopsTexts() throws Exception {
        // The three policy pages are visited in turn, and each one is closed before the next view
        // is clicked.
        ProductDetailP2Fragment page = open(5);

        page.binding.layoutDetailPD.layoutSelectVariant.performClick();
        ReturnPolicyFragment policy = (ReturnPolicyFragment) shown(page);
        assertEquals("7-day return", policy.binding.tvTitle.getText().toString());
        assertEquals("Unopened items can be returned within 7 days of delivery.", policy.binding.tvDescription.getText().toString());
        policy.binding.ivBack.performClick();

        page.binding.layoutDetailPD.layoutBuy.performClick();
        ShippingInfoFragment shipping = (ShippingInfoFragment) shown(page);
        assertEquals("Delivery in 2-3 days", ((TextView) shipping.binding.extraView).getText().toString());
        // On the shipping page bodyView is the control that navigates back.
        shipping.binding.bodyView.performClick();

        page.binding.layoutDetailPD.layoutQuestion.performClick();
        WarrantyFragment warranty = (WarrantyFragment) shown(page);
        assertEquals("6-month warranty", warranty.binding.tvTitle.getText().toString());
        warranty.binding.ivBack.performClick();
        assertEquals(R.id.fragmentProductDetailP2, NavHostFragment.findNavController(page).getCurrentDestination().getId());
    }

    @Test
    public void aSignedInBuyersQuestionJoinsTheProductsQuestions() throws Exception {
        login();
        ProductDetailP2Fragment page = open(1);

        page.binding.layoutDetailPD.layoutReview.performClick();
        QandAListFragment questions = (QandAListFragment) shown(page);
        // Waits for the one existing question, so that the count of 2 below proves the new
        // question was added rather than merely loaded.
        waitFor(() -> questions.binding.list.getAdapter() != null && questions.binding.list.getAdapter().getItemCount() == 1);
        ((EditText) questions.binding.inputView).setText("Does it keep for a year?");
        questions.binding.iconB.performClick();

        waitFor(() -> questions.binding.list.getAdapter().getItemCount() == 2);
        assertEquals("Q&A (2)", questions.binding.subtitleText.getText().toString());
        // A successful send also clears the input box.
        assertEquals("", questions.binding.inputView.getText().toString());
    }

    @Test
    public void askingAQuestionWithoutLoginOpensLogin() throws Exception {
        ProductDetailP2Fragment page = open(1);

        page.binding.layoutDetailPD.layoutReview.performClick();
        QandAListFragment questions = (QandAListFragment) shown(page);
        ((EditText) questions.binding.inputView).setText("Is it grain free?");
        questions.binding.iconB.performClick();

        // No login() call here, so sending is replaced by a LoginActivity start, read from
        // Robolectric's record of started activities.
        Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals("com.jalroza.centrailized.ui.login.LoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void theReviewsPageOpensWithAnEmptyListAndGoesBack() throws Exception {
        ProductDetailP2Fragment page = open(5);

        page.binding.layoutDetailPD.tvViewAllQuestion.performClick();
        RatingAndReviewFragment reviews = (RatingAndReviewFragment) shown(page);
        // Product 5 has no reviews, so the adapter is set but holds 0 items.
        assertEquals(0, reviews.binding.rvReviews.getAdapter().getItemCount());
        reviews.binding.ivBack.performClick();
        assertEquals(R.id.fragmentProductDetailP2, NavHostFragment.findNavController(page).getCurrentDestination().getId());
    }

    @Test
    public void theBuyOneGetOnePageShowsTheFreeItem() throws Exception {
        // Product 3 carries the buy-1-get-1 offer whose free item is shown below.
        ProductDetailP2Fragment page = open(3);

        page.binding.buyOneLy.performClick();
        GetOneProductDetailFragment free = (GetOneProductDetailFragment) shown(page);
        assertEquals("Kitten Wet Food Tuna", free.binding.tvProductName.getText().toString());
        assertEquals("85g", free.binding.tvVariants.getText().toString());
        assertEquals("1500 Ks", free.binding.tvPromotePrice.getText().toString());
        free.binding.goToProduct.performClick();
        assertEquals(R.id.fragmentProductDetailP2, NavHostFragment.findNavController(page).getCurrentDestination().getId());
    }
}
