/*
 * Opens SearchActivity with a search type, category id and name in its intent, then checks which
 * navigation fragment it lands on and what that fragment loads. In these tests type 6 lands on the
 * category product list, type 10 on the category chips, and type 0 on the intro screen, from which
 * the test navigates to the category tree. Expected data is fetched directly from the same API
 * through BuyerRepository and compared with what the fragment holds. The helpers current, count
 * and waitUntil come from SearchTest.
 */
package com.jalroza.centrailized.ui.search;

import static com.jalroza.centrailized.ui.search.SearchTest.count;
import static com.jalroza.centrailized.ui.search.SearchTest.current;
import static com.jalroza.centrailized.ui.search.SearchTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.response.Product;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The category screens of search: a category's products, the categories, search with category. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends BackendTest {

    private static SearchActivity open(int searchType, int categoryId, String name) {
        // The activity reads its mode from the "searchType", "categoryID" and "Name" extras; the
        // keys are case-sensitive.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)
                .putExtra("searchType", searchType).putExtra("categoryID", categoryId).putExtra("Name", name);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /** A category's products with its cover and path; a product opens, a guest's cart goes to login. */
    @Test
    public void aCategorysProductsOpenAndAGuestIsSentToLogIn() throws Exception {
        SearchActivity activity = open(6, 1, "Dog Food");
        CategoryItemListFragment list = (CategoryItemListFragment) current(activity);
        // The list loads asynchronously, so the test waits until its adapter reports rows.
        waitUntil(() -> count(list.binding.rvProductList) > 0);

        // Repeats the query the screen is expected to make; its last two arguments are page 1 and
        // page size 10, as the paging test in SearchResultsTest shows.
        List<Product> expected = new BuyerRepository(ApplicationProvider.getApplicationContext()).shopApi
                .searchProducts(6, "", "", 1, new ArrayList<>(), 3, 1, 10).execute().body().getProductList();
        assertEquals(expected.size(), list.itemList.size());
        // Comparing both the size and the first id checks that the screen kept the API's order,
        // not only its count.
        assertEquals(expected.get(0).getId(), list.itemList.get(0).getId());
        assertEquals("Dog Food", list.binding.txtCategoryName.getText().toString());

        RecyclerView rows = list.binding.rvProductList;
        // A RecyclerView binds no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null. Measure spec 0 is UNSPECIFIED, and the
        // 4000-pixel height leaves room for the first rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A tap on a row opens product detail, with the product's id in the "productID" extra.
        assertEquals(expected.get(0).getId(), detail.getIntExtra("productID", 0));

        list.binding.imgCart.performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // A guest's cart tap goes to login, with "cate" in the "main" extra.
        assertEquals("cate", login.getStringExtra("main"));
    }

    /** The main categories as chips, a category's sub-categories; a sub-category opens its results. */
    @Test
    public void theCategoriesListTheirSubCategoriesAndOneOpensItsResults() throws Exception {
        SearchActivity activity = open(10, 1, "Dog Food");
        CategoryFragment categories = (CategoryFragment) current(activity);
        // Chips and sub-categories load separately, so the wait needs both.
        waitUntil(() -> categories.binding.chipMainCategory.getChildCount() > 0 && count(categories.binding.rvSubCategory) > 0);
        int mains = new BuyerRepository(ApplicationProvider.getApplicationContext()).shopApi.getMainCategory().execute().body().size();
        assertEquals(mains, categories.binding.chipMainCategory.getChildCount());
        // The first main category has two sub-categories.
        assertEquals(2, count(categories.binding.rvSubCategory));

        // Another main category's chip loads its own sub-categories.
        ((com.google.android.material.chip.Chip) categories.binding.chipMainCategory.getChildAt(1)).setChecked(true);
        // Checking chip 1 must reload the sub-category adapter; the wait ends when its first entry
        // is id 21, which belongs to the second main category.
        waitUntil(() -> ((app.search.SubCategoryAdapter) categories.binding.rvSubCategory.getAdapter()).subCategories.get(0).getId() == 21);

        RecyclerView rows = categories.binding.rvSubCategory;
        rows.measure(0, 0);
        // Laid out again because the adapter was replaced after the chip change, and the new rows
        // have no holders yet.
        rows.layout(0, 0, 1080, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Draining the looper runs the navigation that the tap posted, before the current fragment
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DetailSearchFragment results = (DetailSearchFragment) current(activity);
        // The results screen gets the choice as one slash-joined argument: a leading 6, the
        // sub-category id 21, and its name.
        assertEquals("6/21/Wet Cat Food", results.getArguments().getString(activity.getString(com.jalroza.futuremall.R.string.key_category_id)));
    }

    /** Main, sub and brand categories; a brand opens the brand's page. */
    @Test
    public void searchWithCategoryShowsTheTreeAndABrandOpensItsPage() throws Exception {
        SearchActivity activity = open(0, 0, "");
        IntroSearchFragment intro = (IntroSearchFragment) current(activity);
        // The selected category is set on the shared view model before navigating, so the tree
        // opens on category 1 without any tap.
        intro.getSearchViewModel().selectedCategoryId = 1;
        androidx.navigation.fragment.NavHostFragment.findNavController(intro).navigate(com.jalroza.futuremall.R.id.fragmentSearchCategory);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SearchWithCategoryFragment tree = (SearchWithCategoryFragment) current(activity);
        // Main categories and sub-categories come from separate calls, so the wait needs both.
        waitUntil(() -> count(tree.binding.rvMainCategoryCategorySearch) > 0 && count(tree.binding.rvSubCategory) > 0);

        int mains = new BuyerRepository(ApplicationProvider.getApplicationContext()).shopApi.getMainCategoryForDetail().execute().body().size();
        // The tree lists every main category that getMainCategoryForDetail returns, which is a
        // different call from the chips' getMainCategory.
        assertEquals(mains, count(tree.binding.rvMainCategoryCategorySearch));
        assertEquals(2, count(tree.binding.rvSubCategory));
        RecyclerView brands = tree.binding.rvBrand;
        brands.measure(0, 0);
        brands.layout(0, 0, 1080, 1000);
        // The brand list needs its own layout pass before a holder for row 0 exists.
        brands.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A brand tap makes BrandDetailViewFragment the current destination.
        assertEquals(com.jalroza.centrailized.ui.brand.BrandDetailViewFragment.class, current(activity).getClass());
    }
}
