package app.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.jalroza.centrailized.ui.search.CategoryFragment;

import ub.a_2;
import ub.b_2;
import ub.e_2;
import ub.h_2;

/**
 * Run from the player callback set up in CategoryDataObserver. It starts a fixed video only when
 * the fragment is resumed.
 */
public final class VideoPlaybackStarter extends a_2 {
    public final CategoryFragment fragment;
    public final h_2 playerHandle;

    public VideoPlaybackStarter(CategoryFragment categoryFragment, h_2 h_2Var) {
        this.fragment = categoryFragment;
        this.playerHandle = h_2Var;
    }

    @Override // ub.a_2
    public final void a() {
        Fragment hostFragment = this.fragment;
        h_2 player = this.playerHandle;
        int i = CategoryFragment.NO_VALUE;
        // Only start the video while the fragment is in the foreground
        if (hostFragment.h0.c == Lifecycle.State.RESUMED) {
            e_2 webPlayer = (e_2) player;
            // The start call is posted through the player's u rather than run in place. 0.0F is
            // passed along with the video id.
            webPlayer.u.post(new b_2(webPlayer, "g-fVx3-SxoA", 0.0F));
        }
        ((e_2) player).c();
    }
}
