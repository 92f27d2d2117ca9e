/*
 * Checks that the home tab fills each product section with as many entries as the backend returns,
 * and that banner titles follow the stored language choice. The first test reads every section's
 * first page straight from ShopApi, then opens the tab and polls the main looper until the lists
 * are bound before comparing counts. The second test stores the language flag before the tab
 * opens, taps a banner link and reads the title carried by the started search.
 */
package com.jalroza.centrailized.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.api.ShopApi;
import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import util.SharedPrefs;

/** The home tab of the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends BackendTest {

    /**
     * Opens the home menu item through the inherited tab helper and casts what it returns, so a
     * different fragment in that slot fails here with a ClassCastException.
     */
    private static HomeFragment showHome() {
        return (HomeFragment) tab(R.id.menuHome);
    }

    /**
     * A list whose adapter is not yet set counts as 0, so the polling loop and the assertions can
     * read any list before its data has arrived.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void onResumeLoadsTheSectionsTheBackendServes() throws Exception {
        // Expected counts come from the same ShopApi the repository exposes, asked for page 1 with
        // the sizes shown (20, or 10 for the category lists), so they match whatever data the
        // backend holds.
        ShopApi shop = new BuyerRepository(ApplicationProvider.getApplicationContext()).shopApi;
        int latest = shop.getLandingProductLatest(1, 20).execute().body().size();
        int buyOneGetOne = shop.getLandingProductPromotionBogo(1, 20).execute().body().size();
        int bestSelling = shop.getBestSellingProducts(1, 20).execute().body().size();
        int promotions = shop.getLandingProductPromotion(1, 20).execute().body().size();
        int brands = shop.getBrands().execute().body().size();
        int categories = shop.getMainCategoryForHomePage().execute().body().size();
        // The recommended, category and reward answers wrap their lists in a body object, so the
        // size is read from the inner list.
        int recommended = shop.getRecommendedList(1, 20).execute().body().getRecommendedList().size();
        int categoryLists = shop.getAllProductListBuyer(1, 10).execute().body().getMainCategory().size();
        int rewards = shop.getProductRewardList(1, 20).execute().body().getProductRewardList().size();
        // The "mP" flag is stored as true before the tab is created, so it is already in place
        // when the fragment starts.
        new SharedPrefs(ApplicationProvider.getApplicationContext()).putBoolean("mP", true);

        HomeFragment home = showHome();
        // Polls for up to 10 seconds until the brand list has items; each round advances the
        // looper clock by 200 ms and sleeps 20 ms of real time so responses from other threads can
        // post back.
        long end = System.currentTimeMillis() + 10_000;
        while (count(home.binding.rvBrandList) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        // Brands may arrive before the other sections, so a further 2 seconds of looper time lets
        // the rest be bound before any count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(latest, count(home.binding.rvNewBabyItems));
        assertEquals(buyOneGetOne, count(home.binding.rvBuyOneItems));
        assertEquals(bestSelling, count(home.binding.rvPopularItems));
        assertEquals(promotions, count(home.binding.rvPromoItems));
        assertEquals(brands, count(home.binding.rvBrandList));
        // The category row holds at most six entries: 9 categories from the backend expect 6,
        // while 4 expect 4.
        assertEquals(Math.min(categories, 6), count(home.binding.rvCategory));
        assertEquals(recommended, count(home.binding.rvRecommend));
        assertEquals(categoryLists, count(home.binding.recCategoryList));
        // isShown is true only when the list and every one of its ancestors are visible, so this
        // proves the category lists section is actually displayed.
        assertTrue(home.binding.recCategoryList.isShown());
        assertEquals(rewards, count(home.binding.rvRewardItems));
    }

    @Test
    public void sectionTitlesFollowTheChosenLanguage() {
        Application app = ApplicationProvider.getApplicationContext();
        // commit writes synchronously, so the "unicode" choice is stored before the fragment reads
        // it.
        app.getSharedPreferences("Language", 0).edit().putBoolean("unicode", true).commit();
        HomeFragment home = showHome();

        // Banner link 2 opens the new arrivals search, titled in the reader's language.
        home.openBannerLink(2);

        // The started search carries its title in the "Name" extra, and it must equal the
        // newItem_uni string.
        Intent search = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(app.getString(R.string.newItem_uni), search.getStringExtra("Name"));
    }
}
