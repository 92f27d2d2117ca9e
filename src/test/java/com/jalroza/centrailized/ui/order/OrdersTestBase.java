package com.jalroza.centrailized.ui.order;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.futuremall.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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
        SharedPrefs prefs = new SharedPrefs(app);
        prefs.putString("token", answer.body().getToken().getAccessToken());
        prefs.putInt(app.getString(R.string.key_user_id), 1);
        app.getSharedPreferences("Language", 0).edit().putBoolean("english", true).commit();
    }

    /** Shows the fragment in a plain FragmentActivity, as a tab or a graph destination would. */
    static <F extends Fragment> F show(F fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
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
