/*
 * Builds the detail screen for a get-one promotion product. onCreateView inflates the layout,
 * confirms that each required child view exists, wraps the found views in a ProductDetailBinding,
 * and then fills them from the view model's p2ProductDetail and its PromotionGetOne. Image URLs
 * feed a horizontal snapping carousel with a "1/N" counter. Text views get the name, variant,
 * category and prices. The description becomes a highlight block, rendered as HTML or as
 * URL-decoded text, and Glide loads a thumbnail into the promotion image. The view model must
 * already hold p2ProductDetail when the view is created.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.ProductImage;
import com.jalroza.centrailized.model.response.PromotionGetOne;
import com.jalroza.futuremall.R;

import app.timestamp.DispatchingClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks2.ClickRouter;


import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

import app.observers2.TextViewHelper;

import databinding.ProductDetailBinding;

import app.ui.listeners.ViewClickListener;

import kotlin.jvm.internal.Reflection;

import app.productdetail.PageIndicatorScrollListener;

import app.order2.ProductDetailViewModel;

import app.products.ProductImageAdapter2;

import kotlin.text.StringsKt;

/**
 * The fragment keeps no product data of its own. The shown code reads each value once, inside
 * onCreateView, and registers no observers, so the screen reflects the view model as it stood when
 * the view was built. Every value passes through the binding field and the lazily resolved view
 * model.
 */
public final class GetOneProductDetailFragment extends Fragment {
    public static final int NONE = 0;
    /**
     * Assigned only after the layout passes every view lookup in onCreateView. Each later read
     * copies it into a local and checks that local for null first. If onCreateView has not yet
     * reached the assignment, that check throws UninitializedPropertyAccessException naming
     * "binding".
     */
    public ProductDetailBinding binding;
    /**
     * Nothing is looked up or built until getViewModel first calls getValue; after that the same
     * instance is returned. The three provider objects are handed to createViewModelLazy, which
     * uses them to locate the store and obtain a factory for ProductDetailViewModel. Each provider
     * receives this fragment, so it resolves those objects at access time rather than when the
     * field is initialised.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this), new DefaultFactoryProvider(this));

    /**
     * A single helper per fragment, attached to rvProductImgList in onCreateView. As a
     * PagerSnapHelper it settles the carousel on one whole image after each scroll or fling, so
     * the list never rests between two images.
     */
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();

    /**
     * Does all of the screen's setup and returns the root view. The nested lookups must succeed in
     * full before any data is bound. One missing view drops out of the nest to the
     * NullPointerException that follows it, so binding is assigned only when every lookup has
     * succeeded.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Everything that can fail in here ends in the catch below, which rethrows the same
        // throwable without wrapping it. That includes a missing view, a null promotion or SKU
        // object, a non-RelativeLayout root, and a bad percent escape in URLDecoder.decode.
        try {
            // Only the parameter is checked. The view is inflated through the fragment's own
            // getLayoutInflater() with viewGroup as parent and attachToRoot false, so the returned
            // root is added to the container by the fragment machinery rather than here.
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            View view = getLayoutInflater().inflate(R.layout.fragment_get_one_product_detail, viewGroup, false);
            // id names the view about to be looked up, and it is reassigned before every
            // findChildViewById. When a lookup returns null, control leaves the nest with id still
            // holding that view's ID, and the message after the nest reports it. For example, if
            // tvVariants is absent from the layout, the message ends with tvVariants' resource
            // name.
            int id = R.id.RatingBar;
            // RatingBar here and actionBar below are held in locals only for the null test.
            // Neither is passed into the binding, and nothing later in the method uses them.
            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.RatingBar);
            if (ratingBar != null) {
                id = R.id.actionBar;
                ConstraintLayout actionBar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.actionBar);
                if (actionBar != null) {
                    id = R.id.dividerAskQ;
                    // The dividers for questions, brand, rating, size chart and variation are
                    // tested for presence only, and their references are dropped. The layout must
                    // still contain each of them, or onCreateView throws.
                    if (ViewBindings.findChildViewById(view, R.id.dividerAskQ) != null) {
                        id = R.id.dividerBrand;
                        if (ViewBindings.findChildViewById(view, R.id.dividerBrand) != null) {
                            id = R.id.dividerHighlight;
                            // dividerHighlight is kept because the description logic hides it,
                            // shows it, or picks it as the final visibility target, depending on
                            // the branch taken.
                            View dividerHighlight = ViewBindings.findChildViewById(view, R.id.dividerHighlight);
                            if (dividerHighlight != null) {
                                id = R.id.dividerRating;
                                if (ViewBindings.findChildViewById(view, R.id.dividerRating) != null) {
                                    id = R.id.dividerSizeChart;
                                    if (ViewBindings.findChildViewById(view, R.id.dividerSizeChart) != null) {
                                        id = R.id.dividerVariation;
                                        if (ViewBindings.findChildViewById(view, R.id.dividerVariation) != null) {
                                            id = R.id.goToProduct;
                                            // These views are kept and used later. goToProduct and
                                            // iconBackPD get click listeners, highLightView has
                                            // its visibility switched by the description logic,
                                            // and imgProductPromote receives the Glide thumbnail.
                                            FrameLayout goToProduct = (FrameLayout) ViewBindings.findChildViewById(view, R.id.goToProduct);
                                            if (goToProduct != null) {
                                                id = R.id.highLightView;
                                                View highLightView = ViewBindings.findChildViewById(view, R.id.highLightView);
                                                if (highLightView != null) {
                                                    id = R.id.iconBackPD;
                                                    ImageView iconBackPD = (ImageView) ViewBindings.findChildViewById(view, R.id.iconBackPD);
                                                    if (iconBackPD != null) {
                                                        id = R.id.imgProductPromote;
                                                        ImageView imgProductPromote = (ImageView) ViewBindings.findChildViewById(view, R.id.imgProductPromote);
                                                        if (imgProductPromote != null) {
                                                            id = R.id.ivBarCode;
                                                            // From ivBarCode through layoutCartCountP2 each view
                                                            // is a presence check only. Deleting or renaming any
                                                            // one of them in the layout makes onCreateView throw
                                                            // the missing-view error, even though no reference
                                                            // to it is kept.
                                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivBarCode)) != null) {
                                                                id = R.id.ivBrandPD;
                                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivBrandPD)) != null) {
                                                                    id = R.id.ivCartPD;
                                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivCartPD)) != null) {
                                                                        id = R.id.ivReturnPolicy;
                                                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivReturnPolicy)) != null) {
                                                                            id = R.id.ivSharePD;
                                                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivSharePD)) != null) {
                                                                                id = R.id.ivShipping;
                                                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivShipping)) != null) {
                                                                                    id = R.id.ivWarranty;
                                                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivWarranty)) != null) {
                                                                                        id = R.id.ivWishListPD;
                                                                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivWishListPD)) != null) {
                                                                                            id = R.id.layoutBrand;
                                                                                            // layoutBrand and layoutCartCountP2 end this run of
                                                                                            // presence checks. The IDs here and the IDs in the
                                                                                            // layout file must stay in step for the screen to be
                                                                                            // built.
                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutBrand)) != null) {
                                                                                                id = R.id.layoutCartCountP2;
                                                                                                if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutCartCountP2)) != null) {
                                                                                                    id = R.id.layoutHighlight;
                                                                                                    // layoutHighlight is the container that the
                                                                                                    // description branches show or hide. Its visibility
                                                                                                    // is decided together with dividerHighlight and
                                                                                                    // highLightView.
                                                                                                    ConstraintLayout layoutHighlight = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutHighlight);
                                                                                                    if (layoutHighlight != null) {
                                                                                                    id = R.id.layoutPriceTag;
                                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPriceTag)) != null) {
                                                                                                    id = R.id.layoutReturnPolicy;
                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutReturnPolicy)) != null) {
                                                                                                    id = R.id.layoutSelectVariation;
                                                                                                    // layoutSelectVariation is kept only so that it can
                                                                                                    // be set to GONE after binding.
                                                                                                    ConstraintLayout layoutSelectVariation = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutSelectVariation);
                                                                                                    if (layoutSelectVariation != null) {
                                                                                                    id = R.id.layoutShippingInfo;
                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutShippingInfo)) != null) {
                                                                                                    id = R.id.layoutSizeChart;
                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutSizeChart)) != null) {
                                                                                                    id = R.id.layoutStockCount;
                                                                                                    // layoutStockCount, layoutWarranty, layoutWholeSale
                                                                                                    // and nestedScrollPhase2PD are presence checks. The
                                                                                                    // stock, warranty and wholesale sections receive no
                                                                                                    // data from this method.
                                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutStockCount)) != null) {
                                                                                                    id = R.id.layoutWarranty;
                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutWarranty)) != null) {
                                                                                                    id = R.id.layoutWholeSale;
                                                                                                    if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutWholeSale)) != null) {
                                                                                                    id = R.id.nestedScrollPhase2PD;
                                                                                                    if (((NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollPhase2PD)) != null) {
                                                                                                    id = R.id.productTxt;
                                                                                                    // productTxt, and further down tempTxt and txtTemp,
                                                                                                    // are the three text views whose colour is set to
                                                                                                    // white right after the binding is created.
                                                                                                    TextView productTxt = (TextView) ViewBindings.findChildViewById(view, R.id.productTxt);
                                                                                                    if (productTxt != null) {
                                                                                                    id = R.id.rvCouponList;
                                                                                                    if (((RecyclerView) ViewBindings.findChildViewById(view, R.id.rvCouponList)) != null) {
                                                                                                    id = R.id.rvProductImgList;
                                                                                                    // rvProductImgList is the image carousel. The other
                                                                                                    // RecyclerViews checked in this stretch (coupons,
                                                                                                    // Q&A, ratings, SKU colours, size chart) must exist,
                                                                                                    // but this method gives them no adapter.
                                                                                                    RecyclerView rvProductImgList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvProductImgList);
                                                                                                    if (rvProductImgList != null) {
                                                                                                    id = R.id.rvQandAList;
                                                                                                    if (((RecyclerView) ViewBindings.findChildViewById(view, R.id.rvQandAList)) != null) {
                                                                                                    id = R.id.rvRatingAndReviewList;
                                                                                                    if (((RecyclerView) ViewBindings.findChildViewById(view, R.id.rvRatingAndReviewList)) != null) {
                                                                                                    id = R.id.rvSelectedSKUColorlist;
                                                                                                    if (((RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSelectedSKUColorlist)) != null) {
                                                                                                    id = R.id.rvSizeChartList;
                                                                                                    if (((RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSizeChartList)) != null) {
                                                                                                    id = R.id.tempTxt;
                                                                                                    TextView tempTxt = (TextView) ViewBindings.findChildViewById(view, R.id.tempTxt);
                                                                                                    if (tempTxt != null) {
                                                                                                    id = R.id.tvAboutBrandTitle;
                                                                                                    // From tvAboutBrandTitle to tvWarrantyInfo most text
                                                                                                    // views are presence checks. Only tvHighLight,
                                                                                                    // tvMainCategoryP2PD, tvProductName, tvPromotePrice,
                                                                                                    // tvSlideImageCount, tvVariants and
                                                                                                    // tvViewAllHighLights are kept.
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvAboutBrandTitle)) != null) {
                                                                                                    id = R.id.tvAboutSizeChartTitle;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvAboutSizeChartTitle)) != null) {
                                                                                                    id = R.id.tvAskQuestion;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvAskQuestion)) != null) {
                                                                                                    id = R.id.tvBrandDescPD;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvBrandDescPD)) != null) {
                                                                                                    id = R.id.tvBrandNamePD;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvBrandNamePD)) != null) {
                                                                                                    id = R.id.tvCartCount;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvCartCount)) != null) {
                                                                                                    id = R.id.tvCouponTitle;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvCouponTitle)) != null) {
                                                                                                    id = R.id.tvDeliveryOption;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvDeliveryOption)) != null) {
                                                                                                    id = R.id.tvDimensionTitle;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvDimensionTitle)) != null) {
                                                                                                    id = R.id.tvHighLight;
                                                                                                    // tvHighLight holds the rendered description. It is
                                                                                                    // measured after filling so that its wrapped line
                                                                                                    // count can decide whether the view-all link
                                                                                                    // appears.
                                                                                                    TextView tvHighLight = (TextView) ViewBindings.findChildViewById(view, R.id.tvHighLight);
                                                                                                    if (tvHighLight != null) {
                                                                                                    id = R.id.tvHighlightTitle;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvHighlightTitle)) != null) {
                                                                                                    id = R.id.tvMainCategoryP2PD;
                                                                                                    // tvMainCategoryP2PD receives the promotion's
                                                                                                    // category near the end of setup.
                                                                                                    TextView tvMainCategoryP2PD = (TextView) ViewBindings.findChildViewById(view, R.id.tvMainCategoryP2PD);
                                                                                                    if (tvMainCategoryP2PD != null) {
                                                                                                    id = R.id.tvNoQandA;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvNoQandA)) != null) {
                                                                                                    id = R.id.tvOriginalPrice;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvOriginalPrice)) != null) {
                                                                                                    id = R.id.tvProductName;
                                                                                                    // tvProductName gets the promotion's product name,
                                                                                                    // while productTxt gets p2ProductDetail's name. The
                                                                                                    // two texts come from different objects and can
                                                                                                    // differ.
                                                                                                    TextView tvProductName = (TextView) ViewBindings.findChildViewById(view, R.id.tvProductName);
                                                                                                    if (tvProductName != null) {
                                                                                                    id = R.id.tvPromote;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvPromote)) != null) {
                                                                                                    id = R.id.tvPromotePrice;
                                                                                                    // tvPromotePrice is filled with the promotion's
                                                                                                    // original price. txtPrice, found below, carries
                                                                                                    // p2ProductDetail's promote-or-original price.
                                                                                                    TextView tvPromotePrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvPromotePrice);
                                                                                                    if (tvPromotePrice != null) {
                                                                                                    id = R.id.tvQandATitle;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvQandATitle)) != null) {
                                                                                                    id = R.id.tvRatingAndReviewTitle;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvRatingAndReviewTitle)) != null) {
                                                                                                    id = R.id.tvRatingValue;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvRatingValue)) != null) {
                                                                                                    id = R.id.tvReturnPolicyInfo;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvReturnPolicyInfo)) != null) {
                                                                                                    id = R.id.tvSelectVariationTitle;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvSelectVariationTitle)) != null) {
                                                                                                    id = R.id.tvSelectedStatus;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvSelectedStatus)) != null) {
                                                                                                    id = R.id.tvShippingInfo;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvShippingInfo)) != null) {
                                                                                                    id = R.id.tvSlideImageCount;
                                                                                                    // tvSlideImageCount shows the carousel position and
                                                                                                    // starts at "1/N" for N image URLs.
                                                                                                    TextView tvSlideImageCount = (TextView) ViewBindings.findChildViewById(view, R.id.tvSlideImageCount);
                                                                                                    if (tvSlideImageCount != null) {
                                                                                                    id = R.id.tvSlideSCImagesCount;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvSlideSCImagesCount)) != null) {
                                                                                                    id = R.id.tvSoldCount;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvSoldCount)) != null) {
                                                                                                    id = R.id.tvStockCount;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvStockCount)) != null) {
                                                                                                    id = R.id.tvTotalReviewCount;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvTotalReviewCount)) != null) {
                                                                                                    id = R.id.tvVariants;
                                                                                                    // tvVariants shows the value of the promotion's SKU
                                                                                                    // value object.
                                                                                                    TextView tvVariants = (TextView) ViewBindings.findChildViewById(view, R.id.tvVariants);
                                                                                                    if (tvVariants != null) {
                                                                                                    id = R.id.tvViewAllHighLights;
                                                                                                    // tvViewAllHighLights gets a ViewClickListener. It
                                                                                                    // is one of the two views that can receive the
                                                                                                    // single visibility call made after the description
                                                                                                    // branches.
                                                                                                    TextView tvViewAllHighLights = (TextView) ViewBindings.findChildViewById(view, R.id.tvViewAllHighLights);
                                                                                                    if (tvViewAllHighLights != null) {
                                                                                                    id = R.id.tvViewAllReview;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvViewAllReview)) != null) {
                                                                                                    id = R.id.tvWarrantyInfo;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvWarrantyInfo)) != null) {
                                                                                                    id = R.id.txtPrice;
                                                                                                    // txtPrice gets the price chosen by promotePercent.
                                                                                                    // txtTemp is the last lookup, and once it succeeds
                                                                                                    // the binding is built.
                                                                                                    TextView txtPrice = (TextView) ViewBindings.findChildViewById(view, R.id.txtPrice);
                                                                                                    if (txtPrice != null) {
                                                                                                    id = R.id.txtTemp;
                                                                                                    TextView txtTemp = (TextView) ViewBindings.findChildViewById(view, R.id.txtTemp);
                                                                                                    if (txtTemp != null) {
                                                                                                    // The cast assumes the inflated layout's root is a
                                                                                                    // RelativeLayout. Any other root raises
                                                                                                    // ClassCastException, which the catch rethrows.
                                                                                                    RelativeLayout relativeLayout = (RelativeLayout) view;
                                                                                                    // Twenty references go into the binding: the root,
                                                                                                    // then nineteen of the looked-up views in the order
                                                                                                    // the lookups found them. RatingBar, actionBar and
                                                                                                    // the presence-only views are left out.
                                                                                                    this.binding = new ProductDetailBinding(relativeLayout, dividerHighlight, goToProduct, highLightView, iconBackPD, imgProductPromote, layoutHighlight, layoutSelectVariation, productTxt, rvProductImgList, tempTxt, tvHighLight, tvMainCategoryP2PD, tvProductName, tvPromotePrice, tvSlideImageCount, tvVariants, tvViewAllHighLights, txtPrice, txtTemp);
                                                                                                    // -1 is the ARGB int 0xFFFFFFFF, opaque white.
                                                                                                    // tempTxt is coloured through its local, and the
                                                                                                    // next two views through the binding, with the same
                                                                                                    // result.
                                                                                                    tempTxt.setTextColor(-1);
                                                                                                    // binding was assigned just above, so this guard
                                                                                                    // passes here. The same copy-and-check step comes
                                                                                                    // before every later use of binding in this method.
                                                                                                    ProductDetailBinding productTxtBinding = this.binding;
                                                                                                    if (productTxtBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    productTxtBinding.productTxt.setTextColor(-1);
                                                                                                    ProductDetailBinding txtTempBinding = this.binding;
                                                                                                    if (txtTempBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    txtTempBinding.txtTemp.setTextColor(-1);
                                                                                                    // The promotion object is read once here and reused
                                                                                                    // for images, name, variant, original price and
                                                                                                    // category. The description code below reads it
                                                                                                    // again through the view model each time instead of
                                                                                                    // using this local. If p2ProductDetail or its
                                                                                                    // promotion is null, the NullPointerException leaves
                                                                                                    // through the catch.
                                                                                                    PromotionGetOne promotionGetOne = getViewModel().p2ProductDetail.getPromotionGetOne();
                                                                                                    ArrayList<String> imageUrls = new ArrayList<>();
                                                                                                    // The size is taken once before the loop, and each
                                                                                                    // entry's URL is copied in order. Three images give
                                                                                                    // a three-element list whose first element is the
                                                                                                    // first image's URL. An empty image list gives an
                                                                                                    // empty list and a carousel with no pages.
                                                                                                    int size = promotionGetOne.getGetOneProductImage().size();
                                                                                                    for (int i = 0; i < size; i++) {
                                                                                                        imageUrls.add(((PromotionGetOne.GetOneProductImage) promotionGetOne.getGetOneProductImage().get(i)).getUrl());
                                                                                                    }
                                                                                                    ProductDetailBinding slideCountBinding = this.binding;
                                                                                                    if (slideCountBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The counter starts on page one: three URLs show
                                                                                                    // "1/3". With no images it reads "1/0".
                                                                                                    slideCountBinding.tvSlideImageCount.setText("1/" + imageUrls.size());
                                                                                                    int widthPixels = requireContext().getResources().getDisplayMetrics().widthPixels;
                                                                                                    // The adapter receives the same list object that the
                                                                                                    // scroll listener gets below, so both work from the
                                                                                                    // same N.
                                                                                                    ProductImageAdapter2 imageAdapter = new ProductImageAdapter2(imageUrls);
                                                                                                    getContext();
                                                                                                    // Orientation 0 is LinearLayoutManager.HORIZONTAL
                                                                                                    // and reverseLayout is false, so images run left to
                                                                                                    // right. This same manager instance is also passed
                                                                                                    // to the scroll listener below.
                                                                                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 0, false);
                                                                                                    ProductDetailBinding imageListBinding = this.binding;
                                                                                                    if (imageListBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    RecyclerView imageList = imageListBinding.rvProductImgList;
                                                                                                    // Fixed size tells the RecyclerView that changes in
                                                                                                    // adapter content do not alter the list's own
                                                                                                    // dimensions, so item updates need no relayout of
                                                                                                    // the list itself.
                                                                                                    imageList.setHasFixedSize(true);
                                                                                                    imageList.setLayoutManager(linearLayoutManager);
                                                                                                    imageList.setAdapter(imageAdapter);
                                                                                                    // The fragment's single helper is attached to
                                                                                                    // whichever list this call has just inflated.
                                                                                                    SnapHelper attachedSnapHelper = this.snapHelper;
                                                                                                    ProductDetailBinding snapBinding = this.binding;
                                                                                                    if (snapBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // SnapHelper.attachToRecyclerView throws
                                                                                                    // IllegalStateException if the list already has a
                                                                                                    // different fling listener. This freshly inflated
                                                                                                    // list has none, so attaching succeeds.
                                                                                                    attachedSnapHelper.attachToRecyclerView(snapBinding.rvProductImgList);
                                                                                                    ProductDetailBinding scrollBinding = this.binding;
                                                                                                    if (scrollBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The listener receives this fragment plus the same
                                                                                                    // layout manager and URL list used to build the
                                                                                                    // carousel and its "1/N" label.
                                                                                                    scrollBinding.rvProductImgList.addOnScrollListener(new PageIndicatorScrollListener(linearLayoutManager, this, imageUrls));
                                                                                                    ProductDetailBinding nameBinding = this.binding;
                                                                                                    if (nameBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    nameBinding.tvProductName.setText(promotionGetOne.getGetOneProductName());
                                                                                                    ProductDetailBinding variationBinding = this.binding;
                                                                                                    if (variationBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    View selectVariation = variationBinding.layoutSelectVariation;
                                                                                                    // Each checkNotNullExpressionValue throws
                                                                                                    // NullPointerException carrying the quoted
                                                                                                    // expression text if the value is null. Otherwise it
                                                                                                    // has no effect.
                                                                                                    Intrinsics.checkNotNullExpressionValue(selectVariation, "binding.layoutSelectVariation");
                                                                                                    // 8 is View.GONE, so the variation block takes no
                                                                                                    // space. This method only ever hides it.
                                                                                                    selectVariation.setVisibility(8);
                                                                                                    ProductDetailBinding variantsBinding = this.binding;
                                                                                                    if (variantsBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Shows the value of the promotion's SKU value
                                                                                                    // object. If that object is null, the call throws
                                                                                                    // and the exception leaves through the catch.
                                                                                                    variantsBinding.tvVariants.setText(promotionGetOne.getGetProductDetailSkuValueForGetOne().getValue());
                                                                                                    ProductDetailBinding originalPriceBinding = this.binding;
                                                                                                    if (originalPriceBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    TextView originalPriceText = originalPriceBinding.tvPromotePrice;
                                                                                                    StringBuilder sb = new StringBuilder();
                                                                                                    // Casting to long drops any fractional part, so a
                                                                                                    // price of 12500.75 shows as 12500. The builder
                                                                                                    // holding that whole number is passed to
                                                                                                    // TextViewHelper.setText together with the " Ks"
                                                                                                    // suffix and the target view.
                                                                                                    TextViewHelper.setText(sb.append((long) promotionGetOne.getGetOneOriginalPrice()), " Ks", originalPriceText);
                                                                                                    ProductDetailBinding viewAllBinding = this.binding;
                                                                                                    if (viewAllBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The listener is built from this fragment and the
                                                                                                    // int 24. It is attached whether or not the link
                                                                                                    // ends up visible.
                                                                                                    viewAllBinding.tvViewAllHighLights.setOnClickListener(new ViewClickListener(this, 24));
                                                                                                    // Read fresh from the view model rather than from
                                                                                                    // the promotionGetOne local, though both come from
                                                                                                    // p2ProductDetail.getPromotionGetOne().
                                                                                                    String getOneDescription = getViewModel().p2ProductDetail.getPromotionGetOne().getGetOneDescription();
                                                                                                    boolean descriptionEmpty;
                                                                                                    // null and "" are treated alike here. Either one
                                                                                                    // takes the outer else, which hides highLightView
                                                                                                    // and the container and sends GONE to the divider.
                                                                                                    if (getOneDescription == null || getOneDescription.length() == 0) {
                                                                                                        descriptionEmpty = true;
                                                                                                    } else {
                                                                                                        descriptionEmpty = false;
                                                                                                    }
                                                                                                    // Every branch below assigns these two variables,
                                                                                                    // and they are applied in one call after the
                                                                                                    // branches. Each path therefore settles exactly one
                                                                                                    // final view and one state.
                                                                                                    View visibilityTarget;
                                                                                                    int targetVisibility;
                                                                                                    if (!descriptionEmpty) {
                                                                                                        // Reads the description again and compares it with
                                                                                                        // "". The inner else hides the same views as the
                                                                                                        // outer one.
                                                                                                        if (!Intrinsics.areEqual(getViewModel().p2ProductDetail.getPromotionGetOne().getGetOneDescription(), "")) {
                                                                                                            // Matches HTML tags and entities
                                                                                                            Pattern htmlPattern = Pattern.compile("(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)>.*</\\w+>)|(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/>)|(&[a-zA-Z][a-zA-Z0-9]+;)", 32);
                                                                                                            // Flag 32 is Pattern.DOTALL, so "." in the
                                                                                                            // paired-tag alternative also crosses line breaks.
                                                                                                            // The three alternatives match a paired tag with
                                                                                                            // content such as "<b>Hi</b>", a self-closing tag
                                                                                                            // such as "<br/>", or an entity such as "&amp;".
                                                                                                            // Plain "5 < 6", or a lone "<br>" with no closing
                                                                                                            // tag, matches none of them.
                                                                                                            Intrinsics.checkNotNullExpressionValue(htmlPattern, "compile(\"(\" + TAG_START \u2026TY + \")\", Pattern.DOTALL)");
                                                                                                            String descriptionText = getViewModel().p2ProductDetail.getPromotionGetOne().getGetOneDescription();
                                                                                                            boolean descriptionTextEmpty;
                                                                                                            if (descriptionText == null || descriptionText.length() == 0) {
                                                                                                                descriptionTextEmpty = true;
                                                                                                            } else {
                                                                                                                descriptionTextEmpty = false;
                                                                                                            }
                                                                                                            // find() looks for a match anywhere in the string. A
                                                                                                            // single entity inside otherwise plain text, as in
                                                                                                            // "Cotton &amp; linen", therefore counts as HTML and
                                                                                                            // takes the parsing branch.
                                                                                                            boolean matches = descriptionTextEmpty ? false : htmlPattern.matcher(descriptionText).find();
                                                                                                            ProductDetailBinding layoutBinding = this.binding;
                                                                                                            if (layoutBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            View highlightLayout = layoutBinding.layoutHighlight;
                                                                                                            Intrinsics.checkNotNullExpressionValue(highlightLayout, "binding.layoutHighlight");
                                                                                                            // 0 is View.VISIBLE. The container and highLightView
                                                                                                            // are shown first, and the branches below may hide
                                                                                                            // them again once the text is known.
                                                                                                            highlightLayout.setVisibility(0);
                                                                                                            ProductDetailBinding highLightViewBinding = this.binding;
                                                                                                            if (highLightViewBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            View highlightView = highLightViewBinding.highLightView;
                                                                                                            Intrinsics.checkNotNullExpressionValue(highlightView, "binding.highLightView");
                                                                                                            highlightView.setVisibility(0);
                                                                                                            // These are set only in the double-parse and
                                                                                                            // URL-decode branches. The plain-HTML branch changes
                                                                                                            // its views directly.
                                                                                                            View highlightTarget;
                                                                                                            int highlightVisibility;
                                                                                                            // matches picks the route. Text with tags or
                                                                                                            // entities goes through Html.fromHtml; anything else
                                                                                                            // goes through URL decoding in the else branch.
                                                                                                            if (matches) {
                                                                                                                // Arguments, innermost first: double quote with an
                                                                                                                // empty string, newline with <br/>, tab with four
                                                                                                                // &nbsp;. Then come the literal two-character text
                                                                                                                // \n with <br /> and \t with four &nbsp;. Real
                                                                                                                // control characters and their escaped spellings are
                                                                                                                // paired separately, so both forms are covered.
                                                                                                                String formattedDescription = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(getViewModel().p2ProductDetail.getPromotionGetOne().getGetOneDescription(), "\"", "", false), "\n", "<br/>", false), "\t", "&nbsp;&nbsp;&nbsp;&nbsp;", false), "\\n", "<br />", false), "\\t", "&nbsp;&nbsp;&nbsp;&nbsp;", false);
                                                                                                                // As an example, a description of <p>Size "M"</p>
                                                                                                                // followed by a newline, a tab and Cotton reaches
                                                                                                                // this line as <p>Size
                                                                                                                // M</p><br/>&nbsp;&nbsp;&nbsp;&nbsp;Cotton. Quotes
                                                                                                                // inside tags are dropped too, so href="x" arrives
                                                                                                                // as href=x. From API 24, flags 0 is
                                                                                                                // FROM_HTML_MODE_LEGACY; older releases use the
                                                                                                                // one-argument form.
                                                                                                                Spanned spanned = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(formattedDescription, 0) : Html.fromHtml(formattedDescription);
                                                                                                                // Same pattern, now tested on the parsed plain text.
                                                                                                                // A hit means the description was escaped twice. For
                                                                                                                // example, "&lt;b&gt;Hi&lt;/b&gt;" parses to
                                                                                                                // "<b>Hi</b>", which still matches.
                                                                                                                Pattern parsedPattern = Pattern.compile("(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)>.*</\\w+>)|(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/>)|(&[a-zA-Z][a-zA-Z0-9]+;)", 32);
                                                                                                                // Flag 32 again means DOTALL. A second copy of the
                                                                                                                // same expression is compiled, this time for the
                                                                                                                // parsed text.
                                                                                                                Intrinsics.checkNotNullExpressionValue(parsedPattern, "compile(\"(\" + TAG_START \u2026TY + \")\", Pattern.DOTALL)");
                                                                                                                // toString() removes the styling spans and keeps
                                                                                                                // only the characters. Emptiness is tested first, so
                                                                                                                // an empty parse skips the regex.
                                                                                                                String parsedText = spanned.toString();
                                                                                                                boolean parsedEmpty;
                                                                                                                if (parsedText == null || parsedText.length() == 0) {
                                                                                                                    parsedEmpty = true;
                                                                                                                } else {
                                                                                                                    parsedEmpty = false;
                                                                                                                }
                                                                                                                // The condition holds when the parse is empty or no
                                                                                                                // markup is left in it. In that case the first parse
                                                                                                                // is final. Only when markup survives the first
                                                                                                                // parse does the else branch parse a second time.
                                                                                                                if (parsedEmpty ? true : !parsedPattern.matcher(parsedText).find()) {
                                                                                                                    // Blank text, or the literal word "null" after
                                                                                                                    // trimming, counts as no content. "<p>null</p>"
                                                                                                                    // parses to "null" plus trailing line breaks, trims
                                                                                                                    // to "null", and hides the block. "<p> </p>" trims
                                                                                                                    // to "" and is hidden the same way.
                                                                                                                    if (!Intrinsics.areEqual(StringsKt.trim((CharSequence) spanned.toString()).toString(), "null") && StringsKt.trim((CharSequence) spanned.toString()).toString().length() != 0) {
                                                                                                                        ProductDetailViewModel detailViewModel = getViewModel();
                                                                                                                        // requireNonNull fails before the field write if
                                                                                                                        // getViewModel returned null.
                                                                                                                        Objects.requireNonNull(detailViewModel);
                                                                                                                        // productCode receives formattedDescription, the
                                                                                                                        // HTML string after the replacements, not the parsed
                                                                                                                        // text. This branch writes the field directly, while
                                                                                                                        // the other two branches call setProductCode.
                                                                                                                        detailViewModel.productCode = formattedDescription;
                                                                                                                        ProductDetailBinding textBinding = this.binding;
                                                                                                                        if (textBinding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Setting the Spanned itself, rather than its string
                                                                                                                        // form, keeps the styling spans that fromHtml
                                                                                                                        // produced.
                                                                                                                        textBinding.tvHighLight.setText(spanned);
                                                                                                                    } else {
                                                                                                                        ProductDetailBinding hideLayoutBinding = this.binding;
                                                                                                                        if (hideLayoutBinding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        View hiddenLayout = hideLayoutBinding.layoutHighlight;
                                                                                                                        Intrinsics.checkNotNullExpressionValue(hiddenLayout, "binding.layoutHighlight");
                                                                                                                        // With no usable text, the container and divider go
                                                                                                                        // GONE while highLightView is set VISIBLE. Nothing
                                                                                                                        // later on this path touches the divider again,
                                                                                                                        // because the final call targets the view-all link.
                                                                                                                        hiddenLayout.setVisibility(8);
                                                                                                                        ProductDetailBinding hideDividerBinding = this.binding;
                                                                                                                        if (hideDividerBinding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        View hiddenDivider = hideDividerBinding.dividerHighlight;
                                                                                                                        Intrinsics.checkNotNullExpressionValue(hiddenDivider, "binding.dividerHighlight");
                                                                                                                        hiddenDivider.setVisibility(8);
                                                                                                                        ProductDetailBinding showViewBinding = this.binding;
                                                                                                                        if (showViewBinding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        View shownView = showViewBinding.highLightView;
                                                                                                                        Intrinsics.checkNotNullExpressionValue(shownView, "binding.highLightView");
                                                                                                                        shownView.setVisibility(0);
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // The once-parsed string still contains markup, so
                                                                                                                    // it goes to setProductCode and is then parsed a
                                                                                                                    // second time.
                                                                                                                    getViewModel().setProductCode(spanned.toString());
                                                                                                                    // FROM_HTML_MODE_COMPACT separates block-level
                                                                                                                    // elements with a single line break instead of the
                                                                                                                    // blank line that legacy mode leaves, so paragraphs
                                                                                                                    // sit closer together.
                                                                                                                    Spanned compactSpanned = HtmlCompat.fromHtml(spanned.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT);
                                                                                                                    Intrinsics.checkNotNullExpressionValue(compactSpanned, "fromHtml(txt.toString(),\u2026t.FROM_HTML_MODE_COMPACT)");
                                                                                                                    ProductDetailBinding compactTextBinding = this.binding;
                                                                                                                    if (compactTextBinding == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    compactTextBinding.tvHighLight.setText(compactSpanned);
                                                                                                                    ProductDetailBinding compactViewBinding = this.binding;
                                                                                                                    if (compactViewBinding == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    View compactView = compactViewBinding.highLightView;
                                                                                                                    Intrinsics.checkNotNullExpressionValue(compactView, "binding.highLightView");
                                                                                                                    // highLightView is shown when the result is not
                                                                                                                    // exactly "null" and is non-blank after trimming. A
                                                                                                                    // result of "Hi" shows it; a result that trims to
                                                                                                                    // empty hides it.
                                                                                                                    compactView.setVisibility((!Intrinsics.areEqual(compactSpanned.toString(), "null") && StringsKt.trim((CharSequence) compactSpanned.toString()).toString().length() > 0) ? 0 : 8);
                                                                                                                    ProductDetailBinding compactLayoutBinding = this.binding;
                                                                                                                    if (compactLayoutBinding == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // The container repeats the test just made for
                                                                                                                    // highLightView, so in this branch the two are shown
                                                                                                                    // or hidden together. The divider is left as it was.
                                                                                                                    highlightTarget = compactLayoutBinding.layoutHighlight;
                                                                                                                    Intrinsics.checkNotNullExpressionValue(highlightTarget, "binding.layoutHighlight");
                                                                                                                    if (!(!Intrinsics.areEqual(compactSpanned.toString(), "null") && StringsKt.trim((CharSequence) compactSpanned.toString()).toString().length() > 0)) {
                                                                                                                        highlightVisibility = 8;
                                                                                                                    } else {
                                                                                                                        highlightVisibility = 0;
                                                                                                                    }
                                                                                                                    highlightTarget.setVisibility(highlightVisibility);
                                                                                                                }
                                                                                                            } else {
                                                                                                                // No tags or entities were found, so the raw
                                                                                                                // description goes to setProductCode unchanged and
                                                                                                                // is then URL-decoded for display.
                                                                                                                String rawDescription = getViewModel().p2ProductDetail.getPromotionGetOne().getGetOneDescription();
                                                                                                                getViewModel().setProductCode(rawDescription);
                                                                                                                // decode turns "+" into a space and each %XX into
                                                                                                                // the byte it encodes, read as UTF-8, so
                                                                                                                // "Soft+cotton%2C+blue" shows as "Soft cotton,
                                                                                                                // blue". A "%" not followed by two hex digits, as in
                                                                                                                // "100% cotton", makes decode throw
                                                                                                                // IllegalArgumentException, which leaves through the
                                                                                                                // catch.
                                                                                                                String decodeStr = URLDecoder.decode(getViewModel().p2ProductDetail.getPromotionGetOne().getGetOneDescription(), "UTF-8");
                                                                                                                ProductDetailBinding decodedTextBinding = this.binding;
                                                                                                                if (decodedTextBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // The decoded plain string is set as is, so no HTML
                                                                                                                // styling applies on this route.
                                                                                                                decodedTextBinding.tvHighLight.setText(decodeStr);
                                                                                                                ProductDetailBinding decodedLayoutBinding = this.binding;
                                                                                                                if (decodedLayoutBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                View decodedLayout = decodedLayoutBinding.layoutHighlight;
                                                                                                                Intrinsics.checkNotNullExpressionValue(decodedLayout, "binding.layoutHighlight");
                                                                                                                Intrinsics.checkNotNullExpressionValue(decodeStr, "decodeStr");
                                                                                                                // The container and the divider follow the decoded
                                                                                                                // length. Any non-empty result, even the single
                                                                                                                // space decoded from a lone "+", shows both; an
                                                                                                                // empty result hides both.
                                                                                                                decodedLayout.setVisibility(decodeStr.length() > 0 ? 0 : 8);
                                                                                                                ProductDetailBinding decodedDividerBinding = this.binding;
                                                                                                                if (decodedDividerBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                highlightTarget = decodedDividerBinding.dividerHighlight;
                                                                                                                Intrinsics.checkNotNullExpressionValue(highlightTarget, "binding.dividerHighlight");
                                                                                                                if (!(decodeStr.length() > 0)) {
                                                                                                                    highlightVisibility = 8;
                                                                                                                } else {
                                                                                                                    highlightVisibility = 0;
                                                                                                                }
                                                                                                                highlightTarget.setVisibility(highlightVisibility);
                                                                                                            }
                                                                                                            // The screen width in pixels bounds the measurement,
                                                                                                            // so the line count reflects wrapping at the full
                                                                                                            // display width.
                                                                                                            int highlightWidth = requireContext().getResources().getDisplayMetrics().widthPixels;
                                                                                                            ProductDetailBinding measureBinding = this.binding;
                                                                                                            if (measureBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // Integer.MIN_VALUE is MeasureSpec.AT_MOST, and the
                                                                                                            // height spec with mode 0 is UNSPECIFIED, so the
                                                                                                            // text may grow as tall as it needs. Measuring now
                                                                                                            // builds the text layout before the view is
                                                                                                            // attached. Without a layout, getLineCount returns 0
                                                                                                            // and the link would always stay hidden.
                                                                                                            measureBinding.tvHighLight.measure(View.MeasureSpec.makeMeasureSpec(highlightWidth, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(0, 0));
                                                                                                            ProductDetailBinding viewAllTargetBinding = this.binding;
                                                                                                            if (viewAllTargetBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // On every path that gets here, the one final
                                                                                                            // visibility call goes to the view-all link.
                                                                                                            visibilityTarget = viewAllTargetBinding.tvViewAllHighLights;
                                                                                                            Intrinsics.checkNotNullExpressionValue(visibilityTarget, "binding.tvViewAllHighLights");
                                                                                                            // For example, a highlight that wraps to 12 lines
                                                                                                            // shows the link, while one of exactly 10 lines
                                                                                                            // hides it.
                                                                                                            ProductDetailBinding lineCountBinding = this.binding;
                                                                                                            if (lineCountBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // "View all" is only shown for highlights longer than ten lines
                                                                                                            if (lineCountBinding.tvHighLight.getLineCount() > 10) {
                                                                                                                targetVisibility = 0;
                                                                                                            } else {
                                                                                                                targetVisibility = 8;
                                                                                                            }
                                                                                                        } else {
                                                                                                            // The description was non-empty on the first read
                                                                                                            // but equal to "" on this re-read. The highlight
                                                                                                            // views are hidden, and the divider becomes the
                                                                                                            // final target with GONE.
                                                                                                            ProductDetailBinding hideViewBinding = this.binding;
                                                                                                            if (hideViewBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            View hiddenView = hideViewBinding.highLightView;
                                                                                                            Intrinsics.checkNotNullExpressionValue(hiddenView, "binding.highLightView");
                                                                                                            hiddenView.setVisibility(8);
                                                                                                            ProductDetailBinding hideLayoutBinding = this.binding;
                                                                                                            if (hideLayoutBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            View hiddenLayout = hideLayoutBinding.layoutHighlight;
                                                                                                            Intrinsics.checkNotNullExpressionValue(hiddenLayout, "binding.layoutHighlight");
                                                                                                            hiddenLayout.setVisibility(8);
                                                                                                            ProductDetailBinding dividerBinding = this.binding;
                                                                                                            if (dividerBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            visibilityTarget = dividerBinding.dividerHighlight;
                                                                                                            Intrinsics.checkNotNullExpressionValue(visibilityTarget, "binding.dividerHighlight");
                                                                                                            targetVisibility = 8;
                                                                                                        }
                                                                                                    } else {
                                                                                                        // Null or empty description: highLightView and the
                                                                                                        // container go GONE here, and the divider is chosen
                                                                                                        // as the final target, also GONE. The view-all link
                                                                                                        // keeps the visibility it had after inflation.
                                                                                                        ProductDetailBinding hideViewBinding = this.binding;
                                                                                                        if (hideViewBinding == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        View hiddenView = hideViewBinding.highLightView;
                                                                                                        Intrinsics.checkNotNullExpressionValue(hiddenView, "binding.highLightView");
                                                                                                        hiddenView.setVisibility(8);
                                                                                                        ProductDetailBinding hideLayoutBinding = this.binding;
                                                                                                        if (hideLayoutBinding == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        View hiddenLayout = hideLayoutBinding.layoutHighlight;
                                                                                                        Intrinsics.checkNotNullExpressionValue(hiddenLayout, "binding.layoutHighlight");
                                                                                                        hiddenLayout.setVisibility(8);
                                                                                                        ProductDetailBinding dividerBinding = this.binding;
                                                                                                        if (dividerBinding == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        visibilityTarget = dividerBinding.dividerHighlight;
                                                                                                        Intrinsics.checkNotNullExpressionValue(visibilityTarget, "binding.dividerHighlight");
                                                                                                        targetVisibility = 8;
                                                                                                    }
                                                                                                    // Applies the one visibility picked above. That is
                                                                                                    // the line-count result on the view-all link when a
                                                                                                    // description was processed, and GONE on the divider
                                                                                                    // otherwise.
                                                                                                    visibilityTarget.setVisibility(targetVisibility);
                                                                                                    ProductDetailBinding glideBinding = this.binding;
                                                                                                    if (glideBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The request uses the thumbnail of the first entry
                                                                                                    // in p2ProductDetail's image list. An empty list
                                                                                                    // loads null, so the placeholder is shown.
                                                                                                    RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(glideBinding.root)
                                                                                                            .load(getViewModel().p2ProductDetail.getProductImage().isEmpty() ? null : ((ProductImage) getViewModel().p2ProductDetail.getProductImage().get(0)).getThumbnailUrl())
                                                                                                            .placeholder(R.drawable.ic_landing_item_background))
                                                                                                            .centerCrop();
                                                                                                    // centerCrop scales the thumbnail to fill
                                                                                                    // imgProductPromote and trims the overflow. The
                                                                                                    // into() call below starts the load.
                                                                                                    ProductDetailBinding imageBinding = this.binding;
                                                                                                    if (imageBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    requestBuilder.into(imageBinding.imgProductPromote);
                                                                                                    ProductDetailBinding productNameBinding = this.binding;
                                                                                                    if (productNameBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // productTxt shows p2ProductDetail's own name,
                                                                                                    // whereas tvProductName above shows the promotion's
                                                                                                    // product name.
                                                                                                    productNameBinding.productTxt.setText(getViewModel().p2ProductDetail.getName());
                                                                                                    ProductDetailBinding priceBinding = this.binding;
                                                                                                    if (priceBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    TextView priceText = priceBinding.txtPrice;
                                                                                                    StringBuilder priceBuilder;
                                                                                                    double promotePrice;
                                                                                                    // A non-zero promotePercent selects the promote
                                                                                                    // price, and zero falls back to the original price.
                                                                                                    // With percent 20, promote 8000 and original 10000,
                                                                                                    // the view shows 8000; with percent 0 it shows
                                                                                                    // 10000.
                                                                                                    if (getViewModel().p2ProductDetail.getPromotePercent() != 0) {
                                                                                                        priceBuilder = new StringBuilder();
                                                                                                        promotePrice = getViewModel().p2ProductDetail.getPromotePrice();
                                                                                                    } else {
                                                                                                        priceBuilder = new StringBuilder();
                                                                                                        promotePrice = getViewModel().p2ProductDetail.getOriginalPrice();
                                                                                                    }
                                                                                                    // Either way the long cast drops any fraction before
                                                                                                    // the number is passed on with " Ks".
                                                                                                    TextViewHelper.setText(priceBuilder.append((long) promotePrice), " Ks", priceText);
                                                                                                    ProductDetailBinding goToProductBinding = this.binding;
                                                                                                    if (goToProductBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The listener is built from this fragment and 25,
                                                                                                    // as the back icon's listener below is built from
                                                                                                    // this fragment and 22. Both keep a reference to the
                                                                                                    // fragment.
                                                                                                    goToProductBinding.goToProduct.setOnClickListener(new DispatchingClickListener(this, 25));
                                                                                                    ProductDetailBinding categoryBinding = this.binding;
                                                                                                    if (categoryBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The category comes from the same promotion local
                                                                                                    // as the name and variant.
                                                                                                    categoryBinding.tvMainCategoryP2PD.setText(promotionGetOne.getCategory());
                                                                                                    ProductDetailBinding backBinding = this.binding;
                                                                                                    if (backBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    backBinding.iconBackPD.setOnClickListener(new ClickRouter(this, 22));
                                                                                                    ProductDetailBinding rootBinding = this.binding;
                                                                                                    if (rootBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    RelativeLayout root = rootBinding.root;
                                                                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                                    // Returns the RelativeLayout that was inflated and
                                                                                                    // cast above, which becomes the fragment's view.
                                                                                                    return root;
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, because the fully successful path
            // returns inside the nest. getResourceName gives the full "package:id/name" form, so
            // the message reads like "Missing required view with ID: <package>:id/tvVariants".
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        } catch (Throwable thrown) {
            // sneakyThrow always throws and never returns. Its result is thrown here only so that
            // this path ends in a throw statement. The original throwable, checked or not, is what
            // actually propagates.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The first call triggers the lazy lookup through the providers passed to createViewModelLazy.
     * Each later call returns the same cached instance.
     */
    public final ProductDetailViewModel getViewModel() {
        return (ProductDetailViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Only validates the argument. No setup is left for this callback, because onCreateView
        // has already bound every view.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    // Rethrows checked exceptions (such as from URLDecoder) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no conversion runs and the throwable passed in
        // is thrown exactly as received.
        throw (T) thrown;
    }
}
