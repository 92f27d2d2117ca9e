/*
 * Exercises the notification features end to end under Robolectric against BackendTest's backend.
 * The covered features are the tab fragment's list, row taps and pull-to-refresh, the
 * NotificationActivity opened from a push, the Firebase messaging service posting system
 * notifications and local broadcasts, and the unread counter. Each test starts from logIn, which
 * stores a session token and sets the english language flag. Results are checked through fragment
 * and activity fields, through fresh server reads with NotificationViewModel and BuyerRepository,
 * and through Robolectric shadows of started activities, posted notifications and toasts. The
 * helper waitFor drains the main looper until a condition holds, and row lays out a list so that
 * view holders exist before a click.
 */
package com.jalroza.centrailized.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import app.order2.NotificationViewModel;
import app.repository.AuthRepository;
import app.repository.BuyerRepository;

import com.google.firebase.messaging.RemoteMessage;
import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.response.CountResponse;
import com.jalroza.centrailized.model.response.NotificationResponse;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.service.MyFirebaseMessagingService;
import com.jalroza.futuremall.R;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import util.SharedPrefs;

/** The notifications tab, the notification screen, push messages and the unread count. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends BackendTest {
    /**
     * The context is set in logIn and reused by push, seenOnServer and unreadCount to reach
     * preferences, services and repositories.
     */
    private Application app;

    @Before
    public void logIn() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        UserTokenResponse login = new AuthRepository(app).authApi
                .login(new UserData("09420000001", "secret1", "", 42, 0)).execute().body();
        keepSession(login.getToken());
        // This runs before any tab or activity is built, so each screen created by a test starts
        // with the english flag set to true.
        app.getSharedPreferences("Language", Context.MODE_PRIVATE).edit().putBoolean("english", true).apply();
    }

    @Test
    public void tabListsNotificationsAndATapMarksSeenAndOpensTheRedirect() throws Exception {
        NotificationFragment fragment = openTab();
        RecyclerView list = fragment.getView().findViewById(R.id.notiRecyclerView);
        // The seed's "Product Detail" notification for product 1 (id 2).
        int position = indexOf(fragment.getNotificationViewModel().notifications, "Product Detail");

        row(list, position).performClick();
        // The next screen is started after asynchronous work, so the test polls for the started
        // intent rather than reading it once right after the click.
        Intent next = waitForNextActivity(fragment.requireActivity());

        assertEquals("com.jalroza.centrailized.ui.productdetail.ProductDetailActivity", next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("productID", 0));
        // seenOnServer fetches page 1 again from the backend, so this checks that the seen flag
        // reached the server and not only the local list.
        assertTrue(seenOnServer(2));
        // Back on the tab, the row shows as seen.
        fragment.onResume();
        // The same position is read after onResume, which relies on the reloaded list keeping its
        // order.
        assertTrue(fragment.getNotificationViewModel().notifications.get(position).isSeen());
    }

    @Test
    public void pullToRefreshPlaysFlickAndReloadsTheFirstPage() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // MediaInfo(100, 0) gives every source a 100 ms duration with no preparation delay, so the
        // shadow player can start. The create listener records each player the fragment makes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        NotificationFragment fragment = openTab();
        SwipeRefreshLayout refresh = fragment.getView().findViewById(R.id.listRefresh);
        int shown = fragment.adapter.getItemCount();
        // Emptying the list first makes the size check below prove that a reload happened: the
        // count returns to shown only once fresh data arrives.
        fragment.getNotificationViewModel().notifications.clear();

        // SwipeRefreshLayout keeps its listener in the private field mListener. Reflection fetches
        // it so the test can call onRefresh directly instead of performing a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Setting refreshing first matches the widget's state during a real pull, so the later
        // isRefreshing check shows that the fragment cleared it.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitFor(() -> fragment.getNotificationViewModel().notifications.size() == shown);

        // Exactly one player means one sound was started for this single refresh.
        assertEquals(1, players.size());
        // Started, and with the stand-in's 100 ms sound possibly already played through and released.
        assertTrue(EnumSet.of(ShadowMediaPlayer.State.STARTED, ShadowMediaPlayer.State.END)
                .contains(players.get(0).getState()));
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void pushWithoutRedirectOpensTheNotificationScreenWhoseBackGoesToMain() throws Exception {
        // The message carries only a title and a body, with no redirect data, which is the case
        // that routes to NotificationActivity.
        Notification posted = push(new RemoteMessage.Builder("x")
                .addData("title", "Hello").addData("body", "Your points were added.").build());
        // getSavedIntent returns the Intent stored in the notification's PendingIntent, that is,
        // what tapping the notification would launch.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), tap.getComponent().getClassName());

        // Building the activity from that intent reproduces the user tapping the posted
        // notification.
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, tap).setup().get();
        waitFor(() -> activity.checkingList != null);
        RecyclerView list = activity.findViewById(R.id.notiRecyclerView);
        // The seed's "Promotion Products" notification (id 3).
        row(list, indexOf(activity.itemList, "Promotion Products")).performClick();
        // waitForNextActivity consumes the started intent. The later getNextStartedActivity call
        // therefore sees only what back-press starts.
        Intent search = waitForNextActivity(activity);
        assertEquals("com.jalroza.centrailized.ui.search.SearchActivity", search.getComponent().getClassName());
        assertEquals(5, search.getIntExtra("searchType", 0));
        assertTrue(seenOnServer(3));

        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back from this screen starts MainActivity explicitly and then finishes the activity, as
        // the next assertion checks.
        assertEquals("com.jalroza.centrailized.MainActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushWithRedirectPostsANotificationThatOpensMainAtTheRedirect() {
        List<String> broadcasts = new ArrayList<>();
        // The receiver appends each action in arrival order, so the list shows both which
        // broadcasts were sent and in what sequence.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        };
        // One receiver is registered for both actions so that a single list records their relative
        // order.
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("pushNotification"));
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("registrationComplete"));

        // This time redirectAction and referenceAttribute are present, and the tap intent is
        // expected to carry the reference value 15 as orderID.
        Notification posted = push(new RemoteMessage.Builder("x")
                .addData("title", "Order").addData("body", "Your order is on the way.")
                .addData("redirectAction", "GetOrderDetail").addData("referenceAttribute", "15").build());

        assertEquals("Order", posted.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("com.jalroza.centrailized.MainActivity", tap.getComponent().getClassName());
        assertEquals("yes", tap.getStringExtra("gotoRedirect"));
        assertEquals("GetOrderDetail", tap.getStringExtra("redirectAction"));
        assertEquals("15", tap.getStringExtra("orderID"));
        // push() already idled the main looper, so the local broadcast from onMessageReceived has
        // been delivered by this point.
        assertEquals(List.of("pushNotification"), broadcasts);

        // A new token makes MainActivity subscribe to the user's topic again.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-2");
        // LocalBroadcastManager.sendBroadcast delivers through the main looper, so the looper is
        // idled before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("pushNotification", "registrationComplete"), broadcasts);
    }

    @Test
    public void unreadCountDropsWhenANotificationIsMarkedSeen() throws Exception {
        // Adds a fresh unseen notification. It becomes row 0, and the unread count is at least 1.
        backend.notify("09420000001", "Discounts", "Discounts this week.");
        // The count is taken before the tab opens, so the only change measured is the one caused
        // by the click.
        int before = unreadCount();
        NotificationFragment fragment = openTab();

        // Row 0 is the newest, unseen notification; it has no redirect, so it goes to the order
        // module's stand-in, which opens nothing.
        row(fragment.getView().findViewById(R.id.notiRecyclerView), 0).performClick();
        // The seen update runs asynchronously. The test polls the fragment's static pendingSeenIds
        // until it reads "Success/0" before it asks the server for the count.
        waitFor(() -> NotificationFragment.pendingSeenIds.equals("Success/0"));

        // Exactly one fewer unread notification after one row was marked seen.
        assertEquals(before - 1, unreadCount());
    }

    @Test
    public void withoutLoginTheTabShowsItsEmptyLayout() throws Exception {
        // Storing a null token leaves the tab with no session, which is the case that shows the
        // empty layout.
        new SharedPrefs(app).putString("token", null);

        NotificationFragment fragment = addTab();
        View empty = fragment.getView().findViewById(R.id.noNotificationLy);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        // Both the list and the loading indicator must be hidden while the empty layout shows.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.notiRecyclerView).getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.layoutLoading).getVisibility());
    }

    private NotificationFragment openTab() throws InterruptedException {
        NotificationFragment fragment = addTab();
        // The adapter and checkingList are assigned asynchronously after the fragment is added.
        // The tests use both, so openTab waits until neither is null.
        waitFor(() -> fragment.adapter != null && fragment.checkingList != null);
        return fragment;
    }

    private static NotificationFragment addTab() {
        return (NotificationFragment) tab(R.id.menuNotification);
    }

    /**
     * Returns the first index whose redirect action equals the argument, and fails the test if
     * none matches. fail throws, so the final return -1 is reached only for compilation.
     */
    private static int indexOf(List<NotificationResponse> list, String redirectAction) {
        for (int i = 0; i < list.size(); i++) {
            if (redirectAction.equals(list.get(i).getRedirectAction())) return i;
        }
        fail("no " + redirectAction);
        return -1;
    }

    /**
     * A 1080 by 1920 layout makes the RecyclerView create holders for the rows that fit on screen.
     * findViewHolderForAdapterPosition gives null for rows off screen, which the assertion reports
     * with the position.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private Notification push(RemoteMessage message) {
        // A fresh service is created for each push, built through Robolectric so that its
        // lifecycle onCreate has run.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(message);
        // Idling lets work posted by the service run before the posted notifications are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification must be posted, so the returned one belongs to this message.
        assertEquals(1, all.size());
        return all.get(0);
    }

    private boolean seenOnServer(int id) throws InterruptedException {
        // Page 1 is the only page searched, so the id must be on the first page or the test fails.
        Resource<List<NotificationResponse>> page = await(new NotificationViewModel(app).fetchNotifications(1));
        for (NotificationResponse n : page.getData()) {
            if (n.getId() == id) return n.isSeen();
        }
        fail("no notification " + id);
        return false;
    }

    private int unreadCount() throws InterruptedException {
        Resource<CountResponse> count = await(new BuyerRepository(app).getCount());
        // The unread figure is the count inside the response's noti part.
        return count.getData().getNoti().getCount();
    }

    private static Intent waitForNextActivity(android.app.Activity activity) throws InterruptedException {
        // A one-element array lets the lambda store the intent. getNextStartedActivity removes the
        // intent from the queue as it returns it, so the value must be kept from the very call
        // that saw it.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 10 seconds, idling the main looper and then sleeping 20 ms each round.
        // It fails the test with "timed out" when the deadline passes.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
