package app.search;

import android.content.Context;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleRegistry;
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
import ub.e_2;
import ub.h_2;
import ub.k_2;
import ub.m_2;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Observes category data for the fragment. An instance is also handed to the player view below,
 * and its a() callback then attaches a VideoPlaybackStarter.
 */
public final class CategoryDataObserver implements Observer, k_2 {
    public final CategoryFragment fragment;

    public CategoryDataObserver(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override // ub.k_2
    public final void a(h_2 player) {
        CategoryFragment categoryFragment = this.fragment;
        int i = CategoryFragment.NO_VALUE;
        g3.b_2.i(categoryFragment, "this$0");
        VideoPlaybackStarter playbackStarter = new VideoPlaybackStarter(categoryFragment, player);
        ((e_2) player).a(playbackStarter);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CategoryFragment categoryFragment = this.fragment;
        Resource resource = (Resource) obj;
        int i = CategoryFragment.NO_VALUE;
        g3.b_2.i(categoryFragment, "this$0");
        // Ordinal 0 is treated as loaded data. Ordinal 1 only hides the loading layout. Any other
        // ordinal changes nothing.
        int ordinal = resource.getStatus().ordinal();
        // 8 is View.GONE and 0 is View.VISIBLE. Both are written as literals in this method.
        int hiddenVisibility = 8;
        if (ordinal != 0) {
            if (ordinal == 1) {
                FragmentCategoryBinding binding = categoryFragment.binding;
                if (binding == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                View loadingLayout = binding.loadingLayout;
                g3.b_2.g(loadingLayout, "binding.loadingLayout");
                loadingLayout.setVisibility(8);
            }
        } else {
            // The category flag is set before the check, so the loading layout hides and the
            // search layout shows here only if the search data has already been flagged as loaded.
            categoryFragment.isCategoryLoaded = true;
            if (categoryFragment.isSearchLoaded) {
                FragmentCategoryBinding binding = categoryFragment.binding;
                if (binding == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                View loadingLayout = binding.loadingLayout;
                g3.b_2.g(loadingLayout, "binding.loadingLayout");
                loadingLayout.setVisibility(8);
                FragmentCategoryBinding binding1 = categoryFragment.binding;
                if (binding1 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                View layoutCategorySearch = binding1.layoutCategorySearch;
                g3.b_2.g(layoutCategorySearch, "binding.layoutCategorySearch");
                layoutCategorySearch.setVisibility(0);
            }
            LifecycleRegistry lifecycleRegistry = categoryFragment.h0;
            FragmentCategoryBinding binding = categoryFragment.binding;
            if (binding == null) {
                g3.b_2.q("binding");
                throw null;
            }
            lifecycleRegistry.a(binding.youtubePlayerView);
            FragmentCategoryBinding binding1 = categoryFragment.binding;
            if (binding1 == null) {
                g3.b_2.q("binding");
                throw null;
            }
            YouTubePlayerView youTubePlayerView = binding1.youtubePlayerView;
            CategoryDataObserver initListener = new CategoryDataObserver(categoryFragment);
            Objects.requireNonNull(youTubePlayerView);
            youTubePlayerView.getContext().registerReceiver(youTubePlayerView.v, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            youTubePlayerView.y = new m_2(youTubePlayerView, initListener);
            // Initialize the player right away when the network is available
            if (zb.c_2.b(youTubePlayerView.getContext())) {
                ((m_2) youTubePlayerView.y).a();
            }
            // data may be null, which leaves videoUrl null.
            CategoryData data = (CategoryData) resource.getData();
            String videoUrl;
            if (data != null) {
                videoUrl = data.getVideoUrl();
            } else {
                videoUrl = null;
            }
            FragmentCategoryBinding binding2 = categoryFragment.binding;
            if (binding2 == null) {
                g3.b_2.q("binding");
                throw null;
            }
            View layoutVideoView = binding2.layoutVideoView;
            g3.b_2.g(layoutVideoView, "binding.layoutVideoView");
            g3.b_2.e(videoUrl);
            // The video section shows only for a non-empty URL. For example, "" gives 8, which
            // hides the section.
            layoutVideoView.setVisibility(videoUrl.length() > 0 ? 0 : hiddenVisibility);
            FragmentCategoryBinding binding3 = categoryFragment.binding;
            if (binding3 == null) {
                g3.b_2.q("binding");
                throw null;
            }
            ImageView ivThumbnail = binding3.ivThumbnail;
            g3.b_2.g(ivThumbnail, "binding.ivThumbnail");
            if (!ye.j_2.i0(videoUrl)) {
                // Build the YouTube thumbnail address from the video id in the URL
                StringBuilder builder = android.support.v4.media.d_2.a("https://img.youtube.com/vi/");
                Pattern pattern = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
                g3.b_2.g(pattern, "compile(pattern)");
                Matcher matcher = pattern.matcher(videoUrl);
                g3.b_2.g(matcher, "compiledPattern.matcher(youTubeUrl)");
                String thumbnailUrl = androidx.recyclerview.widget.g_2.b(builder, matcher.find() ? matcher.group() : "error",
                        "/0.jpg");
                Context context = categoryFragment.u1();
                Glide.with(context).load(thumbnailUrl).error(R.drawable.ic_preview_broken).into(ivThumbnail);
            }
            FragmentCategoryBinding binding4 = categoryFragment.binding;
            if (binding4 == null) {
                g3.b_2.q("binding");
                throw null;
            }
            // The play button gets the URL read in this update.
            binding4.btnPlayVideo.setOnClickListener(new ClickDispatcher(videoUrl, categoryFragment, 15));
            // The subcategory list is cast to ArrayList, and a new adapter is built on every data
            // update.
            ArrayList<SubCategory> subCategory = (ArrayList) ((CategoryData) resource.getData()).getSubCategory();
            categoryFragment.subcategoryAdapter = new SubcategoryAdapter(subCategory, categoryFragment);
            FragmentCategoryBinding binding5 = categoryFragment.binding;
            if (binding5 == null) {
                g3.b_2.q("binding");
                throw null;
            }
            RecyclerView rvSubCategory = binding5.rvSubCategory;
            categoryFragment.u1();
            rvSubCategory.setLayoutManager(new LinearLayoutManager(1, false));
            FragmentCategoryBinding binding6 = categoryFragment.binding;
            if (binding6 == null) {
                g3.b_2.q("binding");
                throw null;
            }
            // The list's own size is treated as independent of its items, so item changes need not
            // re-measure the RecyclerView itself.
            binding6.rvSubCategory.setHasFixedSize(true);
            FragmentCategoryBinding binding7 = categoryFragment.binding;
            if (binding7 == null) {
                g3.b_2.q("binding");
                throw null;
            }
            RecyclerView subCategoryList = binding7.rvSubCategory;
            SubcategoryAdapter subcategoryAdapter = categoryFragment.subcategoryAdapter;
            if (subcategoryAdapter == null) {
                g3.b_2.q("subcategoryAdapter");
                throw null;
            }
            // The adapter is set only after the layout manager, so the first layout pass already
            // has both.
            subCategoryList.setAdapter(subcategoryAdapter);
        }
    }
}
