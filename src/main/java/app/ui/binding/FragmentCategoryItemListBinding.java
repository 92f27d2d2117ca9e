/*
 * View binding of fragment_cateory_item (CategoryItemListFragment), which the first commit names but
 * does not have; written in the pattern of app/ui/binding from the fragment's constructor call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

/**
 * Keeps the views of one category item list screen in public final fields filled from the
 * constructor. No lookup or null check happens here, so a missing view shows up only as a null
 * field when it is used.
 */
public final class FragmentCategoryItemListBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView categoryCoverImg;
    public final ImageView imgCart;
    public final ImageView ivBackArrow;
    public final ImageView ivSearchBackground;
    public final ConstraintLayout layoutDetailSearch;
    public final LinearLayout loadingLayout;
    /**
     * The scroll container is a separate field from root, which is a LinearLayout.
     */
    public final NestedScrollView nestedScroll;
    /**
     * Despite its name, this is a GifImageView, not a ProgressBar, so only image and visibility
     * calls apply to it.
     */
    public final GifImageView progressBar;
    public final RecyclerView rvIntroSearchList;
    /**
     * Two RecyclerViews sit side by side here, and the constructor takes them next to each other
     * in the same order.
     */
    public final RecyclerView rvProductList;
    public final FrameLayout spinnerLayout;
    public final AppCompatSpinner spinnerProduct;
    public final TextView tvCartCount;
    public final TextView tvSearchInfo;
    public final TextView txtCategoryName;
    public final TextView txtTitle;
    /**
     * This is typed only as View, so only plain View methods are available on it without a cast.
     */
    public final View view;

    /**
     * There are eighteen positional arguments, with runs of four ImageViews and four TextViews.
     * Arguments of the same type can be swapped without a compile error, so any new view must be
     * added at the same place in the parameters, the fields and the assignments.
     */
    public FragmentCategoryItemListBinding(LinearLayout root, ImageView categoryCoverImg, ImageView imgCart, ImageView ivBackArrow,
            ImageView ivSearchBackground, ConstraintLayout layoutDetailSearch, LinearLayout loadingLayout, NestedScrollView nestedScroll,
            GifImageView progressBar, RecyclerView rvIntroSearchList, RecyclerView rvProductList, FrameLayout spinnerLayout,
            AppCompatSpinner spinnerProduct, TextView tvCartCount, TextView tvSearchInfo, TextView txtCategoryName, TextView txtTitle,
            View view) {
        this.root = root;
        this.categoryCoverImg = categoryCoverImg;
        this.imgCart = imgCart;
        this.ivBackArrow = ivBackArrow;
        this.ivSearchBackground = ivSearchBackground;
        this.layoutDetailSearch = layoutDetailSearch;
        this.loadingLayout = loadingLayout;
        this.nestedScroll = nestedScroll;
        this.progressBar = progressBar;
        this.rvIntroSearchList = rvIntroSearchList;
        this.rvProductList = rvProductList;
        this.spinnerLayout = spinnerLayout;
        this.spinnerProduct = spinnerProduct;
        this.tvCartCount = tvCartCount;
        this.tvSearchInfo = tvSearchInfo;
        this.txtCategoryName = txtCategoryName;
        this.txtTitle = txtTitle;
        this.view = view;
    }

    /**
     * Returns the LinearLayout passed first, narrowing the ViewBinding return type so callers need
     * no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
