/*
 * Exercises DetailSearchFragment. The screen is reached from the intro screen, either by typing a
 * keyword and pressing the IME search action (searchFor) or by navigating with a tag argument.
 * Each check fetches the expected list from ShopApi.searchProducts with the parameters the screen
 * should use, and compares product ids in order; the tag test compares them as sets. The logged-in
 * tests first log in through AuthRepository and write the token and login flag to SharedPrefs
 * before opening the screen, so the fragment's requests carry that session.
 */
package com.jalroza.centrailized.ui.search;

import static com.jalroza.centrailized.ui.search.SearchTest.count;
import static com.jalroza.centrailized.ui.search.SearchTest.current;
import static com.jalroza.centrailized.ui.search.SearchTest.open;
import static com.jalroza.centrailized.ui.search.SearchTest.recentSearches;
import static com.jalroza.centrailized.ui.search.SearchTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.api.ShopApi;
import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.response.Product;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.futuremall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The search results screen (DetailSearchFragment) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest extends BackendTest {

    /** The Room database outlives a test in this JVM: start each with no recent searches. */
    @Before
    public void forgetRecentSearches() {
        ((com.jalroza.centrailized.ITApplication) ApplicationProvider.getApplicationContext()).buyerDatabase.searchDao().deleteAll();
    }

    private static ShopApi shop() {
        // A fresh repository on each call, used only for its shopApi.
        return new BuyerRepository(ApplicationProvider.getApplicationContext()).shopApi;
    }

    private static List<Integer> ids(List<Product> products) {
        // Ids are compared instead of Product objects, so the checks do not depend on how Product
        // defines equality.
        List<Integer> ids = new ArrayList<>();
        for (Product p : products) {
            ids.add(p.getId());
        }
        return ids;
    }

    /** Types a keyword on the intro screen and presses search: the results screen shows. */
    private static DetailSearchFragment searchFor(SearchActivity activity, String keyword) throws Exception {
        IntroSearchFragment intro = (IntroSearchFragment) current(activity);
        intro.binding.textSix.setText(keyword);
        // Triggers the field's search action as the keyboard's search key would; idling then runs
        // the navigation it posts.
        intro.binding.textSix.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        DetailSearchFragment results = (DetailSearchFragment) current(activity);
        // Waits for both a non-null adapter and at least one row, because the results arrive after
        // navigation.
        waitUntil(() -> results.binding.rvProductList.getAdapter() != null && count(results.binding.rvProductList) > 0);
        return results;
    }

    @Test
    public void aKeywordSearchListsTheMatchingProductsAndIsRemembered() throws Exception {
        SearchActivity activity = open(0, null, null);
        DetailSearchFragment results = searchFor(activity, "food");

        List<Product> expected = shop().searchProducts(1, "food", "", 0, new ArrayList<>(), 0, 1, 10).execute().body().getProductList();
        // Fixing the count at 4 keeps the id comparison from passing trivially on two empty lists.
        assertEquals(4, expected.size());
        assertEquals(ids(expected), ids(results.itemList));
        // The keyword just searched is the first entry in recent searches.
        assertEquals("food", recentSearches().get(0).getContent());
    }

    @Test
    public void sortingByPriceHighToLowReloadsInThatOrder() throws Exception {
        SearchActivity activity = open(0, null, null);
        DetailSearchFragment results = searchFor(activity, "food");

        // Selecting spinner item 2 must reload with sort code 2, so the expected query differs
        // from the default only in that argument, 0 becoming 2.
        results.binding.spinnerProduct.setSelection(2);
        List<Product> expected = shop().searchProducts(1, "food", "", 0, new ArrayList<>(), 2, 1, 10).execute().body().getProductList();
        // The wait ends only when the reloaded order matches the expected one; the assertion after
        // it reports a mismatch if it never does.
        waitUntil(() -> ids(results.itemList).equals(ids(expected)));

        assertEquals(ids(expected), ids(results.itemList));
    }

    @Test
    public void aTagFiltersTheResults() throws Exception {
        SearchActivity activity = open(0, null, null);
        IntroSearchFragment intro = (IntroSearchFragment) current(activity);
        Bundle args = new Bundle();
        // The intro screen's tag pick: "<type 3>/<tag id>/<name>/<chip index>".
        args.putString(intro.getString(R.string.key_category_id), "3/1/Dog/0");
        // Navigating with the bundle skips tapping a tag chip on the intro screen.
        NavHostFragment.findNavController(intro).navigate(R.id.fragmentDetailSearch, args);
        shadowOf(Looper.getMainLooper()).idle();
        DetailSearchFragment results = (DetailSearchFragment) current(activity);
        // The tag group and the product list fill separately, so the wait needs both.
        waitUntil(() -> results.binding.tagGroup.getChildCount() > 0 && count(results.binding.rvProductList) > 0);

        ArrayList<Integer> dog = new ArrayList<>();
        dog.add(1);
        // The expected query uses type 3 with tag id 1 as the only tag.
        List<Product> expected = shop().searchProducts(3, "", "", 0, dog, 0, 1, 10).execute().body().getProductList();
        // Three products carry tag 1.
        assertEquals(3, expected.size());
        // The tag group shows three chips.
        assertEquals(3, results.binding.tagGroup.getChildCount());
        // In the screen's own sort order, so compared as sets.
        assertEquals(new java.util.HashSet<>(ids(expected)), new java.util.HashSet<>(ids(results.itemList)));
    }

    @Test
    public void aResultOpensItsProductAndAGuestIsSentToLogInToAddToCart() throws Exception {
        SearchActivity activity = open(0, null, null);
        DetailSearchFragment results = searchFor(activity, "chicken");
        RecyclerView list = results.binding.rvProductList;
        list.measure(0, 0);
        // Laid out so row 0 has a view holder to click.
        list.layout(0, 0, 1080, 4000);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the id of the screen's first result, whatever order the screen
        // uses.
        assertEquals(results.itemList.get(0).getId(), detail.getIntExtra("productID", 0));

        ((app.search.ProductAdapter.ProductViewHolder) list.findViewHolderForAdapterPosition(0)).binding.addToCartButton.performClick();
        // A guest's add-to-cart goes to login.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /** The rule paging on scroll rests on: a later page continues where the earlier one ended. */
    @Test
    public void theSearchIsPaged() throws Exception {
        List<Product> all = shop().searchProducts(1, "", "", 0, new ArrayList<>(), 0, 1, 10).execute().body().getProductList();
        List<Product> second = shop().searchProducts(1, "", "", 0, new ArrayList<>(), 0, 2, 3).execute().body().getProductList();

        // Page 2 with size 3 covers positions 3, 4 and 5 of the full ordering, so it must equal
        // subList(3, 6) of page 1 with size 10.
        assertEquals(ids(all).subList(3, 6), ids(second));
    }

    /** With wish-list counts shown, a result's count follows each toggle of its save button, rebinds included. */
    @Test
    public void theSavedCountFollowsEachToggle() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        util.SharedPrefs prefs = new util.SharedPrefs(app);
        // Logs in as a seeded buyer and stores the token, the login flag and the wish-list-count
        // switch before the screen opens, so its first load already sees them.
        prefs.putString("token", new app.repository.AuthRepository(app).authApi
                .login(new com.jalroza.centrailized.model.UserData("09420000002", "password2", "", 42, 0)).execute().body()
                .getToken().getAccessToken());
        prefs.putBoolean(app.getString(R.string.key_is_login), true);
        prefs.putBoolean("ShowWishListCount", true);

        DetailSearchFragment results = searchFor(open(0, null, null), "chicken");
        RecyclerView list = results.binding.rvProductList;
        int total = results.itemList.get(0).getTotalWishList();
        // The first toggle flips the saved state: with a total of 5, an unsaved product expects 6
        // and a saved one expects 4. The second toggle restores 5.
        for (int expected : new int[] {results.itemList.get(0).isFav() ? total - 1 : total + 1, total}) {
            list.measure(0, 0);
            // Re-laid out before each click because the previous toggle may have rebound row 0
            // with a new holder.
            list.layout(0, 0, 1080, 4000);
            ((app.search.ProductAdapter.ProductViewHolder) list.findViewHolderForAdapterPosition(0)).binding.saveLayout.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            // Laid out again after idling so the holder read below is the rebound one, which shows
            // that the count survives a rebind.
            list.layout(0, 0, 1080, 4000);
            assertEquals(String.valueOf(expected), String.valueOf(((app.search.ProductAdapter.ProductViewHolder)
                    list.findViewHolderForAdapterPosition(0)).binding.saveTotalText.getText()));
        }
    }

    /** A logged-in buyer's add to cart and heart reach the server's cart and wish list (buyer 2 has hearted product 2). */
    @Test
    public void aLoggedInBuyerAddsAResultToTheCartAndTheWishList() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        String token = new app.repository.AuthRepository(app).authApi
                .login(new com.jalroza.centrailized.model.UserData("09420000002", "password2", "", 42, 0)).execute().body()
                .getToken().getAccessToken();
        util.SharedPrefs prefs = new util.SharedPrefs(app);
        prefs.putString("token", token);
        prefs.putBoolean(app.getString(R.string.key_is_login), true);
        // Reads the server's cart count before any action, so the check below can expect an
        // increase of exactly one.
        int before = await(new BuyerRepository(app).getCount()).getData().getShopcart().getCount();

        SearchActivity activity = open(0, null, null);
        DetailSearchFragment results = searchFor(activity, "chicken");
        RecyclerView list = results.binding.rvProductList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        app.search.ProductAdapter.ProductViewHolder row = (app.search.ProductAdapter.ProductViewHolder) list.findViewHolderForAdapterPosition(0);
        // Recorded before the tap, because the heart flips this state.
        boolean wasSaved = results.itemList.get(0).isFav();
        row.binding.addToCartButton.performClick();
        row.binding.itemImage.performClick();
        // No single condition marks both requests as done, so the loop gives them a fixed
        // allowance: about 1 s of real time and 2 s of looper time in 20 rounds.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }

        // The cart count rose by exactly one.
        assertEquals(before + 1, (int) await(new BuyerRepository(app).getCount()).getData().getShopcart().getCount());
        // The heart toggles the server's wish list; its search answers the buyer's own hearts (isFav).
        Product saved = shop().searchProducts(1, "chicken", "", 0, new ArrayList<>(), 0, 1, 10).execute().body().getProductList().get(0);
        // The same product still comes first, so the isFav check below refers to the product that
        // was tapped.
        assertEquals(results.itemList.get(0).getId(), saved.getId());
        assertEquals(!wasSaved, saved.isFav());
    }
}
