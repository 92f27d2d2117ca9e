package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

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

    /** Keeps a salted hash of the password under key ("salt:hash"), never the password itself. */
    public final void putPassword(String key, String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        putString(key, hashOf(password, Base64.encodeToString(salt, Base64.NO_WRAP)));
    }

    /** Whether typed is the password that putPassword kept as stored. */
    public static boolean isPassword(String stored, String typed) {
        int colon = stored.indexOf(':');
        return colon > 0 && stored.equals(hashOf(typed, stored.substring(0, colon)));
    }

    private static String hashOf(String password, String salt) {
        try {
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
                    new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 10000, 256)).getEncoded();
            return salt + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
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
