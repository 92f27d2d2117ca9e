/*
 * Opens RecommendActivity for recommendation 1 against the backend and checks its title, brand
 * list and product list. It then checks which activity a tap on a product, a brand or add-to-cart
 * starts. The first test runs with no stored session. The second logs in through the API, stores
 * only the access token and the login flag, and compares the server's cart count before and after.
 * open() lays out the product list and row() reads view holders from it, so row() is only
 * meaningful on an activity returned by open().
 */
package com.jalroza.centrailized.ui.recommend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.recommend.RecommendProductAdapter;
import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.ui.brand.BrandActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A recommended shop (RecommendActivity, from the home tab): its header, brands and products. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest extends BackendTest {

    private static RecommendActivity open(int id) throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RecommendActivity.class).putExtra("Id", id);
        RecommendActivity activity = Robolectric.buildActivity(RecommendActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_products);
        // Polls for up to 100 rounds of 100 ms fake time plus 20 ms real sleep until both lists
        // have adapters. It does not fail on timeout, so a slow load surfaces later as a null
        // adapter or a null row.
        for (int i = 0; i < 100 && (list.getAdapter() == null || ((RecyclerView) activity.findViewById(R.id.rvBrandList)).getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Lays out the product list at 1080 by 4000 pixels so view holders exist for row().
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return activity;
    }

    private static RecommendProductAdapter.ProductViewHolder row(RecommendActivity activity, int position) {
        return (RecommendProductAdapter.ProductViewHolder) ((RecyclerView) activity.findViewById(R.id.rec_products)).findViewHolderForAdapterPosition(position);
    }

    /** A product with one SKU, which is added without the quick-buy sheet. */
    private static int single(RecommendActivity activity) {
        // Returns the first product with at most one SKU value; for SKU sizes [2, 1, 3] it returns
        // 1. If every product has more than one, get() runs past the end and throws
        // IndexOutOfBoundsException.
        int position = 0;
        while (activity.recommendProducts.get(position).getSkuValueSize() > 1) {
            position++;
        }
        return position;
    }

    @Test
    public void aGuestSeesTheShopAndItsProductsOpensOneAndIsSentToLogInToAddToCart() throws Exception {
        RecommendActivity activity = open(1);
        assertEquals("Puppy essentials", ((TextView) activity.findViewById(R.id.tvRecommendTitle)).getText().toString());
        assertEquals(3, activity.recommendProducts.size());
        RecyclerView brands = activity.findViewById(R.id.rvBrandList);
        org.junit.Assert.assertTrue(brands.getAdapter().getItemCount() > 0);

        row(activity, 0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(activity.recommendProducts.get(0).getId(), detail.getIntExtra("productID", 0));

        // With no session stored, add-to-cart starts LoginActivity instead of changing the
        // server's cart.
        row(activity, single(activity)).binding.addToCartButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // open() laid out only the product list, so the brand list is laid out here, 400 pixels
        // high, before its first holder is read.
        brands.measure(0, 0);
        brands.layout(0, 0, 1080, 400);
        brands.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent brand = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("detail", brand.getStringExtra("brandType"));
    }

    @Test
    public void aLoggedInBuyersAddToCartReachesTheServersCart() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        String token = new app.repository.AuthRepository(app).authApi
                .login(new com.jalroza.centrailized.model.UserData("09420000001", "secret1", "", 42, 0)).execute().body()
                .getToken().getAccessToken();
        util.SharedPrefs prefs = new util.SharedPrefs(app);
        prefs.putString("token", token);
        prefs.putBoolean(app.getString(R.string.key_is_login), true);
        // Reads the server's cart count through the stored token before the screen opens, so the
        // check is relative.
        int before = await(new BuyerRepository(app).getCount()).getData().getShopcart().getCount();

        RecommendActivity activity = open(1);
        row(activity, single(activity)).binding.addToCartButton.performClick();
        // No screen state is polled here. The loop gives the add-to-cart request 20 rounds of 100
        // ms looper time and 50 ms real sleep before the server count is read.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

        assertEquals(before + 1, (int) await(new BuyerRepository(app).getCount()).getData().getShopcart().getCount());
    }
}
