/*
 * Drives the member-points screens of ProfileActivity and MemberCartActivity under Robolectric
 * against the backend BackendTest provides, checking what each screen shows and where its taps
 * lead. Most tests log in a seed user through logIn, open ProfileActivity with an
 * account_operation string through open, and take the fragment on screen with shown. They then
 * poll its binding with ProfileTest.waitFor until the views that wait on network calls are filled.
 * pointsOf reads a balance straight from the member-point API, so the coupon tests can compare
 * balances before and after a redemption. The main looper is idled after taps that navigate, so
 * the fragment transaction finishes before shown is read again.
 */
package com.jalroza.centrailized.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.response.MPResponse;
import com.jalroza.centrailized.model.response.RedeemPointResponse;
import com.jalroza.centrailized.ui.member_point.GetRewardFragment;
import com.jalroza.centrailized.ui.member_point.MemberPointHistoryFragment;
import com.google.android.material.tabs.TabLayout;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.CouponMemberPointFragment;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.SuccessCouponCodeFragment;
import com.jalroza.centrailized.ui.profile.membercart.MemberCartActivity;
import com.jalroza.centrailized.ui.profile.memberpoints.ExchangeRewardFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MPHomeFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MemberCoinsOfferProductsFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MemberLevelsFragment;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.ByteArrayOutputStream;

import util.SharedPrefs;

/**
 * The member points screens: levels, the points home, coin-offer products, exchange
 * rewards, the coupon code, the member card, the point history and the reward QR. Seed user 1 has 350 points (Silver); user 2, whose
 * points the coupon tests change, has 2400 (Platinum).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberPointsTest extends BackendTest {

    /**
     * Logs in through ProfileTest.logIn and then writes two preference values. The user id that
     * SharedPrefs holds is copied into the "DATA" file, or 0 if none was stored. commit() writes
     * synchronously, so the value is on disk before the caller opens a screen. Each test here that
     * uses ProfileActivity calls this before open.
     */
    private static void logIn(String phone, String password) throws Exception {
        ProfileTest.logIn(phone, password);
        Application app = ApplicationProvider.getApplicationContext();
        new SharedPrefs(app).putString("Points", "MP");
        // The points home reads the user id from the "DATA" file itself.
        app.getSharedPreferences("DATA", 0).edit().putInt(app.getString(R.string.key_user_id),
                new SharedPrefs(app).getInt(app.getString(R.string.key_user_id), 0)).commit();
    }

    /**
     * Unlike ProfileScreensTest.open, this takes the operation as a literal string, not a resource
     * id. The theme is set on the not-yet-created activity so that it is in place before setup()
     * runs onCreate, onStart and onResume.
     */
    static ProfileActivity open(String operation) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, ProfileActivity.class).putExtra(app.getString(R.string.account_operation), operation);
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class, intent);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /**
     * This is the same lookup as ProfileScreensTest.shown: the primary navigation fragment inside
     * nav_host_fragment, which is the destination currently displayed.
     */
    static Fragment shown(ProfileActivity activity) {
        return ProfileScreensTest.shown(activity);
    }

    /**
     * Makes the call synchronously with execute() and reads getTotalPoint from the body. A null
     * body, as on an error response, would throw NullPointerException here instead of returning a
     * value.
     */
    private static int pointsOf(int userId) throws Exception {
        MPResponse info = new BuyerRepository(ApplicationProvider.getApplicationContext()).memberPointApi
                .getMemberPointInfo(userId, 42).execute().body();
        return info.getTotalPoint();
    }

    /**
     * Throws ClassCastException if the view is not a TextView. This lets the assertions compare
     * plain strings.
     */
    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * member_point_operation starts on the levels screen. The waits hold until the points label
     * reads 350 and the adapter has laid out three level rows, since both are filled by calls that
     * end after setup().
     */
    @Test
    public void job1_levelsShowTheMembersPointsAndEachLevelsDetail() throws Exception {
        logIn("09420000001", "secret1");
        MemberLevelsFragment f = (MemberLevelsFragment) shown(open("member_point_operation"));
        ProfileTest.waitFor(() -> text(f.binding.layoutMemberLevelDetail.tvPoints).equals("350"));
        ProfileTest.waitFor(() -> f.binding.recyclerView.getAdapter() != null);
        ProfileTest.waitFor(() -> f.binding.recyclerView.getChildCount() == 3);
        assertEquals("Silver", text(f.binding.tvLevelName));
        // 150 is Gold's lower bound of 500, shown below, minus user 1's 350 points.
        assertEquals("150 MP need to reach next level", text(f.binding.layoutMemberLevelDetail.tvNextLevelReq));

        // Tapping the second row (index 1) swaps the detail panel to Gold. The fragment stays the
        // same, so the same binding is read again.
        f.binding.recyclerView.getChildAt(1).performClick();
        assertEquals("Gold", text(f.binding.tvLevelName));
        assertEquals("500 - 1999 MP", text(f.binding.tvLevelPoints));
        assertEquals("Purchase 800 Ks = 1 MP.", text(f.binding.tvLevelBenefit));

        f.binding.btnExchangeReward.performClick();
        // Idling runs the pending navigation, so the displayed fragment is ExchangeRewardFragment
        // when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown((ProfileActivity) f.requireActivity()) instanceof ExchangeRewardFragment);
    }

    @Test
    public void job2_pointsHomeShowsLevelPointsSettingAndBenefits() throws Exception {
        logIn("09420000001", "secret1");
        ProfileActivity activity = open("member_point_operation");
        // The points home is not the start destination for this operation, so the test navigates
        // to it by destination id from the levels fragment's controller.
        NavHostFragment.findNavController(shown(activity)).navigate(R.id.fragmentMemberPointHome);
        shadowOf(Looper.getMainLooper()).idle();
        MPHomeFragment f = (MPHomeFragment) shown(activity);
        ProfileTest.waitFor(() -> text(f.binding.tvTotalPoints).equals("350"));
        // The rate and expiry texts arrive separately from the total, so each gets its own wait
        // before the exact assertions below.
        ProfileTest.waitFor(() -> text(f.binding.tvPointRate).length() > 0);
        ProfileTest.waitFor(() -> text(f.binding.tvMemberPointExpired).length() > 0);
        assertEquals("Silver Member", text(f.binding.tvMemberLevel));
        assertEquals("Purchase with member MP 1000 Ks = 1 MP.", text(f.binding.tvPointRate));
        assertEquals("Delivery fee 500 Ks off.", text(f.binding.tvDeliveryDiscount));
        assertEquals(View.GONE, f.binding.lyDiscountItemPrice.getVisibility());
        assertEquals("Your Member Point Expired on 12 Months . ", text(f.binding.tvMemberPointExpired));

        // On this screen the tap on this layout leads back to the levels screen. The looper is
        // idled so that navigation has happened before the check.
        f.binding.lyDeliAddressInfoParent.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof MemberLevelsFragment);
    }

    @Test
    public void job3_coinOffersListTheRatesAndATapOpensTheProduct() throws Exception {
        logIn("09420000001", "secret1");
        ProfileActivity activity = open("member_point_operation");
        // This screen is reached by navigation only, the same way as the points home above.
        NavHostFragment.findNavController(shown(activity)).navigate(R.id.memberCoinsOfferProductsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        MemberCoinsOfferProductsFragment f = (MemberCoinsOfferProductsFragment) shown(activity);
        RecyclerView products = f.binding.rvMemberCoinProductDetail;
        // Both lists fill asynchronously: three title rows and, with the first title active, two
        // product rows. The count label then reads "2 Products".
        ProfileTest.waitFor(() -> f.binding.rvMemberCoinProductTitle.getChildCount() == 3 && products.getChildCount() == 2);
        assertEquals("2 Products", text(f.binding.tvMemberCoinProductCount));

        f.binding.rvMemberCoinProductTitle.getChildAt(1).performClick();
        // Tapping the second title narrows the product list to one row. That row carries product
        // 6.
        ProfileTest.waitFor(() -> products.getChildCount() == 1);
        products.getChildAt(0).performClick();
        // getNextStartedActivity returns the recorded intent without launching
        // ProductDetailActivity, so its extras can be read directly.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("productID", 0));
        assertEquals("productDetail", next.getStringExtra("from"));
    }

    @Test
    public void job4_exchangeRewardsListTheOpenRewardsAndATapOpensOne() throws Exception {
        logIn("09420000001", "secret1");
        ExchangeRewardFragment f = (ExchangeRewardFragment) shown(open("exchange_reward"));
        RecyclerView list = f.binding.list;
        // exchange_reward opens this screen directly. The wait holds until both open rewards are
        // laid out.
        ProfileTest.waitFor(() -> list.getChildCount() == 2);
        assertEquals(View.VISIBLE, f.binding.subtitleText.getVisibility());
        assertEquals(View.GONE, f.binding.inputView.getVisibility());

        // The first reward is product 7. The "from" extra "rewardProductDetail" tells it apart
        // from the plain productDetail launch in job3.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("productID", 0));
        assertEquals("rewardProductDetail", next.getStringExtra("from"));
    }

    /**
     * User 2's balance is read first, because aCouponCodeRedeemsOnce also adds to it on the same
     * backend and the two tests may run in either order.
     */
    @Test
    public void job5_aCouponCodeAddsItsPointsAndShowsTheSuccessScreen() throws Exception {
        logIn("09420000002", "password2");
        int before = pointsOf(2);
        ProfileActivity activity = open("coupon_code");
        CouponMemberPointFragment f = (CouponMemberPointFragment) shown(activity);
        ((TextView) f.binding.secondaryView).setText("WELCOME100");
        // Setting the code directly on the field must already enable titleView, which is the
        // submit control here.
        assertTrue(f.binding.titleView.isEnabled());
        f.binding.titleView.performClick();
        // Redemption is a network call, so the test polls until navigation reaches
        // SuccessCouponCodeFragment. WELCOME100 adds 100, which both the success text and the
        // fresh balance confirm.
        ProfileTest.waitFor(() -> shown(activity) instanceof SuccessCouponCodeFragment);
        assertEquals("You got 100 MP.", text(activity.findViewById(R.id.tv_success_points)));
        assertEquals(before + 100, pointsOf(2));

        // btnDone ends the flow by finishing ProfileActivity.
        activity.findViewById(R.id.btnDone).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * User 1 is used so the balance check is against the fixed seed value of 350 and not a
     * before-and-after difference.
     */
    @Test
    public void job5_aWrongCodeShowsTheServersMessage() throws Exception {
        logIn("09420000001", "secret1");
        ProfileActivity activity = open("coupon_code");
        CouponMemberPointFragment f = (CouponMemberPointFragment) shown(activity);
        ((TextView) f.binding.secondaryView).setText("NOSUCHCODE");
        f.binding.titleView.performClick();
        // The Snackbar view exists only once the failed response has come back, so its presence is
        // the wait condition. The text is the server's message, and the screen stays on the code
        // form.
        ProfileTest.waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("The code is not valid.", text(activity.findViewById(com.google.android.material.R.id.snackbar_text)));
        assertTrue(shown(activity) instanceof CouponMemberPointFragment);
        assertEquals(350, pointsOf(1));
    }

    /**
     * Calls the API twice in a row, bypassing the UI. The first call returns 200 and the second
     * returns 400 with the server's message. The balance rises by 50 only once.
     */
    @Test
    public void aCouponCodeRedeemsOnce() throws Exception {
        logIn("09420000002", "password2");
        BuyerRepository repository = new BuyerRepository(ApplicationProvider.getApplicationContext());
        int before = pointsOf(2);
        RedeemPointResponse first = repository.memberPointApi.redeemInputCode("PETDAY50", 2, 42).execute().body();
        RedeemPointResponse again = repository.memberPointApi.redeemInputCode("PETDAY50", 2, 42).execute().body();
        assertEquals(200, first.getStatusCode());
        assertEquals(400, again.getStatusCode());
        assertEquals("This code has already been used.", again.getMessage());
        assertEquals(before + 50, pointsOf(2));
    }

    @Test
    public void job7_pointHistoryListsTheMovementsByTab() throws Exception {
        logIn("09420000001", "secret1");
        // MemberPoint_History opens the history fragment, whose list is looked up by id on the
        // activity.
        ProfileActivity activity = open("MemberPoint_History");
        MemberPointHistoryFragment f = (MemberPointHistoryFragment) shown(activity);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvPointHistoryList);
        // The first row is the delivered order #V-000095, earning +50 MP.
        ProfileTest.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals("MP History", text(activity.findViewById(R.id.pointTitle)));
        assertEquals("Order delivered", text(list.getChildAt(0).findViewById(R.id.tv_name)));
        assertEquals("+50 MP", text(list.getChildAt(0).findViewById(R.id.tv_earn_point)));
        assertEquals("#V-000095", text(list.getChildAt(0).findViewById(R.id.tv_order_no)));

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // After a tab switch, getItemCount is checked instead of child count. The adapter's data
        // changes at once, while child views follow only after a layout pass. The third tab
        // empties the list, and the second tab shows the same two entries again.
        tabs.getTabAt(2).select();
        ProfileTest.waitFor(() -> list.getAdapter().getItemCount() == 0);
        tabs.getTabAt(1).select();
        ProfileTest.waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    /** The gallery's stand-in in tests: every insert is row 7. */
    public static final class Gallery extends ContentProvider {
        /**
         * ROW is the MediaStore external-images uri with id 7. The test registers an output stream
         * on this uri, so anything the app writes to the row it inserted lands in that stream.
         * query returns null and delete and update change nothing, so the save path may only
         * insert and write.
         */
        static final Uri ROW = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7);

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) { return ROW; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void job8_theRewardQrShowsTheMemberAndSavesToTheGallery() throws Exception {
        // The QR screen fills its total asynchronously. The wait holds until any text is present,
        // and then checks "350 Points" and Silver for user 1.
        logIn("09420000001", "secret1");
        ProfileActivity activity = open("get_reward_point_operation");
        GetRewardFragment f = (GetRewardFragment) shown(activity);
        ProfileTest.waitFor(() -> f.binding.tvTotalPoint.getText().length() > 0);
        assertEquals("350 Points", text(f.binding.tvTotalPoint));
        assertEquals("Silver", text(f.binding.tvMemberLevel));
        // The cast requires the QR image to be a BitmapDrawable, and the check requires it to hold
        // a bitmap.
        assertNotNull(((BitmapDrawable) f.binding.ivQrCode.getDrawable()).getBitmap());

        // The gallery (MediaStore) is a provider that answers the insert with row 7, whose
        // picture is written to `saved`.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // The shadow resolver records insert statements and routes writes for ROW into `saved`.
        ShadowContentResolver gallery = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        gallery.registerOutputStream(Gallery.ROW, saved);
        // The click inserts a row, writes the image and shows a toast. All of this happens
        // synchronously enough to assert right after.
        f.binding.btnSaveQr.performClick();
        assertEquals("Successfully saved.", ShadowToast.getTextOfLatestToast());
        // The first recorded insert must declare image/png as its MIME type, and some bytes must
        // have reached the stream.
        assertEquals("image/png", gallery.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(saved.size() > 0);
        // btnOk closes the flow by finishing the activity.
        f.binding.btnOk.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void job6_theMemberCardShowsTheMemberAndItsQrCode() throws Exception {
        logIn("09420000001", "secret1");
        // MemberCartActivity is built without an intent and reads the logged-in member itself. The
        // wait holds until the name arrives, and then checks account number M00000001, the level
        // and a bitmap QR code.
        MemberCartActivity card = Robolectric.buildActivity(MemberCartActivity.class).setup().get();
        ProfileTest.waitFor(() -> card.binding.tvName.getText().length() > 0);
        assertEquals("M00000001", card.binding.tvAccNumber.getText().toString());
        assertEquals("Silver Member", card.binding.tvUserLevel.getText().toString());
        assertNotNull(((BitmapDrawable) card.binding.imgQrcode.getDrawable()).getBitmap());

        // imgClose finishes the card activity.
        card.binding.imgClose.performClick();
        assertTrue(card.isFinishing());
    }
}
