/*
 * Opens ProductDetailActivity with a product id the way the product lists do, reaches into its
 * navigation host for the ProductDetailP2Fragment, and drives that page's bound views against the
 * BackendTest backend. Tests that need an account call login first, which stores the token and the
 * login flag in SharedPrefs before the page is built. Results that hang on network replies or
 * animations are awaited with waitFor, which advances the main looper's clock in 100 ms steps for
 * up to 10 seconds of real time; clicks that only start an Intent are checked right away. Product
 * ids and expected values follow the backend's data.
 */
package com.jalroza.centrailized.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.productdetail.ProductClipAdapter;
import app.productdetail.ProductDetailSheet;
import app.products.RelatedProductAdapter;
import app.repository.AuthRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.futuremall.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.SharedPrefs;

/** The product page: it shows the product, adds it to the cart, keeps the wish list and shares. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest extends BackendTest {

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Signs the seed user 1 in the way the login screen leaves it: token and login flag stored. */
    private static void login() throws Exception {
        login("09420000001", "secret1");
    }

    private static void login(String phone, String password) throws Exception {
        String token = new AuthRepository(app()).authApi.login(new UserData(phone, password, "", 42, 0))
                .execute().body().getToken().getAccessToken();
        SharedPrefs prefs = new SharedPrefs(app());
        prefs.putString("token", token);
        // The login flag is keyed by a string resource, so the key is read from resources rather
        // than written out.
        prefs.putBoolean(app().getString(R.string.key_is_login), true);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Advances the main looper's clock too, so animations (the fly-to-cart picture) end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Checked after each step, so even a condition already true costs one 100 ms step.
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("the product page did not get there");
    }

    /** Opens the page of a product as the lists do, and waits until its detail is shown. */
    private static ProductDetailP2Fragment open(int productId) throws InterruptedException {
        // The activity reads its extras as it starts, so they must be on the Intent given to
        // buildActivity.
        Intent intent = new Intent(app(), ProductDetailActivity.class).putExtra("productID", productId).putExtra("from", "productDetail");
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_productDetail_fragment);
        // The page fragment lives under the navigation host, so it is found through the host's
        // child fragment manager, not the activity's.
        ProductDetailP2Fragment page = (ProductDetailP2Fragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(page);
        // The view model's detail id matching the requested product shows the reply has been
        // applied; a detail not yet loaded would carry another id.
        waitFor(() -> page.getProductViewModel().p2ProductDetail.getId() == productId);
        return page;
    }

    @Test
    public void showsTheProductWithItsSoldCountAndRelatedProducts() throws Exception {
        new SharedPrefs(app()).putBoolean("ShowSoldCount", true);

        ProductDetailP2Fragment page = open(5);

        assertEquals("Dog Collar", page.binding.layoutDetailPD.tvProductName.getText().toString());
        // The sold line shows because ShowSoldCount was set true before the page opened; the count
        // 12 comes from the backend.
        assertEquals("12 Sold", page.binding.layoutDetailPD.tvSoldCount.getText().toString());
        // The variant level names joined with a comma and space, Color then Size, in the order the
        // detail lists them.
        assertEquals("Color, Size", page.binding.layoutDetailPD.tvVariantSummary.getText().toString());
        // Related products arrive in a separate reply, so they are awaited apart from the detail.
        waitFor(() -> page.relatedCategoryProducts.size() == 1);
        assertEquals("Cat Scratching Post", page.relatedCategoryProducts.get(0).getName());
    }

    @Test
    public void theQuestionsTitleCountsThemInUnicodeToo() throws Exception {
        // Writes straight to the Language preferences file so the page renders its text in the
        // Unicode setting.
        app().getSharedPreferences("Language", 0).edit().putBoolean("unicode", true).commit();

        ProductDetailP2Fragment page = open(1);

        TextView title = page.binding.contentBinding.qandaTitleText;
        // Waits for the count suffix, which appears once the question list has loaded; product 1
        // has one question.
        waitFor(() -> title.getText().toString().endsWith(" (1)"));
        assertEquals("\u1021\u1019\u1031\u1038\u1021\u1016\u103c\u1031 (1)", title.getText().toString());
    }

    @Test
    public void addToCartWithoutLoginOpensLogin() throws Exception {
        ProductDetailP2Fragment page = open(7);

        // Without the login flag, adding to cart starts the login screen with extras recording the
        // origin and the product id.
        page.binding.layoutAddToCart.performClick();

        Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals("com.jalroza.centrailized.ui.login.LoginActivity", next.getComponent().getClassName());
        assertEquals("pd", next.getStringExtra("main"));
        assertEquals(7, next.getIntExtra("pID", 0));
    }

    @Test
    public void addToCartPutsTheProductInTheCartAndTheBadgeCountsIt() throws Exception {
        login();
        ProductDetailP2Fragment page = open(7);

        page.binding.layoutAddToCart.performClick();

        TextView badge = page.binding.layoutDetailPD.tvCartCount;
        // waitFor advances the looper clock so the fly-to-cart animation can end; the badge must
        // read 1 because user 1's cart starts empty.
        waitFor(() -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals("1"));
    }

    @Test
    public void theVariantSheetLoadsTheNextLevelForTheChosenValue() throws Exception {
        login();
        ProductDetailP2Fragment page = open(5);

        // No colour and size chosen yet: add to cart asks for them in the variant sheet.
        page.binding.layoutAddToCart.performClick();
        // The sheet shows before its lists are filled, so the colour list is awaited on its own.
        waitFor(() -> page.variantBottomSheetDialog.isShowing());
        RecyclerView colours = page.variantSheetBinding.variant1List;
        waitFor(() -> colours.getAdapter() != null && colours.getAdapter().getItemCount() == 2);
        // A RecyclerView creates view holders only while laid out, so it is measured and laid out
        // by hand before a row can be found and clicked.
        colours.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        colours.layout(0, 0, 1080, 1920);
        // Clicks the second colour, which makes the sheet load the next level's values for it.
        colours.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Blue comes only in L.
        RecyclerView sizes = page.variantSheetBinding.variant2List;
        waitFor(() -> sizes.getAdapter() != null && sizes.getAdapter().getItemCount() == 1);
    }

    @Test
    public void buyNowOpensTheCartForThisProductAndSku() throws Exception {
        login();
        ProductDetailP2Fragment page = open(7);

        page.binding.layoutBuyNow.performClick();

        Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals("com.jalroza.centrailized.ui.cart.CartActivity", next.getComponent().getClassName());
        assertEquals("cartBuyNow", next.getStringExtra("callFor"));
        assertEquals(7, next.getIntExtra("productID", 0));
        // SKU 701 is the one the backend holds for product 7, and one item is asked for.
        assertEquals(701, next.getIntExtra("skuID", 0));
        assertEquals(1, next.getIntExtra("qty", 0));
    }

    @Test
    public void theHeartPutsTheProductOnTheWishList() throws Exception {
        login();
        ProductDetailP2Fragment page = open(1);
        // Product 1 starts off user 1's wish list and product 2 on it, which the two heart tests
        // rely on.
        assertFalse(page.binding.layoutDetailPD.btnWishlistTop.isSelected());

        page.binding.layoutDetailPD.btnWishlistTop.performClick();

        // Only the top heart was clicked, but all three must follow the reply, so the middle one
        // is awaited and the bottom one checked.
        waitFor(() -> page.binding.layoutDetailPD.btnWishlistMiddle.isSelected());
        assertTrue(page.binding.layoutDetailPD.btnWishlistBottom.isSelected());
    }

    @Test
    public void theHeartTakesAWishedProductOffTheWishList() throws Exception {
        login();
        ProductDetailP2Fragment page = open(2);
        assertTrue(page.binding.layoutDetailPD.btnWishlistTop.isSelected());

        page.binding.layoutDetailPD.btnWishlistTop.performClick();

        waitFor(() -> !page.binding.layoutDetailPD.btnWishlistMiddle.isSelected());
        assertFalse(page.binding.layoutDetailPD.btnWishlistBottom.isSelected());
    }

    @Test
    public void theClipToggleShowsTheProductsClips() throws Exception {
        ProductDetailP2Fragment page = open(5);
        // The toggle shows for product 5, which has two clips.
        assertEquals(View.VISIBLE, page.binding.layoutDetailPD.tvSeeMore.getVisibility());

        page.binding.layoutDetailPD.tvSeeMore.performClick();

        RecyclerView.Adapter<?> clips = page.binding.layoutDetailPD.rvProductImage.getAdapter();
        // Clicking the toggle swaps the image list's adapter for a clip adapter.
        assertTrue(clips instanceof ProductClipAdapter);
        assertEquals(2, clips.getItemCount());
    }

    @Test
    public void theContactSheetDialsTheShop() throws Exception {
        ProductDetailP2Fragment page = open(5);
        // The contact details come in their own reply, so the phone number is awaited before the
        // sheet is opened.
        waitFor(() -> page.contactInfo.getPhoneNo() != null);

        page.binding.layoutDetailPD.btnContact.performClick();
        // Tapping the number starts a dial Intent with a tel: URI, not a direct call.
        page.chatSheetBinding.tvContactNumber.performClick();

        Intent dial = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09420000100", dial.getData().toString());
    }

    @Test
    public void aPaidKbzPayTransactionLeadsToItsOrder() throws Exception {
        login();
        // A stored transaction reference makes the page look up the paid order as it opens,
        // without any click.
        new SharedPrefs(app()).putString("TransactionKpay", "KBZ-1001");

        ProductDetailP2Fragment page = open(5);

        // peekNextStartedActivity leaves the Intent queued, so the get call below can still take
        // it.
        waitFor(() -> shadowOf(page.requireActivity()).peekNextStartedActivity() != null);
        Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals("com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity", next.getComponent().getClassName());
        assertEquals(501, next.getIntExtra("orderID", 0));
        // The stored reference is cleared to an empty string once the order is opened.
        assertEquals("", new SharedPrefs(app()).prefs.getString("TransactionKpay", null));
    }

    @Test
    public void theQuickBuySheetLoadsTheProductAndTheValuesOfTheNextLevel() throws Exception {
        ProductDetailP2Fragment page = open(7);
        // The sheet is built by hand while the page shows product 7; it is expected to load
        // product 5 itself, with the page passed as its host.
        ProductDetailSheet sheet = new ProductDetailSheet("https://images.example/products/5.png", 8000, "Dog Collar", 5, 1, page);

        sheet.show(page.getChildFragmentManager(), "PDHomePage");
        // The sheet fetches the product detail on its own; its id turning 5 shows the reply has
        // arrived.
        waitFor(() -> sheet.productDetail.getId() == 5);
        RecyclerView colours = sheet.binding.variant1List;
        waitFor(() -> colours.getAdapter() != null && colours.getAdapter().getItemCount() == 2);
        colours.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        colours.layout(0, 0, 1080, 1920);
        colours.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Red comes in S and M.
        waitFor(() -> sheet.variant2Values.size() == 2);
        assertEquals("S", sheet.variant2Values.get(0).getValueName());
    }

    @Test
    public void theQuickBuySheetsAddToCartReachesTheCart() throws Exception {
        // User 2, whose cart already holds one line, so the other cart tests keep user 1's empty cart.
        login("09420000002", "password2");
        ProductDetailP2Fragment page = open(6);
        // The related list must hold its one product before that row's button exists to be
        // clicked.
        waitFor(() -> page.relatedCategoryProducts.size() == 1);
        RecyclerView related = page.binding.layoutDetailPD.rvProductListByCategoryPD;
        waitFor(() -> related.getAdapter() != null && related.getAdapter().getItemCount() == 1);
        layOut(related);
        ((RelatedProductAdapter.ProductViewHolder) related.findViewHolderForAdapterPosition(0)).binding.btnAddToCart.performClick();

        // The related row's add-to-cart button opens the same quick buy sheet under the tag
        // PDHomePage, so it is looked up by that tag.
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag("PDHomePage") != null);
        ProductDetailSheet sheet = (ProductDetailSheet) page.getChildFragmentManager().findFragmentByTag("PDHomePage");
        // Product 5 is the related product; its first-level list must be bound before it can be
        // laid out.
        waitFor(() -> sheet.productDetail.getId() == 5 && sheet.binding.variant1List.getAdapter() != null);
        layOut(sheet.binding.variant1List);
        sheet.binding.variant1List.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> sheet.binding.variant2List.getAdapter() != null && sheet.binding.variant2List.getAdapter().getItemCount() == 2);
        layOut(sheet.binding.variant2List);
        // Both levels are chosen, first colour then first size, before adding, so a complete
        // combination goes to the cart.
        sheet.binding.variant2List.findViewHolderForAdapterPosition(0).itemView.performClick();
        sheet.binding.addToCartLayout.performClick();

        TextView badge = page.binding.layoutDetailPD.tvCartCount;
        // 2 is user 2's existing cart line plus the one just added.
        waitFor(() -> badge.getText().toString().equals("2"));
    }

    /**
     * Measures at 1080 wide and up to 1920 tall, then lays out at that size, so view holders exist
     * for the visible rows.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void shareSendsTheProductsLink() throws Exception {
        ProductDetailP2Fragment page = open(5);

        page.binding.layoutDetailPD.ivShare.performClick();

        Intent chooser = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send Intent in EXTRA_INTENT, so the link is read from that inner
        // Intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://futuremall.example/product/5", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
