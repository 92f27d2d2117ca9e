/*
 * Checks that MyWorker exchanges the stored refresh token for a new one. One test logs in through
 * the login screen so that a session is stored, runs the worker, waits until the stored refresh
 * token changes, and confirms that the backend now refuses the old token. The other test runs the
 * worker with nothing stored and expects Failure.
 */
package com.jalroza.centrailized.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;

import app.repository.AuthRepository;

import com.jalroza.centrailized.model.request.RefreshTokenAccess;
import com.jalroza.centrailized.service.MyWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Executors;

import util.SharedPrefs;

/** MyWorker refreshes the session the login stored. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest extends LoginScreenTest {

    /**
     * doWork is called directly on the calling thread, so the returned Result is the worker's own
     * answer; the single-thread executor is only the one the builder requires.
     */
    private static ListenableWorker.Result runWorker() {
        Context context = ApplicationProvider.getApplicationContext();
        return TestWorkerBuilder.from(context, MyWorker.class, Executors.newSingleThreadExecutor()).build().doWork();
    }

    @Test
    public void workerSwapsTheStoredTokensForNewOnes() throws Exception {
        LoginActivity activity = openLogin();
        typeAndTapLogin(activity, "09420000002", "password2");
        waitFor(activity::isFinishing);
        SharedPrefs prefs = new SharedPrefs(activity);
        // The refresh token from the login, kept so the test can detect the swap and later try to
        // reuse it.
        String oldRefresh = prefs.getString("refresh_token");

        assertEquals(new ListenableWorker.Result.Success(), runWorker());
        // The worker reported Success, but the new token is still awaited, so the test waits for
        // the stored value to change before comparing.
        waitFor(() -> !oldRefresh.equals(prefs.getString("refresh_token")));

        assertNotEquals(oldRefresh, prefs.getString("refresh_token"));
        // The server has spent the used refresh token.
        assertFalse(new AuthRepository(activity).authApi
                .refreshAccessToken(new RefreshTokenAccess("", oldRefresh, 42)).execute().isSuccessful());
    }

    @Test
    public void withoutALoginTheWorkerDoesNothing() {
        // With no stored session, the worker reports Failure instead of making a refresh call.
        assertEquals(new ListenableWorker.Result.Failure(), runWorker());
    }
}
