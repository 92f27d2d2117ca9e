/*
 * Covers two member-point screens. The first case moves ProfileActivity's navigation to
 * MemberPointFragment, waits for two reward rows and the three member levels, then checks that
 * "view more" starts MemberBenefitsActivity. The second case opens MemberBenefitsActivity
 * directly. It checks that the first level is shown, and that tapping the second tab shows that
 * level's name and point range.
 */
package com.jalroza.centrailized.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.ui.member_point.BenefitsFragment;
import com.jalroza.centrailized.ui.member_point.MemberBenefitsActivity;
import com.jalroza.centrailized.ui.member_point.MemberPointFragment;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The member points overview (MemberPointFragment, which no screen of the app opens,
 * so the test moves ProfileActivity's NavController to its destination) lists the open rewards and
 * opens the benefits screen, whose level tabs show each level.
 */
@RunWith(RobolectricTestRunner.class)
public class BenefitsTest extends BackendTest {

    /**
     * Reads a view's text; the view must be a TextView or the cast throws.
     */
    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void job9_theOverviewListsTheOpenRewardsAndOpensTheBenefits() throws Exception {
        // MemberPointsTest's helpers open ProfileActivity for the "member_point_operation" screen
        // and return its shown fragment.
        ProfileActivity activity = MemberPointsTest.open("member_point_operation");
        NavHostFragment.findNavController(MemberPointsTest.shown(activity)).navigate(R.id.memberPointFragment);
        // Idling the main looper completes the navigation before the fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        MemberPointFragment f = (MemberPointFragment) MemberPointsTest.shown(activity);
        RecyclerView rewards = activity.findViewById(R.id.rvRewardItemList);
        // Two rows mean the reward list has loaded; only then are the loading and reward layouts
        // checked.
        ProfileTest.waitFor(() -> rewards.getAdapter() != null && rewards.getChildCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.loadingLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_reward).getVisibility());
        assertEquals("Pet Shampoo", text(rewards.getChildAt(0).findViewById(R.id.tvRewardName)));
        assertEquals("500 MP", text(rewards.getChildAt(0).findViewById(R.id.tvRewardPoint)));
        // the levels come with their own call, which may land after the rewards
        ProfileTest.waitFor(() -> f.getViewModel().memberLevels.size() > 0);
        // Three levels, the same count as the level tabs of the benefits screen.
        assertEquals(3, f.getViewModel().memberLevels.size());

        activity.findViewById(R.id.tv_view_more_reward).performClick();
        // The tap only starts the activity; its intent is read back without launching it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberBenefitsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void job9_theBenefitsShowTheFirstLevelAndATabShowsItsLevel() throws Exception {
        MemberBenefitsActivity activity = Robolectric.buildActivity(MemberBenefitsActivity.class).setup().get();
        BenefitsFragment f = (BenefitsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.benefitsContainer);
        // The three rows are the level tabs, and their presence shows the levels have loaded. The
        // first level, Silver, is shown at start, with its range 0 - 499 in the view named
        // loadingGif.
        ProfileTest.waitFor(() -> f.binding.recyclerList.getChildCount() == 3);
        assertEquals("Silver", text(f.binding.titleText));
        assertEquals("0 - 499", text(f.binding.loadingGif));

        f.binding.recyclerList.getChildAt(1).performClick();
        // Waits again after the tap so the chosen level's texts are in place: Gold covers 500 -
        // 1999.
        ProfileTest.waitFor(() -> f.binding.recyclerList.getChildCount() == 3);
        assertEquals("Gold", text(f.binding.titleText));
        assertEquals("500 - 1999", text(f.binding.loadingGif));

        activity.findViewById(R.id.includeBack).performClick();
        // includeBack finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
