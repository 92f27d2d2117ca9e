/*
 * Gives the product-detail screen one object through which it reaches the many views of its
 * scrolling detail layout, under two sets of names. The constructor first stores the views its
 * caller has already looked up. It then fills a second set of fields: some alias those same views
 * under other names, and the rest are looked up under rootView through find. Any view find cannot
 * locate makes construction throw a NullPointerException naming the ID, so a binding only exists
 * once every looked-up view is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalroza.futuremall.R;

/**
 * View binding of layout_product_detail_pd (the scrolling part of the product page, included in
 * fragment_phase2_product_detail as layoutDetailPD). The constructor takes the views
 * ProductDetailP2Fragment.onCreateView has looked up; the screen's code reads some of them under
 * its own names (tvBrandName for tvBrandNamePD, ...), and the rest it reads are looked up here.
 */
public final class ProductDetailLayoutBinding implements ViewBinding {
    /**
     * The layout's outer LinearLayout. getRoot returns it, and the constructor uses it as the base
     * for every find lookup.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout cateLy;
    @NonNull
    public final View dividerBrand;
    @NonNull
    public final View dividerSizeChart;
    @NonNull
    public final View dividerVariation;
    /**
     * Also reachable as ivBack; both fields hold the same ImageView.
     */
    @NonNull
    public final ImageView iconBackPD;
    @NonNull
    public final ImageView imgClearVariant;
    @NonNull
    public final ImageView ivBrandPD;
    @NonNull
    public final ImageView ivCartPD;
    @NonNull
    public final ImageView ivFav;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivSharePD;
    @NonNull
    public final ImageView ivSold;
    @NonNull
    public final ImageView ivWishListBM;
    @NonNull
    public final ImageView ivWishListMyPet;
    @NonNull
    public final ImageView ivWishListPD;
    @NonNull
    public final ConstraintLayout layoutBrand;
    @NonNull
    public final RelativeLayout layoutCartCountP2;
    @NonNull
    public final ConstraintLayout layoutCategory;
    @NonNull
    public final ConstraintLayout layoutHighlight;
    @NonNull
    public final ConstraintLayout layoutProductByCategory;
    @NonNull
    public final RelativeLayout layoutProductByTag;
    @NonNull
    public final ConstraintLayout layoutReturnPolicy;
    @NonNull
    public final RelativeLayout layoutSelectVariation;
    @NonNull
    public final ConstraintLayout layoutShippingInfo;
    @NonNull
    public final ConstraintLayout layoutSizeChart;
    @NonNull
    public final ConstraintLayout layoutWarranty;
    @NonNull
    public final FrameLayout layoutWholeSale;
    @NonNull
    public final View lineHighLight;
    @NonNull
    public final LinearLayout llWeightCart;
    @NonNull
    public final LinearLayout llWeightCartDefault;
    @NonNull
    public final LinearLayout llWishlist;
    @NonNull
    public final LinearLayout lyMainCate;
    @NonNull
    public final LinearLayout lyPromotionDate;
    /**
     * Scrolling container of the detail content; scrollView later refers to this same view.
     */
    @NonNull
    public final NestedScrollView nestedScrollPhase2PD;
    @NonNull
    public final RecyclerView rvCouponList;
    /**
     * Shared by rvProductImage and clipRecyclerView, so three fields drive one image list.
     */
    @NonNull
    public final RecyclerView rvProductImgList;
    @NonNull
    public final RecyclerView rvProductListByCategoryPD;
    @NonNull
    public final RecyclerView rvProductListByTagPD;
    @NonNull
    public final RecyclerView rvQandAList;
    @NonNull
    public final RecyclerView rvRatingAndReviewList;
    @NonNull
    public final RecyclerView rvSelectedSKUColorlist;
    @NonNull
    public final RecyclerView rvSizeChartList;
    @NonNull
    public final LinearLayout sliderDots;
    @NonNull
    public final TextView tvAskQuestion;
    @NonNull
    public final TextView tvBrandDescPD;
    /**
     * The screen can also reach this view as tvBrandName; both names hold one TextView.
     */
    @NonNull
    public final TextView tvBrandNamePD;
    @NonNull
    public final TextView tvCartCount;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDeliveryOption;
    @NonNull
    public final TextView tvHighLight;
    @NonNull
    public final TextView tvHighlightTitle;
    @NonNull
    public final TextView tvMainCategory;
    @NonNull
    public final TextView tvMainCategoryP2PD;
    @NonNull
    public final TextView tvMatchProductTitle;
    @NonNull
    public final TextView tvMoreProductByCategory;
    @NonNull
    public final TextView tvMoreProductTAG;
    @NonNull
    public final TextView tvNoQandA;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvPromotePercent;
    @NonNull
    public final TextView tvPromotePrice;
    @NonNull
    public final TextView tvQandATitle;
    @NonNull
    public final TextView tvRelatedProductTitle;
    /**
     * Declared as an ImageView despite its prefix. tvSeeMore and clipToggleImage are aliases of
     * it, so all three names act on one image.
     */
    @NonNull
    public final ImageView tvSelectedStatus;
    @NonNull
    public final TextView tvSlideImageCount;
    @NonNull
    public final TextView tvSlideSCImagesCount;
    @NonNull
    public final TextView tvSold;
    @NonNull
    public final TextView tvSoldCount;
    @NonNull
    public final TextView tvStockCount;
    @NonNull
    public final TextView tvSubCategoryP2PD;
    @NonNull
    public final TextView tvSubOneCategoryP2PD;
    @NonNull
    public final TextView tvVariants;
    @NonNull
    public final TextView tvViewAllHighLights;
    @NonNull
    public final TextView tvViewAllReview;
    @NonNull
    public final TextView tvWeightProductDetail;
    @NonNull
    public final TextView tvWeightProductDetailDefault;
    @NonNull
    public final TextView tvWishList;
    @NonNull
    public final TextView txtTitPd;
    @NonNull
    public final View viewCate;
    @NonNull
    public final View viewTag;
    /**
     * From here on, fields are not constructor parameters. Each is either a second name for a
     * parameter view or a view found by find, as assigned in the second half of the constructor.
     */
    @NonNull
    public final TextView btnContact;
    @NonNull
    public final TextView btnMore;
    @NonNull
    public final TextView btnPurchase;
    @NonNull
    public final TextView btnQuestion;
    @NonNull
    public final TextView btnReview;
    @NonNull
    public final TextView btnWishlistBottom;
    @NonNull
    public final TextView btnWishlistMiddle;
    @NonNull
    public final TextView btnWishlistTop;
    @NonNull
    public final ImageView imgBrandLogo;
    @NonNull
    public final ImageView imgWishlist;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCart;
    @NonNull
    public final ImageView ivCategoryArrow;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivProductImage;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivWishList;
    @NonNull
    public final LinearLayout layoutBuy;
    @NonNull
    public final LinearLayout layoutCall;
    @NonNull
    public final LinearLayout layoutChat;
    @NonNull
    public final LinearLayout layoutDelivery;
    @NonNull
    public final LinearLayout layoutMessenger;
    @NonNull
    public final LinearLayout layoutQuestion;
    @NonNull
    public final LinearLayout layoutReview;
    @NonNull
    public final LinearLayout layoutSelectVariant;
    @NonNull
    public final View lineHightLight;
    @NonNull
    public final LinearLayout lySold;
    @NonNull
    public final LinearLayout lyVariant;
    @NonNull
    public final LinearLayout lyVariantHint;
    @NonNull
    public final RecyclerView rvCoupon;
    @NonNull
    public final RecyclerView rvProductImage;
    @NonNull
    public final RecyclerView rvRating;
    @NonNull
    public final RecyclerView rvSizeChart;
    @NonNull
    public final TextView tvBrandDescription;
    @NonNull
    public final TextView tvBrandName;
    @NonNull
    public final TextView tvHighlight;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProductPrice;
    @NonNull
    public final TextView tvReadMore;
    @NonNull
    public final ImageView tvSeeMore;
    @NonNull
    public final TextView tvSizeChartCount;
    @NonNull
    public final TextView tvSoldQty;
    @NonNull
    public final TextView tvStockQty;
    @NonNull
    public final TextView tvVariantSummary;
    @NonNull
    public final TextView tvVariantSummaryHint;
    @NonNull
    public final TextView tvViewAllQuestion;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final TextView tvWishlistCount;
    @NonNull
    public final TextView imageCounterText;
    @NonNull
    public final TextView pageCounterText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView qandaTitleText;
    @NonNull
    public final RecyclerView qandaRecycler;
    @NonNull
    public final TextView noQandAView;
    @NonNull
    public final RecyclerView clipRecyclerView;
    @NonNull
    public final ImageView clipToggleImage;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout layoutPriceInfo;
    @NonNull
    public final LinearLayout selectedVariantLayout;
    @NonNull
    public final TextView selectedVariantText;
    @NonNull
    public final TextView tvSelectedVariant;
    @NonNull
    public final TextView variantLabelText;
    @NonNull
    public final LinearLayout variantSelectorLayout;
    /**
     * Both are declared as TextView because they alias btnWishlistBottom and btnWishlistTop.
     */
    @NonNull
    public final TextView ivWishListLarge;
    @NonNull
    public final TextView ivWishListSmall;

    /**
     * Parameters are stored as given, without null checks; only the views fetched through find are
     * checked. Where a later assignment reads a field rather than a parameter, the order of
     * assignments matters.
     */
    public ProductDetailLayoutBinding(@NonNull LinearLayout rootView, LinearLayout cateLy2, View dividerBrand2, View dividerSizeChart2, View dividerVariation2, ImageView iconBackPD2, ImageView imgClearVariant2, ImageView ivBrandPD2, ImageView ivCartPD2, ImageView ivFav2, ImageView ivNext2, ImageView ivSharePD2, ImageView ivSold2, ImageView ivWishListBM2, ImageView ivWishListMyPet2, ImageView ivWishListPD2, ConstraintLayout layoutBrand2, RelativeLayout layoutCartCountP22, ConstraintLayout layoutCategory2, ConstraintLayout layoutHighlight2, ConstraintLayout layoutProductByCategory2, RelativeLayout layoutProductByTag2, ConstraintLayout layoutReturnPolicy2, RelativeLayout layoutSelectVariation2, ConstraintLayout layoutShippingInfo2, ConstraintLayout layoutSizeChart2, ConstraintLayout layoutWarranty2, FrameLayout layoutWholeSale2, View lineHighLight2, LinearLayout llWeightCart2, LinearLayout llWeightCartDefault2, LinearLayout llWishlist2, LinearLayout lyMainCate2, LinearLayout lyPromotionDate2, NestedScrollView nestedScrollPhase2PD2, RecyclerView rvCouponList2, RecyclerView rvProductImgList2, RecyclerView rvProductListByCategoryPD2, RecyclerView rvProductListByTagPD2, RecyclerView rvQandAList2, RecyclerView rvRatingAndReviewList2, RecyclerView rvSelectedSKUColorlist2, RecyclerView rvSizeChartList2, LinearLayout sliderDots2, TextView tvAskQuestion2, TextView tvBrandDescPD2, TextView tvBrandNamePD2, TextView tvCartCount2, TextView tvCategory2, TextView tvDate2, TextView tvDeliveryOption2, TextView tvHighLight2, TextView tvHighlightTitle2, TextView tvMainCategory2, TextView tvMainCategoryP2PD2, TextView tvMatchProductTitle2, TextView tvMoreProductByCategory2, TextView tvMoreProductTAG2, TextView tvNoQandA2, TextView tvOriginalPrice2, TextView tvProductName2, TextView tvPromotePercent2, TextView tvPromotePrice2, TextView tvQandATitle2, TextView tvRelatedProductTitle2, ImageView tvSelectedStatus2, TextView tvSlideImageCount2, TextView tvSlideSCImagesCount2, TextView tvSold2, TextView tvSoldCount2, TextView tvStockCount2, TextView tvSubCategoryP2PD2, TextView tvSubOneCategoryP2PD2, TextView tvVariants2, TextView tvViewAllHighLights2, TextView tvViewAllReview2, TextView tvWeightProductDetail2, TextView tvWeightProductDetailDefault2, TextView tvWishList2, TextView txtTitPd2, View viewCate2, View viewTag2) {
        this.rootView = rootView;
        this.cateLy = cateLy2;
        this.dividerBrand = dividerBrand2;
        this.dividerSizeChart = dividerSizeChart2;
        this.dividerVariation = dividerVariation2;
        this.iconBackPD = iconBackPD2;
        this.imgClearVariant = imgClearVariant2;
        this.ivBrandPD = ivBrandPD2;
        this.ivCartPD = ivCartPD2;
        this.ivFav = ivFav2;
        this.ivNext = ivNext2;
        this.ivSharePD = ivSharePD2;
        this.ivSold = ivSold2;
        this.ivWishListBM = ivWishListBM2;
        this.ivWishListMyPet = ivWishListMyPet2;
        this.ivWishListPD = ivWishListPD2;
        this.layoutBrand = layoutBrand2;
        this.layoutCartCountP2 = layoutCartCountP22;
        this.layoutCategory = layoutCategory2;
        this.layoutHighlight = layoutHighlight2;
        this.layoutProductByCategory = layoutProductByCategory2;
        this.layoutProductByTag = layoutProductByTag2;
        this.layoutReturnPolicy = layoutReturnPolicy2;
        this.layoutSelectVariation = layoutSelectVariation2;
        this.layoutShippingInfo = layoutShippingInfo2;
        this.layoutSizeChart = layoutSizeChart2;
        this.layoutWarranty = layoutWarranty2;
        this.layoutWholeSale = layoutWholeSale2;
        this.lineHighLight = lineHighLight2;
        this.llWeightCart = llWeightCart2;
        this.llWeightCartDefault = llWeightCartDefault2;
        this.llWishlist = llWishlist2;
        this.lyMainCate = lyMainCate2;
        this.lyPromotionDate = lyPromotionDate2;
        this.nestedScrollPhase2PD = nestedScrollPhase2PD2;
        this.rvCouponList = rvCouponList2;
        this.rvProductImgList = rvProductImgList2;
        this.rvProductListByCategoryPD = rvProductListByCategoryPD2;
        this.rvProductListByTagPD = rvProductListByTagPD2;
        this.rvQandAList = rvQandAList2;
        this.rvRatingAndReviewList = rvRatingAndReviewList2;
        this.rvSelectedSKUColorlist = rvSelectedSKUColorlist2;
        this.rvSizeChartList = rvSizeChartList2;
        this.sliderDots = sliderDots2;
        this.tvAskQuestion = tvAskQuestion2;
        this.tvBrandDescPD = tvBrandDescPD2;
        this.tvBrandNamePD = tvBrandNamePD2;
        this.tvCartCount = tvCartCount2;
        this.tvCategory = tvCategory2;
        this.tvDate = tvDate2;
        this.tvDeliveryOption = tvDeliveryOption2;
        this.tvHighLight = tvHighLight2;
        this.tvHighlightTitle = tvHighlightTitle2;
        this.tvMainCategory = tvMainCategory2;
        this.tvMainCategoryP2PD = tvMainCategoryP2PD2;
        this.tvMatchProductTitle = tvMatchProductTitle2;
        this.tvMoreProductByCategory = tvMoreProductByCategory2;
        this.tvMoreProductTAG = tvMoreProductTAG2;
        this.tvNoQandA = tvNoQandA2;
        this.tvOriginalPrice = tvOriginalPrice2;
        this.tvProductName = tvProductName2;
        this.tvPromotePercent = tvPromotePercent2;
        this.tvPromotePrice = tvPromotePrice2;
        this.tvQandATitle = tvQandATitle2;
        this.tvRelatedProductTitle = tvRelatedProductTitle2;
        this.tvSelectedStatus = tvSelectedStatus2;
        this.tvSlideImageCount = tvSlideImageCount2;
        this.tvSlideSCImagesCount = tvSlideSCImagesCount2;
        this.tvSold = tvSold2;
        this.tvSoldCount = tvSoldCount2;
        this.tvStockCount = tvStockCount2;
        this.tvSubCategoryP2PD = tvSubCategoryP2PD2;
        this.tvSubOneCategoryP2PD = tvSubOneCategoryP2PD2;
        this.tvVariants = tvVariants2;
        this.tvViewAllHighLights = tvViewAllHighLights2;
        this.tvViewAllReview = tvViewAllReview2;
        this.tvWeightProductDetail = tvWeightProductDetail2;
        this.tvWeightProductDetailDefault = tvWeightProductDetailDefault2;
        this.tvWishList = tvWishList2;
        this.txtTitPd = txtTitPd2;
        this.viewCate = viewCate2;
        this.viewTag = viewTag2;
        // Looks up the eight button texts under rootView. The first missing ID makes find throw,
        // so construction stops there and the remaining fields are never set.
        this.btnContact = find(rootView, R.id.btnContact);
        this.btnMore = find(rootView, R.id.btnMore);
        this.btnPurchase = find(rootView, R.id.btnPurchase);
        this.btnQuestion = find(rootView, R.id.btnQuestion);
        this.btnReview = find(rootView, R.id.btnReview);
        this.btnWishlistBottom = find(rootView, R.id.btnWishlistBottom);
        this.btnWishlistMiddle = find(rootView, R.id.btnWishlistMiddle);
        this.btnWishlistTop = find(rootView, R.id.btnWishlistTop);
        // These aliases reuse parameters. For example, imgBrandLogo and ivBrandPD are the same
        // ImageView, so a change through either name shows in both.
        this.imgBrandLogo = ivBrandPD2;
        this.imgWishlist = ivFav2;
        this.ivBack = iconBackPD2;
        this.ivCart = ivCartPD2;
        // find's generic return type is inferred from the field. If the view under an ID is of
        // another class, the implicit cast on this assignment throws ClassCastException.
        this.ivCategoryArrow = find(rootView, R.id.ivCategoryArrow);
        this.ivClose = find(rootView, R.id.ivClose);
        this.ivProductImage = find(rootView, R.id.ivProductImage);
        this.ivShare = ivSharePD2;
        this.ivWishList = ivWishListMyPet2;
        this.layoutBuy = find(rootView, R.id.layoutBuy);
        this.layoutCall = find(rootView, R.id.layoutCall);
        this.layoutChat = find(rootView, R.id.layoutChat);
        this.layoutDelivery = find(rootView, R.id.layoutDelivery);
        this.layoutMessenger = find(rootView, R.id.layoutMessenger);
        this.layoutQuestion = find(rootView, R.id.layoutQuestion);
        this.layoutReview = find(rootView, R.id.layoutReview);
        this.layoutSelectVariant = find(rootView, R.id.layoutSelectVariant);
        // lineHightLight, spelled as it stands, aliases lineHighLight.
        this.lineHightLight = lineHighLight2;
        this.lySold = find(rootView, R.id.lySold);
        this.lyVariant = find(rootView, R.id.lyVariant);
        this.lyVariantHint = find(rootView, R.id.lyVariantHint);
        // Shorter names for the recyclers passed in: rvCoupon is rvCouponList, rvProductImage is
        // rvProductImgList, rvRating is rvRatingAndReviewList and rvSizeChart is rvSizeChartList.
        this.rvCoupon = rvCouponList2;
        this.rvProductImage = rvProductImgList2;
        this.rvRating = rvRatingAndReviewList2;
        this.rvSizeChart = rvSizeChartList2;
        this.tvBrandDescription = tvBrandDescPD2;
        this.tvBrandName = tvBrandNamePD2;
        this.tvHighlight = tvHighLight2;
        // tvPrice and tvProductPrice both take the promote-price view, not tvOriginalPrice. Text
        // set through either name lands in tvPromotePrice.
        this.tvPrice = tvPromotePrice2;
        this.tvProductPrice = tvPromotePrice2;
        this.tvReadMore = find(rootView, R.id.tvReadMore);
        // tvSeeMore here and clipToggleImage below both alias tvSelectedStatus.
        this.tvSeeMore = tvSelectedStatus2;
        // tvSizeChartCount and pageCounterText below both alias tvSlideSCImagesCount, while
        // imageCounterText aliases tvSlideImageCount.
        this.tvSizeChartCount = tvSlideSCImagesCount2;
        // tvSoldQty aliases tvSold, not tvSoldCount, and tvStockQty aliases tvStockCount.
        this.tvSoldQty = tvSold2;
        this.tvStockQty = tvStockCount2;
        this.tvVariantSummary = tvVariants2;
        this.tvVariantSummaryHint = find(rootView, R.id.tvVariantSummaryHint);
        this.tvViewAllQuestion = find(rootView, R.id.tvViewAllQuestion);
        // tvWeight aliases the default weight text, tvWeightProductDetailDefault, rather than
        // tvWeightProductDetail.
        this.tvWeight = tvWeightProductDetailDefault2;
        // tvWishlistCount aliases tvWishList, and ivWishList above aliases ivWishListMyPet.
        this.tvWishlistCount = tvWishList2;
        this.imageCounterText = tvSlideImageCount2;
        this.pageCounterText = tvSlideSCImagesCount2;
        // scrollView, qandaTitleText, qandaRecycler and noQandAView are the views passed as
        // nestedScrollPhase2PD, tvQandATitle, rvQandAList and tvNoQandA.
        this.scrollView = nestedScrollPhase2PD2;
        this.qandaTitleText = tvQandATitle2;
        this.qandaRecycler = rvQandAList2;
        this.noQandAView = tvNoQandA2;
        // clipRecyclerView shares rvProductImgList with rvProductImage.
        this.clipRecyclerView = rvProductImgList2;
        this.clipToggleImage = tvSelectedStatus2;
        // The last lookups under rootView; like the earlier ones, each throws if its ID is absent
        // from the layout.
        this.containerLayout = find(rootView, R.id.containerLayout);
        this.layoutPriceInfo = find(rootView, R.id.layoutPriceInfo);
        this.selectedVariantLayout = find(rootView, R.id.selectedVariantLayout);
        this.selectedVariantText = find(rootView, R.id.selectedVariantText);
        this.tvSelectedVariant = find(rootView, R.id.tvSelectedVariant);
        this.variantLabelText = find(rootView, R.id.variantLabelText);
        this.variantSelectorLayout = find(rootView, R.id.variantSelectorLayout);
        // These read the fields btnWishlistBottom and btnWishlistTop, not parameters. The lines
        // must stay after the find calls that assign those fields, because Java rejects reading a
        // blank final field before it is definitely assigned.
        this.ivWishListLarge = btnWishlistBottom;
        this.ivWishListSmall = btnWishlistTop;
    }

    /** A view the screen reads that the constructor's caller does not look up. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        // The unchecked cast is erased at runtime, so a view of the wrong class is not caught here
        // but by the cast the compiler inserts at the caller's assignment.
        T view = (T) ViewBindings.findChildViewById(rootView, id);
        // A null result means no view under rootView carries this ID.
        if (view == null) {
            // getResourceName turns the integer ID into its readable resource name for the
            // message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that find searches under.
        return rootView;
    }
}
