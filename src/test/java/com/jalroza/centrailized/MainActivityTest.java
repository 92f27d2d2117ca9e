/*
 * Exercises MainActivity against the backend that the BackendTest base provides: tab switching,
 * the login redirect for Order and Profile, the notification badge, the update dialog, the offline
 * dialog and the welcome overlay. Logged-in tests call logIn before launch, which calls the login
 * API directly and stores the session, so the activity sees a signed-in user from its first start.
 * Results that wait on network replies are polled with waitFor, which idles the main looper in a
 * loop; purely local clicks need one idle() or none.
 */
package com.jalroza.centrailized;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.repository.AuthRepository;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.response.UserToken;
import com.jalroza.centrailized.ui.home.HomeFragment;
import com.jalroza.centrailized.ui.notification.NotificationFragment;
import com.jalroza.centrailized.ui.order.OrderFragment;
import com.jalroza.centrailized.ui.profile.ProfileFragment;
import com.jalroza.futuremall.R;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;

import util.SharedPrefs;

/** The main shell: tabs, the login gate, the notification badge, the update, offline and welcome overlays. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendTest {
    private static final String LOGIN = "com.jalroza.centrailized.ui.login.LoginActivity";

    private final Application app = ApplicationProvider.getApplicationContext();

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Signs the seed user in the way the login screen leaves it: token pair and the login flag. */
    private void logIn() throws Exception {
        // execute() runs the call synchronously; a refused login gives a null body, so the test
        // fails here with a NullPointerException rather than later.
        UserToken token = new AuthRepository(app).authApi
                .login(new UserData("09420000001", "secret1", "", 42, 0)).execute().body().getToken();
        keepSession(token).putInt("user_id", 1);
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // Uses wall-clock time and sleeps between polls so work on other threads can finish while
        // the main looper is idled.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            // Accepts both kinds of supplier: a Boolean result counts only when true, any other
            // result when it is non-null. For example, a supplier yielding false keeps the loop
            // going, while one yielding a BadgeDrawable returns that badge at once.
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(20);
        }
        // fail throws AssertionError, so the return below only satisfies the compiler.
        fail("timed out");
        return null;
    }

    @Test
    public void bottomBarShowsFourTabsWithHomeSelected() {
        BottomNavigationView bar = launch().findViewById(R.id.bottomNavBar);

        // The menu holds five items but the alarm item is hidden, so four tabs are shown.
        assertEquals(5, bar.getMenu().size());
        assertFalse(bar.getMenu().findItem(R.id.menuAlarm).isVisible());
        assertEquals(R.id.menuHome, bar.getSelectedItemId());
    }

    @Test
    public void eachTabShowsItsFragmentToALoggedInUser() throws Exception {
        logIn();
        MainActivity activity = launch();
        int[] tabs = {R.id.menuNotification, R.id.menuOrder, R.id.menuProfile, R.id.menuHome};
        Class<?>[] fragments = {NotificationFragment.class, OrderFragment.class, ProfileFragment.class, HomeFragment.class};

        for (int i = 0; i < tabs.length; i++) {
            // Clicking the item view by its menu id selects the tab; the idle lets the fragment
            // transaction run before the shown tab is checked.
            activity.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], shownTab(activity).getClass());
        }
    }

    @Test
    public void homeShowsThePopUpBannerAndTheRewardRowOfTheServersSettings() throws Exception {
        logIn();
        MainActivity activity = launch();

        // The latest dialog is taken only if it holds the banner image view, so some other dialog
        // shown in between does not end the wait.
        Dialog popup = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(R.id.ivDialog) != null ? d : null;
        });
        assertTrue(popup.isShowing());
        // The seed's settings answer isMemberpoint true: the row shows on this first start.
        RecyclerView rewards = activity.findViewById(R.id.rvRewardItems);
        // A filled reward list shows the settings reply has been applied, so the row and the
        // stored flags are checked only after it.
        waitFor(() -> rewards.getAdapter() != null && rewards.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutReward).getVisibility());
        assertTrue(new SharedPrefs(app).getBoolean("mP", false));
        assertEquals("Point", new SharedPrefs(app).getString("one_point_unit", null));
    }

    @Test
    public void orderAndProfileSendALoggedOutUserToLogin() {
        MainActivity activity = launch();

        activity.findViewById(R.id.menuOrder).performClick();
        // Logged out, each tab click starts the login screen instead of switching tabs, and the
        // extra main records which tab asked.
        Intent order = shadowOf(activity).getNextStartedActivity();
        activity.findViewById(R.id.menuProfile).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();

        assertEquals(LOGIN, order.getComponent().getClassName());
        assertEquals("order", order.getStringExtra("main"));
        assertEquals(LOGIN, profile.getComponent().getClassName());
        assertEquals("profile", profile.getStringExtra("main"));
    }

    @Test
    public void badgeShowsTheUnseenNotificationCountOfTheUser() throws Exception {
        logIn();
        BottomNavigationView bar = launch().findViewById(R.id.bottomNavBar);

        // getBadge stays null until the count reply arrives, so waitFor returns the badge once it
        // exists.
        BadgeDrawable badge = waitFor(() -> bar.getBadge(R.id.menuNotification));

        assertTrue(badge.isVisible());
        assertEquals(2, badge.getNumber());
    }

    @Test
    public void newerServerVersionOffersTheApkDownload() throws Exception {
        // Makes the backend report version 1.1 with a download URL on the same server.
        backend.releaseAndroidVersion("1.1", backend.url() + "apk/app.apk");
        try {
            launch();

            // The home tab's pop-up banner may show over it.
            Dialog dialog = waitFor(() -> {
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    if (d.findViewById(R.id.btnUpdate) != null) return d;
                }
                return null;
            });

            assertTrue(dialog.isShowing());
            // Pressing update must queue exactly one DownloadManager request for that URL, checked
            // through the shadow.
            dialog.findViewById(R.id.btnUpdate).performClick();
            DownloadManager downloads = app.getSystemService(DownloadManager.class);
            assertEquals(1, shadowOf(downloads).getRequestCount());
            assertEquals(backend.url() + "apk/app.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        } finally {
            // In finally so the release set above does not reach later tests, even when an
            // assertion fails.
            backend.releaseAndroidVersion("", "");
        }
    }

    @Test
    public void offlineDialogShowsWithoutNetworkAndClosesWhenItReturns() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A null active network makes the activity start offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        launch();
        // The first dialog shown; the home tab's pop-up banner may follow it.
        Dialog dialog = ShadowDialog.getShownDialogs().get(0);
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        Network network = ShadowNetwork.newInstance(1);
        // Calls each callback registered with the connectivity service, standing for the network
        // coming back.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
        // The callbacks may post their work to the main thread, so the looper is idled before the
        // dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
    }

    @Test
    public void welcomeOverlayCoversTheTabsUntilStartIsPressed() throws Exception {
        new SharedPrefs(app).putBoolean("showWelcomeScreen", true);
        MainActivity activity = launch();
        View welcome = activity.findViewById(R.id.includeWelcome);
        View main = activity.findViewById(R.id.layoutMain);

        // The overlay appears after start-up work, so the test waits for it instead of checking
        // right after setup.
        waitFor(() -> welcome.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.getVisibility());

        activity.findViewById(R.id.btnStart).performClick();

        assertEquals(View.GONE, welcome.getVisibility());
        assertEquals(View.VISIBLE, main.getVisibility());
        // Pressing Start also clears the flag, so the overlay is not asked for on the next launch.
        assertFalse(new SharedPrefs(app).getBoolean("showWelcomeScreen", true));
    }
}
