package com.jalroza.centrailized.ui.productdetail;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayerView;
import com.jalroza.futuremall.R;

import app.ui.binding.RelativeHolderBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import player.YouTubeInitListener;

import kotlin.text.StringsKt;

import android.text.TextUtils;

public final class VideoPlayerActivity extends YouTubeBaseActivity {
    public RelativeHolderBinding binding;

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated with no parent and then searched by id. i always holds the id
        // being looked up, so the exception at the end can name whichever view was missing.
        View inflate = getLayoutInflater().inflate(R.layout.activity_video_player, null, false);
        int i = R.id.customVideo;
        WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.customVideo);
        if (webView != null) {
            i = R.id.ytPlayer;
            YouTubePlayerView youTubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(inflate, R.id.ytPlayer);
            if (youTubePlayerView != null) {
                this.binding = new RelativeHolderBinding((RelativeLayout) inflate, webView, youTubePlayerView, 0);
                setContentView(binding.getRelativeLayout());
                // String.valueOf turns an absent extra into the text "null", which lacks the AWS
                // prefix and so takes the YouTube branch.
                String valueOf = String.valueOf(getIntent().getStringExtra("url"));
                // Videos hosted on AWS play in a WebView, anything else in the YouTube player.
                if (StringsKt.startsWith(valueOf, "https://aws", false)) {
                    ((WebView) binding.firstChild).setVisibility(0);
                    ((YouTubePlayerView) binding.secondChild).setVisibility(8);
                    // Setting a plain WebViewClient makes links followed inside the page load in
                    // this WebView instead of being handed to another app.
                    WebSettings settings = ((WebView) binding.firstChild).getSettings();
                    settings.setJavaScriptEnabled(true);
                    ((WebView) binding.firstChild).setWebViewClient(new WebViewClient());
                    ((WebView) binding.firstChild).loadUrl(valueOf);
                    return;
                }
                ((YouTubePlayerView) binding.secondChild).setVisibility(0);
                ((WebView) binding.firstChild).setVisibility(8);
                // Extracts the video id from the YouTube link.
                Matcher matcher = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*").matcher(valueOf);
                String string;
                if (matcher.find()) {
                    string = matcher.group();
                } else {
                    string = "error";
                }
                YouTubePlayerView youTubePlayerView2 = (YouTubePlayerView) binding.secondChild;
                ApplicationInfo applicationInfo2;
                // GET_META_DATA is required for metaData to be filled in, and the lookup is for
                // this app's own package.
                try {
                    applicationInfo2 = getApplicationContext().getPackageManager().getApplicationInfo(getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
                } catch (PackageManager.NameNotFoundException e) {
                    throw sneakyThrow(e);
                }
                String valueOf2 = String.valueOf(applicationInfo2.metaData.get("keyValue"));
                YouTubeInitListener youTubeInitListener = new YouTubeInitListener(string);
                if (TextUtils.isEmpty(valueOf2)) throw new IllegalArgumentException("Developer key cannot be null or empty");
                youTubePlayerView2.initialize(valueOf2, youTubeInitListener);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
