/*
 * Keeps references to twenty views handed in by the caller, with the RelativeLayout root returned
 * by getRoot. No lookup or check happens here, so each field is exactly the view the caller
 * supplied. A null argument stays null until a field is used.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_get_one_product_detail, the free item of a buy-1-get-1 offer
 * (GetOneProductDetailFragment looks its views up inline and calls this constructor).
 */
public final class ProductDetailBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * dividerHighlight and highLightView are plain Views, so only generic View operations such as
     * visibility apply without a cast.
     */
    public final View dividerHighlight;
    public final FrameLayout goToProduct;
    public final View highLightView;
    public final ImageView iconBackPD;
    public final ImageView imgProductPromote;
    /**
     * layoutHighlight and layoutSelectVariation are both ConstraintLayouts and adjacent in the
     * constructor, another pair that can be swapped silently.
     */
    public final ConstraintLayout layoutHighlight;
    public final ConstraintLayout layoutSelectVariation;
    public final TextView productTxt;
    public final RecyclerView rvProductImgList;
    public final TextView tempTxt;
    public final TextView tvHighLight;
    public final TextView tvMainCategoryP2PD;
    public final TextView tvProductName;
    public final TextView tvPromotePrice;
    public final TextView tvSlideImageCount;
    public final TextView tvVariants;
    public final TextView tvViewAllHighLights;
    public final TextView txtPrice;
    public final TextView txtTemp;

    /**
     * Parameters follow the alphabetical order of the view names, with the root first. The last
     * twelve, from productTxt to txtTemp, are all TextViews except rvProductImgList, so a shift
     * among them compiles. tempTxt and txtTemp are separate parameters.
     */
    public ProductDetailBinding(RelativeLayout root, View dividerHighlight, FrameLayout goToProduct, View highLightView, ImageView iconBackPD, ImageView imgProductPromote, ConstraintLayout layoutHighlight, ConstraintLayout layoutSelectVariation, TextView productTxt, RecyclerView rvProductImgList, TextView tempTxt, TextView tvHighLight, TextView tvMainCategoryP2PD, TextView tvProductName, TextView tvPromotePrice, TextView tvSlideImageCount, TextView tvVariants, TextView tvViewAllHighLights, TextView txtPrice, TextView txtTemp) {
        this.root = root;
        this.dividerHighlight = dividerHighlight;
        this.goToProduct = goToProduct;
        this.highLightView = highLightView;
        this.iconBackPD = iconBackPD;
        this.imgProductPromote = imgProductPromote;
        this.layoutHighlight = layoutHighlight;
        this.layoutSelectVariation = layoutSelectVariation;
        this.productTxt = productTxt;
        this.rvProductImgList = rvProductImgList;
        this.tempTxt = tempTxt;
        this.tvHighLight = tvHighLight;
        this.tvMainCategoryP2PD = tvMainCategoryP2PD;
        this.tvProductName = tvProductName;
        this.tvPromotePrice = tvPromotePrice;
        this.tvSlideImageCount = tvSlideImageCount;
        this.tvVariants = tvVariants;
        this.tvViewAllHighLights = tvViewAllHighLights;
        this.txtPrice = txtPrice;
        this.txtTemp = txtTemp;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
