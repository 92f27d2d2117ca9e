/*
 * Bundles the views of one shopping cart row so the adapter can fill a row by field access. The
 * caller supplies every view already found, and the constructor stores each in a public final
 * field. getRoot returns the RelativeLayout that frames the row, typed as RelativeLayout so no
 * cast is needed.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of row_item_cart_mypet (one cart line). CartAdapter looks the views up inline and
 * calls this constructor.
 */
public final class CartItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView btnDecrease;
    public final ImageView btnDelete;
    public final ImageView btnIncrease;
    /**
     * cartGetOneLy, llSellingPointRate and llWeightCart are all LinearLayouts, so exchanging two
     * of them in the constructor call would not be caught by the compiler.
     */
    public final LinearLayout cartGetOneLy;
    public final ImageView imgGetOne;
    public final ImageView ivPhoto;
    public final LinearLayout llSellingPointRate;
    public final LinearLayout llWeightCart;
    public final ConstraintLayout lyBuyerRemark;
    public final TextView tempPointUnit;
    public final TextView tvAttribute;
    public final TextView tvDate;
    public final TextView tvEmptyNote;
    public final TextView tvName;
    public final TextView tvOriginalPrice;
    public final TextView tvPointRate;
    public final TextView tvPromoteBuyOne;
    public final TextView tvQty;
    public final TextView tvVariation;
    public final TextView tvWeightCart;
    public final TextView txtGetOnePd;

    /**
     * Takes twenty-two arguments, the root first and the rest in alphabetical field order. The
     * three ImageView buttons and the twelve TextViews from tempPointUnit to txtGetOnePd sit in
     * runs of one type. A misplaced argument still compiles and, for instance, puts the quantity
     * in the name slot, so match the caller's order field by field. Nothing is null-checked.
     */
    public CartItemBinding(RelativeLayout root, ImageView btnDecrease, ImageView btnDelete, ImageView btnIncrease, LinearLayout cartGetOneLy, ImageView imgGetOne, ImageView ivPhoto, LinearLayout llSellingPointRate, LinearLayout llWeightCart, ConstraintLayout lyBuyerRemark, TextView tempPointUnit, TextView tvAttribute, TextView tvDate, TextView tvEmptyNote, TextView tvName, TextView tvOriginalPrice, TextView tvPointRate, TextView tvPromoteBuyOne, TextView tvQty, TextView tvVariation, TextView tvWeightCart, TextView txtGetOnePd) {
        this.root = root;
        this.btnDecrease = btnDecrease;
        this.btnDelete = btnDelete;
        this.btnIncrease = btnIncrease;
        this.cartGetOneLy = cartGetOneLy;
        this.imgGetOne = imgGetOne;
        this.ivPhoto = ivPhoto;
        this.llSellingPointRate = llSellingPointRate;
        this.llWeightCart = llWeightCart;
        this.lyBuyerRemark = lyBuyerRemark;
        this.tempPointUnit = tempPointUnit;
        this.tvAttribute = tvAttribute;
        this.tvDate = tvDate;
        this.tvEmptyNote = tvEmptyNote;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPointRate = tvPointRate;
        this.tvPromoteBuyOne = tvPromoteBuyOne;
        this.tvQty = tvQty;
        this.tvVariation = tvVariation;
        this.tvWeightCart = tvWeightCart;
        this.txtGetOnePd = txtGetOnePd;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
