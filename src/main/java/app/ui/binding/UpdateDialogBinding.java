/*
 * Holds the views of a shop-locations screen, passed in one by one by the code that finds them;
 * the fields keep what was given, with no null or type check.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_shop_locations. ShopLocationsFragment looks its views up inline and
 * calls this constructor.
 */
public final class UpdateDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final RecyclerView rvShopLocation;
    public final TextView tvLocationLbl;
    public final TextView tvShopLbl;
    public final WebView webView;

    /**
     * Argument order matches the fields; tvLocationLbl and tvShopLbl are both TextViews, so
     * swapping them still compiles.
     */
    public UpdateDialogBinding(ConstraintLayout rootView, ImageView backButton, RecyclerView rvShopLocation,
                               TextView tvLocationLbl, TextView tvShopLbl, WebView webView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.rvShopLocation = rvShopLocation;
        this.tvLocationLbl = tvLocationLbl;
        this.tvShopLbl = tvShopLbl;
        this.webView = webView;
    }

    /**
     * Returns the ConstraintLayout itself rather than a plain View, so callers get its layout
     * methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
