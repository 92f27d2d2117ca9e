/*
 * Exercises choosing, adding, deleting and editing delivery addresses from the cart, checking both
 * the screens and what the backend stores. openCart signs in, adds one product and waits until the
 * cart's address view shows a multi-line address. Each test then opens the saved list, acts on a
 * row and polls with AddressTest's waitFor, text and pick helpers until the screen changes.
 * Results are read back through stored() and cartAddress(), so the assertions compare against the
 * server and not only the UI.
 */
package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.api.ShopApi;
import app.order2.CheckoutViewModel;
import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.request.CreateDeliAddressReq;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.ui.registration.AddressTest;
import com.jalroza.futuremall.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import util.SharedPrefs;

/** The cart's delivery address: the saved addresses (SelectAddressFragment) and the form (DeliveryAddressFragment). */
@RunWith(RobolectricTestRunner.class)
public class CartAddressTest extends BackendTest {
    /**
     * Set by openCart, so stored() and cartAddress() work only after it has run.
     */
    private ShopApi api;

    /** Signs in and puts one product in the cart, so the cart shows its address. */
    private CartActivity openCart(String phone, String password, int userId) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        BuyerRepository repository = new BuyerRepository(app);
        SharedPrefs prefs = new SharedPrefs(app);
        // Keeps only the access token from the login reply; the userId argument is written
        // separately under the app's key.
        prefs.putString("token", repository.authApi.login(new UserData(phone, password, "buyer", 42, 1)).execute().body().getToken().getAccessToken());
        prefs.putInt(app.getString(R.string.key_user_id), userId);
        api = new BuyerRepository(app).shopApi;
        AddToCartRequestData req = new AddToCartRequestData();
        req.setProductId(3);
        req.setSkuId(301);
        req.setQty(1);
        // Adds product 3, SKU 301, so the cart has a line and shows its address section.
        api.addToCart(req).execute();
        Intent intent = new Intent(app, CartActivity.class).putExtra("callFor", "cart");
        CartActivity a = Robolectric.buildActivity(CartActivity.class, intent).setup().get();
        // A newline in the address text shows that the full address has loaded.
        AddressTest.waitFor(() -> AddressTest.text(a, R.id.tvAddress).contains("\n"));
        return a;
    }

    private List<DeliveryAddressResp> stored() throws Exception {
        return api.getDeliveryAddresses().execute().body();
    }

    private CartResponseData.DeliveryInfoCart cartAddress() throws Exception {
        return api.getCart("GetCartDetail").execute().body().getDeliveryInfo();
    }

    /** The list row showing this address. */
    private static View row(CartActivity a, String address) {
        RecyclerView list = a.findViewById(R.id.rvAddressList);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tvAddress)).getText().toString().startsWith(address)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + address);
    }

    private void openList(CartActivity a, int rows) throws InterruptedException {
        // Tapping the cart's address opens the saved list; the list is ready when its child count
        // equals the expected rows.
        a.findViewById(R.id.tvAddress).performClick();
        AddressTest.waitFor(() -> a.findViewById(R.id.rvAddressList) != null
                && ((RecyclerView) a.findViewById(R.id.rvAddressList)).getChildCount() == rows);
    }

    @Test
    public void aChosenAddressBecomesTheCartsAddress() throws Exception {
        CartActivity a = openCart("09420000001", "secret1", 1);
        // Picks the first saved address that is not selected, so choosing it must change the
        // cart's address.
        DeliveryAddressResp other = stored().stream().filter(x -> !x.getSelected()).findFirst().get();
        openList(a, stored().size());

        row(a, other.getAddress()).findViewById(R.id.radAddress).performClick();

        // The cart list coming back shows that the address list has closed.
        AddressTest.waitFor(() -> a.findViewById(R.id.rvCart) != null && AddressTest.text(a, R.id.tvAddress).contains(other.getAddress()));
        assertEquals(other.getAddress(), cartAddress().getAddress());
    }

    @Test
    public void anAddressAddedFromTheCartTakesThePickedCityAndTownship() throws Exception {
        CartActivity a = openCart("09420000002", "password2", 2);
        int before = stored().size();
        openList(a, before);

        a.findViewById(R.id.ivAddNewAddress).performClick();
        AddressTest.waitFor(() -> a.findViewById(R.id.btnSaveAddress) != null);
        // Saving the empty form is refused with a toast while no city is chosen.
        a.findViewById(R.id.btnSaveAddress).performClick();
        assertEquals("Please select City", ShadowToast.getTextOfLatestToast());
        // Picking the city fills in a default township, and the wait confirms this before the
        // township is changed.
        AddressTest.pick(a, R.id.tvChooseCity, R.id.rvCityListParent, "Yangon");
        AddressTest.waitFor(() -> AddressTest.text(a, R.id.tvChooseTownship).equals("Kamayut"));
        AddressTest.pick(a, R.id.tvChooseTownship, R.id.rvTownShipListParent, "Lanmadaw");
        ((EditText) a.findViewById(R.id.et_address)).setText("9 Bogyoke Road");
        // This label is stored as "Work".
        a.findViewById(R.id.labelWork).performClick();
        a.findViewById(R.id.btnSaveAddress).performClick();

        // Saving returns to the list with one more row; the newest address is the last one the API
        // returns.
        AddressTest.waitFor(() -> a.findViewById(R.id.rvAddressList) != null
                && ((RecyclerView) a.findViewById(R.id.rvAddressList)).getChildCount() == before + 1);
        DeliveryAddressResp added = stored().get(stored().size() - 1);
        assertEquals("9 Bogyoke Road", added.getAddress());
        assertEquals("Lanmadaw", added.getTownshipName());
        assertEquals("Work", added.getLabelName());
    }

    @Test
    public void anUnselectedAddressIsDeletedAndAnEditedOneConfirmedOnBack() throws Exception {
        CartActivity a = openCart("09420000001", "secret1", 1);
        // Adds an extra address through the API so there is an unselected one to delete; the list
        // opened afterwards includes it.
        api.createDeliveryAddress(new CreateDeliAddressReq("Old Street", 104, "Home", "", 41)).execute();
        int rows = stored().size();
        DeliveryAddressResp chosen = stored().stream().filter(DeliveryAddressResp::getSelected).findFirst().get();
        openList(a, rows);

        row(a, "Old Street").findViewById(R.id.ivDeleteAddress).performClick();
        // Delete asks for confirmation; the dialog's positive button confirms it.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AddressTest.waitFor(() -> ((RecyclerView) a.findViewById(R.id.rvAddressList)).getChildCount() == rows - 1);
        assertFalse(stored().stream().anyMatch(x -> x.getAddress().equals("Old Street")));

        // The edit form opens filled in, and the township text matching the stored one shows that
        // loading is done.
        row(a, chosen.getAddress()).findViewById(R.id.ivEditAddress).performClick();
        AddressTest.waitFor(() -> AddressTest.text(a, R.id.tvChooseTownship).equals(chosen.getTownshipName()));
        ((EditText) a.findViewById(R.id.et_address)).setText("No. 16, Pyay Road");
        a.findViewById(R.id.btnSaveAddress).performClick();
        AddressTest.waitFor(() -> a.findViewById(R.id.rvAddressList) != null
                && ((RecyclerView) a.findViewById(R.id.rvAddressList)).getChildCount() == rows - 1);
        // Looked up by id, the edit changed the address text but kept the township name and id.
        DeliveryAddressResp edited = stored().stream().filter(x -> x.getId() == chosen.getId()).findFirst().get();
        assertEquals("No. 16, Pyay Road", edited.getAddress());
        assertEquals(chosen.getTownshipName(), edited.getTownshipName());
        assertEquals(chosen.getTownshipId(), edited.getTownshipId());

        // The screen's own back icon returns to the cart, which then shows the edited address.
        a.findViewById(R.id.iconBackPD).performClick();
        AddressTest.waitFor(() -> a.findViewById(R.id.rvCart) != null && AddressTest.text(a, R.id.tvAddress).contains("No. 16, Pyay Road"));
    }

    @Test
    public void anEditedAddressIsTheOneConfirmedOnTheSystemBack() throws Exception {
        CartActivity a = openCart("09420000001", "secret1", 1);
        api.createDeliveryAddress(new CreateDeliAddressReq("Old Street", 104, "Home", "", 41)).execute();
        int rows = stored().size();
        DeliveryAddressResp old = stored().stream().filter(x -> x.getAddress().equals("Old Street")).findFirst().get();
        openList(a, rows);

        row(a, "Old Street").findViewById(R.id.ivEditAddress).performClick();
        AddressTest.waitFor(() -> AddressTest.text(a, R.id.tvChooseTownship).equals(old.getTownshipName()));
        ((EditText) a.findViewById(R.id.et_address)).setText("No. 9, Old Street");
        a.findViewById(R.id.btnSaveAddress).performClick();
        AddressTest.waitFor(() -> a.findViewById(R.id.rvAddressList) != null
                && ((RecyclerView) a.findViewById(R.id.rvAddressList)).getChildCount() == rows);
        // The system back after editing returns to the cart, and the edited address, not chosen
        // before, becomes the selected one on the server.
        a.getOnBackPressedDispatcher().onBackPressed();
        AddressTest.waitFor(() -> a.findViewById(R.id.rvCart) != null);

        assertTrue(stored().stream().filter(x -> x.getId() == old.getId()).findFirst().get().getSelected());
    }

    @Test
    public void theCartsOwnAddressIsSentWithoutSavingIt() throws Exception {
        CartActivity a = openCart("09420000002", "password2", 2);
        int saved = stored().size();
        String before = cartAddress().getAddress();
        // A long click opens the form on the cart's own address instead of the list; the wait also
        // needs the city list loaded so that the pick can find the city.
        a.findViewById(R.id.tvAddress).performLongClick();
        AddressTest.waitFor(() -> AddressTest.text(a, R.id.et_address).equals(before)
                && !new ViewModelProvider(a).get(CheckoutViewModel.class).cityList.isEmpty());

        AddressTest.pick(a, R.id.tvChooseCity, R.id.rvCityListParent, "Taunggyi");
        ((EditText) a.findViewById(R.id.et_address)).setText("3 Main Road");
        a.findViewById(R.id.btnSaveAddress).performClick();

        AddressTest.waitFor(() -> a.findViewById(R.id.rvCart) != null && AddressTest.text(a, R.id.tvAddress).contains("3 Main Road"));
        // The cart's address text ends with the picked city, and its city id becomes 5.
        assertTrue(AddressTest.text(a, R.id.tvAddress).endsWith("Taunggyi"));
        assertEquals(5, cartAddress().getCityId());
        // The saved address count is unchanged, since the address is sent with the cart only.
        assertEquals(saved, stored().size());
    }
}
