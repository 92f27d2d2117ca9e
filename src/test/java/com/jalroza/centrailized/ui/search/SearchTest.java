/*
 * Holds the helpers that all the search tests share, and tests the intro search screen. open
 * builds SearchActivity, current finds the fragment the nav host shows, waitUntil polls the main
 * looper against wall time, count reads an adapter's size, and recentSearches reads the stored
 * recent searches through their LiveData. The tests cover keyword suggestions, the category list,
 * clearing recent searches, and a blank keyword that goes nowhere.
 */
package com.jalroza.centrailized.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.ITApplication;
import com.jalroza.centrailized.model.response.RecentData;
import com.jalroza.futuremall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The search screens (SearchActivity and the nav_search graph) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends BackendTest {

    /** The Room database outlives a test in this JVM: start each with no recent searches. */
    @Before
    public void forgetRecentSearches() {
        ((com.jalroza.centrailized.ITApplication) ApplicationProvider.getApplicationContext()).buyerDatabase.searchDao().deleteAll();
    }

    static SearchActivity open(int searchType, String extraName, String extraValue) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class);
        intent.putExtra("searchType", searchType);
        // A null extraName adds no extra, so callers pass (0, null, null) for a plain search
        // screen.
        if (extraName != null) {
            intent.putExtra(extraName, extraValue);
        }
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    static Fragment current(SearchActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostSearchFragment);
        // The nav host's primary navigation fragment is the destination currently shown, so the
        // result changes after each navigation.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Unlike RegisterTest.waitFor, this returns quietly on timeout and leaves the caller's
        // next assertion to fail.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass advances the looper clock 100 ms, so delayed posts run as well, and then
            // sleeps 20 ms of real time for work on other threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // A final drain delivers anything posted just as the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int count(RecyclerView list) {
        // A missing adapter counts as 0, so the helper can be polled before the list is attached.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static List<RecentData> recentSearches() throws InterruptedException {
        ITApplication app = ApplicationProvider.getApplicationContext();
        // A one-element array lets the lambda assign the result, since a lambda cannot assign a
        // local variable.
        final List<RecentData>[] rows = new List[1];
        // observeForever needs no lifecycle owner; the observer is never removed. Room delivers
        // the value on the main looper, which waitUntil drains.
        app.buyerDatabase.searchDao().getRecentSearches().observeForever(list -> rows[0] = list);
        waitUntil(() -> rows[0] != null);
        return rows[0];
    }

    /** Typing a keyword lists the matching product names; the main categories are listed. */
    @Test
    public void typingAKeywordSuggestsProductNamesAndCategoriesAreListed() throws Exception {
        SearchActivity activity = open(0, null, null);
        IntroSearchFragment intro = (IntroSearchFragment) current(activity);
        // The category list loads asynchronously, so the test waits for its first rows.
        waitUntil(() -> count(intro.binding.viewNine) > 0);
        // The four seed categories that hold products (Aquarium has none).
        assertEquals(4, count(intro.binding.viewNine));

        intro.binding.textSix.setText("dog");
        // Suggestions appear as the text changes, with no search action.
        waitUntil(() -> count(intro.binding.recyclerList) > 0);

        // "Adult Dog Food Chicken" and "Dog Collar": the name holds "dog" in any case.
        assertEquals(2, count(intro.binding.recyclerList));
    }

    /** The device's recent searches are listed, and Clear empties them. */
    @Test
    public void recentSearchesAreListedAndCleared() throws Exception {
        ITApplication app = ApplicationProvider.getApplicationContext();
        // Seeds one row directly in the database, so the screen has something to list when it
        // opens.
        app.buyerDatabase.searchDao().insert(new RecentData("collar", "image path", "1700000000000"));
        SearchActivity activity = open(0, null, null);
        IntroSearchFragment intro = (IntroSearchFragment) current(activity);
        waitUntil(() -> count(intro.binding.viewTen) > 0);
        // The single seeded row is the only one listed, because the @Before emptied the table.
        assertEquals(1, count(intro.binding.viewTen));

        intro.binding.textThree.performClick();
        // The Clear tap empties the list on screen.
        waitUntil(() -> count(intro.binding.viewTen) == 0);

        // The stored rows are gone as well, not only the list on screen.
        assertTrue(recentSearches().isEmpty());
    }

    /** The search key with an empty keyword searches nothing and saves nothing. */
    @Test
    public void anEmptyKeywordIsNotSearched() throws Exception {
        SearchActivity activity = open(0, null, null);
        IntroSearchFragment intro = (IntroSearchFragment) current(activity);
        AutoCompleteTextView field = intro.binding.textSix;
        // A keyword of spaces only counts as empty.
        field.setText("   ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();

        // The screen stays on the intro fragment, nothing is saved to recent searches, and the
        // activity does not finish.
        assertTrue(current(activity) instanceof IntroSearchFragment);
        assertTrue(recentSearches().isEmpty());
        assertFalse(activity.isFinishing());
    }
}
