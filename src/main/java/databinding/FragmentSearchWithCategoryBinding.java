/*
 * View binding of fragment_search_with_category (SearchWithCategoryFragment), which the first commit
 * imports from databinding but does not have; written in the pattern of app/ui/binding from the
 * fragment's constructor call.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the category search screen's views after they have been looked up elsewhere. Nothing here
 * inflates or finds views, so every field is exactly what the caller passed. Implementing
 * ViewBinding lets code that only knows the interface reach the top view through getRoot.
 */
public final class FragmentSearchWithCategoryBinding implements ViewBinding {
    /**
     * Top of the view tree and the value of getRoot. layoutCategorySearch is a second
     * ConstraintLayout field, so the two must not be confused when passing arguments.
     */
    public final ConstraintLayout root;
    public final RelativeLayout categoryDataLy;
    /**
     * Typed as ShimmerFrameLayout, so callers can start or stop its shimmer without a cast.
     */
    public final ShimmerFrameLayout categoryPageHolder;
    public final ImageView icBackSearchCategory;
    public final ImageView imgCartSearchCategory;
    public final ImageView imgMainCategoryBanner;
    public final RelativeLayout layoutByBrand;
    public final ConstraintLayout layoutCategorySearch;
    public final RelativeLayout layoutToolbarCategory;
    public final LinearLayout loadingLayout;
    public final NestedScrollView nsvCategorySearch;
    public final RecyclerView rvBrand;
    public final RecyclerView rvMainCategoryCategorySearch;
    public final RecyclerView rvSubCategory;
    public final TextView tvByBrand;
    public final TextView tvProductCount;
    public final MaterialButton viewAllBtn;
    public final View viewBybrand;

    /**
     * Stores each argument unchanged, with no null check. Arguments of one type sit side by side
     * (three ImageViews, three RecyclerViews, two TextViews). Passing rvBrand and rvSubCategory in
     * swapped positions therefore still compiles and only shows as wrong content at run time, so
     * match the parameter order exactly.
     */
    public FragmentSearchWithCategoryBinding(ConstraintLayout root, RelativeLayout categoryDataLy, ShimmerFrameLayout categoryPageHolder, ImageView icBackSearchCategory, ImageView imgCartSearchCategory, ImageView imgMainCategoryBanner, RelativeLayout layoutByBrand, ConstraintLayout layoutCategorySearch, RelativeLayout layoutToolbarCategory, LinearLayout loadingLayout, NestedScrollView nsvCategorySearch, RecyclerView rvBrand, RecyclerView rvMainCategoryCategorySearch, RecyclerView rvSubCategory, TextView tvByBrand, TextView tvProductCount, MaterialButton viewAllBtn, View viewBybrand) {
        this.root = root;
        this.categoryDataLy = categoryDataLy;
        this.categoryPageHolder = categoryPageHolder;
        this.icBackSearchCategory = icBackSearchCategory;
        this.imgCartSearchCategory = imgCartSearchCategory;
        this.imgMainCategoryBanner = imgMainCategoryBanner;
        this.layoutByBrand = layoutByBrand;
        this.layoutCategorySearch = layoutCategorySearch;
        this.layoutToolbarCategory = layoutToolbarCategory;
        this.loadingLayout = loadingLayout;
        this.nsvCategorySearch = nsvCategorySearch;
        this.rvBrand = rvBrand;
        this.rvMainCategoryCategorySearch = rvMainCategoryCategorySearch;
        this.rvSubCategory = rvSubCategory;
        this.tvByBrand = tvByBrand;
        this.tvProductCount = tvProductCount;
        this.viewAllBtn = viewAllBtn;
        this.viewBybrand = viewBybrand;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers can use layout methods on the root
     * without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
