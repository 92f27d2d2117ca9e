package com.jalroza.centrailized;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import backend.Backend;

import com.jalroza.centrailized.network.Resource;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the backend stand-in on a free 127.0.0.1 port and points the app at it (backend.url). */
public abstract class BackendTest {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
        System.setProperty("backend.url", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    /** AndroidViewModelFactory keeps the first test's Application in a static field: forget it. */
    @Before
    public void forgetTheFirstTestsApplication() throws Exception {
        java.lang.reflect.Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // A notification opened in an earlier test leaves its seen mark for the next Notification tab.
        com.jalroza.centrailized.ui.notification.NotificationFragment.pendingSeenIds = "";
    }

    /** Opens the app's main screen and taps one of its tabs, as the user does; answers the tab shown. */
    protected static androidx.fragment.app.Fragment tab(int menuId) {
        MainActivity activity = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(menuId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shownTab(activity);
    }

    /** The tab the main screen shows now. */
    protected static androidx.fragment.app.Fragment shownTab(MainActivity activity) {
        androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment)
                activity.getSupportFragmentManager().findFragmentById(com.jalroza.futuremall.R.id.navHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Stores a signed-in session the way the login screen leaves it: token pair, its expiry and the login flag. */
    protected static util.SharedPrefs keepSession(com.jalroza.centrailized.model.response.UserToken token) {
        android.app.Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        util.SharedPrefs prefs = new util.SharedPrefs(app);
        prefs.putString("token", token.getAccessToken());
        prefs.putString("refresh_token", token.getRefreshToken());
        prefs.putInt("token_expDate", token.getTokenExpired());
        prefs.putBoolean(app.getString(com.jalroza.futuremall.R.string.key_is_login), true);
        return prefs;
    }

    /** Runs the main looper until the call's Resource leaves LOADING. */
    protected static <T> Resource<T> await(LiveData<Resource<T>> data) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Resource<T> r = data.getValue();
            if (r != null && r.getStatus() != Resource.Status.LOADING) return r;
            Thread.sleep(20);
        }
        fail("no answer from the backend stand-in");
        return null;
    }

    /** Runs the main looper, its clock 100 ms on each turn, until the condition holds; fails after 30 s. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    /** A small picture in the cache (slip.png), answered to the slip picker of a payment screen. */
    protected static File slipImage(Context context) throws IOException {
        File slip = new File(context.getCacheDir(), "slip.png");
        try (FileOutputStream out = new FileOutputStream(slip)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return slip;
    }
}
