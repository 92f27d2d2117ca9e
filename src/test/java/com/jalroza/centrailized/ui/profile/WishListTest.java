/*
 * Checks the wish list screen against the backend for a second seed buyer, logged in through
 * ProfileTest.logIn. served() fetches the list straight from the API and serves as the reference
 * count. Each test opens the screen through ProfileScreensTest helpers, lays out its RecyclerView
 * and presses views inside one row. Rows are located by product id through the view model's list
 * rather than by fixed position, so the tests do not depend on the order the server returns. The
 * removal test re-adds its product afterwards so the other tests still see it.
 */
package com.jalroza.centrailized.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.repository.BuyerRepository;
import app.ui.handlers.WishListAdapter;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.response.WishListItemResponse;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.futuremall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The wish list of seed buyer 2 (products 2 and 3). */
@RunWith(RobolectricTestRunner.class)
public class WishListTest extends BackendTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void logInAsSeedUser2() throws Exception {
        ProfileTest.logIn("09420000002", "password2");
    }

    private List<WishListItemResponse> served() throws Exception {
        // Calls the API directly with execute(), giving the number of items the screen's adapter
        // is expected to match.
        return new BuyerRepository(app).shopApi.getWishlist().execute().body();
    }

    private static WishListFragment openList() throws InterruptedException {
        WishListFragment f = (WishListFragment) ProfileScreensTest.shown(ProfileScreensTest.open(R.string.wish_list));
        // A non-null adapter is taken as the list being ready, since rows are only reachable
        // through it.
        ProfileTest.waitFor(() -> f.adapter != null);
        return f;
    }

    private static WishListAdapter.WishListViewHolder row(WishListFragment f, int position) {
        RecyclerView list = f.binding.rvWishList;
        // A RecyclerView under Robolectric has no real layout pass, so it is measured and laid out
        // at 1080 by 4000 pixels to create view holders. findViewHolderForAdapterPosition returns
        // null for any row beyond that height.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return (WishListAdapter.WishListViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Scans the view model's items for the product id and throws AssertionError if none matches. A
     * missing seed product therefore fails with a clear message instead of a null row later.
     */
    private static int position(WishListFragment f, int productId) {
        List<WishListItemResponse> items = f.getViewModel().wishlistItems;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getProductId() == productId) return i;
        }
        throw new AssertionError("product " + productId + " is not listed");
    }

    @Test
    public void job11_theListShowsWhatTheBackendHolds() throws Exception {
        int count = served().size();
        WishListFragment f = openList();
        assertEquals(count, f.adapter.getItemCount());
        assertEquals("My Wishlist (" + count + ")", f.binding.tvTitle.getText().toString());
        assertEquals("Kitten Wet Food Tuna", row(f, position(f, 3)).binding.tvItemName.getText().toString());
    }

    @Test
    public void job11_theHeartTakesAProductOffTheList() throws Exception {
        int count = served().size();
        WishListFragment f = openList();
        row(f, position(f, 3)).binding.ivAddWishList.performClick();
        // Waits until the adapter holds one item fewer, then confirms through the API that the
        // server's list shrank too.
        ProfileTest.waitFor(() -> f.adapter.getItemCount() == count - 1);
        assertEquals(count - 1, served().size());
        // back on the list for the other tests of this class (one backend per class)
        new BuyerRepository(app).shopApi.updateWishlist(3, true).execute();
    }

    @Test
    public void job11_aRowOpensItsProduct() throws Exception {
        WishListFragment f = openList();
        row(f, position(f, 2)).itemView.performClick();
        Intent next = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("productID", 0));
    }

    @Test
    public void job11_addToCartSendsTheRowsCount() throws Exception {
        // Reads the server's cart count first, so the check holds whatever earlier tests put in
        // the cart.
        int before = await(new BuyerRepository(app).getCount()).getData().getShopcart().getCount();
        WishListFragment f = openList();
        WishListAdapter.WishListViewHolder row = row(f, position(f, 2));
        row.binding.addProduct.performClick();
        // One press on the plus makes the row read 2; the cart count below still rises by exactly
        // one.
        assertEquals("2", row.binding.tvProductCount.getText().toString());
        row.binding.btnAddToCart.performClick();
        // Polls the cart badge until its text equals before + 1. contentEquals compares directly
        // against the CharSequence the TextView holds.
        ProfileTest.waitFor(() -> String.valueOf(before + 1).contentEquals(f.binding.tvCartCount.getText()));
        assertEquals(before + 1, (int) await(new BuyerRepository(app).getCount()).getData().getShopcart().getCount());
    }

    @Test
    public void job11_moreThanTheStockIsRefused() throws Exception {
        WishListFragment f = openList();
        WishListAdapter.WishListViewHolder row = row(f, position(f, 2));
        // Three presses on the plus followed by add-to-cart must be refused. The test passes only
        // if the latest toast reads "Something was wrong" within the wait.
        for (int i = 0; i < 3; i++) {
            row.binding.addProduct.performClick();
        }
        row.binding.btnAddToCart.performClick();
        ProfileTest.waitFor(() -> "Something was wrong".equals(ShadowToast.getTextOfLatestToast()));
    }
}
