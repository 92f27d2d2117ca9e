/*
 * Runs the splash screen under Robolectric against the BackendTest backend and checks the screen
 * it opens next and the two count settings it stores. runSplash polls until the next Intent and
 * both preference keys are present, or five seconds pass, because the splash waits on a delay
 * thread and on network replies. The chosen flag in LanguagePrefs decides between the language
 * screen and MainActivity.
 */
package com.jalroza.centrailized;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.jalroza.centrailized.ui.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.LanguagePrefs;
import util.SharedPrefs;

/**
 * The splash loads the two count settings, survives the absent Play update service and
 * goes on after its 1 s delay thread.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends BackendTest {

    /** Runs the main looper until the splash has started the next screen and both settings are stored. */
    private static Intent runSplash(SplashScreenActivity splash) throws InterruptedException {
        SharedPreferences prefs = new SharedPrefs(splash).prefs;
        Intent next = null;
        long end = System.currentTimeMillis() + 5_000;
        // Loops on all three conditions, since the Intent can arrive before the settings are
        // written or after them.
        while ((next == null || !prefs.contains("ShowSoldCount") || !prefs.contains("ShowWishListCount"))
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the Intent from the shadow's queue, so it is read
            // only once and kept.
            if (next == null) next = shadowOf(splash).getNextStartedActivity();
        }
        // Runs even after a timeout, so a splash that never finished fails here rather than as a
        // null Intent later.
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void firstStartLoadsSettingsAndOpensTheLanguageScreen() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        Intent next = runSplash(splash);

        assertEquals("com.jalroza.centrailized.language.ChooseLanguageActivity", next.getComponent().getClassName());
        SharedPreferences prefs = new SharedPrefs(splash).prefs;
        assertTrue(prefs.getBoolean("ShowSoldCount", false));
        assertTrue(prefs.getBoolean("ShowWishListCount", false));
    }

    @Test
    public void withALanguageChosenTheSplashOpensMainActivity() throws Exception {
        new LanguagePrefs(ApplicationProvider.getApplicationContext()).prefs.edit().putBoolean("chosen", true).commit();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        Intent next = runSplash(splash);

        assertEquals("com.jalroza.centrailized.MainActivity", next.getComponent().getClassName());
    }
}
