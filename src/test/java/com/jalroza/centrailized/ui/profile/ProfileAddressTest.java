/*
 * Checks the profile's delivery-address list and its add and edit form against the backend,
 * comparing what the screens show and save with what shopApi.getDeliveryAddresses returns
 * afterwards. stored re-reads the addresses from the API on every call. openList opens
 * ProfileActivity on opr_address and waits until the list shows the expected number of rows, and
 * row finds the row for an address. City and township choices go through AddressTest.pick and
 * AddressTest.text. Every test that creates an address logs in as user 2, and counts are read at
 * the start of each test, not assumed.
 */
package com.jalroza.centrailized.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.request.CreateDeliAddressReq;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.ui.registration.AddressTest;
import com.jalroza.futuremall.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile's addresses (ProfileSelectedAddressFragment) and the add or edit form (ChangeAddressFragment). */
@RunWith(RobolectricTestRunner.class)
public class ProfileAddressTest extends BackendTest {

    /**
     * This is a synchronous call with execute(). Because it always asks the backend, a check made
     * after a UI action sees what was actually saved.
     */
    static List<DeliveryAddressResp> stored() throws Exception {
        return new BuyerRepository(ApplicationProvider.getApplicationContext()).shopApi.getDeliveryAddresses().execute().body();
    }

    /**
     * The wait is on laid-out children, not adapter items, because row() searches child views and
     * needs them bound.
     */
    static ProfileActivity openList(int rows) throws InterruptedException {
        ProfileActivity a = ProfileScreensTest.open(R.string.opr_address);
        AddressTest.waitFor(() -> ((RecyclerView) a.findViewById(R.id.rvAddressList)).getChildCount() == rows);
        return a;
    }

    /** The list row showing this address. */
    static View row(ProfileActivity a, String address) {
        // Only rows currently laid out are searched, and a row matches when its tvAddress text
        // starts with the given address. If no row matches, an AssertionError naming the address
        // fails the test.
        RecyclerView list = a.findViewById(R.id.rvAddressList);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tvAddress)).getText().toString().startsWith(address)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + address);
    }

    @Test
    public void theListShowsTheAddressesAndSelectingOneConfirmsIt() throws Exception {
        ProfileTest.logIn("09420000001", "secret1");
        ProfileActivity a = openList(stored().size());
        // get() throws NoSuchElementException if user 1 had every address selected, so the test
        // relies on the seed data holding at least one unselected address.
        DeliveryAddressResp other = stored().stream().filter(x -> !x.getSelected()).findFirst().get();
        assertTrue(((TextView) row(a, other.getAddress()).findViewById(R.id.tvAddressLable)).getText().length() > 0);

        // Tapping the row's radio confirms the choice and finishes the activity. The backend then
        // reports that address as selected.
        row(a, other.getAddress()).findViewById(R.id.radAddress).performClick();

        AddressTest.waitFor(a::isFinishing);
        assertTrue(stored().stream().filter(x -> x.getId() == other.getId()).findFirst().get().getSelected());
    }

    @Test
    public void anAddedAddressTakesThePickedCityAndTownship() throws Exception {
        ProfileTest.logIn("09420000002", "password2");
        // The count is taken first so the list can be awaited at before + 1 after the save. The
        // new address is read at index before, which is the end of the list.
        int before = stored().size();
        ProfileActivity a = openList(before);

        a.findViewById(R.id.ivAddNewAddress).performClick();
        AddressTest.waitFor(() -> a.findViewById(R.id.btnSaveAddress) != null);
        assertEquals("Select City", ((TextView) a.findViewById(R.id.tvChooseCity)).getText().toString());
        AddressTest.pick(a, R.id.tvChooseCity, R.id.rvCityListParent, "Mandalay");
        // Picking Mandalay fills the township with Chanayethazan by itself. The test waits for
        // that before choosing Mahaaungmye, so its own pick is not overwritten.
        AddressTest.waitFor(() -> AddressTest.text(a, R.id.tvChooseTownship).equals("Chanayethazan"));
        AddressTest.pick(a, R.id.tvChooseTownship, R.id.rvTownShipListParent, "Mahaaungmye");
        ((EditText) a.findViewById(R.id.et_address)).setText("35th Street");
        // labelOther sets the label that is stored as "Other".
        a.findViewById(R.id.labelOther).performClick();
        a.findViewById(R.id.btnSaveAddress).performClick();

        // The list view is absent while the form is shown, so the wait first needs it to exist
        // again and then to hold one more row.
        AddressTest.waitFor(() -> a.findViewById(R.id.rvAddressList) != null
                && ((RecyclerView) a.findViewById(R.id.rvAddressList)).getChildCount() == before + 1);
        DeliveryAddressResp added = stored().get(before);
        assertEquals("35th Street", added.getAddress());
        assertEquals("Mahaaungmye", added.getTownshipName());
        assertEquals("Other", added.getLabelName());
    }

    @Test
    public void anEditedAddressIsSavedAndBackConfirmsIt() throws Exception {
        ProfileTest.logIn("09420000001", "secret1");
        ProfileActivity a = openList(stored().size());
        DeliveryAddressResp first = stored().get(0);

        row(a, first.getAddress()).findViewById(R.id.ivEditAddress).performClick();
        // The edit form is pre-filled asynchronously: the address text first, then the city, then
        // the township once that city's townships are loaded.
        AddressTest.waitFor(() -> AddressTest.text(a, R.id.et_address).equals(first.getAddress()));
        assertEquals(first.getCityName(), AddressTest.text(a, R.id.tvChooseCity));
        AddressTest.waitFor(() -> AddressTest.text(a, R.id.tvChooseTownship).equals(first.getTownshipName()));
        ((EditText) a.findViewById(R.id.et_address)).setText("No. 14, Pyay Road");
        a.findViewById(R.id.btnSaveAddress).performClick();
        AddressTest.waitFor(() -> a.findViewById(R.id.rvAddressList) != null);

        // Only the address text changed, so the township name and id must come back as they were.
        // Leaving with the back icon finishes the activity.
        a.findViewById(R.id.iconBackPD).performClick();
        AddressTest.waitFor(a::isFinishing);
        DeliveryAddressResp edited = stored().get(0);
        assertEquals("No. 14, Pyay Road", edited.getAddress());
        assertEquals(first.getTownshipName(), edited.getTownshipName());
        assertEquals(first.getTownshipId(), edited.getTownshipId());
    }

    @Test
    public void anEditedAddressKeepsItsTownshipWhenItsCityIsPickedAgain() throws Exception {
        ProfileTest.logIn("09420000002", "password2");
        // The address is created through the API, so the test controls its township before the
        // edit form loads it.
        new BuyerRepository(ApplicationProvider.getApplicationContext()).shopApi
                .createDeliveryAddress(new CreateDeliAddressReq("Mill Street", 104, "Home", "", 42)).execute();
        ProfileActivity a = openList(stored().size());
        row(a, "Mill Street").findViewById(R.id.ivEditAddress).performClick();
        AddressTest.waitFor(() -> AddressTest.text(a, R.id.tvChooseTownship).equals("Mahaaungmye"));

        // the township is picked at once, before the city's townships are loaded again
        AddressTest.pick(a, R.id.tvChooseCity, R.id.rvCityListParent, "Mandalay");
        AddressTest.pick(a, R.id.tvChooseTownship, R.id.rvTownShipListParent, "Mahaaungmye");
        a.findViewById(R.id.btnSaveAddress).performClick();

        AddressTest.waitFor(() -> a.findViewById(R.id.rvAddressList) != null);
        // After the city is picked again and the same township chosen, the saved township id must
        // be 42.
        assertEquals(42, stored().stream().filter(x -> x.getAddress().equals("Mill Street")).findFirst().get().getTownshipId());
    }

    @Test
    public void anUnselectedAddressIsDeletedAndTheSelectedOneKept() throws Exception {
        ProfileTest.logIn("09420000002", "password2");
        BuyerRepository repository = new BuyerRepository(ApplicationProvider.getApplicationContext());
        // The extra address guarantees that an unselected row exists to delete, besides the
        // selected one.
        repository.shopApi.createDeliveryAddress(new CreateDeliAddressReq("Old Street", 104, "Home", "", 41)).execute();
        List<DeliveryAddressResp> before = repository.shopApi.getDeliveryAddresses().execute().body();
        ProfileActivity a = openList(before.size());
        DeliveryAddressResp selected = before.stream().filter(DeliveryAddressResp::getSelected).findFirst().get();

        // Deleting the selected address is refused with a toast and no dialog.
        row(a, selected.getAddress()).findViewById(R.id.ivDeleteAddress).performClick();
        assertEquals("You can not delete selected address.", ShadowToast.getTextOfLatestToast());
        row(a, "Old Street").findViewById(R.id.ivDeleteAddress).performClick();
        // Idling lets the confirmation AlertDialog show, so getLatestDialog returns it for the
        // positive-button click.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();

        // The wait holds until the dialog has closed and the list has one row fewer. The backend
        // must then no longer hold Old Street.
        AddressTest.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()
                && ((RecyclerView) a.findViewById(R.id.rvAddressList)).getChildCount() == before.size() - 1);
        assertFalse(stored().stream().anyMatch(x -> x.getAddress().equals("Old Street")));
    }
}
