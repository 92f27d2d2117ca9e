/*
 * Tests the pet list and a pet's ID card against a live backend. The setup logs the seed buyer in
 * and writes the access token, refresh token, expiry and logged-in flag to preferences itself, so
 * MainActivity starts signed in. UI tests build MainActivity and move its NavController to the pet
 * list destination. They then poll the main looper with a local waitFor until network results
 * reach the views. The last test skips the UI and calls the API directly, comparing another user's
 * list with the logged-in user's own.
 */
package com.jalroza.centrailized.ui.profile.petList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.response.PetInfo;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.futuremall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import retrofit2.Response;
import util.SharedPrefs;

/** The pet list and a pet's ID card, logged in as seed user 1, who has 12 pets (user 2 has one). */
@RunWith(RobolectricTestRunner.class)
public class PetTest extends BackendTest {

    @Before
    public void logIn() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Response<UserTokenResponse> answer = new BuyerRepository(app).authApi
                .login(new UserData("09420000001", "secret1", "buyer", 42, 1)).execute();
        // Asserting success first turns a failed login into a clear assertion failure rather than
        // a null body on the next lines.
        assertTrue(answer.isSuccessful());
        SharedPrefs prefs = new SharedPrefs(app);
        prefs.putString("token", answer.body().getToken().getAccessToken());
        // MainActivity signs out a user whose stored tokens lack the refresh token.
        prefs.putString("refresh_token", answer.body().getToken().getRefreshToken());
        prefs.putInt("token_expDate", answer.body().getToken().getTokenExpired());
        prefs.putBoolean(app.getString(R.string.key_is_login), true);
    }

    /** MainActivity, its NavController moved to the pet list's destination (nothing in the app opens it). */
    private static PetListFragment showPetList() {
        // setup() carries the activity through create, start and resume, so the nav host fragment
        // exists before navigation.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        navigate(activity, R.id.petListFragment);
        return (PetListFragment) shown(activity);
    }

    private static void navigate(FragmentActivity activity, int destination) {
        // The destination is reached from the fragment currently shown in the nav host. The idle()
        // lets the fragment transaction commit before callers read the new fragment.
        NavHostFragment.findNavController(shown(activity)).navigate(destination);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shown(FragmentActivity activity) {
        // The primary navigation fragment of the nav host's child manager is the fragment for the
        // NavController's current destination.
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Unlike ProfileTest.waitFor, this checks the condition right after each 100 ms looper advance
     * and returns at once when it holds. It does no final idle() and fails with its own message
     * after 10 seconds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    @Test
    public void petListLoadsTheUsersPetsPageByPage() throws Exception {
        PetListFragment pets = showPetList();
        RecyclerView list = (RecyclerView) pets.binding.serviceList;

        // The first load must stop at 10 rows, even though the user has 12 pets.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("Total of 12 Pet ID", ((TextView) pets.binding.titleText).getText().toString());

        // A drag to the end of the list asks for page 2, which holds the last two pets.
        pets.isScrolling = true;
        // Row 9 is the last row of the first page. The scrolling flag was set by hand just before,
        // and once the two remaining pets arrive, currentPage must be 2.
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(2, pets.currentPage);

        // The back arrow goes up MainActivity's graph to the home tab, whose bottom bar shows again.
        NavController nav = NavHostFragment.findNavController(pets);
        // Captured before the back click, because once the fragment leaves the screen it may no
        // longer be attached and requireActivity would throw.
        FragmentActivity activity = pets.requireActivity();
        pets.requireView().findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNavBar).getVisibility());
    }

    @Test
    public void tappingAPetShowsItsIdCard() throws Exception {
        PetListFragment pets = showPetList();
        RecyclerView list = (RecyclerView) pets.binding.serviceList;
        // Waits for a laid-out child as well as a non-zero count, since getChildAt(0) needs a real
        // row view to click.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);

        list.getChildAt(0).performClick();

        Intent card = shadowOf(pets.requireActivity()).getNextStartedActivity();
        assertEquals(PetIDActivity.class.getName(), card.getComponent().getClassName());
        // The "PetID" extra carries the tapped pet's picture URL, not a number.
        assertEquals("https://images.example/pets/1.png", card.getStringExtra("PetID"));

        PetIDActivity activity = Robolectric.buildActivity(PetIDActivity.class, card).setup().get();
        View progress = activity.findViewById(R.id.progress_bar);
        // The progress bar becoming GONE is taken as the picture request having ended.
        waitFor(() -> progress.getVisibility() == View.GONE);
        activity.findViewById(R.id.img_close).performClick();
        assertTrue(activity.isFinishing());

        // The graph's ID card destination (the tapped pet's picture, kept by the activity's view
        // model) opens, and its close button goes back up to the list.
        FragmentActivity main = pets.requireActivity();
        // Navigates on the same MainActivity, so the ID card destination reads the picture kept
        // from the tap above.
        navigate(main, R.id.viewPetIDFragment);
        View idCard = shown(main).requireView();
        waitFor(() -> idCard.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        idCard.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = NavHostFragment.findNavController(shown(main));
        assertEquals(R.id.petListFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void anotherUsersPetsAreRefused() throws Exception {
        BuyerRepository repository = new BuyerRepository(ApplicationProvider.getApplicationContext());

        Response<PetInfo> others = repository.shopApi.getPetInfoList(2, 1, 10).execute();
        Response<PetInfo> own = repository.shopApi.getPetInfoList(0, 2, 10).execute();

        // The request with first argument 2 must be answered 404. The other must hold 2 pets out
        // of a total of 12.
        assertEquals(404, others.code());
        assertEquals(2, own.body().getData().size());
        assertEquals(12, own.body().getTotalCount());
    }
}
