/*
 * Turns a category load result into the category screen and starts the embedded video player.
 * onChanged reads the Resource status: one status only hides the loading layout, while the other
 * builds the page. Building the page registers the player with the fragment's lifecycle and
 * initializes it with a new instance of this class as the init listener. It then shows the video
 * area and thumbnail, wires the preview tap and fills the subcategory list. Once the player is
 * initialized, onInitSuccess on that new instance attaches a VideoPlaybackStarter. The fragment's
 * binding must stay set throughout; each use re-reads it and throws if it is null.
 */
package app.search;

import android.content.Context;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.CategoryData;
import com.jalroza.centrailized.model.response.SubCategory;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.search.CategoryFragment;
import com.jalroza.futuremall.R;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import app.alarm.dialog.ClickDispatcher;
import app.ui.binding.FragmentCategoryBinding;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CategoryDataObserver implements Observer, YouTubePlayerInitListener {
    /**
     * The fragment whose binding, flags and subCategoryAdapter field this observer reads and
     * writes.
     */
    public final CategoryFragment fragment;

    public CategoryDataObserver(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override // ub.k_2
    public final void onInitSuccess(YouTubePlayer player) {
        CategoryFragment categoryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
        VideoPlaybackStarter playbackStarter = new VideoPlaybackStarter(categoryFragment, player);
        player.addListener(playbackStarter);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CategoryFragment categoryFragment = this.fragment;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
        // Only ordinals 0 and 1 of the status are handled; any other status leaves the screen
        // untouched.
        int ordinal = resource.getStatus().ordinal();
        // 8 is View.GONE; 0, used below, is View.VISIBLE.
        int hiddenVisibility = 8;
        if (ordinal != 0) {
            if (ordinal == 1) {
                FragmentCategoryBinding binding = categoryFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View loadingLayout = binding.loadingLayout;
                Intrinsics.checkNotNullExpressionValue(loadingLayout, "binding.loadingLayout");
                loadingLayout.setVisibility(8);
            }
        } else {
            // The flag is set before any view work, whether or not the fragment is resumed.
            categoryFragment.isStoppedFlag = true;
            // The loading and search layouts are swapped only while isResumedFlag is set;
            // otherwise they keep their current visibility.
            if (categoryFragment.isResumedFlag) {
                FragmentCategoryBinding binding = categoryFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View loadingLayout = binding.loadingLayout;
                Intrinsics.checkNotNullExpressionValue(loadingLayout, "binding.loadingLayout");
                loadingLayout.setVisibility(8);
                FragmentCategoryBinding binding1 = categoryFragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View layoutCategorySearch = binding1.layoutCategorySearch;
                Intrinsics.checkNotNullExpressionValue(layoutCategorySearch, "binding.layoutCategorySearch");
                layoutCategorySearch.setVisibility(0);
            }
            androidx.lifecycle.Lifecycle lifecycleRegistry = categoryFragment.getLifecycle();
            FragmentCategoryBinding binding = categoryFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The player view is added as an observer of the fragment's lifecycle, so it receives
            // the fragment's lifecycle events.
            lifecycleRegistry.addObserver(binding.youtubePlayerView);
            FragmentCategoryBinding binding1 = categoryFragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            YouTubePlayerView youTubePlayerView = binding1.youtubePlayerView;
            // A separate instance is created as the init listener, so onInitSuccess runs on that
            // object; it holds the same fragment.
            CategoryDataObserver initListener = new CategoryDataObserver(categoryFragment);
            Objects.requireNonNull(youTubePlayerView);
            youTubePlayerView.initialize(initListener, true);
            CategoryData data = (CategoryData) resource.getData();
            String videoUrl;
            if (data != null) {
                videoUrl = data.getVideoUrl();
            } else {
                videoUrl = null;
            }
            FragmentCategoryBinding binding2 = categoryFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View layoutVideoView = binding2.layoutVideoView;
            Intrinsics.checkNotNullExpressionValue(layoutVideoView, "binding.layoutVideoView");
            // Throws NullPointerException if the data or its video URL is null. The later steps,
            // including the getData() call for subcategories, therefore run only when both are
            // present.
            Intrinsics.checkNotNull(videoUrl);
            // Example: a URL of two spaces has length 2, so the video layout is shown, yet isBlank
            // is true and no thumbnail load happens below. An empty URL hides the layout.
            layoutVideoView.setVisibility(videoUrl.length() > 0 ? 0 : hiddenVisibility);
            FragmentCategoryBinding binding3 = categoryFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ivThumbnail = binding3.ivThumbnail;
            Intrinsics.checkNotNullExpressionValue(ivThumbnail, "binding.ivThumbnail");
            if (!StringsKt.isBlank(videoUrl)) {
                // Build the YouTube thumbnail address from the video id in the URL
                StringBuilder builder = new StringBuilder("https://img.youtube.com/vi/");
                // The lookbehind skips a prefix of youtu.be/, watch?v=, /videos/ or embed/, and
                // the match runs up to the first #, & or ?. Example: "watch?v=abc123&t=5" yields
                // "abc123".
                Pattern pattern = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                Matcher matcher = pattern.matcher(videoUrl);
                Intrinsics.checkNotNullExpressionValue(matcher, "compiledPattern.matcher(youTubeUrl)");
                // With no match, the literal "error" goes into the path, the load fails and
                // ic_preview_broken is shown.
                String thumbnailUrl = builder.append(matcher.find() ? matcher.group() : "error").append("/0.jpg").toString();
                Context context = categoryFragment.requireContext();
                Glide.with(context).load(thumbnailUrl).error(R.drawable.ic_preview_broken).into(ivThumbnail);
            }
            FragmentCategoryBinding binding4 = categoryFragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The listener captures the URL string read above.
            binding4.ivPreview.setOnClickListener(new ClickDispatcher(videoUrl, categoryFragment, 15));
            // The service's list must be an ArrayList at runtime, or this cast throws
            // ClassCastException.
            ArrayList<SubCategory> subCategory = (ArrayList) ((CategoryData) resource.getData()).getSubCategory();
            // The fragment passes itself as the adapter's second argument.
            categoryFragment.subCategoryAdapter = new SubCategoryAdapter(subCategory, categoryFragment);
            FragmentCategoryBinding binding5 = categoryFragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView rvSubCategory = binding5.rvSubCategory;
            // The result is unused, but the call throws IllegalStateException if the fragment is
            // no longer attached, before the layout manager is built.
            categoryFragment.requireContext();
            // Orientation 1 is vertical, and false keeps the items in normal order.
            rvSubCategory.setLayoutManager(new LinearLayoutManager(categoryFragment.requireContext(), 1, false));
            FragmentCategoryBinding binding6 = categoryFragment.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A fixed size lets the RecyclerView skip re-measuring itself when adapter content
            // changes.
            binding6.rvSubCategory.setHasFixedSize(true);
            FragmentCategoryBinding binding7 = categoryFragment.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView subCategoryList = binding7.rvSubCategory;
            // Read back from the fragment field assigned just above.
            SubCategoryAdapter subcategoryAdapter = categoryFragment.subCategoryAdapter;
            if (subcategoryAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subcategoryAdapter");
                throw null;
            }
            subCategoryList.setAdapter(subcategoryAdapter);
        }
    }
}
