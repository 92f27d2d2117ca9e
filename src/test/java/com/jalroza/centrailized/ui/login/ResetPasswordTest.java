/*
 * Checks the forced reset after a login made with a temporary password. The helper asks
 * AuthRepository's authApi for a temporary password, reads it back through backend.lastOtp and
 * logs in with it, which must open ForgotPasswordActivity with destination "reset". The tests then
 * type a new password twice: matching entries replace the session token and open the main screen,
 * while different entries are refused with no request and leave the session unchanged.
 */
package com.jalroza.centrailized.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.repository.AuthRepository;

import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.model.ForgotPasswordData;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordActivity;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.SharedPrefs;

/** A login with a temporary password leads to the forced reset. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest extends LoginScreenTest {

    /** Asks for a temporary password and logs in with it; returns the reset screen it opens. */
    private static ForgotPasswordActivity loginWithTemporaryPassword(String phone) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The forgot-password request goes straight to the API and its response is not checked;
        // the following lastOtp call supplies the password it produced.
        new AuthRepository(app).authApi.forgotPassword(new ForgotPasswordData(phone, 42, 1)).execute();
        LoginActivity login = openLogin();
        typeAndTapLogin(login, phone, backend.lastOtp(phone));
        // The login screen finishes even for a temporary password, because it then hands over to
        // the reset screen.
        waitFor(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The "reset" destination is what distinguishes this launch from the plain forgot-password
        // flow.
        assertEquals("reset", next.getStringExtra("destination"));
        return Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
    }

    private static void typeNewPassword(ForgotPasswordActivity reset, String password, String again) {
        ((TextView) reset.findViewById(R.id.newPasswordEditText)).setText(password);
        ((TextView) reset.findViewById(R.id.confirmPasswordEditText)).setText(again);
        reset.findViewById(R.id.resetButton).performClick();
    }

    @Test
    public void newPasswordIsSetAndTheUserGoesOnToMainActivity() throws Exception {
        ForgotPasswordActivity reset = loginWithTemporaryPassword("09420000001");
        SharedPrefs prefs = new SharedPrefs(reset);
        // The token saved by the temporary-password login, kept so the test can tell whether the
        // reset replaced it.
        String temporaryToken = prefs.getString("token");

        typeNewPassword(reset, "newsecret1", "newsecret1");
        waitFor(reset::isFinishing);

        // A successful reset stores a new token and marks the user as logged in.
        assertNotEquals(temporaryToken, prefs.getString("token"));
        assertTrue(prefs.getBoolean(reset.getString(R.string.key_is_login), false));
        assertEquals(MAIN_ACTIVITY, nextScreen(reset));
        assertFalse(prefs.getString(reset.getString(R.string.key_password)).contains("newsecret1"));
        Application app = ApplicationProvider.getApplicationContext();
        // Logging in through the API with the new password proves the server itself now holds it,
        // not just the app.
        assertTrue(new AuthRepository(app).authApi
                .login(new UserData("09420000001", "newsecret1", "buyer", 42, 1)).execute().isSuccessful());
    }

    @Test
    public void differentPasswordsAreRefusedBeforeAnyCall() throws Exception {
        ForgotPasswordActivity reset = loginWithTemporaryPassword("09420000002");
        String temporaryToken = new SharedPrefs(reset).getString("token");

        typeNewPassword(reset, "newsecret2", "newsecret3");

        // The mismatch is shown on the confirm field, and the unchanged token together with the
        // absence of a next screen show that no request was sent.
        assertEquals("Passwords do not match",
                String.valueOf(((TextInputLayout) reset.findViewById(R.id.confirmPasswordTIL)).getError()));
        assertEquals(temporaryToken, new SharedPrefs(reset).getString("token"));
        assertNull(nextScreen(reset));
    }
}
