package com.jalroza.centrailized.ui.order;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.futuremall.R;

import org.junit.Before;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import retrofit2.Response;
import util.SharedPrefs;

/** Logged in as seed user 1 (09420000001 / secret1) before each test, as the login screen leaves it. */
public abstract class OrdersTestBase extends BackendTest {

    @Before
    public void logIn() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Response<UserTokenResponse> answer = new BuyerRepository(app).authApi
                .login(new UserData("09420000001", "secret1", "buyer", 42, 1)).execute();
        assertTrue(answer.isSuccessful());
        SharedPrefs prefs = keepSession(answer.body().getToken());
        prefs.putInt(app.getString(R.string.key_user_id), 1);
        app.getSharedPreferences("Language", 0).edit().putBoolean("english", true).commit();
    }

    /** The Order tab of the app's main screen, as the user opens it. */
    static OrderFragment orderTab() {
        return (OrderFragment) tab(R.id.menuOrder);
    }

    /** Runs the main looper until the condition holds (the stand-in answers on its own threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }
}
