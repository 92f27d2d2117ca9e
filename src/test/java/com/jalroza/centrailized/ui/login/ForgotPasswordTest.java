/*
 * Checks the forgotten password screen in two ways: reached from the login link with a registered
 * phone, and opened directly with an unknown phone. Each test types a phone number, taps the
 * button and waits on the main looper until the screen finishes or shows a snackbar. Then it
 * checks the text shown, and for the registered phone also that the backend recorded a temporary
 * password.
 */
package com.jalroza.centrailized.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordActivity;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The forgotten password, reached from the login screen's link. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest extends LoginScreenTest {

    @Test
    public void linkOpensTheScreenAndTheServersAnswerIsShown() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.forgotPasswordTextView).performClick();
        // The link must start ForgotPasswordActivity; that intent is then used to build the
        // screen, so it receives the same extras the link sent.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());

        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
        ((TextView) forgot.findViewById(R.id.emailOrPhoneNoEditText)).setText("09420000002");
        forgot.findViewById(R.id.rlForgetPasswordButton).performClick();
        // The screen finishes once the request has succeeded, so waiting for isFinishing means the
        // answer has arrived.
        waitFor(forgot::isFinishing);

        assertEquals("A temporary password has been sent to 09420000002.", ShadowToast.getTextOfLatestToast());
        // lastOtp returns what the backend stored for that phone; a non-null value proves a
        // temporary password was actually issued.
        assertNotNull(backend.lastOtp("09420000002"));
    }

    @Test
    public void unknownPhoneShowsTheServersMessage() throws Exception {
        // Built without an intent, so this covers opening the screen without the login link's
        // extras.
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((TextView) forgot.findViewById(R.id.emailOrPhoneNoEditText)).setText("09499999999");
        forgot.findViewById(R.id.rlForgetPasswordButton).performClick();
        // The snackbar view exists only once an error is shown, so its presence marks the server's
        // refusal.
        waitFor(() -> forgot.findViewById(R.id.snackbar_text) != null);

        assertEquals("This phone number is not registered.",
                ((TextView) forgot.findViewById(R.id.snackbar_text)).getText().toString());
    }
}
