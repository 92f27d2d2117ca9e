package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The language choice, kept in the "Language" preferences file: the flags english, unicode,
 * zawgyi and chosen. This is the file the repositories and VariantCheckQtyAdapter open directly.
 * The first commit imports this one class under many names (common.LanguagePrefs,
 * app.util(s).LanguagePrefs, util.LangSharedPreferences, utils.LangSharedPref,
 * lang.LangSharedPreferences, ...). prefs, preferences and sharedPreferences are the same object.
 */
public final class LanguagePrefs {

    private static final String NAME = "Language";

    /** Kotlin-style companion: ITApplication calls LanguagePrefs.Companion.init(this, null). */
    public static final Companion Companion = new Companion();

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public LanguagePrefs(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        preferences = prefs;
        sharedPreferences = prefs;
    }

    public final boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Opens the "Language" file once at start-up, so it is loaded before the first screen
         * reads the flags. The second argument is not used; ITApplication passes null.
         */
        public final void init(Context context, Object unused) {
            context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
    }
}
