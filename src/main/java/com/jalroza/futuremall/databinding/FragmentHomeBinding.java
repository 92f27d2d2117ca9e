/*
 * Typed access to every view of the home tab layout, filled in once by bind so that callers can
 * reach each view without calling findViewById. The constructor is private and only bind calls it.
 * bind runs 53 lookups in a fixed order inside a labelled block, and any missing view breaks out
 * to a single NullPointerException naming that id. The root is passed in directly and stored
 * twice, as rootView and parentLayout. The includeNew section is wrapped in a SimpleLinearBinding
 * instead of being stored as a plain view.
 */
package com.jalroza.futuremall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.SimpleLinearBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalroza.futuremall.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * View binding of R.layout.fragment_home, the home tab that HomeFragment shows. The root is the
 * FrameLayout parentLayout.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as parentLayout because bind passes the root for
     * both arguments.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Not looked up by id; bind fills it with the root itself, so it refers to the same
     * FrameLayout as getRoot.
     */
    @NonNull
    public final FrameLayout parentLayout;

    @NonNull
    public final ImageView ivAppLogo;

    /**
     * txtTit and tvTitle are separate TextViews, so text set on one does not show on the other.
     */
    @NonNull
    public final TextView txtTit;

    @NonNull
    public final LinearLayout linearDown;

    @NonNull
    public final ImageView imgCountry;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSearchProduct;

    /**
     * The first of two cart icons. Each icon has its own count TextView (tvProductCount and
     * tvProductCountV2), and bind requires both pairs together with progressCart.
     */
    @NonNull
    public final ImageView imgCart;

    @NonNull
    public final TextView tvProductCount;

    @NonNull
    public final ProgressBar progressCart;

    /**
     * A second cart icon with its own count. Updating imgCart and tvProductCount leaves this pair
     * unchanged.
     */
    @NonNull
    public final ImageView imgCartV2;

    @NonNull
    public final TextView tvProductCountV2;

    /**
     * A ShimmerFrameLayout from the shimmer library. It is required like every other field, even
     * though only some screen states may show it.
     */
    @NonNull
    public final ShimmerFrameLayout layoutLoading;

    /**
     * The NestedScrollView that follows the loading layout in bind's order; the section containers
     * looked up after it come later in the same order.
     */
    @NonNull
    public final NestedScrollView layoutLanding;

    @NonNull
    public final LinearLayout bannerOneLayout;

    @NonNull
    public final CardView cartBanner;

    /**
     * One of two SliderView fields; imageSliderAds is the other. Each slider needs its own
     * adapter, and setting one does not fill the other.
     */
    @NonNull
    public final SliderView imageSlider;

    @NonNull
    public final LinearLayout layoutCategory;

    @NonNull
    public final TextView tvViewAllCategory;

    @NonNull
    public final ImageView toggleSubDetail;

    /**
     * rvCategory and recCategoryList are different RecyclerViews. Each shows nothing until it is
     * given a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final ImageView ivViewMoreCategory;

    @NonNull
    public final LinearLayout layoutPromotion;

    @NonNull
    public final TextView tvViewMorePromo;

    @NonNull
    public final RecyclerView rvPromoItems;

    @NonNull
    public final LinearLayout layoutNew;

    @NonNull
    public final TextView tvViewMoreNew;

    /**
     * One RecyclerView per home section (promo, new, buy-one, popular, recommend, reward, brands).
     * No section list shares an adapter with another through this binding.
     */
    @NonNull
    public final RecyclerView rvNewBabyItems;

    /**
     * The only field that holds a binding instead of a view. It is built directly from the found
     * view, so no lookup runs inside the included layout.
     */
    @NonNull
    public final SimpleLinearBinding includeNew;

    @NonNull
    public final LinearLayout layoutBuyOne;

    @NonNull
    public final TextView viewMoreBuyOne;

    @NonNull
    public final RecyclerView rvBuyOneItems;

    /**
     * viewBuyOne, viewPopular, viewBannerTwo and viewBrand are typed only as View, so bind checks
     * that they exist but does not check their concrete class.
     */
    @NonNull
    public final View viewBuyOne;

    @NonNull
    public final LinearLayout layoutPopular;

    @NonNull
    public final TextView tvViewMorePopular;

    @NonNull
    public final RecyclerView rvPopularItems;

    @NonNull
    public final View viewPopular;

    @NonNull
    public final LinearLayout layoutRecommend;

    @NonNull
    public final TextView tvRecommendTitle;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final LinearLayout bannerTwoLayout;

    /**
     * A CardView that comes next to imageSliderAds in bind's order, in the same way that
     * cartBanner comes next to imageSlider.
     */
    @NonNull
    public final CardView cartAds;

    @NonNull
    public final SliderView imageSliderAds;

    @NonNull
    public final View viewBannerTwo;

    @NonNull
    public final LinearLayout layoutReward;

    @NonNull
    public final TextView tvViewMoreReward;

    @NonNull
    public final RecyclerView rvRewardItems;

    @NonNull
    public final LinearLayout layoutViewByBrands;

    @NonNull
    public final TextView viewMoreBrand;

    @NonNull
    public final RecyclerView rvBrandList;

    @NonNull
    public final View viewBrand;

    /**
     * The only RelativeLayout in this binding. Any child layout rules set in code must use
     * RelativeLayout.LayoutParams.
     */
    @NonNull
    public final RelativeLayout rlAllProductsContainer;

    @NonNull
    public final RecyclerView recCategoryList;

    /**
     * Takes all 55 views in the order bind finds them. A new view in the layout needs a matching
     * field, a parameter here and a lookup in bind.
     */
    private FragmentHomeBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout parentLayout,
            @NonNull ImageView ivAppLogo,
            @NonNull TextView txtTit,
            @NonNull LinearLayout linearDown,
            @NonNull ImageView imgCountry,
            @NonNull TextView tvTitle,
            @NonNull ImageView ivSearch,
            @NonNull ImageView ivSearchProduct,
            @NonNull ImageView imgCart,
            @NonNull TextView tvProductCount,
            @NonNull ProgressBar progressCart,
            @NonNull ImageView imgCartV2,
            @NonNull TextView tvProductCountV2,
            @NonNull ShimmerFrameLayout layoutLoading,
            @NonNull NestedScrollView layoutLanding,
            @NonNull LinearLayout bannerOneLayout,
            @NonNull CardView cartBanner,
            @NonNull SliderView imageSlider,
            @NonNull LinearLayout layoutCategory,
            @NonNull TextView tvViewAllCategory,
            @NonNull ImageView toggleSubDetail,
            @NonNull RecyclerView rvCategory,
            @NonNull ImageView ivViewMoreCategory,
            @NonNull LinearLayout layoutPromotion,
            @NonNull TextView tvViewMorePromo,
            @NonNull RecyclerView rvPromoItems,
            @NonNull LinearLayout layoutNew,
            @NonNull TextView tvViewMoreNew,
            @NonNull RecyclerView rvNewBabyItems,
            @NonNull SimpleLinearBinding includeNew,
            @NonNull LinearLayout layoutBuyOne,
            @NonNull TextView viewMoreBuyOne,
            @NonNull RecyclerView rvBuyOneItems,
            @NonNull View viewBuyOne,
            @NonNull LinearLayout layoutPopular,
            @NonNull TextView tvViewMorePopular,
            @NonNull RecyclerView rvPopularItems,
            @NonNull View viewPopular,
            @NonNull LinearLayout layoutRecommend,
            @NonNull TextView tvRecommendTitle,
            @NonNull RecyclerView rvRecommend,
            @NonNull LinearLayout bannerTwoLayout,
            @NonNull CardView cartAds,
            @NonNull SliderView imageSliderAds,
            @NonNull View viewBannerTwo,
            @NonNull LinearLayout layoutReward,
            @NonNull TextView tvViewMoreReward,
            @NonNull RecyclerView rvRewardItems,
            @NonNull LinearLayout layoutViewByBrands,
            @NonNull TextView viewMoreBrand,
            @NonNull RecyclerView rvBrandList,
            @NonNull View viewBrand,
            @NonNull RelativeLayout rlAllProductsContainer,
            @NonNull RecyclerView recCategoryList) {
        // Plain assignments with no null checks; bind has already made sure that every argument is
        // non-null.
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.ivAppLogo = ivAppLogo;
        this.txtTit = txtTit;
        this.linearDown = linearDown;
        this.imgCountry = imgCountry;
        this.tvTitle = tvTitle;
        this.ivSearch = ivSearch;
        this.ivSearchProduct = ivSearchProduct;
        this.imgCart = imgCart;
        this.tvProductCount = tvProductCount;
        this.progressCart = progressCart;
        this.imgCartV2 = imgCartV2;
        this.tvProductCountV2 = tvProductCountV2;
        this.layoutLoading = layoutLoading;
        this.layoutLanding = layoutLanding;
        this.bannerOneLayout = bannerOneLayout;
        this.cartBanner = cartBanner;
        this.imageSlider = imageSlider;
        this.layoutCategory = layoutCategory;
        this.tvViewAllCategory = tvViewAllCategory;
        this.toggleSubDetail = toggleSubDetail;
        this.rvCategory = rvCategory;
        this.ivViewMoreCategory = ivViewMoreCategory;
        this.layoutPromotion = layoutPromotion;
        this.tvViewMorePromo = tvViewMorePromo;
        this.rvPromoItems = rvPromoItems;
        this.layoutNew = layoutNew;
        this.tvViewMoreNew = tvViewMoreNew;
        this.rvNewBabyItems = rvNewBabyItems;
        this.includeNew = includeNew;
        this.layoutBuyOne = layoutBuyOne;
        this.viewMoreBuyOne = viewMoreBuyOne;
        this.rvBuyOneItems = rvBuyOneItems;
        this.viewBuyOne = viewBuyOne;
        this.layoutPopular = layoutPopular;
        this.tvViewMorePopular = tvViewMorePopular;
        this.rvPopularItems = rvPopularItems;
        this.viewPopular = viewPopular;
        this.layoutRecommend = layoutRecommend;
        this.tvRecommendTitle = tvRecommendTitle;
        this.rvRecommend = rvRecommend;
        this.bannerTwoLayout = bannerTwoLayout;
        this.cartAds = cartAds;
        this.imageSliderAds = imageSliderAds;
        this.viewBannerTwo = viewBannerTwo;
        this.layoutReward = layoutReward;
        this.tvViewMoreReward = tvViewMoreReward;
        this.rvRewardItems = rvRewardItems;
        this.layoutViewByBrands = layoutViewByBrands;
        this.viewMoreBrand = viewMoreBrand;
        this.rvBrandList = rvBrandList;
        this.viewBrand = viewBrand;
        this.rlAllProductsContainer = rlAllProductsContainer;
        this.recCategoryList = recCategoryList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns rootView, which is the same object as parentLayout.
        return rootView;
    }

    /**
     * This class has only the three-argument inflate, so every caller must give a parent, or null,
     * and say whether to attach.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching; when attachToParent is true, parent must be non-null
        // for the addView that follows.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block, so after a break it still holds the id of the view
        // that was not found.
        int id;
        // Every failed check runs break missingId, which skips the rest of the block and goes to
        // the exception; only when all 53 lookups succeed does the return inside the block run.
        // Example: if the layout had no tvTitle, the check at R.id.tvTitle breaks, id stays
        // R.id.tvTitle, and the message names it. Views later in the order are not checked, so
        // only the first missing id is reported.
        missingId: {
      id = R.id.ivAppLogo;
      // ViewBindings.findChildViewById searches the root's children but not the root itself. That
      // is why the root is passed in as parentLayout rather than looked up. The generic return
      // type means a view with the right id but the wrong class fails with ClassCastException
      // here, not with the NullPointerException.
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }
      id = R.id.txtTit;
      TextView txtTit = ViewBindings.findChildViewById(rootView, id);
      if (txtTit == null) {
        break missingId;
      }
      id = R.id.linearDown;
      LinearLayout linearDown = ViewBindings.findChildViewById(rootView, id);
      if (linearDown == null) {
        break missingId;
      }
      id = R.id.imgCountry;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }
      id = R.id.ivSearchProduct;
      ImageView ivSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchProduct == null) {
        break missingId;
      }
      id = R.id.imgCart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }
      id = R.id.tvProductCount;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }
      // A layout without this ProgressBar fails binding just like a layout missing any visible
      // view, because every field is required.
      id = R.id.progressCart;
      ProgressBar progressCart = ViewBindings.findChildViewById(rootView, id);
      if (progressCart == null) {
        break missingId;
      }
      id = R.id.imgCartV2;
      ImageView imgCartV2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCartV2 == null) {
        break missingId;
      }
      id = R.id.tvProductCountV2;
      TextView tvProductCountV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCountV2 == null) {
        break missingId;
      }
      // The order of these checks only decides which id is reported when several are missing; it
      // does not affect a successful bind.
      id = R.id.layoutLoading;
      ShimmerFrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      id = R.id.layoutLanding;
      NestedScrollView layoutLanding = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanding == null) {
        break missingId;
      }
      id = R.id.bannerOneLayout;
      LinearLayout bannerOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerOneLayout == null) {
        break missingId;
      }
      id = R.id.cartBanner;
      CardView cartBanner = ViewBindings.findChildViewById(rootView, id);
      if (cartBanner == null) {
        break missingId;
      }
      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }
      // The category section spans five lookups, from layoutCategory to ivViewMoreCategory;
      // removing any one of them from the layout makes the whole bind throw.
      id = R.id.layoutCategory;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }
      id = R.id.tvViewAllCategory;
      TextView tvViewAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllCategory == null) {
        break missingId;
      }
      id = R.id.toggleSubDetail;
      ImageView toggleSubDetail = ViewBindings.findChildViewById(rootView, id);
      if (toggleSubDetail == null) {
        break missingId;
      }
      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }
      id = R.id.ivViewMoreCategory;
      ImageView ivViewMoreCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMoreCategory == null) {
        break missingId;
      }
      id = R.id.layoutPromotion;
      LinearLayout layoutPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotion == null) {
        break missingId;
      }
      id = R.id.tvViewMorePromo;
      TextView tvViewMorePromo = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMorePromo == null) {
        break missingId;
      }
      id = R.id.rvPromoItems;
      RecyclerView rvPromoItems = ViewBindings.findChildViewById(rootView, id);
      if (rvPromoItems == null) {
        break missingId;
      }
      id = R.id.layoutNew;
      LinearLayout layoutNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutNew == null) {
        break missingId;
      }
      id = R.id.tvViewMoreNew;
      TextView tvViewMoreNew = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreNew == null) {
        break missingId;
      }
      id = R.id.rvNewBabyItems;
      RecyclerView rvNewBabyItems = ViewBindings.findChildViewById(rootView, id);
      if (rvNewBabyItems == null) {
        break missingId;
      }
      // The include is first fetched as a plain View so that the null check can run before the
      // cast below.
      id = R.id.includeNew;
      View includeNewView = ViewBindings.findChildViewById(rootView, id);
      if (includeNewView == null) {
        break missingId;
      }
      // The included layout's root must be a LinearLayout or this cast throws ClassCastException.
      // Unlike the other lookups, no null check is needed on the result, because the constructor
      // always returns an object.
      SimpleLinearBinding includeNew = new SimpleLinearBinding((LinearLayout) includeNewView);
      // From here the sections follow one pattern: a container, its view-more text, a
      // RecyclerView, and in some sections a plain View.
      id = R.id.layoutBuyOne;
      LinearLayout layoutBuyOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyOne == null) {
        break missingId;
      }
      id = R.id.viewMoreBuyOne;
      TextView viewMoreBuyOne = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreBuyOne == null) {
        break missingId;
      }
      id = R.id.rvBuyOneItems;
      RecyclerView rvBuyOneItems = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyOneItems == null) {
        break missingId;
      }
      id = R.id.viewBuyOne;
      View viewBuyOne = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyOne == null) {
        break missingId;
      }
      id = R.id.layoutPopular;
      LinearLayout layoutPopular = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopular == null) {
        break missingId;
      }
      id = R.id.tvViewMorePopular;
      TextView tvViewMorePopular = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMorePopular == null) {
        break missingId;
      }
      id = R.id.rvPopularItems;
      RecyclerView rvPopularItems = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularItems == null) {
        break missingId;
      }
      id = R.id.viewPopular;
      View viewPopular = ViewBindings.findChildViewById(rootView, id);
      if (viewPopular == null) {
        break missingId;
      }
      // The recommend section has a title TextView where the other sections have a view-more text,
      // but it is checked the same way.
      id = R.id.layoutRecommend;
      LinearLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }
      id = R.id.tvRecommendTitle;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }
      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }
      // The second banner block mirrors the first: a container, a CardView and a SliderView, plus
      // one extra plain View.
      id = R.id.bannerTwoLayout;
      LinearLayout bannerTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerTwoLayout == null) {
        break missingId;
      }
      id = R.id.cartAds;
      CardView cartAds = ViewBindings.findChildViewById(rootView, id);
      if (cartAds == null) {
        break missingId;
      }
      id = R.id.imageSliderAds;
      SliderView imageSliderAds = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderAds == null) {
        break missingId;
      }
      id = R.id.viewBannerTwo;
      View viewBannerTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerTwo == null) {
        break missingId;
      }
      id = R.id.layoutReward;
      LinearLayout layoutReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward == null) {
        break missingId;
      }
      id = R.id.tvViewMoreReward;
      TextView tvViewMoreReward = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreReward == null) {
        break missingId;
      }
      id = R.id.rvRewardItems;
      RecyclerView rvRewardItems = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardItems == null) {
        break missingId;
      }
      // The brand section is the last group with a view-more text; after it come only the products
      // container and the category list.
      id = R.id.layoutViewByBrands;
      LinearLayout layoutViewByBrands = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewByBrands == null) {
        break missingId;
      }
      id = R.id.viewMoreBrand;
      TextView viewMoreBrand = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreBrand == null) {
        break missingId;
      }
      id = R.id.rvBrandList;
      RecyclerView rvBrandList = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandList == null) {
        break missingId;
      }
      id = R.id.viewBrand;
      View viewBrand = ViewBindings.findChildViewById(rootView, id);
      if (viewBrand == null) {
        break missingId;
      }
      id = R.id.rlAllProductsContainer;
      RelativeLayout rlAllProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAllProductsContainer == null) {
        break missingId;
      }
      // The last of the 53 lookups; once it passes, every required view has been found and the
      // return below runs.
      id = R.id.recCategoryList;
      RecyclerView recCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (recCategoryList == null) {
        break missingId;
      }

            // rootView is passed twice, first as the root and then as parentLayout, after the cast
            // to FrameLayout. A root of any other type throws ClassCastException here.
            return new FragmentHomeBinding((FrameLayout) rootView, (FrameLayout) rootView, ivAppLogo, txtTit, linearDown, imgCountry, tvTitle, ivSearch, ivSearchProduct, imgCart, tvProductCount, progressCart, imgCartV2, tvProductCountV2, layoutLoading, layoutLanding, bannerOneLayout, cartBanner, imageSlider, layoutCategory, tvViewAllCategory, toggleSubDetail, rvCategory, ivViewMoreCategory, layoutPromotion, tvViewMorePromo, rvPromoItems, layoutNew, tvViewMoreNew, rvNewBabyItems, includeNew, layoutBuyOne, viewMoreBuyOne, rvBuyOneItems, viewBuyOne, layoutPopular, tvViewMorePopular, rvPopularItems, viewPopular, layoutRecommend, tvRecommendTitle, rvRecommend, bannerTwoLayout, cartAds, imageSliderAds, viewBannerTwo, layoutReward, tvViewMoreReward, rvRewardItems, layoutViewByBrands, viewMoreBrand, rvBrandList, viewBrand, rlAllProductsContainer, recCategoryList);
        }
        // Reached only through a break, so id names the first view in bind's order that was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
