/*
 * Taps through the home tab against the test backend and checks the result either on the server or
 * in the activity that gets started. showHome selects the home tab and advances the main looper
 * until the best-selling and brand lists have items, then for a while longer. row forces a layout
 * so that a given list position has a view holder to tap. Products are chosen from the
 * best-selling API itself through indexOf, so the tests follow whatever the seed returns.
 * Server-side effects are awaited by polling, with a ten-second wall-clock limit.
 */
package com.jalroza.centrailized.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.home.HomeFragmentCallbacks;
import app.home.PopularItemsAdapter;
import app.productdetail.ProductDetailSheet;
import app.repository.AuthRepository;
import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.response.PopularItems;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.search.SearchActivity;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import util.SharedPrefs;

/** Taps on the home tab of the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest extends BackendTest {

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static void login() throws Exception {
        // Logs in as seed user 1 with an empty role and stores the session, then records user id 1
        // in the preferences that keepSession returns.
        keepSession(new AuthRepository(app()).authApi
                .login(new UserData("09420000001", "secret1", "", 42, 0)).execute().body().getToken()).putInt("user_id", 1);
    }

    private static List<PopularItems> bestSelling() throws Exception {
        // First page of 20 best-selling products, in the order the tests expect the home list to
        // show them.
        return new BuyerRepository(app()).shopApi.getBestSellingProducts(1, 20).execute().body();
    }

    private static int cartLines() throws Exception {
        // Number of cart lines as the server counts them, which the home badge is expected to
        // show.
        return await(new BuyerRepository(app()).getCount()).getData().getShopcart().getCount();
    }

    private static void idle(long millis) {
        // Advances the main looper's clock, so posted and delayed UI work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The home tab with its sections loaded and the landing layout shown. */
    private static HomeFragment showHome() throws Exception {
        HomeFragment home = (HomeFragment) tab(R.id.menuHome);
        // Polls for at most ten seconds of real time; each round advances the looper 200 ms and
        // sleeps 20 ms so network callbacks can arrive.
        long end = System.currentTimeMillis() + 10_000;
        while ((count(home.binding.rvPopularItems) == 0 || count(home.binding.rvBrandList) == 0)
                && System.currentTimeMillis() < end) {
            idle(200);
            Thread.sleep(20);
        }
        // A further 7 s of looper time runs the delayed work that brings up the landing layout.
        idle(7000);
        return home;
    }

    private static int count(RecyclerView list) {
        // Returns zero while no adapter is set, so the wait loop can run before any data arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Scrolling alone does not lay the row out, so the list is also measured at 1080 px wide
        // and up to 1920 px tall and then laid out. The holder is looked up by adapter position,
        // and the test fails if it is still missing.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not laid out", holder);
        return holder;
    }

    private static int indexOf(List<PopularItems> items, boolean severalSkus) {
        for (int i = 0; i < items.size(); i++) {
            // Returns the first product whose first sku has stock left and whose sku count matches
            // the flag: more than one sku when severalSkus is true, one or none when it is false.
            if ((items.get(i).getSkuValueSize() > 1) == severalSkus && items.get(i).getLeftQtyForFirstSkuValue() > 0) return i;
        }
        throw new AssertionError("no such best-selling product in the seed");
    }

    private static Intent nextStarted(HomeFragment home) {
        // Returns and consumes the next intent the activity started, or null if it started none.
        return shadowOf(home.requireActivity()).getNextStartedActivity();
    }

    @Test
    public void addToCartFromBestSellingAddsTheLineAndCountsTheBadge() throws Exception {
        login();
        List<PopularItems> items = bestSelling();
        int i = indexOf(items, false);
        int before = cartLines();
        HomeFragment home = showHome();

        ((PopularItemsAdapter.PopularViewHolder) row(home.binding.rvPopularItems, i)).binding.addToCartButton.performClick();
        // Waits up to ten seconds for the server's cart count to rise, then idles so the badge can
        // update.
        long end = System.currentTimeMillis() + 10_000;
        while (cartLines() == before && System.currentTimeMillis() < end) Thread.sleep(50);
        idle(500);

        assertEquals(before + 1, cartLines());
        assertEquals(String.valueOf(before + 1), home.binding.tvProductCount.getText().toString());
    }

    @Test
    public void addToCartLoggedOutOpensLogin() throws Exception {
        // With no login, the tap must open the login screen instead of adding anything.
        int i = indexOf(bestSelling(), false);
        HomeFragment home = showHome();

        ((PopularItemsAdapter.PopularViewHolder) row(home.binding.rvPopularItems, i)).binding.addToCartButton.performClick();

        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void addToCartOfAProductWithSeveralSkusOpensTheQuickBuySheet() throws Exception {
        login();
        int i = indexOf(bestSelling(), true);
        HomeFragment home = showHome();

        ((PopularItemsAdapter.PopularViewHolder) row(home.binding.rvPopularItems, i)).binding.addToCartButton.performClick();
        // A product with several skus opens the quick-buy sheet under the tag PDHomePage instead
        // of being added directly.
        idle(100);

        assertTrue(home.getChildFragmentManager().findFragmentByTag("PDHomePage") instanceof ProductDetailSheet);
    }

    @Test
    public void addToCartOfMoreThanTheStockIsStoppedOnTheRow() throws Exception {
        login();
        List<PopularItems> items = bestSelling();
        int i = indexOf(items, false);
        int left = items.get(i).getLeftQtyForFirstSkuValue();
        HomeFragment home = showHome();
        PopularItemsAdapter.PopularViewHolder holder = (PopularItemsAdapter.PopularViewHolder) row(home.binding.rvPopularItems, i);

        // Asks for one more unit than the first sku has in stock.
        holder.binding.countText.setText(String.valueOf(left + 1));
        holder.binding.addButton.performClick();

        // The add is stopped with a stock toast, and the row's count is left as typed rather than
        // clamped.
        assertEquals("Only " + left + " stock exist.", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(left + 1), holder.binding.countText.getText().toString());
    }

    @Test
    public void favouriteTapUpdatesTheWishlist() throws Exception {
        login();
        List<PopularItems> items = bestSelling();
        int i = indexOf(items, false);
        // Wishlist total as the server reported it before the tap.
        int wishes = items.get(i).getTotalWishList();
        HomeFragment home = showHome();
        PopularItemsAdapter.PopularViewHolder holder = (PopularItemsAdapter.PopularViewHolder) row(home.binding.rvPopularItems, i);

        // Tapping the product image toggles the favourite; the loop then waits up to ten seconds
        // for the server's total to change.
        holder.binding.itemImage.performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (bestSelling().get(i).getTotalWishList() == wishes && System.currentTimeMillis() < end) Thread.sleep(50);

        assertEquals(wishes + 1, bestSelling().get(i).getTotalWishList());
        // The image is marked selected after the wishlist change.
        assertTrue(holder.binding.itemImage.isSelected());
    }

    @Test
    public void productTapOpensItsDetail() throws Exception {
        List<PopularItems> items = bestSelling();
        HomeFragment home = showHome();

        ((PopularItemsAdapter.PopularViewHolder) row(home.binding.rvPopularItems, 0)).binding.cardRoot.performClick();

        Intent detail = nextStarted(home);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 0 on screen is expected to be the first item the API returns.
        assertEquals(items.get(0).getId(), detail.getIntExtra("productID", 0));
    }

    @Test
    public void bannerAndPopupBannerTapsOpenTheirLinks() throws Exception {
        HomeFragment home = showHome();

        // Seed banner 1 links (id 10) to product 1.
        home.binding.imageSlider.setCurrentPagePosition(0);
        // Page 0 is made current before its view is tapped.
        home.binding.imageSlider.getChildAt(0).performClick();
        Intent detail = nextStarted(home);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("productID", 0));

        // The pop-up banner (link 8, a category search) shows once. Outside MainActivity nothing
        // posts dataState, which arms it, so its observer is called as it would be.
        HomeFragmentCallbacks popupObserver = new HomeFragmentCallbacks(home, 4);
        // Firing the observer with true shows the pop-up dialog.
        popupObserver.onChanged(true);
        idle(100);
        Dialog popup = ShadowDialog.getLatestDialog();
        // Tapping the pop-up's image opens search type 6 and dismisses the pop-up.
        popup.findViewById(R.id.ivDialog).performClick();
        Intent search = nextStarted(home);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(6, search.getIntExtra("searchType", 0));
        assertTrue(!popup.isShowing());
        // Firing the observer again shows no new dialog, so the latest dialog is still the
        // dismissed one.
        popupObserver.onChanged(true);
        idle(100);
        assertEquals(popup, ShadowDialog.getLatestDialog());
    }

    @Test
    public void seeAllAndCategoryTapsOpenTheSearch() throws Exception {
        HomeFragment home = showHome();

        // See all on best-selling opens search type 7, titled with the popular-items string.
        home.binding.tvViewMorePopular.performClick();
        Intent popular = nextStarted(home);
        assertEquals(SearchActivity.class.getName(), popular.getComponent().getClassName());
        assertEquals(7, popular.getIntExtra("searchType", 0));
        assertEquals(app().getString(R.string.popularItems_zg), popular.getStringExtra("Name"));

        // A category row opens search type 10 with that category's id and name, which are taken
        // from the view model so the check follows the seed.
        row(home.binding.rvCategory, 0).itemView.performClick();
        Intent category = nextStarted(home);
        assertEquals(10, category.getIntExtra("searchType", 0));
        assertEquals(home.getHomeViewModel().categoryItems.get(0).getId(), category.getIntExtra("categoryID", 0));
        assertEquals(home.getHomeViewModel().categoryItems.get(0).getName(), category.getStringExtra("Name"));
    }

    @Test
    public void rewardTapOpensTheRewardProduct() throws Exception {
        // The mP flag is stored before showHome, so the tab is created with it already set.
        new SharedPrefs(app()).putBoolean("mP", true);
        HomeFragment home = showHome();
        // The expected id comes from the view model's first reward item, the one that row 0 shows.
        int productId = home.getHomeViewModel().rewardItems.get(0).getProductId();

        row(home.binding.rvRewardItems, 0).itemView.performClick();

        Intent detail = nextStarted(home);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A reward opens the product detail in reward mode.
        assertEquals("rewardProductDetail", detail.getStringExtra("from"));
        assertEquals(productId, detail.getIntExtra("productID", 0));
    }

    @Test
    public void backLeavesToTheDeviceHome() throws Exception {
        HomeFragment home = showHome();

        // Back is sent through the dispatcher, as a system back press would be.
        home.requireActivity().getOnBackPressedDispatcher().onBackPressed();

        Intent intent = nextStarted(home);
        // The result is the implicit launcher intent: ACTION_MAIN with CATEGORY_HOME and no
        // component.
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
        assertNull(intent.getComponent());
    }
}
