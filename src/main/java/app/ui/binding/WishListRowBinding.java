/*
 * Holds the views of one wish-list product row, handed in one by one by the code that finds them.
 * Unlike the other bindings in this package, it does not implement ViewBinding, so it cannot be
 * passed where a ViewBinding is expected, and getRoot is a plain method. Nothing is checked: each
 * field keeps exactly what was passed, null included.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of row_wish_list_item, one product of the wish list. WishListAdapter looks its views up
 * and builds it (the first commit named this class ChooseLanguageBinding there).
 */
public final class WishListRowBinding {
    public final ConstraintLayout rootView;
    public final ImageButton addProduct;
    public final MaterialButton btnAddToCart;
    public final ImageView imgSaveMyPage;
    public final ImageView ivAddWishList;
    public final ImageView ivProduct;
    public final ImageView ivSold;
    public final FrameLayout layoutItemImg;
    public final LinearLayout llSoldCount;
    public final LinearLayout lyaddCount;
    public final ImageButton removeProduct;
    public final RelativeLayout rlWishImgSaveMyPage;
    public final TextView tvItemName;
    public final TextView tvOriginalPrice;
    public final TextView tvProductCount;
    public final TextView tvPromoPrice;
    public final TextView tvPromotePercent;
    public final TextView tvSaveTotalCount;
    public final TextView tvSold;

    /**
     * Nineteen arguments in field order. addProduct and removeProduct share ImageButton, four
     * share ImageView and seven share TextView, so a swap compiles and only shows on screen.
     */
    public WishListRowBinding(ConstraintLayout rootView, ImageButton addProduct, MaterialButton btnAddToCart,
            ImageView imgSaveMyPage, ImageView ivAddWishList, ImageView ivProduct, ImageView ivSold,
            FrameLayout layoutItemImg, LinearLayout llSoldCount, LinearLayout lyaddCount,
            ImageButton removeProduct, RelativeLayout rlWishImgSaveMyPage, TextView tvItemName,
            TextView tvOriginalPrice, TextView tvProductCount, TextView tvPromoPrice,
            TextView tvPromotePercent, TextView tvSaveTotalCount, TextView tvSold) {
        this.rootView = rootView;
        this.addProduct = addProduct;
        this.btnAddToCart = btnAddToCart;
        this.imgSaveMyPage = imgSaveMyPage;
        this.ivAddWishList = ivAddWishList;
        this.ivProduct = ivProduct;
        this.ivSold = ivSold;
        this.layoutItemImg = layoutItemImg;
        this.llSoldCount = llSoldCount;
        this.lyaddCount = lyaddCount;
        this.removeProduct = removeProduct;
        this.rlWishImgSaveMyPage = rlWishImgSaveMyPage;
        this.tvItemName = tvItemName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvProductCount = tvProductCount;
        this.tvPromoPrice = tvPromoPrice;
        this.tvPromotePercent = tvPromotePercent;
        this.tvSaveTotalCount = tvSaveTotalCount;
        this.tvSold = tvSold;
    }

    /**
     * Returns the ConstraintLayout itself; it overrides nothing, since the class implements no
     * interface.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
