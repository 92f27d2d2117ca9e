/* Stand-in for android-youtube-player's YouTubePlayerInitListener (see YouTubePlayerView). */
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {
    void onInitSuccess(YouTubePlayer player);
}
