/* Stand-in for android-youtube-player's YouTubePlayer (see YouTubePlayerView): the members the app calls. */
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayer {
    void loadVideo(String videoId, float startSeconds);

    void play();

    boolean addListener(AbstractYouTubePlayerListener listener);
}
