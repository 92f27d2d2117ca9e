/*
 * Drives the notifications tab through Robolectric against the test backend. The test logs in,
 * adds twelve notifications, opens the tab and waits for the first page. It then drags the list
 * with simulated touches and checks the adapter size, the fragment's pageNumber and the latest
 * toast. dragToEnd gives the list a fixed size before sending touches, so it has a viewport to
 * scroll. waitFor keeps draining the main looper, so that posted callbacks and network results are
 * applied between checks.
 */
package com.jalroza.centrailized.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.repository.AuthRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;


/** The tab's paging: a drag to the end of a full page loads the next one, a short page ends it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPagingTest extends BackendTest {

    @Test
    public void dragToTheEndLoadsTheNextPageUntilAShortPage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The token goes to keepSession so that the tab's later requests run as this seed user. If
        // the login fails, body() is null and the test stops here with an exception.
        keepSession(new AuthRepository(app).authApi
                .login(new UserData("09420000001", "secret1", "", 42, 0)).execute().body().getToken());
        for (int i = 1; i <= 12; i++) {
            backend.notify("09420000001", "News " + i, "Something new, number " + i + ".");
        }
        NotificationFragment fragment = (NotificationFragment) tab(R.id.menuNotification);
        waitFor(() -> fragment.checkingList != null);
        // The first load shows 10 rows, which the test takes as a full page that allows a further
        // request.
        assertEquals(10, fragment.adapter.getItemCount());

        RecyclerView list = fragment.getView().findViewById(R.id.notiRecyclerView);
        dragToEnd(list);
        // 12 new and 3 seeded notifications: the second page holds 5.
        waitFor(() -> fragment.adapter.getItemCount() == 15);
        // Only one extra page was loaded, so the counter moved from 1 to 2.
        assertEquals(2, fragment.pageNumber);

        dragToEnd(list);
        // The second drag ends on a page that held 5 rows, fewer than 10. No further page is
        // fetched, the toast reports the end, and pageNumber stays at 2.
        assertEquals("Out of Results", ShadowToast.getTextOfLatestToast());
        assertEquals(2, fragment.pageNumber);
    }

    private static void dragToEnd(RecyclerView list) {
        // Without a measure and layout pass the list has no size, and touch scrolling would move
        // nothing. At 1080 by 400 pixels only a few rows are on screen, so a drag is needed to
        // reach the end.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 380, 0));
        // The moves run from y=360 up to y=-19980 in steps of 20 pixels, about a thousand events.
        // That is far more travel than fifteen rows need, so the drag reaches the end whatever the
        // row height. All events share one timestamp t.
        for (int y = 360; y > -20000; y -= 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, -20000, 0));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 10 seconds. Each round idles the main looper, tests the condition, then
        // sleeps 20 ms so that background network threads can progress. It fails the test if the
        // deadline passes first.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
