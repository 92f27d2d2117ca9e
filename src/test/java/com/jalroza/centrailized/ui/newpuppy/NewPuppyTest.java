/*
 * Checks the new arrivals screen against the backend's newest products. Expected data is read
 * through ShopApi with a page size of 6. The screen's list is polled and laid out by hand until it
 * has child views, which the tests then tap. A guest's taps are checked through the started
 * intents; a signed-in heart tap is checked by polling the backend until the first product's
 * favourite flag flips. The second test stores a token and a login flag and resets both only if
 * its assertion passes.
 */
package com.jalroza.centrailized.ui.newpuppy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.repository.AuthRepository;
import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import util.SharedPrefs;

/** New arrivals (NewPuppyActivity): six newest products, wish list, product detail. */
@RunWith(RobolectricTestRunner.class)
public class NewPuppyTest extends BackendTest {

    /**
     * Polls for up to 10 seconds until the list has an adapter and at least one child view. Each
     * round advances the looper 100 ms, sleeps 20 ms, and then measures and lays the list out in a
     * 1000 by 4000 area, because child views exist only after a layout pass and getChildAt(0)
     * needs one.
     */
    private static RecyclerView showList(NewPuppyActivity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        RecyclerView list = activity.findViewById(R.id.rvNewPuppy);
        while ((list.getAdapter() == null || list.getChildCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
        }
        return list;
    }

    /**
     * Page 1 with a size of 6 is the same selection the screen is expected to show.
     */
    private static List<NewItems> newest() throws Exception {
        return new BuyerRepository(ApplicationProvider.getApplicationContext()).shopApi.getLandingProductLatest(1, 6).execute().body();
    }

    @Test
    public void theNewestSixAreListedAndATapOpensTheProduct() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Marks the user as logged out so the heart tap later takes the guest path.
        new SharedPrefs(app).putBoolean(app.getString(R.string.key_is_login), false);
        List<NewItems> newest = newest();
        NewPuppyActivity activity = Robolectric.buildActivity(NewPuppyActivity.class).setup().get();
        RecyclerView list = showList(activity);
        // Fewer than six products on the backend give a shorter list: 4 products expect 4 rows,
        // and 10 expect 6.
        assertEquals(Math.min(6, newest.size()), list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the first product's id in "productID", with 0 as the fallback if
        // the extra is missing.
        assertEquals(newest.get(0).getProductId(), detail.getIntExtra("productID", 0));
        assertEquals("productDetail", detail.getStringExtra("from"));

        // A guest's heart opens the login screen.
        list.getChildAt(0).findViewById(R.id.imgSave).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignedInHeartPutsTheProductOnTheWishList() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharedPrefs prefs = new SharedPrefs(app);
        // Logs in through the API with the second account and stores only the access token, so the
        // screen acts as a signed-in user without going through the login screen.
        prefs.putString("token", new AuthRepository(app).authApi
                .login(new UserData("09420000002", "password2", "", 42, 0)).execute().body().getToken().getAccessToken());
        prefs.putBoolean(app.getString(R.string.key_is_login), true);
        NewItems first = newest().get(0);
        // The starting flag is kept so the wait below detects a change in either direction,
        // whether the product was already on the wish list or not.
        boolean wasFav = first.isFav();

        NewPuppyActivity activity = Robolectric.buildActivity(NewPuppyActivity.class).setup().get();
        RecyclerView list = showList(activity);
        list.getChildAt(0).findViewById(R.id.imgSave).performClick();
        long end = System.currentTimeMillis() + 10_000;
        // Each round asks the backend again, so the loop ends only once the server has recorded
        // the toggle, or after 10 seconds.
        while (newest().get(0).isFav() == wasFav && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(newest().get(0).isFav() != wasFav);
        // Logs the user out again so the stored session does not carry over; this runs only if the
        // assertion above passed.
        prefs.putBoolean(app.getString(R.string.key_is_login), false);
        prefs.putString("token", null);
    }
}
