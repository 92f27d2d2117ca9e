/*
 * Checks the brand endpoints directly through ShopApi and checks the all-brands screen of
 * BrandActivity against the same backend. Where possible, the expected sizes are read from
 * getBrands first, so the assertions follow the seeded data; only named brands and page sizes are
 * pinned. waitFor pumps the main looper while sleeping, so replies that come back off the main
 * thread are posted and handled.
 */
package com.jalroza.centrailized.ui.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.api.ShopApi;
import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.response.BrandSearchAlphabetListResponseVO;
import com.jalroza.centrailized.model.response.BrandItem;
import com.jalroza.centrailized.model.response.ProductListByBrand;
import com.jalroza.centrailized.model.response.RecommendProducts;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The brand screens (BrandActivity) and the brand endpoints they rest on. */
@RunWith(RobolectricTestRunner.class)
public class BrandTest extends BackendTest {

    /**
     * Builds a new BuyerRepository on the test application context for each call and returns its
     * ShopApi.
     */
    private static ShopApi shop() {
        return new BuyerRepository(ApplicationProvider.getApplicationContext()).shopApi;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Polls for up to 10 seconds and returns quietly on timeout, so the assertion that follows is
     * what reports a failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void allBrandsAreListedAndFilteredByNameAsTyped() throws Exception {
        // The brand count from the API is the number of rows the screen must show.
        int brands = shop().getBrands().execute().body().size();
        BrandActivity activity = Robolectric.buildActivity(BrandActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvAllBrandList);
        waitFor(() -> count(list) > 0);
        assertEquals(brands, count(list));

        ((EditText) activity.findViewById(R.id.etSearchBrand)).setText("PAW");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView filtered = activity.findViewById(R.id.rvAllBrandList);
        assertEquals(1, count(filtered));

        ((EditText) activity.findViewById(R.id.etSearchBrand)).setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(brands, count((RecyclerView) activity.findViewById(R.id.rvAllBrandList)));
    }

    @Test
    public void brandsByLetterArePagedAndHashMeansNoLetter() throws Exception {
        // Pages are 1-based, so page 2 with size 3 holds the brands after the first three.
        List<BrandSearchAlphabetListResponseVO> all = shop().getBrandByAlphabet("All", 1, 3).execute().body().getBrands();
        List<BrandSearchAlphabetListResponseVO> rest = shop().getBrandByAlphabet("All", 2, 3).execute().body().getBrands();
        assertEquals(3, all.size());
        // Page 2 holds at most three of the remaining brands. With 11 brands this is min(3, 8) =
        // 3; with 4 brands it is min(3, 1) = 1.
        assertEquals(Math.min(3, shop().getBrands().execute().body().size() - 3), rest.size());
        // Lower-case "p" matches by first letter, not anywhere in the name: Happy Paws also
        // contains a p but is not returned.
        List<BrandSearchAlphabetListResponseVO> p = shop().getBrandByAlphabet("p", 1, 10).execute().body().getBrands();
        assertEquals(1, p.size());
        assertEquals("Purrfect", p.get(0).getBrandName());
        // "#" returns an empty list rather than an error.
        assertEquals(0, shop().getBrandByAlphabet("#", 1, 10).execute().body().getBrands().size());
    }

    @Test
    public void aBrandsProductsComePagedWithItsPage() throws Exception {
        // With page size 1, pages 1 and 2 hold different products and page 3 is empty, so brand 1
        // has exactly two products.
        ProductListByBrand first = shop().getProductsByBrand(1, 1, 1).execute().body();
        ProductListByBrand second = shop().getProductsByBrand(1, 2, 1).execute().body();
        assertEquals("Happy Paws", first.getBrandName());
        assertEquals(1, first.getProducts().size());
        assertEquals(1, second.getProducts().size());
        assertTrue(first.getProducts().get(0).getProductId() != second.getProducts().get(0).getProductId());
        assertEquals(0, shop().getProductsByBrand(1, 3, 1).execute().body().getProducts().size());
        // An unknown brand id gives HTTP 404, read through code() because Retrofit leaves body()
        // null on an error status.
        assertEquals(404, shop().getProductsByBrand(99, 1, 10).execute().code());
    }

    @Test
    public void aRecommendedShopsProductsArePaged() throws Exception {
        // With page size 2, page 1 of shop 1's recommended products is full and page 2 holds one,
        // so there are three in all.
        List<RecommendProducts> page1 = shop().getRecommendedBuyerProducts(1, 1, 2).execute().body().getProducts();
        List<RecommendProducts> page2 = shop().getRecommendedBuyerProducts(1, 2, 2).execute().body().getProducts();
        assertEquals(2, page1.size());
        assertEquals(1, page2.size());
        // The 404 check for an unknown shop uses getRecommendedBuyer, not the products endpoint.
        assertEquals(404, shop().getRecommendedBuyer(99).execute().code());
    }
}
