package player;

import android.view.View;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Starts the video with the given id once VideoPlayerActivity's YouTube player is ready; when no
 * player can start, tells the user why.
 */
public final class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {
    public final String videoId;

    public YouTubeInitListener(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        if (!wasRestored) {
            player.loadVideo(videoId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Toast.makeText(((View) provider).getContext(), "The video player is not available (" + result + ")", Toast.LENGTH_LONG).show();
    }
}
