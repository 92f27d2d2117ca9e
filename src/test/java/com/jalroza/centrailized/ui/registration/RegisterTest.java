/*
 * Drives the registration screen under Robolectric. Each test builds RegistrationActivity and
 * types into the form with fill. It then either checks whether the register button is enabled, or
 * taps it through registerAndConfirm, which waits for the answer dialog, reads its message and
 * presses OK. The longer tests read the one-time code that `backend` recorded for the phone and
 * type it into the code field. They then follow each started activity on to address selection and
 * MainActivity, building each one from the intent the previous screen started. Waiting means
 * draining the main looper in a loop that sleeps in real time between passes, with a ten-second
 * limit.
 */
package com.jalroza.centrailized.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import app.repository.AuthRepository;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.ui.login.SelectUserAddressActivity;
import com.jalroza.futuremall.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Registration: the form, its refusals, the terms link. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends BackendTest {

    @Before
    public void english() {
        // Uses commit rather than apply so the flag is written synchronously before the activity
        // is built; the assertions compare against English dialog text such as "Registration
        // successful".
        ApplicationProvider.getApplicationContext().getSharedPreferences("Language", Context.MODE_PRIVATE)
                .edit().putBoolean("english", true).commit();
    }

    static Activity openRegistration() {
        // setup() runs the activity through create, start, resume and visible, so its views exist
        // and findViewById finds the form inputs.
        return Robolectric.buildActivity(RegistrationActivity.class).setup().get();
    }

    /**
     * Overwrites all five inputs on every call, so a test can reuse one activity and change a
     * single field between checks of the register button.
     */
    static void fill(Activity a, String name, String phone, String password, String confirm, boolean agree) {
        ((TextView) a.findViewById(R.id.nameEditText)).setText(name);
        ((TextView) a.findViewById(R.id.phoneNumberEditText)).setText(phone);
        ((TextView) a.findViewById(R.id.passwordEditText)).setText(password);
        ((TextView) a.findViewById(R.id.confirmPasswordEditText)).setText(confirm);
        ((android.widget.CheckBox) a.findViewById(R.id.agreeCheckBoxRegister)).setChecked(agree);
        // Advancing the looper clock two seconds lets any delayed work posted by the inputs'
        // listeners run before the caller reads the button's enabled state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, not looper time: replies come from other threads, so
        // real time has to pass for them to arrive.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Each pass drains the main looper first, so callbacks that other threads posted are
            // delivered before the condition is tested.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        // Reaching the deadline fails the test outright, instead of returning and leaving a later
        // assertion to fail.
        fail("the screen did not get its answer");
    }

    /** Taps register, waits for the answer's dialog and presses its OK. */
    static String registerAndConfirm(Activity a) throws InterruptedException {
        a.findViewById(R.id.registerButton).performClick();
        // The latest dialog can be of another type, or not yet showing, while the request is in
        // flight, so both conditions are checked.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Pressing OK runs the dialog's positive handler, which decides the next step; the tests
        // below show it revealing the code screen on success and finishing the activity on a
        // refusal.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Draining the looper lets the work posted by that handler run before the caller inspects
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    @Test
    public void registeringCreatesTheUserSendsACodeAndGoesOn() throws Exception {
        Activity a = openRegistration();
        fill(a, "Mya Mya", "09420000077", "secret77", "secret77", true);
        // With matching passwords, a ticked box and an 11-digit phone, the button must already be
        // enabled before any tap.
        assertTrue(a.findViewById(R.id.registerButton).isEnabled());

        assertEquals("Registration successful", registerAndConfirm(a));

        // A recorded code for the number and a reachable code input together show that the screen
        // moved on to verification.
        assertNotNull(backend.lastOtp("09420000077"));
        assertNotNull(a.findViewById(R.id.otpView));
    }

    @Test
    public void theCodeVerifiesTheNumberAfterAWrongOneAndOpensTheAddressStep() throws Exception {
        Activity a = openRegistration();
        fill(a, "Hla Hla", "09420000088", "secret88", "secret88", true);
        registerAndConfirm(a);
        TextView otp = a.findViewById(R.id.otpView);

        // Chooses a code certain to be wrong: 000000, or 111111 when the recorded code happens to
        // be 000000.
        otp.setText("000000".equals(backend.lastOtp("09420000088")) ? "111111" : "000000");
        a.findViewById(R.id.otpButton).performClick();
        waitFor(() -> a.findViewById(R.id.otpErrorTextView).getVisibility() == android.view.View.VISIBLE);
        // A wrong code shows the error text and starts no activity.
        assertNull(shadowOf(a).getNextStartedActivity());

        String first = backend.lastOtp("09420000088");
        a.findViewById(R.id.resendOtp).performClick();
        // The wait ends only when the recorded code changes, which proves that resend issued a new
        // code rather than repeating the old one.
        waitFor(() -> !first.equals(backend.lastOtp("09420000088")));

        otp.setText(backend.lastOtp("09420000088"));
        // Gives the code field the same two seconds that fill gives the form before the button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        a.findViewById(R.id.otpButton).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("com.jalroza.centrailized.ui.login.SelectUserAddressActivity",
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A successful verification stores an access token; the length of at least 20 is only a
        // lower bound, not a format check.
        assertTrue(new util.SharedPrefs(a).getString("token").length() >= 20);
    }

    @Test
    public void aCameraPhotoGoesWithTheRegistration() throws Exception {
        // Granting both permissions up front lets a tap on the photo go straight to the chooser
        // dialog, with no permission prompt in between.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Activity a = openRegistration();
        fill(a, "Kyaw Kyaw", "09420000076", "secret76", "secret76", true);

        a.findViewById(R.id.profileImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Item 0 of the chooser must start the camera capture intent for a result.
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The fake result carries an 8×8 bitmap under the "data" extra, which is where
        // ACTION_IMAGE_CAPTURE returns its thumbnail.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));

        assertEquals("Registration successful", registerAndConfirm(a));
        util.SharedPrefs prefs = new util.SharedPrefs(a);
        // Logs in through the API with the new credentials, so the account can be read back
        // independently of the screen.
        prefs.putString("token", new AuthRepository(a).authApi.login(new UserData("09420000076", "secret76", "buyer", 42, 1))
                .execute().body().getToken().getAccessToken());
        // The user id comes from the preference that registration stored, so this also checks that
        // the id was saved.
        String photo = new AuthRepository(a).authApi.getMyAccount(prefs.getInt(a.getString(R.string.key_user_id)), 42)
                .execute().body().getUrl();
        // A photo URL ending in .png shows that the captured bitmap was uploaded along with the
        // registration.
        assertTrue(photo, photo.endsWith(".png"));
    }

    @Test
    public void theProfileTabOfANewlyRegisteredUserOpens() throws Exception {
        Activity a = openRegistration();
        fill(a, "Su Su", "09420000075", "secret75", "secret75", true);
        a.findViewById(R.id.iv_dob_date).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.datePicker)).updateDate(2000, 1, 29);
        date.findViewById(R.id.btnOk).performClick();
        registerAndConfirm(a);
        ((TextView) a.findViewById(R.id.otpView)).setText(backend.lastOtp("09420000075"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        a.findViewById(R.id.otpButton).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // Building the address activity from the started intent hands it the same extras that
        // verification sent.
        Activity address = Robolectric.buildActivity(SelectUserAddressActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        AddressTest.pick(address, R.id.tvChooseCity, R.id.rvCityListParent, "Yangon");
        // Picking the city fills the township field on its own; the wait passes once that field
        // shows the expected township.
        AddressTest.waitFor(() -> AddressTest.text(address, R.id.tvChooseTownship).equals("Kamayut"));
        ((TextView) address.findViewById(R.id.et_address)).setText("No. 3, Inya Road");
        address.findViewById(R.id.btnSaveAddress).performClick();
        waitFor(() -> shadowOf(address).peekNextStartedActivity() != null);

        // MainActivity refreshes the new session's token at once; calls sent with the first one still count
        backend.notify("09420000075", "Welcome", "Your first notification");
        // Built from the intent that saving the address started, so MainActivity opens with that
        // step's extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(address).getNextStartedActivity()).setup().get();
        BottomNavigationView bar = main.findViewById(R.id.bottomNavBar);
        // The badge count must be exactly 1, matching the single notification sent above.
        waitFor(() -> bar.getBadge(R.id.menuNotification) != null && bar.getBadge(R.id.menuNotification).getNumber() == 1);
        main.findViewById(R.id.menuProfile).performClick();
        // Both checks sit in one condition because the profile fills its fields asynchronously,
        // possibly at different times.
        waitFor(() -> "2000-02-29".equals(AddressTest.text(main, R.id.tvDateOfBirth))
                && "Su Su".equals(AddressTest.text(main, R.id.tvUserName)));
    }

    @Test
    public void aPhoneAlreadyUsedIsRefused() throws Exception {
        Activity a = openRegistration();
        fill(a, "Someone", "09420000002", "another1", "another1", true);

        // The refusal comes back as the dialog message.
        assertEquals("This phone number is already registered", registerAndConfirm(a));
        // No code is issued for the refused number.
        assertNull(backend.lastOtp("09420000002"));
        // Pressing OK on the refusal finishes the activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void mismatchNoTickOrShortPhoneKeepRegisterOff() {
        Activity a = openRegistration();
        fill(a, "Mya", "09420000078", "secret78", "secret79", true);
        // Passwords that differ by one character keep the button disabled.
        assertFalse(a.findViewById(R.id.registerButton).isEnabled());
        fill(a, "Mya", "09420000078", "secret78", "secret78", false);
        // An unticked agreement box keeps the button disabled.
        assertFalse(a.findViewById(R.id.registerButton).isEnabled());
        fill(a, "Mya", "0942", "secret78", "secret78", true);
        // A 4-digit phone keeps the button disabled.
        assertFalse(a.findViewById(R.id.registerButton).isEnabled());
        fill(a, "Mya", "09420000078", "secret78", "secret78", true);
        // Restoring every field re-enables the button, so each earlier refusal came from the
        // changed input alone and not from a stuck state.
        assertTrue(a.findViewById(R.id.registerButton).isEnabled());
    }

    @Test
    public void theTermsLinkOpensTheRules() {
        Activity a = openRegistration();
        a.findViewById(R.id.tvTermPrivacyRegister).performClick();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("com.jalroza.centrailized.ui.profile.ProfileActivity", next.getComponent().getClassName());
        // The terms link opens ProfileActivity, with the operation named in its
        // "account_operation" extra.
        assertEquals("opr_rule", next.getStringExtra("account_operation"));
    }
}
