/*
 * Drives the letter search for brands through a real BrandActivity under Robolectric, against the
 * backend set up by BackendTest. Each test waits for the all-brands list, opens the letter screen
 * from the search icon, and then checks paging, the back paths or navigation to a brand page.
 * Assertions read the current destination from the activity's NavController, so the main looper
 * has to be idled after each click that navigates before the destination is read.
 */
package com.jalroza.centrailized.ui.brand;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.order2.HomeViewModel;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Brands by letter (BrandChaSearchFragment), opened from the all-brands screen. */
@RunWith(RobolectricTestRunner.class)
public class BrandChaTest extends BackendTest {

    /**
     * Treats a list with no adapter yet as empty, so polling can start before the fragment has
     * attached its adapter.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void aLetterListsItsBrandsTenAPageAndATapOpensTheBrand() throws Exception {
        BrandActivity activity = Robolectric.buildActivity(BrandActivity.class).setup().get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostBrand)).getNavController();
        // Polls with BackendTest's idleUntil until the first screen's list has at least one row,
        // and only then taps the search icon.
        idleUntil(() -> count(activity.findViewById(R.id.rvAllBrandList)) > 0);
        activity.findViewById(R.id.ivBrandSearch).performClick();
        // The navigation is posted to the main looper, so it must run before getCurrentDestination
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fragmentBrandChaSearch, nav.getCurrentDestination().getId());

        // "All": eleven brands, ten on the first page, the last one when the list's end is reached.
        activity.findViewById(R.id.rlLetterAll).performClick();
        RecyclerView list = activity.findViewById(R.id.rvBrandChaList);
        // A page holds ten, so the first answer for "All" stops at ten rows even though eleven
        // exist.
        idleUntil(() -> count(list) == 10);
        // Once a letter is chosen, the alphabet column is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.llLettersLeft).getVisibility());
        // Gives the list a size and layout so that RecyclerView creates rows and can scroll;
        // without a layout the fling could not reach the end.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Scrolling to the bottom asks for the next page, which adds the eleventh brand.
        list.fling(0, 8000);
        idleUntil(() -> count(list) == 11);

        // Back shows the alphabet again; "T" lists TailWag alone, and a tap opens its page.
        activity.findViewById(R.id.ibBrandChaBack).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llLettersLeft).getVisibility());
        activity.findViewById(R.id.rlLetterT).performClick();
        idleUntil(() -> count(list) == 1);
        assertEquals("T", ((TextView) activity.findViewById(R.id.tvBrandChaLetter)).getText().toString());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // The view holder can be found only after the layout above; position 0 is the single row
        // for "T".
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("TailWag", ((TextView) row.itemView.findViewById(R.id.brandName)).getText().toString());
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fragmentBrandDetail, nav.getCurrentDestination().getId());
        // The HomeViewModel scoped to the activity holds a totalCount of 3 once the brand page has
        // opened.
        assertEquals(3, new ViewModelProvider(activity).get(HomeViewModel.class).totalCount);
        // the brand page's answer lands here, not in the next test's start
        idleUntil(() -> ((TextView) activity.findViewById(R.id.tvBrandNameBD)).getText().length() > 0);
    }

    @Test
    public void backOnTheAlphabetReturnsToAllBrands() throws Exception {
        // Same start as the first test, but back is sent through the OnBackPressedDispatcher
        // rather than a view click, and it must pop to the all-brands destination.
        BrandActivity activity = Robolectric.buildActivity(BrandActivity.class).setup().get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostBrand)).getNavController();
        idleUntil(() -> count(activity.findViewById(R.id.rvAllBrandList)) > 0);
        activity.findViewById(R.id.ivBrandSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fragmentViewAllBrands, nav.getCurrentDestination().getId());
    }
}
