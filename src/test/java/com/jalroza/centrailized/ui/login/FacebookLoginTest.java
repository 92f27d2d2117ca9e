/*
 * Drives the Facebook login of the login screen without contacting Facebook. The shared helper
 * taps the button, checks that FacebookActivity was started for a result, and then calls the app's
 * own callbacks directly: first LoginFacebookCallback with a built LoginResult, then
 * ResultObserver2 with the profile JSON. It waits until a session is stored for the given first
 * name. The tests use that helper to check a first login, which leads to address selection, and a
 * repeat login, which must reach the same buyer id.
 */
package com.jalroza.centrailized.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.observers.ResultObserver2;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginResult;
import com.jalroza.futuremall.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import util.SharedPrefs;

/**
 * Facebook login. Facebook's servers can't be reached, so the test plays their part: it
 * hands the app's FacebookCallback the LoginResult and the Graph "me" callback its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest extends LoginScreenTest {

    /** Taps the Facebook button, then answers as Facebook would for the given account. */
    private static LoginActivity loginWithFacebook(String facebookId, String firstName) throws Exception {
        LoginActivity activity = openLogin();
        // Tapping the button must start FacebookActivity for a result; the assertion fails if the
        // tap led anywhere else.
        activity.findViewById(R.id.facebookLoginButton).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());

        // The token lists "email" and "public_profile" as its permissions, and every remaining
        // nullable field is null.
        AccessToken token = new AccessToken("fb-token-" + facebookId, "1000000000000000", facebookId,
                Arrays.asList("email", "public_profile"), null, null, null, null, null, null, null);
        // The granted set copies the token's permissions and the declined set is empty, as after a
        // full grant.
        new LoginFacebookCallback(activity).onSuccess(
                new LoginResult(token, new HashSet<>(token.getPermissions()), Collections.emptySet()));
        JSONObject me = new JSONObject().put("id", facebookId).put("first_name", firstName)
                .put("last_name", "Test").put("email", firstName.toLowerCase() + "@example.com");
        // Hands the profile to ResultObserver2's onCompleted with a null response, standing for
        // the Graph "me" request finishing.
        new ResultObserver2(activity, 8).onCompleted(me, null);
        SharedPrefs prefs = new SharedPrefs(activity);
        // Both a stored token and a stored name equal to firstName are required, so the wait ends
        // only after this account's own session has been saved.
        waitFor(() -> prefs.getString("token") != null && prefs.getString("name").equals(firstName));
        return activity;
    }

    @Test
    public void firstFacebookLoginCreatesTheBuyerAndAsksForTheAddress() throws Exception {
        LoginActivity activity = loginWithFacebook("fb-1001", "Mya");
        SharedPrefs prefs = new SharedPrefs(activity);

        // token_expDate holds seconds, so it is compared against the current epoch time divided by
        // 1000.
        assertTrue(prefs.getString("refresh_token").length() >= 20);
        assertTrue(prefs.getInt("token_expDate") > System.currentTimeMillis() / 1000);
        assertEquals("mya@example.com", prefs.getString(activity.getString(R.string.key_email)));
        // A first Facebook login goes on to address selection, marked by callFrom "FbLogin" and
        // destination "default".
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectUserAddressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FbLogin", next.getStringExtra("callFrom"));
        assertEquals("default", next.getStringExtra("destination"));
    }

    @Test
    public void laterFacebookLoginFindsTheSameBuyer() throws Exception {
        int first = new SharedPrefs(loginWithFacebook("fb-2002", "Hla")).getInt("user_id");
        // Clearing the preferences removes the first session, so the second login starts with
        // nothing stored and must get its id back from the server.
        new SharedPrefs(ApplicationProvider.getApplicationContext()).clear();

        LoginActivity again = loginWithFacebook("fb-2002", "Hla");

        // An id above 2 rules out 0 and the low ids, such as 1, which LoginTest shows for the
        // phone account.
        assertTrue(first > 2);
        assertEquals(first, new SharedPrefs(again).getInt(again.getString(R.string.key_user_id)));
    }
}
