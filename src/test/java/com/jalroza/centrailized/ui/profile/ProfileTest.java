/*
 * Drives the profile tab against a live backend. The setup logs a seed buyer in through the real
 * login API and writes the session, user id, password and language choice into shared preferences.
 * Each test then opens the tab and waits for its asynchronous loads to fill the views. It then
 * checks the shown text, the preferences the tab writes, or the next activity it starts. logIn and
 * waitFor are package-visible statics that WishListTest also calls. showProfile only makes sense
 * after logIn has stored a session.
 */
package com.jalroza.centrailized.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.repository.AuthRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.language.ChooseLanguageActivity;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.futuremall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import util.LanguagePrefs;
import util.SharedPrefs;

/** The Profile tab of the main screen (ProfileFragment), logged in as seed user 1. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends BackendTest {

    /** Logs seed user 09420000001 in through the API and stores the session as the login screen does. */
    static UserTokenResponse logIn(String phone, String password) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // execute() runs the call synchronously, so the answer is in hand before any screen is
        // built. A failed login leaves body() null, and the next line then throws.
        UserTokenResponse answer = new AuthRepository(app).authApi
                .login(new UserData(phone, password, "buyer", 42, 1)).execute().body();
        SharedPrefs prefs = keepSession(answer.getToken());
        prefs.putInt(app.getString(R.string.key_user_id), answer.getUser().getId());
        prefs.putPassword(app.getString(R.string.key_password), password);
        // Both language flags are written with commit(), which persists synchronously, so they are
        // in place before any activity the test builds afterwards.
        app.getSharedPreferences("Language", 0).edit().putBoolean("english", true).putBoolean("chosen", true).commit();
        return answer;
    }

    /**
     * Polls for up to 10 seconds. Each round advances the paused main looper by 100 ms of fake
     * time, which runs posted and delayed main-thread work. It then sleeps 20 ms of real time so
     * background network threads can deliver. The final idle() drains whatever is still due, and
     * the assertion fails with "timed out" if the condition never became true.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Both the name and the points label must be non-empty before this returns, so assertions on
     * either field do not race the tab's loading.
     */
    static ProfileFragment showProfile() throws InterruptedException {
        ProfileFragment fragment = (ProfileFragment) tab(R.id.menuProfile);
        waitFor(() -> fragment.binding.tvUserName.getText().length() > 0
                && fragment.binding.tvTotalPoints.getText().length() > 0);
        return fragment;
    }

    @Before
    public void logInAsSeedUser1() throws Exception {
        logIn("09420000001", "secret1");
    }

    @Test
    public void job1_showsTheAccountTheBackendHolds() throws Exception {
        ProfileFragment p = showProfile();
        assertEquals("Aung Aung", p.binding.tvUserName.getText().toString());
        assertEquals("09420000001", p.binding.tvPhoneNo.getText().toString());
        assertEquals("aung.aung@example.com", p.binding.tvEmail.getText().toString());
        assertEquals("1990-04-12", p.binding.tvDateOfBirth.getText().toString());
        assertEquals("No. 12, Pyay Road , Kamayut , Yangon", p.binding.tvAddress.getText().toString());
        assertEquals("Verified", p.binding.tvVerifyStatus.getText().toString());
        assertEquals("Silver", p.binding.tvMemberLevel.getText().toString());
        assertEquals("350 MP", p.binding.tvTotalPoints.getText().toString());
        assertEquals("150 need to reach Gold level", p.binding.tvNextLevel.getText().toString());
        // one product on seed user 1's wish list
        waitFor(() -> p.binding.pointsText.getText().length() > 0);
        assertEquals("1", p.binding.pointsText.getText().toString());
    }

    @Test
    public void job1_theShownAddressSplitsBackIntoAddressTownAndCity() throws Exception {
        ProfileFragment p = showProfile();
        // Feeds the fragment a successful result for request code 2222 with no data. The test then
        // checks that the " , "-joined address shown on screen was split back into address,
        // township and city in preferences.
        p.onActivityResult(2222, android.app.Activity.RESULT_OK, null);
        SharedPrefs prefs = new SharedPrefs(p.requireContext());
        assertEquals("No. 12, Pyay Road", prefs.getString(p.getString(R.string.key_user_address)));
        assertEquals("Kamayut", prefs.getString(p.getString(R.string.key_town_name)));
        assertEquals("Yangon", prefs.getString(p.getString(R.string.key_city_name)));
    }

    @Test
    public void logoutClearsTheSessionKeepsPointsAndOpensLogin() throws Exception {
        ProfileFragment p = showProfile();
        SharedPrefs prefs = new SharedPrefs(p.requireContext());
        // The click is handled synchronously, so the cleared token, the zeroed user id and the
        // started intent can be read at once without polling.
        p.binding.layoutLogout.performClick();
        assertNull(prefs.getString("token"));
        assertEquals(0, prefs.getInt(p.getString(R.string.key_user_id)));
        // the point unit the tab read when it opened
        assertEquals(p.points, prefs.getString("Points"));
        Intent next = shadowOf(p.requireActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Besides the target class, the login intent must carry "main" set to "profile", and the
        // main activity must already be finishing.
        assertEquals("profile", next.getStringExtra("main"));
        assertTrue(p.requireActivity().isFinishing());
    }

    @Test
    public void job12_languageFromTheMenuAppliesTheNewChoice() throws Exception {
        ProfileFragment p = showProfile();
        assertEquals("English", p.binding.tvChooseLanguage.getText().toString());
        p.binding.layoutChangeLanguage.performClick();
        Intent next = shadowOf(p.requireActivity()).getNextStartedActivity();
        assertEquals(ChooseLanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("callAfterLogin", false));

        // Builds the language screen from the captured intent, so it receives exactly the extras
        // the profile tab sent, including "callAfterLogin".
        ChooseLanguageActivity language = Robolectric.buildActivity(ChooseLanguageActivity.class, next).setup().get();
        language.findViewById(R.id.layoutZawGyi).performClick();
        language.findViewById(R.id.btnChangeLanguage).performClick();
        // Runs the main-thread work queued by the change button before the language preferences
        // are read back.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new LanguagePrefs(language).prefs.getBoolean("zawgyi", false));
        assertFalse(new LanguagePrefs(language).prefs.getBoolean("english", true));

        // A fresh showProfile call reads the label after the choice was saved, so it must now show
        // the Zawgyi option instead of English.
        assertEquals("Myanmar ( Zawgyi )", showProfile().binding.tvChooseLanguage.getText().toString());
    }
}
