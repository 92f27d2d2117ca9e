/* Stand-in for android-youtube-player's AbstractYouTubePlayerListener (see YouTubePlayerView). */
package com.pierfrancescosoffritti.youtubeplayer.player;

public abstract class AbstractYouTubePlayerListener {
    public void onReady() {
    }
}
