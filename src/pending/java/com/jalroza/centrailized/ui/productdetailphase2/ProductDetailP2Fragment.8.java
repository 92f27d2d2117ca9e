package com.jalroza.centrailized.ui.productdetailphase2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.jalroza.centrailized.model.response.ProductByRelatedCategory;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.futuremall.R;

import cart.AddToCartListener;
import cart.CartActionListener;
import databinding.FragmentPhase2ProductDetailBinding;
import databinding.FragmentPhase2productDetailPDBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import app.home.WishlistUpdater;
import java.util.ArrayList;
import app.productdetail.ProductDetailSheet;
import app.productdetail.SimpleVariantAdapter;
import app.productdetail.VariantCheckQtyAdapter;
import app.productdetail.VariantImageAdapter;
import app.productdetail.VariantSkuAdapter;
import app.productdetail.VariantTextAdapter;
import productsku.ProductSkuAdapter;

/**
 * Product detail fragment. Besides holding the bound views, it is the listener for the cart,
 * variant, SKU tab, wishlist and detail-sheet callbacks it implements.
 */
public final class ProductDetailP2Fragment extends Fragment implements CartActionListener, VariantImageAdapter.VariantImageListener, VariantSkuAdapter.VariantSkuListener, VariantTextAdapter.VariantTextListener, SimpleVariantAdapter.SimpleVariantListener, WishlistUpdater, AddToCartListener, ProductDetailSheet.OnAddToCartListener, ProductSkuAdapter.ProductTabListener, VariantCheckQtyAdapter.VariantSelectionListener {
    /**
     * Assigned only when onCreateView completes. Its root is the view returned to the fragment
     * host.
     */
    public FragmentPhase2ProductDetailBinding binding;
    public com.google.android.material.bottomsheet.a_2 bottomSheetDialog;
    public com.google.android.material.bottomsheet.a_2 bottomSheetDialogSecond;
    public ArrayList<VariantValue> selectedValues;
    public ArrayList<ProductByRelatedCategory> relatedCategoryProducts;

    /**
     * Inflates the product detail layout, checks that every required view exists and builds both
     * bindings. A missing required view throws NullPointerException naming its resource, so this
     * method either returns the fully bound root or throws. It never returns null.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so inflate returns the layout's own root, which the casts to
        // ConstraintLayout further down rely on. The fragment host adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_phase2_product_detail, container, false);
        // Every lookup records its id first; the first required view that is missing is reported by name.
        // The checks are nested without extra indentation.
        int missingId = R.id.BtnAddToCart;
        // A break to this label leaves every nested check at once and lands on the throw after the
        // block. The success path returns before reaching that throw.
        missingView:
        {
            // Each result is cast to the widget type the binding expects, and a null result passes
            // the cast and is caught by the check that follows. If the layout declares a different
            // widget type under an id, the cast throws ClassCastException instead of the
            // missing-view error.
            TextView btnAddToCart = (TextView) androidx.activity.o_2.g(view, R.id.BtnAddToCart);
            if (btnAddToCart != null) {
            missingId = R.id.btnBuyNow;
            TextView btnBuyNow = (TextView) androidx.activity.o_2.g(view, R.id.btnBuyNow);
            if (btnBuyNow != null) {
            missingId = R.id.btnContact;
            TextView btnContact = (TextView) androidx.activity.o_2.g(view, R.id.btnContact);
            if (btnContact != null) {
            missingId = R.id.btnRedeemPoint;
            MaterialButton btnRedeemPoint = (MaterialButton) androidx.activity.o_2.g(view, R.id.btnRedeemPoint);
            if (btnRedeemPoint != null) {
            missingId = R.id.buyOneCountLy;
            FrameLayout buyOneCountLy = (FrameLayout) androidx.activity.o_2.g(view, R.id.buyOneCountLy);
            if (buyOneCountLy != null) {
            missingId = R.id.buyOneLy;
            ConstraintLayout buyOneLy = (ConstraintLayout) androidx.activity.o_2.g(view, R.id.buyOneLy);
            if (buyOneLy != null) {
            missingId = R.id.frBtn;
            FrameLayout frBtn = (FrameLayout) androidx.activity.o_2.g(view, R.id.frBtn);
            if (frBtn != null) {
            missingId = R.id.iconCart;
            ImageView iconCart = (ImageView) androidx.activity.o_2.g(view, R.id.iconCart);
            if (iconCart != null) {
            missingId = R.id.iconCart1;
            ImageView iconCart1 = (ImageView) androidx.activity.o_2.g(view, R.id.iconCart1);
            if (iconCart1 != null) {
            missingId = R.id.imgProductPromote;
            ImageView imgProductPromote = (ImageView) androidx.activity.o_2.g(view, R.id.imgProductPromote);
            if (imgProductPromote != null) {
            missingId = R.id.imgRightBuy;
            ImageButton imgRightBuy = (ImageButton) androidx.activity.o_2.g(view, R.id.imgRightBuy);
            if (imgRightBuy != null) {
            missingId = R.id.ivBuyNow;
            // The result is only checked for null and not kept. The binding has no field for this
            // view, but the layout must still contain it.
            if ((ImageView) androidx.activity.o_2.g(view, R.id.ivBuyNow) != null) {
            missingId = R.id.ivContact;
            ImageView ivContact = (ImageView) androidx.activity.o_2.g(view, R.id.ivContact);
            if (ivContact != null) {
            missingId = R.id.ivEarnPoint;
            ImageView ivEarnPoint = (ImageView) androidx.activity.o_2.g(view, R.id.ivEarnPoint);
            if (ivEarnPoint != null) {
            missingId = R.id.iv_orderList_letter;
            CircleImageView ivOrderListLetter = (CircleImageView) androidx.activity.o_2.g(view, R.id.iv_orderList_letter);
            if (ivOrderListLetter != null) {
            missingId = R.id.ivSendMessage;
            RelativeLayout ivSendMessage = (RelativeLayout) androidx.activity.o_2.g(view, R.id.ivSendMessage);
            if (ivSendMessage != null) {
            missingId = R.id.layoutAddToCart;
            RelativeLayout layoutAddToCart = (RelativeLayout) androidx.activity.o_2.g(view, R.id.layoutAddToCart);
            if (layoutAddToCart != null) {
            missingId = R.id.layoutBuyNow;
            RelativeLayout layoutBuyNow = (RelativeLayout) androidx.activity.o_2.g(view, R.id.layoutBuyNow);
            if (layoutBuyNow != null) {
            missingId = R.id.layoutDetailPD;
            // This is kept as a plain View because it is only searched for its children and then
            // cast once, when the detail binding is built.
            View layoutDetailPD = androidx.activity.o_2.g(view, R.id.layoutDetailPD);
            if (layoutDetailPD != null) {
            // Views of the included detail layout are looked up inside it.
            int detailMissingId = R.id.RatingBar;
            // Several detail views below follow the same pattern: they must exist, but they are
            // not passed to the binding. These include the rating bar, the action bar, the tag
            // group and scroll view, some dividers and several titles.
            if ((RatingBar) androidx.activity.o_2.g(layoutDetailPD, R.id.RatingBar) != null) {
            detailMissingId = R.id.actionBarPd;
            if ((ConstraintLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.actionBarPd) != null) {
            detailMissingId = R.id.cateLy;
            LinearLayout cateLy = (LinearLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.cateLy);
            if (cateLy != null) {
            detailMissingId = R.id.cgTags;
            if ((ChipGroup) androidx.activity.o_2.g(layoutDetailPD, R.id.cgTags) != null) {
            detailMissingId = R.id.dividerAskQ;
            if (androidx.activity.o_2.g(layoutDetailPD, R.id.dividerAskQ) != null) {
            detailMissingId = R.id.dividerBrand;
            View dividerBrand = androidx.activity.o_2.g(layoutDetailPD, R.id.dividerBrand);
            if (dividerBrand != null) {
            detailMissingId = R.id.dividerRating;
            if (androidx.activity.o_2.g(layoutDetailPD, R.id.dividerRating) != null) {
            detailMissingId = R.id.dividerSizeChart;
            View dividerSizeChart = androidx.activity.o_2.g(layoutDetailPD, R.id.dividerSizeChart);
            if (dividerSizeChart != null) {
            detailMissingId = R.id.dividerVariation;
            View dividerVariation = androidx.activity.o_2.g(layoutDetailPD, R.id.dividerVariation);
            if (dividerVariation != null) {
            detailMissingId = R.id.iconBackPD;
            ImageView iconBackPD = (ImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.iconBackPD);
            if (iconBackPD != null) {
            detailMissingId = R.id.iconMoreMatchProduct;
            if ((ImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.iconMoreMatchProduct) != null) {
            detailMissingId = R.id.iconMoreRelatedProduct;
            if ((ImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.iconMoreRelatedProduct) != null) {
            detailMissingId = R.id.imgClearVariant;
            ImageView imgClearVariant = (ImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.imgClearVariant);
            if (imgClearVariant != null) {
            detailMissingId = R.id.ivBarCode;
            if ((ImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.ivBarCode) != null) {
            detailMissingId = R.id.ivBrandPD;
            ImageView ivBrandPD = (ImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.ivBrandPD);
            if (ivBrandPD != null) {
            detailMissingId = R.id.ivCartPD;
            ImageView ivCartPD = (ImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.ivCartPD);
            if (ivCartPD != null) {
            detailMissingId = R.id.ivFav;
            ImageView ivFav = (ImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.ivFav);
            if (ivFav != null) {
            detailMissingId = R.id.ivNext;
            ImageView ivNext = (ImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.ivNext);
            if (ivNext != null) {
            detailMissingId = R.id.ivReturnPolicy;
            if ((ImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.ivReturnPolicy) != null) {
            detailMissingId = R.id.ivSharePD;
            ImageView ivSharePD = (ImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.ivSharePD);
            if (ivSharePD != null) {
            detailMissingId = R.id.ivShipping;
            if ((ImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.ivShipping) != null) {
            detailMissingId = R.id.ivSold;
            ImageView ivSold = (ImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.ivSold);
            if (ivSold != null) {
            detailMissingId = R.id.ivWarranty;
            if ((ImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.ivWarranty) != null) {
            detailMissingId = R.id.ivWishListBM;
            ImageView ivWishListBM = (ImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.ivWishListBM);
            if (ivWishListBM != null) {
            detailMissingId = R.id.ivWishListMyPet;
            ImageView ivWishListMyPet = (ImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.ivWishListMyPet);
            if (ivWishListMyPet != null) {
            detailMissingId = R.id.ivWishListPD;
            ImageView ivWishListPD = (ImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.ivWishListPD);
            if (ivWishListPD != null) {
            detailMissingId = R.id.layoutBrand;
            ConstraintLayout layoutBrand = (ConstraintLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.layoutBrand);
            if (layoutBrand != null) {
            detailMissingId = R.id.layoutCartCountP2;
            RelativeLayout layoutCartCountP2 = (RelativeLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.layoutCartCountP2);
            if (layoutCartCountP2 != null) {
            detailMissingId = R.id.layoutCategory;
            ConstraintLayout layoutCategory = (ConstraintLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.layoutCategory);
            if (layoutCategory != null) {
            detailMissingId = R.id.layoutHighlight;
            ConstraintLayout layoutHighlight = (ConstraintLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.layoutHighlight);
            if (layoutHighlight != null) {
            detailMissingId = R.id.layoutPriceTag;
            if ((LinearLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.layoutPriceTag) != null) {
            detailMissingId = R.id.layoutProductByCategory;
            ConstraintLayout layoutProductByCategory = (ConstraintLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.layoutProductByCategory);
            if (layoutProductByCategory != null) {
            detailMissingId = R.id.layoutProductByTag;
            RelativeLayout layoutProductByTag = (RelativeLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.layoutProductByTag);
            if (layoutProductByTag != null) {
            detailMissingId = R.id.layoutReturnPolicy;
            ConstraintLayout layoutReturnPolicy = (ConstraintLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.layoutReturnPolicy);
            if (layoutReturnPolicy != null) {
            detailMissingId = R.id.layoutSelectVariation;
            RelativeLayout layoutSelectVariation = (RelativeLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.layoutSelectVariation);
            if (layoutSelectVariation != null) {
            detailMissingId = R.id.layoutShippingInfo;
            ConstraintLayout layoutShippingInfo = (ConstraintLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.layoutShippingInfo);
            if (layoutShippingInfo != null) {
            detailMissingId = R.id.layoutSizeChart;
            ConstraintLayout layoutSizeChart = (ConstraintLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.layoutSizeChart);
            if (layoutSizeChart != null) {
            detailMissingId = R.id.layoutStockCount;
            if ((LinearLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.layoutStockCount) != null) {
            detailMissingId = R.id.layoutWarranty;
            ConstraintLayout layoutWarranty = (ConstraintLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.layoutWarranty);
            if (layoutWarranty != null) {
            detailMissingId = R.id.layoutWholeSale;
            FrameLayout layoutWholeSale = (FrameLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.layoutWholeSale);
            if (layoutWholeSale != null) {
            detailMissingId = R.id.line_ask_ques;
            if (androidx.activity.o_2.g(layoutDetailPD, R.id.line_ask_ques) != null) {
            detailMissingId = R.id.line_delivery;
            if (androidx.activity.o_2.g(layoutDetailPD, R.id.line_delivery) != null) {
            detailMissingId = R.id.line_hightLight;
            View lineHighLight = androidx.activity.o_2.g(layoutDetailPD, R.id.line_hightLight);
            if (lineHighLight != null) {
            detailMissingId = R.id.llGallery;
            if ((LinearLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.llGallery) != null) {
            detailMissingId = R.id.llWeightCart;
            LinearLayout llWeightCart = (LinearLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.llWeightCart);
            if (llWeightCart != null) {
            detailMissingId = R.id.llWeightCartDefault;
            LinearLayout llWeightCartDefault = (LinearLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.llWeightCartDefault);
            if (llWeightCartDefault != null) {
            detailMissingId = R.id.llWishlist;
            LinearLayout llWishlist = (LinearLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.llWishlist);
            if (llWishlist != null) {
            detailMissingId = R.id.lyMainCate;
            LinearLayout lyMainCate = (LinearLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.lyMainCate);
            if (lyMainCate != null) {
            detailMissingId = R.id.lyPromotionDate;
            LinearLayout lyPromotionDate = (LinearLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.lyPromotionDate);
            if (lyPromotionDate != null) {
            detailMissingId = R.id.mainCateImg;
            if ((CircleImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.mainCateImg) != null) {
            detailMissingId = R.id.nestedScrollPhase2PD;
            NestedScrollView nestedScrollPhase2PD = (NestedScrollView) androidx.activity.o_2.g(layoutDetailPD, R.id.nestedScrollPhase2PD);
            if (nestedScrollPhase2PD != null) {
            detailMissingId = R.id.rvCouponList;
            RecyclerView rvCouponList = (RecyclerView) androidx.activity.o_2.g(layoutDetailPD, R.id.rvCouponList);
            if (rvCouponList != null) {
            detailMissingId = R.id.rvProductImgList;
            RecyclerView rvProductImgList = (RecyclerView) androidx.activity.o_2.g(layoutDetailPD, R.id.rvProductImgList);
            if (rvProductImgList != null) {
            detailMissingId = R.id.rvProductListByCategoryPD;
            RecyclerView rvProductListByCategoryPD = (RecyclerView) androidx.activity.o_2.g(layoutDetailPD, R.id.rvProductListByCategoryPD);
            if (rvProductListByCategoryPD != null) {
            detailMissingId = R.id.rvProductListByTagPD;
            RecyclerView rvProductListByTagPD = (RecyclerView) androidx.activity.o_2.g(layoutDetailPD, R.id.rvProductListByTagPD);
            if (rvProductListByTagPD != null) {
            detailMissingId = R.id.rvQandAList;
            RecyclerView rvQandAList = (RecyclerView) androidx.activity.o_2.g(layoutDetailPD, R.id.rvQandAList);
            if (rvQandAList != null) {
            detailMissingId = R.id.rvRatingAndReviewList;
            RecyclerView rvRatingAndReviewList = (RecyclerView) androidx.activity.o_2.g(layoutDetailPD, R.id.rvRatingAndReviewList);
            if (rvRatingAndReviewList != null) {
            detailMissingId = R.id.rvSelectedSKUColorlist;
            RecyclerView rvSelectedSKUColorlist = (RecyclerView) androidx.activity.o_2.g(layoutDetailPD, R.id.rvSelectedSKUColorlist);
            if (rvSelectedSKUColorlist != null) {
            detailMissingId = R.id.rvSizeChartList;
            RecyclerView rvSizeChartList = (RecyclerView) androidx.activity.o_2.g(layoutDetailPD, R.id.rvSizeChartList);
            if (rvSizeChartList != null) {
            detailMissingId = R.id.sliderDots;
            LinearLayout sliderDots = (LinearLayout) androidx.activity.o_2.g(layoutDetailPD, R.id.sliderDots);
            if (sliderDots != null) {
            detailMissingId = R.id.subCate2Img;
            if ((CircleImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.subCate2Img) != null) {
            detailMissingId = R.id.subCateImg;
            if ((CircleImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.subCateImg) != null) {
            detailMissingId = R.id.svTags;
            if ((ScrollView) androidx.activity.o_2.g(layoutDetailPD, R.id.svTags) != null) {
            detailMissingId = R.id.tvAboutBrandTitle;
            if ((TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvAboutBrandTitle) != null) {
            detailMissingId = R.id.tvAboutSizeChartTitle;
            if ((TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvAboutSizeChartTitle) != null) {
            detailMissingId = R.id.tvAskQuestion;
            TextView tvAskQuestion = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvAskQuestion);
            if (tvAskQuestion != null) {
            detailMissingId = R.id.tvBrandDescPD;
            TextView tvBrandDescPD = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvBrandDescPD);
            if (tvBrandDescPD != null) {
            detailMissingId = R.id.tvBrandNamePD;
            TextView tvBrandNamePD = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvBrandNamePD);
            if (tvBrandNamePD != null) {
            detailMissingId = R.id.tvCartCount;
            TextView tvCartCount = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvCartCount);
            if (tvCartCount != null) {
            detailMissingId = R.id.tvCate;
            if ((TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvCate) != null) {
            detailMissingId = R.id.tvCategory;
            TextView tvCategory = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvCategory);
            if (tvCategory != null) {
            detailMissingId = R.id.tvCouponTitle;
            if ((TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvCouponTitle) != null) {
            detailMissingId = R.id.tvDate;
            TextView tvDate = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvDate);
            if (tvDate != null) {
            detailMissingId = R.id.tvDeliveryOption;
            TextView tvDeliveryOption = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvDeliveryOption);
            if (tvDeliveryOption != null) {
            detailMissingId = R.id.tvDimensionTitle;
            if ((TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvDimensionTitle) != null) {
            detailMissingId = R.id.tvHighLight;
            TextView tvHighLight = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvHighLight);
            if (tvHighLight != null) {
            detailMissingId = R.id.tvHighlightTitle;
            TextView tvHighlightTitle = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvHighlightTitle);
            if (tvHighlightTitle != null) {
            detailMissingId = R.id.tvHkCategoryP2PD;
            if ((TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvHkCategoryP2PD) != null) {
            detailMissingId = R.id.tvMainCategory;
            TextView tvMainCategory = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvMainCategory);
            if (tvMainCategory != null) {
            detailMissingId = R.id.tvMainCategoryP2PD;
            TextView tvMainCategoryP2PD = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvMainCategoryP2PD);
            if (tvMainCategoryP2PD != null) {
            detailMissingId = R.id.tvMatchProductTitle;
            TextView tvMatchProductTitle = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvMatchProductTitle);
            if (tvMatchProductTitle != null) {
            detailMissingId = R.id.tvMoreProductByCategory;
            TextView tvMoreProductByCategory = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvMoreProductByCategory);
            if (tvMoreProductByCategory != null) {
            detailMissingId = R.id.tvMoreProductTAG;
            TextView tvMoreProductTAG = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvMoreProductTAG);
            if (tvMoreProductTAG != null) {
            detailMissingId = R.id.tvNoQandA;
            TextView tvNoQandA = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvNoQandA);
            if (tvNoQandA != null) {
            detailMissingId = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvOriginalPrice);
            if (tvOriginalPrice != null) {
            detailMissingId = R.id.tvProductName;
            TextView tvProductName = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvProductName);
            if (tvProductName != null) {
            detailMissingId = R.id.tvPromotePercent;
            TextView tvPromotePercent = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvPromotePercent);
            if (tvPromotePercent != null) {
            detailMissingId = R.id.tvPromotePrice;
            TextView tvPromotePrice = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvPromotePrice);
            if (tvPromotePrice != null) {
            detailMissingId = R.id.tvQandATitle;
            TextView tvQandATitle = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvQandATitle);
            if (tvQandATitle != null) {
            detailMissingId = R.id.tvRatingAndReviewTitle;
            if ((TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvRatingAndReviewTitle) != null) {
            detailMissingId = R.id.tvRatingValue;
            if ((TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvRatingValue) != null) {
            detailMissingId = R.id.tvRelatedProductTitle;
            TextView tvRelatedProductTitle = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvRelatedProductTitle);
            if (tvRelatedProductTitle != null) {
            detailMissingId = R.id.tvReturnPolicyInfo;
            if ((TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvReturnPolicyInfo) != null) {
            detailMissingId = R.id.tvRewardDate;
            if ((TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvRewardDate) != null) {
            detailMissingId = R.id.tvSeeMoreLess;
            if ((TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvSeeMoreLess) != null) {
            detailMissingId = R.id.tvSelectVariationTitle;
            if ((TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvSelectVariationTitle) != null) {
            detailMissingId = R.id.tvSelectedStatus;
            // This id is cast to ImageView, and the binding takes it in an ImageView slot. The
            // layout must therefore declare an image view under this id, whatever its name
            // suggests.
            ImageView tvSelectedStatus = (ImageView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvSelectedStatus);
            if (tvSelectedStatus != null) {
            detailMissingId = R.id.tvShippingInfo;
            if ((TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvShippingInfo) != null) {
            detailMissingId = R.id.tvSlideImageCount;
            TextView tvSlideImageCount = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvSlideImageCount);
            if (tvSlideImageCount != null) {
            detailMissingId = R.id.tvSlideSCImagesCount;
            TextView tvSlideSCImagesCount = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvSlideSCImagesCount);
            if (tvSlideSCImagesCount != null) {
            detailMissingId = R.id.tvSold;
            TextView tvSold = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvSold);
            if (tvSold != null) {
            detailMissingId = R.id.tvSoldCount;
            TextView tvSoldCount = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvSoldCount);
            if (tvSoldCount != null) {
            detailMissingId = R.id.tvStockCount;
            TextView tvStockCount = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvStockCount);
            if (tvStockCount != null) {
            detailMissingId = R.id.tvSubCategoryP2PD;
            TextView tvSubCategoryP2PD = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvSubCategoryP2PD);
            if (tvSubCategoryP2PD != null) {
            detailMissingId = R.id.tvSubOneCategoryP2PD;
            TextView tvSubOneCategoryP2PD = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvSubOneCategoryP2PD);
            if (tvSubOneCategoryP2PD != null) {
            detailMissingId = R.id.tvTotalReviewCount;
            if ((TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvTotalReviewCount) != null) {
            detailMissingId = R.id.tvVariants;
            TextView tvVariants = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvVariants);
            if (tvVariants != null) {
            detailMissingId = R.id.tvViewAllHighLights;
            TextView tvViewAllHighLights = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvViewAllHighLights);
            if (tvViewAllHighLights != null) {
            detailMissingId = R.id.tvViewAllReview;
            TextView tvViewAllReview = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvViewAllReview);
            if (tvViewAllReview != null) {
            detailMissingId = R.id.tvWarrantyInfo;
            if ((TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvWarrantyInfo) != null) {
            detailMissingId = R.id.tvWeightProductDetail;
            TextView tvWeightProductDetail = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvWeightProductDetail);
            if (tvWeightProductDetail != null) {
            detailMissingId = R.id.tvWeightProductDetailDefault;
            TextView tvWeightProductDetailDefault = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvWeightProductDetailDefault);
            if (tvWeightProductDetailDefault != null) {
            detailMissingId = R.id.tvWishList;
            TextView tvWishList = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.tvWishList);
            if (tvWishList != null) {
            detailMissingId = R.id.txtTitPd;
            TextView txtTitPd = (TextView) androidx.activity.o_2.g(layoutDetailPD, R.id.txtTitPd);
            if (txtTitPd != null) {
            detailMissingId = R.id.viewCate;
            View viewCate = androidx.activity.o_2.g(layoutDetailPD, R.id.viewCate);
            if (viewCate != null) {
            detailMissingId = R.id.viewReview;
            if (androidx.activity.o_2.g(layoutDetailPD, R.id.viewReview) != null) {
            detailMissingId = R.id.viewTag;
            View viewTag = androidx.activity.o_2.g(layoutDetailPD, R.id.viewTag);
            if (viewTag != null) {
            // The arguments are positional and most share a type, so swapping two TextViews still
            // compiles but binds each view into the other's field. Keep this list in step with the
            // constructor's parameter order. The cast requires the detail layout's root to be a
            // LinearLayout; any other type throws ClassCastException rather than the missing-view
            // error.
            FragmentPhase2productDetailPDBinding detailBinding = new FragmentPhase2productDetailPDBinding((LinearLayout) layoutDetailPD,
                    cateLy, dividerBrand, dividerSizeChart, dividerVariation, iconBackPD,
                    imgClearVariant, ivBrandPD, ivCartPD, ivFav, ivNext,
                    ivSharePD, ivSold, ivWishListBM, ivWishListMyPet, ivWishListPD,
                    layoutBrand, layoutCartCountP2, layoutCategory, layoutHighlight,
                    layoutProductByCategory, layoutProductByTag, layoutReturnPolicy, layoutSelectVariation,
                    layoutShippingInfo, layoutSizeChart, layoutWarranty, layoutWholeSale,
                    lineHighLight, llWeightCart, llWeightCartDefault, llWishlist,
                    lyMainCate, lyPromotionDate, nestedScrollPhase2PD, rvCouponList,
                    rvProductImgList, rvProductListByCategoryPD, rvProductListByTagPD, rvQandAList, rvRatingAndReviewList,
                    rvSelectedSKUColorlist, rvSizeChartList, sliderDots, tvAskQuestion,
                    tvBrandDescPD, tvBrandNamePD, tvCartCount, tvCategory, tvDate,
                    tvDeliveryOption, tvHighLight, tvHighlightTitle, tvMainCategory, tvMainCategoryP2PD,
                    tvMatchProductTitle, tvMoreProductByCategory, tvMoreProductTAG, tvNoQandA, tvOriginalPrice,
                    tvProductName, tvPromotePercent, tvPromotePrice, tvQandATitle, tvRelatedProductTitle,
                    tvSelectedStatus, tvSlideImageCount, tvSlideSCImagesCount, tvSold, tvSoldCount,
                    tvStockCount, tvSubCategoryP2PD, tvSubOneCategoryP2PD, tvVariants, tvViewAllHighLights,
                    tvViewAllReview, tvWeightProductDetail, tvWeightProductDetailDefault, tvWishList, txtTitPd,
                    viewCate, viewTag);
            // These root-level views are checked only after the whole detail layout. A layout
            // missing views of both kinds therefore reports the detail view first. The detail
            // binding must be built before this point because the root binding takes it as an
            // argument.
            ConstraintLayout layoutEarnPoints = (ConstraintLayout) androidx.activity.o_2.g(view, R.id.layoutEarnPoints);
            if (layoutEarnPoints != null) {
                ConstraintLayout pdBottomLy = (ConstraintLayout) androidx.activity.o_2.g(view, R.id.pd_bottom_ly);
                if (pdBottomLy != null) {
                    TextView productTxt = (TextView) androidx.activity.o_2.g(view, R.id.productTxt);
                    if (productTxt != null) {
                        TextView tempTxt = (TextView) androidx.activity.o_2.g(view, R.id.tempTxt);
                        if (tempTxt != null) {
                            TextView tvCount = (TextView) androidx.activity.o_2.g(view, R.id.tv_count);
                            if (tvCount != null) {
                                TextView tvEarnPoint = (TextView) androidx.activity.o_2.g(view, R.id.tvEarnPoint);
                                if (tvEarnPoint != null) {
                                    TextView txtPointEarn = (TextView) androidx.activity.o_2.g(view, R.id.txt_point_earn);
                                    if (txtPointEarn != null) {
                                        // The same positional rule applies as for the detail
                                        // binding. The field is assigned only after every check
                                        // has passed. When a view is missing, the exception is
                                        // thrown first and binding keeps whatever it held before.
                                        binding = new FragmentPhase2ProductDetailBinding((ConstraintLayout) view, btnAddToCart,
                                                btnBuyNow, btnContact, btnRedeemPoint, buyOneCountLy, buyOneLy,
                                                frBtn, iconCart, iconCart1, imgProductPromote, imgRightBuy,
                                                ivContact, ivEarnPoint, ivOrderListLetter, ivSendMessage, layoutAddToCart,
                                                layoutBuyNow, detailBinding, layoutEarnPoints, pdBottomLy,
                                                productTxt, tempTxt, tvCount, tvEarnPoint, txtPointEarn);
                                        // This is the view inflated above. It becomes this
                                        // fragment's view only when every required view was found.
                                        ConstraintLayout root = (ConstraintLayout) binding.root;
                                        return root;
                                    }
                                    // From here on missingId is written only on the failure path,
                                    // after the lookup, because until now it still holds
                                    // R.id.layoutDetailPD. Each branch must set its own id before
                                    // breaking, or the error names the wrong view.
                                    missingId = R.id.txt_point_earn;
                                    break missingView;
                                }
                                missingId = R.id.tvEarnPoint;
                                break missingView;
                            }
                            missingId = R.id.tv_count;
                            break missingView;
                        }
                        missingId = R.id.tempTxt;
                        break missingView;
                    }
                    missingId = R.id.productTxt;
                    break missingView;
                }
                missingId = R.id.pd_bottom_ly;
                break missingView;
            }
            missingId = R.id.layoutEarnPoints;
            break missingView;
            // Closes the 117 checks of the detail layout.
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } }
            // Only a failed check inside the detail layout ends up here. At this point missingId
            // still holds R.id.layoutDetailPD, so the absent child's id comes from
            // detailMissingId. Reading missingId instead would name the container rather than the
            // view that is actually missing.
            String resourceName = layoutDetailPD.getResources().getResourceName(detailMissingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Closes the 19 checks of the root layout.
            } } } } } } } } } }
            } } } } } } } } }
        }
        // There are two ways to get here: falling out of a failed root check, or a break from the
        // checks that run after the detail binding. Either way missingId names the first absent
        // view in check order, and the fragment gets an exception instead of a partly bound view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
