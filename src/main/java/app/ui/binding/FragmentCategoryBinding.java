/*
 * View binding of fragment_category_search (CategoryFragment), which the first commit names but does
 * not have; written in the pattern of app/ui/binding from the fragment's constructor call.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

/**
 * Holds the views of one category screen as public final fields. It looks nothing up itself: every
 * view is passed in, and a null argument is stored as it is, so it only fails when that field is
 * used.
 */
public final class FragmentCategoryBinding implements ViewBinding {
    public final NestedScrollView root;
    /**
     * This is a nested binding, not a view, so its views are reached through its own fields.
     */
    public final CardBinding backInclude;
    public final ChipGroup chipMainCategory;
    public final ImageView ivPreview;
    public final ImageView ivSeeMoreAndLessView;
    public final ImageView ivThumbnail;
    public final ConstraintLayout layoutCategorySearch;
    public final RelativeLayout layoutVideoView;
    public final LinearLayout loadingLayout;
    public final RecyclerView rvSubCategory;
    public final TextView subCategoryTitle;
    /**
     * The video player is held like any other view; nothing here starts, stops or releases it.
     */
    public final YouTubePlayerView youtubePlayerView;

    /**
     * Arguments are matched by position, and three neighbouring ones are ImageViews. Swapping two
     * of them still compiles and binds the wrong view without any error, so keep this order
     * matched to the fields.
     */
    public FragmentCategoryBinding(NestedScrollView root, CardBinding backInclude, ChipGroup chipMainCategory, ImageView ivPreview,
            ImageView ivSeeMoreAndLessView, ImageView ivThumbnail, ConstraintLayout layoutCategorySearch, RelativeLayout layoutVideoView,
            LinearLayout loadingLayout, RecyclerView rvSubCategory, TextView subCategoryTitle, YouTubePlayerView youtubePlayerView) {
        this.root = root;
        this.backInclude = backInclude;
        this.chipMainCategory = chipMainCategory;
        this.ivPreview = ivPreview;
        this.ivSeeMoreAndLessView = ivSeeMoreAndLessView;
        this.ivThumbnail = ivThumbnail;
        this.layoutCategorySearch = layoutCategorySearch;
        this.layoutVideoView = layoutVideoView;
        this.loadingLayout = loadingLayout;
        this.rvSubCategory = rvSubCategory;
        this.subCategoryTitle = subCategoryTitle;
        this.youtubePlayerView = youtubePlayerView;
    }

    /**
     * Narrows the ViewBinding return type, so callers get the NestedScrollView passed first
     * without a cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
