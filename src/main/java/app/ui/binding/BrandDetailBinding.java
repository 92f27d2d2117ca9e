/*
 * View binding of fragment_brand_detail_view (BrandDetailViewFragment), which the first commit names
 * but does not have; written in the pattern of app/ui/binding from the fragment's constructor call.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the brand page's views passed in by the caller. No field carries a null annotation, so
 * nothing here states which may be absent, and the constructor stores whatever it gets.
 */
public final class BrandDetailBinding implements ViewBinding {
    public final NestedScrollView root;
    public final MaterialButton btnFacebook;
    public final MaterialButton btnMsg;
    public final ImageView imgCart;
    public final ImageView ivBackBrandDetail;
    public final ImageView ivBrandLogo;
    public final ImageView ivBrandUrl;
    /**
     * A separate NestedScrollView from root. getRoot returns root, not this one, so scrolling code
     * must read this field. The caller may pass the same view for both.
     */
    public final NestedScrollView scrollView;
    /**
     * An animated GIF image view, not a ProgressBar, so loading is shown and hidden through the
     * usual View visibility calls.
     */
    public final GifImageView progressBar;
    public final RecyclerView rvBrandItemList;
    public final TextView tvBrandDescription;
    public final TextView tvBrandNameBD;
    public final TextView tvCartCount;
    public final TextView tvNoItem;
    public final TextView tvOutOfResult;
    public final TextView tvProductTitle;
    public final TextView tvViewAllHighLights;

    /**
     * Seventeen views in field order. The seven TextViews from tvBrandDescription to
     * tvViewAllHighLights, the four ImageViews from imgCart to ivBrandUrl and the two
     * MaterialButtons can each be swapped by mistake without a compile error.
     */
    public BrandDetailBinding(NestedScrollView root, MaterialButton btnFacebook, MaterialButton btnMsg, ImageView imgCart,
            ImageView ivBackBrandDetail, ImageView ivBrandLogo, ImageView ivBrandUrl, NestedScrollView scrollView,
            GifImageView progressBar, RecyclerView rvBrandItemList, TextView tvBrandDescription, TextView tvBrandNameBD,
            TextView tvCartCount, TextView tvNoItem, TextView tvOutOfResult, TextView tvProductTitle, TextView tvViewAllHighLights) {
        this.root = root;
        this.btnFacebook = btnFacebook;
        this.btnMsg = btnMsg;
        this.imgCart = imgCart;
        this.ivBackBrandDetail = ivBackBrandDetail;
        this.ivBrandLogo = ivBrandLogo;
        this.ivBrandUrl = ivBrandUrl;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.rvBrandItemList = rvBrandItemList;
        this.tvBrandDescription = tvBrandDescription;
        this.tvBrandNameBD = tvBrandNameBD;
        this.tvCartCount = tvCartCount;
        this.tvNoItem = tvNoItem;
        this.tvOutOfResult = tvOutOfResult;
        this.tvProductTitle = tvProductTitle;
        this.tvViewAllHighLights = tvViewAllHighLights;
    }

    @Override
    public NestedScrollView getRoot() {
        // Returns root, so callers that attach the binding to a screen get the outer scroll view.
        return root;
    }
}
