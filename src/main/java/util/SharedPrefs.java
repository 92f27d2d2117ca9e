package util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

/**
 * The app's main preferences, the "DATA" file (the first commit's own reads open it by that name): login token, user id, settings and screen
 * state. The first commit imports this one class under many package names (utils, storage,
 * common, app.util, app.prefs, ... and utils.SharedPref); they all mean this class.
 * prefs, preferences and sharedPreferences are the same object, under the names callers read.
 */
public final class SharedPrefs {

    private static final String NAME = "DATA";

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public SharedPrefs(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        preferences = prefs;
        sharedPreferences = prefs;
    }

    public final void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public final void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Null when the key is unset. */
    @Nullable
    public final String getString(String key) {
        return prefs.getString(key, null);
    }

    @Nullable
    public final String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /** 0 when the key is unset. */
    public final int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public final int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public final boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /** The date of birth picked on the registration screen, under "DOB". */
    public final void saveDOB(String dob) {
        putString("DOB", dob);
    }

    /** Removes every key: logout and an expired refresh token clear the whole file. */
    public final void clear() {
        prefs.edit().clear().apply();
    }
}
