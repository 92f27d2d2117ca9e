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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.repository.BuyerRepository;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.response.PetInfo;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.futuremall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
        assertTrue(answer.isSuccessful());
        SharedPrefs prefs = new SharedPrefs(app);
        prefs.putString("token", answer.body().getToken().getAccessToken());
        prefs.putBoolean(app.getString(R.string.key_is_login), true);
    }

    /** The pet list as a graph destination shows it, in a plain FragmentActivity. */
    private static PetListFragment showPetList() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        PetListFragment fragment = new PetListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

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

        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("Total of 12 Pet ID", ((TextView) pets.binding.titleText).getText().toString());

        // A drag to the end of the list asks for page 2, which holds the last two pets.
        pets.isScrolling = true;
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(2, pets.currentPage);
    }

    @Test
    public void tappingAPetShowsItsIdCard() throws Exception {
        PetListFragment pets = showPetList();
        RecyclerView list = (RecyclerView) pets.binding.serviceList;
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);

        list.getChildAt(0).performClick();

        Intent card = shadowOf(pets.requireActivity()).getNextStartedActivity();
        assertEquals(PetIDActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("https://images.example/pets/1.png", card.getStringExtra("PetID"));

        PetIDActivity activity = Robolectric.buildActivity(PetIDActivity.class, card).setup().get();
        View progress = activity.findViewById(R.id.progress_bar);
        waitFor(() -> progress.getVisibility() == View.GONE);
        activity.findViewById(R.id.img_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherUsersPetsAreRefused() throws Exception {
        BuyerRepository repository = new BuyerRepository(ApplicationProvider.getApplicationContext());

        Response<PetInfo> others = repository.shopApi.getPetInfoList(2, 1, 10).execute();
        Response<PetInfo> own = repository.shopApi.getPetInfoList(0, 2, 10).execute();

        assertEquals(404, others.code());
        assertEquals(2, own.body().getData().size());
        assertEquals(12, own.body().getTotalCount());
    }
}
