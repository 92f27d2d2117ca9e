/*
 * Checks that the profile tab's photo picker and name field update the account on the backend. The
 * fragment reads a picked photo from a content uri. The Photos provider registered under
 * "photos.test" makes that uri resolvable, and the shadow content resolver supplies its bytes. The
 * picker's result is handed to the fragment's onActivityResult by the test itself, and the account
 * is then re-read through AuthRepository, which the @Before method builds after logging in user 1.
 */
package com.jalroza.centrailized.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import app.repository.AuthRepository;

import com.jalroza.centrailized.BackendTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;

import util.SharedPrefs;

/** The tab's photo and name go to Auth/changenameandlogo. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhotoNameTest extends BackendTest {

    /** What the system's picker hands back: one PNG behind a content uri. */
    public static class Photos extends ContentProvider {
        /**
         * Registration needs onCreate to return true. Only getType carries information. The image
         * bytes come from the stream registered on the shadow resolver, not from this class.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Flag 0 is Base64.DEFAULT. The decoded bytes are what the picked uri serves.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0);

    private AuthRepository auth;

    @Before
    public void logInAsSeedUser1() throws Exception {
        ProfileTest.logIn("09420000001", "secret1");
        auth = new AuthRepository(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void job2_aPickedPhotoBecomesTheAccountsPhoto() throws Exception {
        // The provider's authority matches the uri's host, so the resolver accepts the uri.
        Uri photo = Uri.parse("content://photos.test/cat.png");
        Robolectric.setupContentProvider(Photos.class, "photos.test");
        // A supplier is used instead of one stream so that each open gets a fresh stream, since a
        // stream can be read only once.
        shadowOf(ApplicationProvider.getApplicationContext().getContentResolver())
                .registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(PNG));
        // The name is read first to show later that uploading a photo leaves it unchanged.
        String name = auth.authApi.getMyAccount(1, 42).execute().body().getName();
        ProfileFragment p = ProfileTest.showProfile();

        p.binding.changeImage.performClick();
        // The picker is only recorded, never run. Its result is delivered straight to
        // onActivityResult with the photo uri as data.
        Intent picker = shadowOf(p.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        p.onActivityResult(2404, Activity.RESULT_OK, new Intent().setData(photo));

        // The upload finishes asynchronously. call turns failures during polling into "", so the
        // wait simply keeps trying until the account URL ends in the file name.
        ProfileTest.waitFor(() -> call(() -> auth.authApi.getMyAccount(1, 42).execute().body().getUrl()).endsWith("/cat.png"));
        // a photo alone keeps the name
        assertEquals(name, auth.authApi.getMyAccount(1, 42).execute().body().getName());
    }

    @Test
    public void job2_aNewNameIsStoredAndTheTokenRefreshed() throws Exception {
        SharedPrefs prefs = new SharedPrefs(ApplicationProvider.getApplicationContext());
        // The token is captured first. A changed stored token shows that saving the name also
        // refreshed it.
        String token = prefs.getString("token");
        ProfileFragment p = ProfileTest.showProfile();

        p.binding.nameEditText.setText("Aung Min");
        p.binding.editButton.performClick();

        ProfileTest.waitFor(() -> !token.equals(prefs.getString("token")));
        assertEquals("Aung Min", auth.authApi.getMyAccount(1, 42).execute().body().getName());
    }

    /**
     * Lets lambdas that throw checked exceptions, such as execute(), be passed to call.
     */
    interface Io<T> { T get() throws Exception; }

    /**
     * Any exception becomes "" and a null result becomes "null" through String.valueOf, so the
     * caller's endsWith never throws.
     */
    private static String call(Io<String> io) {
        try {
            return String.valueOf(io.get());
        } catch (Exception e) {
            return "";
        }
    }
}
