/*
 * Drives the language-choice screen under Robolectric and checks what it writes to the language
 * preferences and which screen it starts next. Each test builds the activity through setup(),
 * clicks the card layouts rather than the radio buttons, and reads the outcome from the shadow's
 * next started Intent and from LanguagePrefs.prefs. The last test writes the preferences before
 * building the activity, because the screen already starts MainActivity during setup.
 */
package com.jalroza.centrailized;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.jalroza.centrailized.language.ChooseLanguageActivity;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.LanguagePrefs;

/** The language screen stores the choice and opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Casts without checking, so an id that is not a RadioButton fails with ClassCastException.
     */
    private static boolean checked(ChooseLanguageActivity a, int id) {
        return ((RadioButton) a.findViewById(id)).isChecked();
    }

    @Test
    public void choosingEnglishStoresItAndOpensMainActivity() {
        ChooseLanguageActivity a = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        // Nothing has been stored yet, so the Unicode option starts checked.
        assertTrue(checked(a, R.id.rad_Unicode));

        a.findViewById(R.id.layoutEnglish).performClick();
        // Picking a card relabels the button to Continue before it is pressed.
        assertEquals("Continue", ((TextView) a.findViewById(R.id.tvChangeLanguage)).getText().toString());
        a.findViewById(R.id.btnChangeLanguage).performClick();

        SharedPreferences lang = new LanguagePrefs(a).prefs;
        assertTrue(lang.getBoolean("english", false));
        // The defaults of true make these checks pass only if false was actually stored, not
        // merely left absent.
        assertFalse(lang.getBoolean("unicode", true));
        assertFalse(lang.getBoolean("zawgyi", true));
        assertTrue(lang.getBoolean("chosen", false));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("com.jalroza.centrailized.MainActivity", next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void eachCardSelectsItsOwnLanguage() {
        ChooseLanguageActivity a = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();

        a.findViewById(R.id.layoutZawGyi).performClick();
        assertTrue(checked(a, R.id.rad_ZawGyi));
        assertFalse(checked(a, R.id.rad_Unicode));
        a.findViewById(R.id.layoutEnglish).performClick();
        assertTrue(checked(a, R.id.rad_Eng));
        assertFalse(checked(a, R.id.rad_ZawGyi));
        a.findViewById(R.id.layoutUnicode).performClick();
        assertTrue(checked(a, R.id.rad_Unicode));
        assertFalse(checked(a, R.id.rad_Eng));
    }

    @Test
    public void withALanguageChosenTheScreenGoesStraightOn() {
        // commit() writes synchronously, so the values are in place before the activity reads them
        // during setup().
        new LanguagePrefs(ApplicationProvider.getApplicationContext()).prefs.edit()
                .putBoolean("zawgyi", true).putBoolean("chosen", true).commit();

        ChooseLanguageActivity a = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("com.jalroza.centrailized.MainActivity", next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
