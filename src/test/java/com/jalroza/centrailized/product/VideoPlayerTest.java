/*
 * Robolectric tests showing that VideoPlayerActivity picks its view from the URL in the "url"
 * extra. The clip URL used here loads in the WebView and hides the YouTube player. A YouTube watch
 * link shows the player instead and hides the WebView. In the test environment the player then
 * shows a toast saying no player is available.
 */
package com.jalroza.centrailized.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.jalroza.centrailized.ui.productdetail.VideoPlayerActivity;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A product clip plays: clips on AWS in the page's WebView, YouTube links in the player. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /**
     * setup() runs the activity through resume, where the URL has already been read and a view
     * chosen.
     */
    private static VideoPlayerActivity open(String url) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VideoPlayerActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
    }

    @Test
    public void anAwsClipPlaysInTheWebView() {
        VideoPlayerActivity activity = open("https://aws.example/clips/collar.mp4");

        WebView web = activity.findViewById(R.id.customVideo);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ytPlayer).getVisibility());
        // Robolectric's WebView shadow records the last URL loaded, which proves the clip itself
        // was sent to the WebView.
        assertEquals("https://aws.example/clips/collar.mp4", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aYoutubeLinkGoesToThePlayerWhichSaysNoneIsAvailable() {
        VideoPlayerActivity activity = open("https://www.youtube.com/watch?v=abc123");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ytPlayer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.customVideo).getVisibility());
        // The toast text is only checked for "not available", not matched in full.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not available"));
    }
}
