/*
 * Starts playback on the category screen once the embedded player reports it is ready. It holds
 * the fragment, to check its lifecycle state, and the player, to drive it.
 */
package app.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.jalroza.centrailized.ui.search.CategoryFragment;

import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;

public final class VideoPlaybackStarter extends AbstractYouTubePlayerListener {
    public final CategoryFragment fragment;
    public final YouTubePlayer playerHandle;

    public VideoPlaybackStarter(CategoryFragment categoryFragment, YouTubePlayer h_2Var) {
        this.fragment = categoryFragment;
        this.playerHandle = h_2Var;
    }

    @Override // ub.a_2
    public final void onReady() {
        Fragment hostFragment = this.fragment;
        YouTubePlayer player = this.playerHandle;
        // Only start the video while the fragment is in the foreground
        if (hostFragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            YouTubePlayer webPlayer = player;
            // Loads the fixed video id from its start, at 0 seconds.
            webPlayer.loadVideo("g-fVx3-SxoA", 0.0F);
        }
        // Called in both cases; when the fragment is not resumed, no new video is loaded before
        // it.
        player.play();
    }
}
