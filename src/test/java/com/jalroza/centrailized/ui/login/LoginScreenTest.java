package com.jalroza.centrailized.ui.login;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;


import com.jalroza.centrailized.BackendTest;
import com.jalroza.futuremall.R;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The login screens' shared steps: open the login screen, type, tap, and wait for the answer. */
abstract class LoginScreenTest extends BackendTest {

    static final String MAIN_ACTIVITY = "com.jalroza.centrailized.MainActivity";

    /** The login screen as the profile tab opens it when no one is logged in. */
    static LoginActivity openLogin() {
        Intent intent = new Intent().putExtra("main", "profile");
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    static void typeAndTapLogin(LoginActivity activity, String phone, String password) {
        ((TextView) activity.findViewById(R.id.emailOrPhoneNoEditText)).setText(phone);
        ((TextView) activity.findViewById(R.id.passwordEditText)).setText(password);
        // The button ignores a second tap within a second of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.loginButton).performClick();
    }

    /** Runs the main looper until the condition holds (the backend answers on its own thread). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("the screen did not get its answer");
    }

    static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
