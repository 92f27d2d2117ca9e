/*
 * Covers the first-address screen for newly registered accounts. registerAndVerify creates a user
 * through the register API, confirms it with the code the test backend recorded for that number,
 * and stores the token, user id and English flag. openAddressScreen builds
 * SelectUserAddressActivity with callFrom "Login" and waits for the city placeholder. pick drives
 * the city or township picker through its list and confirmation dialog. Each test registers its
 * own phone number, so the accounts and their saved addresses stay separate. Results are checked
 * on screen and through the delivery address API.
 */
package com.jalroza.centrailized.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.repository.BuyerRepository;
import app.repository.AuthRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.model.response.OtpData;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.ui.login.SelectUserAddressActivity;
import com.jalroza.futuremall.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import util.SharedPrefs;

/** The first address of a new account (SelectUserAddressActivity) with the city and township pickers. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends BackendTest {

    /** Registers the number through the API, verifies it with the sent code and stores the session. */
    static void registerAndVerify(String phone) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AuthRepository auth = new AuthRepository(app);
        // Each field goes out as a plain-text multipart part, keyed by the names the register call
        // reads.
        Map<String, RequestBody> form = new HashMap<>();
        form.put("Name", RequestBody.create("Nu Nu", MediaType.parse("text/plain")));
        form.put("EmailOrPhoneNo", RequestBody.create(phone, MediaType.parse("text/plain")));
        form.put("Password", RequestBody.create("secret55", MediaType.parse("text/plain")));
        int userId = auth.authApi.registerV2(null, form).execute().body().getUser().getId();
        // The user id from registration and the last code the backend holds for the number go into
        // verification. The token from that answer is what gets stored.
        UserTokenResponse verified = auth.authApi.verifyRegister(new OtpData(userId, backend.lastOtp(phone), 42, 1)).execute().body();
        SharedPrefs prefs = new SharedPrefs(app);
        prefs.putString("token", verified.getToken().getAccessToken());
        prefs.putInt(app.getString(R.string.key_user_id), userId);
        // Only the "english" flag is written here, unlike ProfileTest.logIn, which also writes
        // "chosen".
        app.getSharedPreferences("Language", 0).edit().putBoolean("english", true).commit();
    }

    /**
     * Waits up to 30 seconds. It uses idle(), which runs only tasks already due and never advances
     * fake time, between 20 ms real sleeps. It fails with a message if the condition never holds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("the screen did not get its answer");
    }

    /**
     * Returns "" when the view is not in the activity, for example while a picker replaces the
     * form, so conditions can compare text without null checks.
     */
    public static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    /** Opens the picker from the form's field, taps the named row and confirms it in the dialog. */
    public static void pick(Activity a, int field, int list, String name) throws InterruptedException {
        // Opens the picker, then waits until its list exists in the activity and has at least one
        // laid-out row.
        a.findViewById(field).performClick();
        waitFor(() -> a.findViewById(list) != null && ((RecyclerView) a.findViewById(list)).getChildCount() > 0);
        RecyclerView rv = a.findViewById(list);
        View row = null;
        // Only rows currently laid out as children are searched, and the last one whose name
        // matches wins. If none matches, row stays null and performClick throws
        // NullPointerException.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (((TextView) rv.getChildAt(i).findViewById(R.id.tvAddressName)).getText().toString().equals(name)) {
                row = rv.getChildAt(i);
            }
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row click opens a confirmation dialog; its choose view applies the selection.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvChooseAddress).performClick();
        // The save button reappearing means the form is back in the activity's view tree.
        waitFor(() -> a.findViewById(R.id.btnSaveAddress) != null);
    }

    static Activity openAddressScreen() throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelectUserAddressActivity.class)
                .putExtra("callFrom", "Login");
        Activity a = Robolectric.buildActivity(SelectUserAddressActivity.class, intent).setup().get();
        // "Select City" in the city field is taken as the form having finished loading.
        waitFor(() -> text(a, R.id.tvChooseCity).equals("Select City"));
        return a;
    }

    @Test
    public void aNewAccountPicksCityAndTownshipSavesItsAddressAndOpensTheApp() throws Exception {
        registerAndVerify("09420000055");
        Activity a = openAddressScreen();

        pick(a, R.id.tvChooseCity, R.id.rvCityListParent, "Yangon");
        // After Yangon is picked, the township field fills with Kamayut without any tap. The test
        // waits for that before choosing a different township.
        waitFor(() -> text(a, R.id.tvChooseTownship).equals("Kamayut"));
        assertEquals("Yangon", text(a, R.id.tvChooseCity));
        pick(a, R.id.tvChooseTownship, R.id.rvTownShipListParent, "Lanmadaw");
        waitFor(() -> text(a, R.id.tvChooseTownship).equals("Lanmadaw"));
        ((EditText) a.findViewById(R.id.et_address)).setText("No. 9, Bogyoke Road");
        ((EditText) a.findViewById(R.id.etLandMark)).setText("Opposite the park");
        a.findViewById(R.id.labelWork).performClick();
        a.findViewById(R.id.btnSaveAddress).performClick();

        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still finds it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new SharedPrefs(a).getBoolean(a.getString(R.string.key_is_login), false));
        List<DeliveryAddressResp> saved = new BuyerRepository(a.getApplication()).shopApi.getDeliveryAddresses().execute().body();
        assertEquals(1, saved.size());
        assertEquals("No. 9, Bogyoke Road", saved.get(0).getAddress());
        // The saved address must carry township 32, the label from the Work tap, and the selected
        // flag.
        assertEquals(32, saved.get(0).getTownshipId());
        assertEquals("Work", saved.get(0).getLabelName());
        assertTrue(saved.get(0).getSelected());
    }

    @Test
    public void aCityWithoutTownshipsHidesThePickerAndSendsTheDefaultTownship() throws Exception {
        registerAndVerify("09420000056");
        Activity a = openAddressScreen();

        pick(a, R.id.tvChooseCity, R.id.rvCityListParent, "Taunggyi");
        // Picking this city hides the township field; the wait is for it to become GONE.
        waitFor(() -> a.findViewById(R.id.tvChooseTownship).getVisibility() == View.GONE);
        ((EditText) a.findViewById(R.id.et_address)).setText("Main Street");
        a.findViewById(R.id.btnSaveAddress).performClick();

        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        DeliveryAddressResp saved = new BuyerRepository(a.getApplication()).shopApi.getDeliveryAddresses().execute().body().get(0);
        // With the township field hidden, 313 is the township id stored. With no label tapped, the
        // label is "Home".
        assertEquals(313, saved.getTownshipId());
        assertEquals("Home", saved.getLabelName());
    }

    @Test
    public void noCityOrNoAddressSendsNothing() throws Exception {
        registerAndVerify("09420000057");
        Activity a = openAddressScreen();

        // Nothing is picked yet, so the click only shows the city toast, synchronously.
        a.findViewById(R.id.btnSaveAddress).performClick();
        assertEquals("Please select City", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.tvChooseCity, R.id.rvCityListParent, "Mandalay");
        // The city fills its default township, but the address text stays empty, so the save must
        // set an error on the address field.
        waitFor(() -> text(a, R.id.tvChooseTownship).equals("Chanayethazan"));
        a.findViewById(R.id.btnSaveAddress).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(a.getString(R.string.empty_address_eng), ((EditText) a.findViewById(R.id.et_address)).getError().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Asks the server directly to show that no address was stored for this account.
        assertTrue(new BuyerRepository(a.getApplication()).shopApi.getDeliveryAddresses().execute().body().isEmpty());
    }

    @Test
    public void aFacebookAccountIsAskedForItsNumberAndAShortOneIsRefused() throws Exception {
        registerAndVerify("09420000058");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelectUserAddressActivity.class)
                .putExtra("callFrom", "FbLogin").putExtra("destination", "addPhone");
        Activity a = Robolectric.buildActivity(SelectUserAddressActivity.class, intent).setup().get();

        ((EditText) a.findViewById(R.id.emailOrPhoneNoEditText)).setText("0942");
        // "0942" is too short, so the error lands on the TextInputLayout and no activity starts.
        a.findViewById(R.id.otpButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(a.getString(R.string.add_phone_invalid),
                ((com.google.android.material.textfield.TextInputLayout) a.findViewById(R.id.emailOrPhoneNoTIL)).getError().toString());
        assertNull(shadowOf(a).getNextStartedActivity());

        ((EditText) a.findViewById(R.id.emailOrPhoneNoEditText)).setText("09420000059");
        a.findViewById(R.id.otpButton).performClick();
        Intent[] next = new Intent[1];
        // The lambda keeps the intent it consumes, because getNextStartedActivity removes it from
        // the queue. A one-element array is used since a lambda may only capture effectively final
        // locals.
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The back arrow on the phone form finishes the activity.
        a.findViewById(R.id.ivEditPhoneNumberBack).performClick();
        assertTrue(a.isFinishing());
    }
}
