/*
 * Opens BrandActivity directly on one brand's page and compares what it shows with what the
 * backend returns for that brand. The test then follows each tap: a product row leads to
 * ProductDetailActivity, add-to-cart for a guest leads to LoginActivity, and the two social
 * buttons lead to store pages. The expected products are fetched first through the same ShopApi
 * the screen uses, so the row count and the first product id come from the backend rather than
 * from constants.
 */
package com.jalroza.centrailized.ui.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.brand.scroll.BrandAdapter;
import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.response.BrandItem;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** A brand's page (BrandDetailViewFragment in BrandActivity, opened with brandType "detail"). */
@RunWith(RobolectricTestRunner.class)
public class BrandDetailTest extends BackendTest {

    @Test
    public void aBrandsPageListsItsProductsOpensOneAndSendsAGuestToLogInOrTheShopsPages() throws Exception {
        // Fetches page 1 of brand 1 with page size 10, the page the screen is expected to load
        // first.
        List<BrandItem> expected = new BuyerRepository(ApplicationProvider.getApplicationContext()).shopApi
                .getProductsByBrand(1, 1, 10).execute().body().getProducts();
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), BrandActivity.class)
                .putExtra("brandType", "detail").putExtra("brandID", 1);
        BrandActivity activity = Robolectric.buildActivity(BrandActivity.class, start).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvBrandItemList);
        // Waits up to 100 rounds. Each round advances the looper by 100 ms and sleeps 20 ms so the
        // network answer can arrive off the main thread, and the loop stops once the adapter has
        // rows.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("Happy Paws", ((TextView) activity.findViewById(R.id.tvBrandNameBD)).getText().toString());
        assertEquals(expected.size(), list.getAdapter().getItemCount());

        // Lays the list out so that view holders for the rows exist.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        BrandAdapter.ViewHolder row = (BrandAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        row.itemView.performClick();
        // getNextStartedActivity removes the recorded intent it returns, so each later call sees
        // the next start.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(expected.get(0).getProductId(), detail.getIntExtra("productID", 0));

        // Uses row 0 unless the first product has more than one SKU value, in which case it uses
        // row 1. For example, a getSkuValueSize of 2 gives row 1.
        int single = expected.get(0).getSkuValueSize() > 1 ? 1 : 0;
        ((BrandAdapter.ViewHolder) list.findViewHolderForAdapterPosition(single)).binding.addToCartButton.performClick();
        // As a guest, the add-to-cart tap starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Neither Facebook app is installed here, so each button opens the app's store page.
        activity.findViewById(R.id.btnMsg).performClick();
        // Each store intent is recognised by the app's package id inside its data URI.
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().contains("com.facebook.orca"));
        activity.findViewById(R.id.btnFacebook).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().contains("com.facebook.katana"));
    }
}
