/*
 * Checks phone and password login on the login screen against the backend: a correct login, a
 * wrong password, and fields refused locally. Each test opens the screen, types and taps through
 * the shared helper, then reads the stored preferences, the login button's visibility and the next
 * started screen.
 */
package com.jalroza.centrailized.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.SharedPrefs;

/** Phone and password login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends LoginScreenTest {

    @Test
    public void phoneLoginStoresTheSessionAndOpensMainActivity() throws Exception {
        LoginActivity activity = openLogin();
        SharedPrefs prefs = new SharedPrefs(activity);

        // The account "09420000001" with "secret1" exists on the backend; the screen finishes once
        // the login has succeeded.
        typeAndTapLogin(activity, "09420000001", "secret1");
        waitFor(() -> activity.isFinishing());

        // Both tokens must be at least 20 characters long, and the expiry, in seconds, must lie in
        // the future.
        assertTrue(prefs.getString("token").length() >= 20);
        assertTrue(prefs.getString("refresh_token").length() >= 20);
        assertTrue(prefs.getInt("token_expDate") > System.currentTimeMillis() / 1000);
        assertTrue(prefs.getBoolean("is_login_successful", false));
        assertTrue(prefs.getBoolean(activity.getString(R.string.key_is_login), false));
        // User id 1 and the name "Aung Aung" belong to this phone's account on the backend.
        assertEquals(1, prefs.getInt(activity.getString(R.string.key_user_id)));
        assertEquals("Aung Aung", prefs.getString("name"));
        // The preference under key_password must not contain the typed password text.
        assertFalse(prefs.getString(activity.getString(R.string.key_password)).contains("secret1"));
        assertEquals(MAIN_ACTIVITY, nextScreen(activity));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = openLogin();

        typeAndTapLogin(activity, "09420000002", "wrong-password");
        // The wait ends once a snackbar view exists, which happens only after the server has
        // answered with an error.
        waitFor(() -> activity.findViewById(R.id.snackbar_text) != null);

        assertEquals("Incorrect phone number or password.",
                ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
        // After a refusal the login button is visible again, so the user can retry.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loginButton).getVisibility());
        assertNull(new SharedPrefs(activity).getString("token"));
        assertNull(nextScreen(activity));
    }

    @Test
    public void emptyOrShortFieldsAreRefusedBeforeAnyCall() {
        LoginActivity activity = openLogin();
        TextInputLayout phoneLayout = activity.findViewById(R.id.emailOrPhoneNoTIL);
        TextInputLayout passwordLayout = activity.findViewById(R.id.passwordTIL);

        // typeAndTapLogin idles 2 seconds before each tap, so these three taps in a row are not
        // swallowed by the button's one-second guard.
        typeAndTapLogin(activity, "", "secret1");
        assertEquals("Enter Phone Number", String.valueOf(phoneLayout.getError()));

        typeAndTapLogin(activity, "09420000001", "");
        assertEquals("Enter Password", String.valueOf(passwordLayout.getError()));

        // A five-character password is refused, while the seven-character "secret1" passes in the
        // first test.
        typeAndTapLogin(activity, "09420000001", "secre");
        assertEquals("Enter Correct Password", String.valueOf(passwordLayout.getError()));

        // No request went out: the button never gave way to the progress row.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loginButton).getVisibility());
        // No token is stored, confirming that none of the three taps logged in.
        assertNull(new SharedPrefs(activity).getString("token"));
    }
}
