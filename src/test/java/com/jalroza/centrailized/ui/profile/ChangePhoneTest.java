/*
 * Changes user 2's phone number through ProfileActivity. The number is entered on
 * ChangePhoneNumberFragment, confirmed on OtpFragment with the code the backend sent to it, and
 * then checked on the server. One case also enters a wrong code and asks for a new one, then puts
 * the old number back so the other case finds it. The other case shows that a number already used
 * by user 1 is refused before any code is sent.
 */
package com.jalroza.centrailized.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.repository.AuthRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.futuremall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A new phone number, confirmed with the code sent to it. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest extends BackendTest {

    @Before
    public void logInAsSeedUser2() throws Exception {
        ProfileTest.logIn("09420000002", "password2");
    }

    /**
     * Lets two seconds of main-looper time pass, running any delayed work queued before the click,
     * then clicks.
     */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        v.performClick();
    }

    /**
     * Types the number into the shown ChangePhoneNumberFragment, checks that the confirm button is
     * enabled and taps it; the caller waits for what follows.
     */
    private static ChangePhoneNumberFragment askFor(ProfileActivity activity, String phone) {
        ChangePhoneNumberFragment f = (ChangePhoneNumberFragment) ProfileScreensTest.shown(activity);
        ((TextView) f.binding.emailOrPhoneNoEditText).setText(phone);
        assertTrue(f.binding.confirmedButton.isEnabled());
        tap(f.binding.confirmedButton);
        return f;
    }

    @Test
    public void job4_theCodeSentToTheNewNumberMakesItTheAccountsNumber() throws Exception {
        ProfileActivity activity = ProfileScreensTest.open(R.string.opr_phone_number);
        askFor(activity, "09420000099");
        ProfileTest.waitFor(() -> ProfileScreensTest.shown(activity) instanceof OtpFragment);
        OtpFragment otp = (OtpFragment) ProfileScreensTest.shown(activity);
        TextView box = (TextView) otp.binding.otpView;

        // The backend records the last code sent to each number, so the case can type codes as the
        // user would.
        String first = backend.lastOtp("09420000099");
        // Types whichever of two codes differs from the one sent, so the code is always wrong: if
        // "000000" was sent, "111111" is typed.
        box.setText("000000".equals(first) ? "111111" : "000000");
        tap(otp.binding.sendButton);
        ProfileTest.waitFor(() -> otp.binding.otpErrorTextView.getVisibility() == View.VISIBLE);

        tap(otp.binding.resendLabel);
        // Resending replaces the recorded code; the wait ends once the new code differs from the
        // first.
        ProfileTest.waitFor(() -> !first.equals(backend.lastOtp("09420000099")));
        box.setText(backend.lastOtp("09420000099"));
        tap(otp.binding.sendButton);
        // A correct code makes the screen finish.
        ProfileTest.waitFor(activity::isFinishing);

        // The result is RESULT_OK, with the new number in the extra named by key_emailOrPhoneNo.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("09420000099", shadowOf(activity).getResultIntent()
                .getStringExtra(activity.getString(R.string.key_emailOrPhoneNo)));
        AuthRepository auth = new AuthRepository(ApplicationProvider.getApplicationContext());
        // The server now holds the new number for user 2, and logging in with it and the old
        // password succeeds.
        assertEquals("09420000099", auth.authApi.getMyAccount(2, 42).execute().body().getPhoneNo());
        assertTrue(auth.authApi.login(new UserData("09420000099", "password2", "buyer", 42, 1)).execute().isSuccessful());
        // the seed number back for the other test of this class (one backend per class)
        auth.authApi.updatePhoneNumber(new com.jalroza.centrailized.model.response.UpdatePhoneNumber("09420000002", 1)).execute();
        // Confirms the restore with the code just sent to the old number.
        auth.authApi.verifyChangedPhoneNumber(new com.jalroza.centrailized.model.request.PhoneNumberVerify(
                2, backend.lastOtp("09420000002"), "09420000002", 42)).execute();
    }

    @Test
    public void job4_aNumberOfAnotherAccountIsRefusedWithoutACode() throws Exception {
        ProfileActivity activity = ProfileScreensTest.open(R.string.opr_phone_number);
        ChangePhoneNumberFragment f = askFor(activity, "09420000001");
        ProfileTest.waitFor(() -> {
            TextView bar = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            // The refusal comes as a snackbar with this exact message.
            return bar != null && "Already Created Account With This Number.".contentEquals(bar.getText());
        });
        assertTrue(ProfileScreensTest.shown(activity) instanceof ChangePhoneNumberFragment);
        assertFalse(activity.isFinishing());
        // No code was ever sent to the refused number.
        assertNull(backend.lastOtp("09420000001"));
    }
}
