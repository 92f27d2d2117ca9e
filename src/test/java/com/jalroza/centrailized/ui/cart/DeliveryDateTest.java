/*
 * Checks choosing a delivery date and time slot from the cart as seed user 2. The cart's
 * delivery-date label opens the date screen inside the navigation host, and a tap on a slot fills
 * the selected-date text. OK or the back arrow returns to the cart, which then shows the choice as
 * the date plus the slot text; the server stores the same text. A third test calls the
 * delivery-date API directly to check which dates and times the backend accepts.
 */
package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.api.ShopApi;
import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.request.UpdateDeliveryDateTimeReq;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.futuremall.R;

import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import util.SharedPrefs;

/** Choosing the delivery date and slot from the cart (CartActivity, callFor=cart) as seed user 2. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryDateTest extends BackendTest {
    private ShopApi api;

    /**
     * Logs in as user 2 and adds one unit of product 3, so the cart has a line and its
     * delivery-date row to tap.
     */
    @Before
    public void logInWithALine() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Response<UserTokenResponse> answer = new BuyerRepository(app).authApi
                .login(new UserData("09420000002", "password2", "buyer", 42, 1)).execute();
        SharedPrefs prefs = new SharedPrefs(app);
        prefs.putString("token", answer.body().getToken().getAccessToken());
        prefs.putInt(app.getString(R.string.key_user_id), 2);
        api = new BuyerRepository(app).shopApi;
        AddToCartRequestData req = new AddToCartRequestData();
        req.setProductId(3);
        req.setSkuId(301);
        req.setQty(1);
        api.addToCart(req).execute();
    }

    private static String text(CartActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Fragment current(CartActivity a) {
        // Returns the destination currently shown: the activity's primary navigation fragment is
        // the host, and the host's child manager holds the shown fragment as its primary one.
        return a.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The column of the given date (0..6) in the slot row (0 is 09:00 - 12:00). */
    private static void tapSlot(CartActivity a, int row, int column) {
        RecyclerView slots = a.findViewById(R.id.rvDeliverySlotList);
        // Columns 0 to 6 map to rad1 to rad7 within each slot row.
        int[] ids = {R.id.rad1, R.id.rad2, R.id.rad3, R.id.rad4, R.id.rad5, R.id.rad6, R.id.rad7};
        slots.getChildAt(row).findViewById(ids[column]).performClick();
    }

    @Test
    public void aDateAndSlotChosenFromTheCartAreSavedAndShown() throws Exception {
        CartActivity a = Robolectric.buildActivity(CartActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CartActivity.class).putExtra("callFor", "cart")).setup().get();
        // The label only gets its "Delivery date:" prefix once the cart has loaded.
        idleUntil(() -> text(a, R.id.tvDeliveryDate).startsWith("Delivery date:"));
        a.findViewById(R.id.tvDeliveryDate).performClick();
        // Two rows means both time slots of the week have been drawn.
        idleUntil(() -> current(a) instanceof DeliveryDateFragment && ((RecyclerView) a.findViewById(R.id.rvDeliverySlotList)).getChildCount() == 2);
        LocalDate today = LocalDate.now();
        // The first column of week one is today.
        assertEquals(String.valueOf(today.getDayOfMonth()), text(a, R.id.tvD1));

        // Today is not open yet: its column is locked.
        tapSlot(a, 0, 0);
        // A locked column ignores the tap, so no date is selected.
        assertEquals("", text(a, R.id.tvSelectedDeliDate));
        // The second week's fourth day, 13:00 - 17:00.
        a.findViewById(R.id.tvWeek2).performClick();
        idleUntil(() -> ((RecyclerView) a.findViewById(R.id.rvDeliverySlotList)).getChildCount() == 2);
        // Week two starts seven days after today, so its fourth column (index 3) is today plus 10
        // days.
        LocalDate day = today.plusDays(10);
        assertEquals(String.valueOf(day.getDayOfMonth()), text(a, R.id.tvD4));
        tapSlot(a, 1, 3);
        // Row 1 is the 13:00 - 17:00 slot; the selected text is the ISO date followed by the slot
        // in brackets.
        idleUntil(() -> text(a, R.id.tvSelectedDeliDate).endsWith("(13:00 - 17:00)"));
        // The list is drawn again with the chosen column selected.
        idleUntil(() -> ((RecyclerView) a.findViewById(R.id.rvDeliverySlotList)).getChildAt(1).findViewById(R.id.rad4).isSelected());
        assertTrue(text(a, R.id.tvSelectedDeliDate).startsWith(day.toString()));

        a.findViewById(R.id.btn_ok).performClick();
        // OK saves the choice and returns to CartFragment.
        idleUntil(() -> current(a) instanceof CartFragment && text(a, R.id.tvDeliveryDate).contains(day.toString()));
        assertEquals("Delivery date: " + day + "(13:00 - 17:00)", text(a, R.id.tvDeliveryDate));
        // The server keeps exactly the string that follows the label's prefix.
        assertEquals(day + "(13:00 - 17:00)", api.getCart("GetCartDetail").execute().body().getDeliverySlot().getUserSelectedDeliveryDate());
    }

    /** The date screen's back arrow saves the chosen slot as OK does, then opens the cart. */
    @Test
    public void theBackArrowSavesTheChosenSlotToo() throws Exception {
        CartActivity a = Robolectric.buildActivity(CartActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CartActivity.class).putExtra("callFor", "cart")).setup().get();
        idleUntil(() -> text(a, R.id.tvDeliveryDate).startsWith("Delivery date:"));
        a.findViewById(R.id.tvDeliveryDate).performClick();
        idleUntil(() -> current(a) instanceof DeliveryDateFragment && ((RecyclerView) a.findViewById(R.id.rvDeliverySlotList)).getChildCount() == 2);
        // Column 1 of week one is tomorrow, and row 1 is its afternoon slot.
        LocalDate day = LocalDate.now().plusDays(1);
        tapSlot(a, 1, 1);
        a.findViewById(R.id.iconBackShoppingCart).performClick();
        idleUntil(() -> current(a) instanceof CartFragment && text(a, R.id.tvDeliveryDate).contains(day + "(13:00"));
        assertEquals("Delivery date: " + day + "(13:00 - 17:00)", text(a, R.id.tvDeliveryDate));
    }

    @Test
    public void theStandInRefusesADateOrTimeItDoesNotOffer() throws Exception {
        // Dates are sent as the ISO date from LocalDate.toString followed by T00:00:00.
        String today = LocalDate.now() + "T00:00:00";
        String tomorrow = LocalDate.now().plusDays(1) + "T00:00:00";
        // Today is refused, matching the locked column on screen, and tomorrow with an 08:00 start
        // is refused too; only tomorrow from 09:00 to 12:00 is accepted.
        assertFalse(api.updateDeliveryDateTime(new UpdateDeliveryDateTimeReq(today, "09:00", "12:00", List.of())).execute().isSuccessful());
        assertFalse(api.updateDeliveryDateTime(new UpdateDeliveryDateTimeReq(tomorrow, "08:00", "12:00", List.of())).execute().isSuccessful());
        assertTrue(api.updateDeliveryDateTime(new UpdateDeliveryDateTimeReq(tomorrow, "09:00", "12:00", List.of())).execute().isSuccessful());
    }
}
