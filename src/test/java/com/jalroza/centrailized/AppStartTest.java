/*
 * Robolectric tests check what application startup leaves behind: exactly one unique
 * "refreshToken" work entry, and a built buyer database that is the singleton the app holds. The
 * second test writes the language preference, then reruns onCreate so the English flag reflects
 * the stored value.
 */
package com.jalroza.centrailized;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.jalroza.centrailized.data.localdb.BuyerDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.LanguagePrefs;

/** The manifest's ITApplication starts WorkManager, the token work and the database. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartEnqueuesTokenRefreshAndBuildsTheDatabase() throws Exception {
        ITApplication app = ApplicationProvider.getApplicationContext();

        // get() blocks on the future; the name must match the one the app enqueues.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("refreshToken").get();

        assertEquals(1, work.size());
        assertNotNull(BuyerDatabase.INSTANCE);
        assertSame(BuyerDatabase.INSTANCE, app.buyerDatabase);
    }

    @Test
    public void languageFlagsComeFromTheLanguagePrefs() {
        ITApplication app = ApplicationProvider.getApplicationContext();
        // commit() writes synchronously, so the rerun onCreate reads the new value.
        new LanguagePrefs(app).prefs.edit().putBoolean("english", true).commit();

        // Robolectric already ran onCreate before the test body, ahead of the preference write.
        app.onCreate();

        assertTrue((Boolean) app.englishState.getValue(app, ITApplication.delegatedProperties[1]));
    }
}
