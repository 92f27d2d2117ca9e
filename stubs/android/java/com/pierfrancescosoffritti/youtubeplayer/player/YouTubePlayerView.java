/*
 * Stand-in for com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView (the
 * android-youtube-player library, which no registry serves at this version): a plain FrameLayout
 * with the members the app calls. A player needs YouTube's web player, which cannot be reached
 * here, so initialize keeps its listener and never reports a ready player.
 */
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;

public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {
    public YouTubePlayerInitListener initListener;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(YouTubePlayerInitListener listener, boolean handleNetworkEvents) {
        this.initListener = listener;
    }
}
