/*
 * Opens ProfileActivity on each account operation named by a string resource and checks the
 * fragment that appears. It also tests the profile tab's date-of-birth dialog and its password and
 * shop-location links. open and shown are reused by the other profile tests. shown asks
 * nav_host_fragment's child manager for its primary navigation fragment, which is the destination
 * on screen. Every test starts logged in as user 1. The password test restores the seed password,
 * because all tests of the class share one backend.
 */
package com.jalroza.centrailized.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.repository.AuthRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.response.ChangePasswordData;
import com.jalroza.futuremall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import util.SharedPrefs;

/** The screens ProfileActivity opens by account_operation, and the date-of-birth dialog of the tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest extends BackendTest {

    @Before
    public void logInAsSeedUser1() throws Exception {
        ProfileTest.logIn("09420000001", "secret1");
    }

    /**
     * The resource id is resolved to its string before going into the account_operation extra. The
     * theme is applied before setup() creates the activity.
     */
    static ProfileActivity open(int operation) {
        android.content.Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, ProfileActivity.class)
                .putExtra(app.getString(R.string.account_operation), app.getString(operation));
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class, intent);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /**
     * Throws NullPointerException if the layout has no nav_host_fragment. The result is cast by
     * each caller to the fragment it expects.
     */
    static Fragment shown(ProfileActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Fills all three fields and checks the agree box without submitting. Validation runs as the
     * text changes, so callers can inspect errors and the button's enabled state directly.
     */
    private static ChangePasswordFragment typePasswords(String old, String fresh, String confirm) {
        ChangePasswordFragment f = (ChangePasswordFragment) shown(open(R.string.opr_password));
        f.binding.oldPasswordEditText.setText(old);
        f.binding.newPasswordEditText.setText(fresh);
        f.binding.confirmPasswordEditText.setText(confirm);
        f.binding.agreeCheckBox.setChecked(true);
        return f;
    }

    @Test
    public void job5_changePasswordStoresItOnTheBackend() throws Exception {
        ChangePasswordFragment f = typePasswords("secret1", "newpass1", "newpass1");
        assertTrue(f.binding.changePasswordButton.isEnabled());
        f.binding.changePasswordButton.performClick();
        // Saving is a network call, so the test waits for the activity to finish before reading
        // its result.
        ProfileTest.waitFor(() -> f.requireActivity().isFinishing());

        assertEquals(Activity.RESULT_OK, shadowOf(f.requireActivity()).getResultCode());
        assertEquals("newpass1", shadowOf(f.requireActivity()).getResultIntent()
                .getStringExtra(f.getString(R.string.key_password)));
        AuthRepository auth = new AuthRepository(ApplicationProvider.getApplicationContext());
        // The backend now accepts the new password and rejects the old one.
        assertTrue(auth.authApi.login(new UserData("09420000001", "newpass1", "buyer", 42, 1)).execute().isSuccessful());
        assertFalse(auth.authApi.login(new UserData("09420000001", "secret1", "buyer", 42, 1)).execute().isSuccessful());
        // put the seed password back for the other tests of this class (one backend per class)
        assertTrue(auth.authApi.changePassword(new ChangePasswordData("secret1", "newpass1", 1, 42, 1)).execute().isSuccessful());
    }

    @Test
    public void job5_theOldPasswordIsCheckedAgainstTheHashTheLoginKept() {
        ChangePasswordFragment f = typePasswords("secret1", "newpass1", "newpass1");
        // The correct old password raises no error. One extra character is enough to set the error
        // and disable the button, and no server call is made for that check.
        assertFalse(f.binding.oldPasswordTIL.isErrorEnabled());
        f.binding.oldPasswordEditText.setText("secret12");
        assertTrue(f.binding.oldPasswordTIL.isErrorEnabled());
        assertFalse(f.binding.changePasswordButton.isEnabled());
    }

    @Test
    public void job5_aMismatchedConfirmationIsRefusedBeforeTheCall() {
        // The mismatch is shown on the confirmation field and the button stays disabled. Because
        // nothing is sent, the activity does not finish.
        ChangePasswordFragment f = typePasswords("secret1", "newpass1", "newpass2");
        assertTrue(f.binding.confirmPasswordTIL.isErrorEnabled());
        assertFalse(f.binding.changePasswordButton.isEnabled());
        assertFalse(f.requireActivity().isFinishing());
    }

    @Test
    public void job5_facebookAccountsDoNotReachThePasswordScreen() throws Exception {
        android.content.Context app = ApplicationProvider.getApplicationContext();
        // With the facebook-registration flag set, the tap starts no activity at all.
        new SharedPrefs(app).putBoolean(app.getString(R.string.key_is_facebook_register), true);
        ProfileFragment p = ProfileTest.showProfile();
        p.binding.changePasswordTextView.performClick();
        assertNull(shadowOf(p.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void job3_theDateOfBirthDialogSavesTheNewDate() throws Exception {
        ProfileFragment p = ProfileTest.showProfile();
        p.binding.changeDobTextView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(2000, 0, 15);
        dialog.findViewById(R.id.btnOk).performClick();
        ProfileTest.waitFor(() -> "2000-1-15".contentEquals(p.binding.tvDateOfBirth.getText()));

        AuthRepository auth = new AuthRepository(ApplicationProvider.getApplicationContext());
        assertEquals("2000-01-15T00:00:00", auth.authApi.getMyAccount(1, 42).execute().body().getDateOfBirth());
    }

    @Test
    public void job7_termsListTheBackendsPolicies() throws Exception {
        RuleFragment f = (RuleFragment) shown(open(R.string.opr_rule));
        // The binding field tvPkgQty is cast to the RecyclerView that holds the policies. The wait
        // holds until three are loaded.
        RecyclerView list = (RecyclerView) f.binding.tvPkgQty;
        ProfileTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void job8_faqShowsItsTopicsAndOpensAnAnswer() {
        // The topics and questions are already in the adapters when setup() returns, so no waits
        // are needed: five topics, and two questions for the first.
        FAQFragment f = (FAQFragment) shown(open(R.string.faqs));
        RecyclerView titles = f.binding.rvFaqTitle;
        RecyclerView questions = f.binding.rvQuestionTitle;
        assertEquals(5, titles.getAdapter().getItemCount());
        assertEquals(2, questions.getAdapter().getItemCount());
        // "Refund", the third topic, has one question
        f.onTitleClick(f.faqTitleList.get(2));
        assertEquals(1, questions.getAdapter().getItemCount());
        // A manual measure and layout make the RecyclerView create child views, so getChildAt(0)
        // returns a row. The second pass rebinds that row after the click, so its answer
        // visibility can be read.
        questions.measure(0, 0);
        questions.layout(0, 0, 1000, 2000);
        View row = questions.getChildAt(0);
        row.performClick();
        questions.measure(0, 0);
        questions.layout(0, 0, 1000, 2000);
        // The click marks the question model as selected, and the rebound row shows tvAnswer.
        assertTrue(f.faqQuestionList.get(0).isSelected());
        assertEquals(View.VISIBLE, questions.getChildAt(0).findViewById(R.id.tvAnswer).getVisibility());
    }

    @Test
    public void job9_shopLocationsLoadTheStandInsPage() throws Exception {
        ProfileFragment p = ProfileTest.showProfile();
        p.binding.rlShopLocation.performClick();
        // The intent the tab would start is captured and used to build a separate ProfileActivity,
        // which is then set up with the theme like open does.
        Intent next = shadowOf(p.requireActivity()).getNextStartedActivity();
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class, next);
        controller.get().setTheme(R.style.AppTheme);
        ShopLocationsFragment f = (ShopLocationsFragment) shown(controller.setup().get());
        String url = shadowOf(f.binding.webView).getLastLoadedUrl();
        assertEquals(backend.url(), url);
        // Besides the URL matching the backend's, the page itself is fetched to confirm it lists
        // "Shop Kamayut".
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("Shop Kamayut"));
        }
    }

    @Test
    public void job10_userManualGuideOpensAndGoesBack() {
        ProfileActivity activity = open(R.string.user_manual_guide);
        UserManualGuideFragment f = (UserManualGuideFragment) shown(activity);
        // The back icon ends the guide by finishing ProfileActivity.
        f.requireView().findViewById(R.id.ivBackUserGuide).performClick();
        assertTrue(activity.isFinishing());
    }
}
