/*
 * Gathers the search screen's views from the caller and stores them in public final fields, with a
 * LinearLayout as root. Two views appear under several names: the keyword box as tvSearchProducts,
 * searchInput and searchText, and the results scroll view as nestedScroll and scrollView. The
 * constructor fills the alias fields from the same arguments, so each name refers to one object.
 * Listeners or text set through any of them act on the same view.
 */
package app.ui.binding;

import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import pl.droidsonroids.gif.GifImageView;

/**
 * View binding of R.layout.fragment_detail_search, the search results screen. DetailSearchFragment
 * looks the views up and hands them in; searchInput and searchText are the listeners' names for the
 * keyword box tvSearchProducts, scrollView theirs for nestedScroll.
 */
public final class DetailSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Chip chipForMainCategory;
    @NonNull
    public final ImageView imgCart;
    @NonNull
    public final ImageView ivBackArrow;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSearchBackground;
    @NonNull
    public final ConstraintLayout layoutClose;
    @NonNull
    public final ConstraintLayout layoutDetailSearch;
    @NonNull
    public final ConstraintLayout layoutDetailSearchResult;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final NestedScrollView nestedScroll;
    /**
     * Has no constructor parameter of its own; it is set from nestedScroll and holds the same
     * view.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final GifImageView progressBar;
    @NonNull
    public final RecyclerView rvIntroSearchList;
    @NonNull
    public final RecyclerView rvProductList;
    @NonNull
    public final FrameLayout spinnerLayout;
    @NonNull
    public final AppCompatSpinner spinnerProduct;
    @NonNull
    public final ChipGroup tagGroup;
    @NonNull
    public final TextView tvCartCount;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvNoResultFound;
    @NonNull
    public final TextView tvOutOfResult;
    @NonNull
    public final TextView tvSearchInfo;
    @NonNull
    public final AutoCompleteTextView tvSearchProducts;
    /**
     * searchInput and searchText have no parameters either. Both are copies of the
     * tvSearchProducts reference, so reading text from any of the three gives the same result.
     */
    @NonNull
    public final AutoCompleteTextView searchInput;
    @NonNull
    public final AutoCompleteTextView searchText;
    @NonNull
    public final TextView tvSearchResult;

    public DetailSearchBinding(@NonNull LinearLayout root, @NonNull Chip chipForMainCategory, @NonNull ImageView imgCart,
            @NonNull ImageView ivBackArrow, @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
            @NonNull ImageView ivSearchBackground, @NonNull ConstraintLayout layoutClose,
            @NonNull ConstraintLayout layoutDetailSearch, @NonNull ConstraintLayout layoutDetailSearchResult,
            @NonNull LinearLayout loadingLayout, @NonNull NestedScrollView nestedScroll, @NonNull GifImageView progressBar,
            @NonNull RecyclerView rvIntroSearchList, @NonNull RecyclerView rvProductList, @NonNull FrameLayout spinnerLayout,
            @NonNull AppCompatSpinner spinnerProduct, @NonNull ChipGroup tagGroup, @NonNull TextView tvCartCount,
            @NonNull TextView tvClose, @NonNull TextView tvNoResultFound, @NonNull TextView tvOutOfResult,
            @NonNull TextView tvSearchInfo, @NonNull AutoCompleteTextView tvSearchProducts, @NonNull TextView tvSearchResult) {
        this.root = root;
        this.chipForMainCategory = chipForMainCategory;
        this.imgCart = imgCart;
        this.ivBackArrow = ivBackArrow;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.ivSearchBackground = ivSearchBackground;
        this.layoutClose = layoutClose;
        this.layoutDetailSearch = layoutDetailSearch;
        this.layoutDetailSearchResult = layoutDetailSearchResult;
        this.loadingLayout = loadingLayout;
        this.nestedScroll = nestedScroll;
        // Sharing the reference keeps scrollView and nestedScroll in step, and because both are
        // final neither can be pointed elsewhere later.
        this.scrollView = nestedScroll;
        this.progressBar = progressBar;
        this.rvIntroSearchList = rvIntroSearchList;
        this.rvProductList = rvProductList;
        this.spinnerLayout = spinnerLayout;
        this.spinnerProduct = spinnerProduct;
        this.tagGroup = tagGroup;
        this.tvCartCount = tvCartCount;
        this.tvClose = tvClose;
        this.tvNoResultFound = tvNoResultFound;
        this.tvOutOfResult = tvOutOfResult;
        this.tvSearchInfo = tvSearchInfo;
        this.tvSearchProducts = tvSearchProducts;
        // Both aliases take the keyword box itself, so a text watcher added through searchInput
        // also fires for changes made through searchText.
        this.searchInput = tvSearchProducts;
        this.searchText = tvSearchProducts;
        this.tvSearchResult = tvSearchResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root, not either scroll view.
        return root;
    }
}
