// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// package registry serves: the base activity that hosts YouTubePlayerViews. Plain Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
