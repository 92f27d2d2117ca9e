package com.jalroza.centrailized.ui.productdetailphase2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.e1_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cart.AddToCartListener;
import cart.CartActionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.ContactInfo;
import com.jalroza.centrailized.model.response.HighlightMain;
import com.jalroza.centrailized.model.response.P2ProductDetailResponse;
import com.jalroza.centrailized.model.response.ProductClip;
import com.jalroza.centrailized.model.response.SizeChart;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.Tags;
import com.jalroza.centrailized.model.response.Variant;
import com.jalroza.centrailized.model.response.WeightVO;

import common.ItemClickListener;
import app.ui.binding.OrderSummaryBinding;
import app.ui.binding.ProductVariantSheetBinding;
import date.DateFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;
import app.observers.x_2;
import kotlin.jvm.internal.Intrinsics;

import app.productdetail.CouponAdapter;
import app.productdetail.ProductDetailClickListener;
import app.productdetail.ProductDetailClickListener2;
import app.productdetail.ProductDetailDataClickListener;
import app.productdetail.ProductDetailPurchaseListener;
import app.productdetail.ProductDetailSheet;
import app.productdetail.RatingAdapter;
import app.productdetail.SimpleVariantAdapter;
import app.productdetail.SizeChartAdapter;
import app.productdetail.VariantCheckQtyAdapter;
import app.productdetail.VariantColorAdapter;
import app.productdetail.VariantImageAdapter;
import app.productdetail.VariantSkuAdapter;
import app.productdetail.VariantTextAdapter;

import app.products.ProductImageAdapter2;
import app.products.RelatedProductAdapter;

import sku.ProductSkuAdapter;

import facebook.unity.AndroidUtils;
import util.SharedPrefs;

import app.home.WishlistUpdater;

public final class ProductDetailP2Fragment extends Fragment implements CartActionListener, VariantImageAdapter.VariantImageListener,
        VariantSkuAdapter.VariantSkuListener, VariantTextAdapter.VariantTextListener, SimpleVariantAdapter.SimpleVariantListener,
        WishlistUpdater, AddToCartListener, ProductDetailSheet.OnAddToCartListener, ProductSkuAdapter.ProductTabListener,
        VariantCheckQtyAdapter.VariantSelectionListener {
    public ArrayList<String> defaultProductImgList;
    public VariantSkuAdapter variantTwoAdapter;
    public ArrayList<Integer> tagAryList;
    public boolean isFav;
    public int totalWishList;
    public VariantColorAdapter variantColorAdapter;
    public OrderSummaryBinding binding;
    public LinearLayoutManager layoutManager;
    public ArrayList<String> productImgList;
    public RelatedProductAdapter productByCategoryAdapter;
    public RatingAdapter ratingAdapter;
    public com.google.android.material.bottomsheet.a_2 variantBottomSheetDialog;
    public ProductVariantSheetBinding variantSheetBinding;
    public boolean isEnglish;
    public boolean isPointEarnFlagThree;
    public boolean isPointEarnFlagTwo;
    public SharedPrefs sharedPref;
    public boolean isWishlisted;
    public boolean showSoldCount;
    public boolean isVariantSelectedFlag;
    public ProductImageAdapter2 imageAdapter;
    public int selectedIndex;
    public CouponAdapter couponAdapter;
    public SizeChartAdapter sizeChartImgAdapter;
    public int skuValueSize;
    public String lastPath = "";
    public String previousPath = "";
    public String pointLabel = "Point";
    public final u0_2 checkoutViewModel;
    public String variantString;
    public final androidx.recyclerview.widget.e0_2 snapHelper;
    public boolean isSlideCountEnabled;
    public List<Variant> variants;
    public final se.a_2 compositeDisposable;
    public ContactInfo contactInfo;

    /**
     * Fills the product detail screen from the loaded response and wires its click listeners.
     */
    @SuppressLint("SetTextI18n")
    public final void bindProductDetail(P2ProductDetailResponse data) {
        // Both are reset to visible on every bind because the single "Default" variant branch
        // below hides them; without the reset, a later bind of a product with real variants would
        // keep them hidden.
        binding.layoutDetailPD.layoutSelectVariation.setVisibility(0);
        binding.layoutDetailPD.dividerVariation.setVisibility(0);
        variants = data.getVariant();
        // Visibility values are the View constants: 0 visible, 4 invisible (keeps its space), 8
        // gone.
        binding.buyOneLy.setVisibility(data.isGetOne() ? 0 : 8);
        int selectedStatusVisibility = 8;
        if (data.isGetOne()) {
            // When isGetOne is true, the promotion object is read without a null check. If the
            // free item is this same product, the simple "same item" text is shown and the promote
            // image stays invisible but keeps its layout space.
            if (data.getId() == data.getPromotionGetOne().getGetOneProductId()) {
                binding.buyOneCountLy.setVisibility(0);
                binding.imgProductPromote.setVisibility(4);
                binding.tempTxt.setVisibility(8);
                binding.tvBuyOne.setText("Buy 1 get 1 same item");
                binding.imgRightBuy.setVisibility(8);
            } else {
                binding.buyOneCountLy.setVisibility(8);
                binding.imgProductPromote.setVisibility(0);
                RequestBuilder<Drawable> promoteRequest = (RequestBuilder<Drawable>) Glide.with(binding.getRoot())
                        .load(data.getPromotionGetOne().getGetOneProductImage().get(0).getThumbnailUrl()).i();
                promoteRequest.into(binding.imgProductPromote);
                binding.tempTxt.setVisibility(0);
                String value = data.getPromotionGetOne().getGetProductDetailSkuValueForGetOne().getValue();
                // An empty, null or "Default" SKU value adds nothing after the name, e.g. "Shirt"
                // + " " + "" gives "Shirt ". Any other value is appended, e.g. "Shirt Red".
                String skuValueText = value != null && value.length() != 0
                        && !Intrinsics.areEqual(data.getPromotionGetOne().getGetProductDetailSkuValueForGetOne().getValue(),
                        "Default") ? data.getPromotionGetOne().getGetProductDetailSkuValueForGetOne().getValue()
                        : "";
                binding.tvBuyOne.setText(data.getPromotionGetOne().getGetOneProductName() + " " + skuValueText);
                binding.imgRightBuy.setVisibility(0);
            }
        }

        // The row is shown if either feature flag is on. The count and the icon inside it are each
        // decided below.
        binding.layoutDetailPD.llWishlist.setVisibility(isWishlisted || showSoldCount ? 0 : 8);
        this.isFav = data.isFav();
        this.totalWishList = data.getTotalWishList();
        // The count shows only when the wishlist feature is on and the total is non-zero. The icon
        // also needs the product to be this user's favourite.
        if (this.isWishlisted) {
            if (data.getTotalWishList() != 0) {
                if (data.isFav()) {
                    binding.layoutDetailPD.imgWishlist.setVisibility(0);
                } else {
                    binding.layoutDetailPD.imgWishlist.setVisibility(8);
                }
                binding.layoutDetailPD.tvWishlistCount.setVisibility(0);
                binding.layoutDetailPD.tvWishlistCount.setText(data.getTotalWishList() + " People added to wishlist");
            } else {
                binding.layoutDetailPD.tvWishlistCount.setVisibility(8);
                binding.layoutDetailPD.imgWishlist.setVisibility(8);
            }
        } else {
            binding.layoutDetailPD.tvWishlistCount.setVisibility(8);
            binding.layoutDetailPD.imgWishlist.setVisibility(8);
        }

        // Sold count shows only when the flag is on and the total is non-zero, e.g. 12 gives "12
        // Sold".
        if (this.showSoldCount) {
            if (data.getTotalOrder() != 0) {
                binding.layoutDetailPD.lySold.setVisibility(0);
                binding.layoutDetailPD.tvSoldCount.setVisibility(0);
                binding.layoutDetailPD.tvSoldCount.setText(data.getTotalOrder() + " Sold");
            } else {
                binding.layoutDetailPD.lySold.setVisibility(8);
                binding.layoutDetailPD.tvSoldCount.setVisibility(8);
            }
        } else {
            binding.layoutDetailPD.lySold.setVisibility(8);
            binding.layoutDetailPD.tvSoldCount.setVisibility(8);
        }

        // This reads the detail held by the view model, not the data argument, and checks only the
        // first clip's path.
        Collection<ProductClip> productClips = getProductViewModel().getP2ProductDetail().getProductClips();
        if (productClips != null && !productClips.isEmpty()) {
            String clipPath = getProductViewModel().getP2ProductDetail().getProductClips().get(0).getClipPath();
            selectedStatusVisibility = clipPath != null && clipPath.length() != 0 ? 0 : 8;
        }
        binding.layoutDetailPD.tvSelectedStatus.setVisibility(selectedStatusVisibility);

        // Both lists are cleared first so that a second bind does not append the images again.
        // They start with the same URLs in response order.
        this.defaultProductImgList.clear();
        this.productImgList.clear();
        int imageCount = data.getProductImage().size();
        for (int i = 0; i < imageCount; i++) {
            defaultProductImgList.add(data.getProductImage().get(i).getUrl());
            productImgList.add(data.getProductImage().get(i).getUrl());
        }

        // Orientation 0 is horizontal, not reversed.
        layoutManager = new LinearLayoutManager(this.requireContext(), 0, false);
        imageAdapter = new ProductImageAdapter2(productImgList);
        binding.layoutDetailPD.rvProductImage.setLayoutManager(this.layoutManager);
        RecyclerView rvPProductImage = binding.layoutDetailPD.rvProductImage;
        rvPProductImage.setAdapter(this.imageAdapter);
        this.snapHelper.a(binding.layoutDetailPD.rvProductImage);
        binding.layoutDetailPD.rvProductImage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Positions are 0-based and the counter is 1-based: first visible item 0 of 5
                // images shows "1/5". The counter is updated only when slide counting is enabled.
                int firstVisibleItemPosition = ProductDetailP2Fragment.this.layoutManager.X0();
                if (ProductDetailP2Fragment.this.isSlideCountEnabled) {
                    binding.layoutDetailPD.tvSlideImageCount.setText((new StringBuilder()).append(firstVisibleItemPosition + 1)
                            .append('/').append(ProductDetailP2Fragment.this.productImgList.size()).toString());
                }
            }
        });
        // The initial "1/N" is set whether or not slide counting is enabled. It is hidden when
        // there are no images.
        binding.layoutDetailPD.tvSlideImageCount.setVisibility(productImgList.size() != 0 ? 0 : 8);
        if (productImgList.size() != 0) {
            binding.layoutDetailPD.tvSlideImageCount
                    .setText(android.support.v4.media.d_2.a("1/").append(productImgList.size()).toString());
        }

        binding.layoutDetailPD.lyMainCate.setVisibility(0);
        // One step, two steps, or three and more each take their own branch. Steps past the third
        // are not shown: [A, B, C, D] gives "A / B / C" and [A, B] gives "A / B". An empty list
        // goes to the last branch, whose get(0) needs one step.
        int stepCount = data.getCategorySteps().size();
        TextView categoryText;
        String categoryPath;
        if (stepCount != 1) {
            StringBuilder builder;
            String lastStep;
            if (stepCount != 2) {
                categoryText = binding.layoutDetailPD.tvCategory;
                builder = new StringBuilder();
                builder.append(data.getCategorySteps().get(0));
                builder.append(" / ");
                builder.append(data.getCategorySteps().get(1));
                builder.append(" / ");
                lastStep = data.getCategorySteps().get(2);
            } else {
                categoryText = binding.layoutDetailPD.tvCategory;
                builder = new StringBuilder();
                builder.append(data.getCategorySteps().get(0));
                builder.append(" / ");
                lastStep = data.getCategorySteps().get(1);
            }
            categoryPath = builder.append(lastStep).toString();
        } else {
            categoryText = binding.layoutDetailPD.tvCategory;
            categoryPath = androidx.fragment.app.b1_2.b(new StringBuilder(), data.getCategorySteps().get(0), ' ');
        }
        categoryText.setText(categoryPath);

        TextView priceText;
        StringBuilder priceBuilder;
        long price;
        // A non-zero percentage switches to the promotion layout: the struck-through original
        // price, the percent tag and the date row.
        if (data.getPromotePercent() != 0) {
            String promotionStartDate = data.getPromotionStartDate();
            String promotionEndDate = data.getPromotionEndDate();
            boolean hasPromotionDates = promotionStartDate != null && promotionStartDate.length() != 0
                    && promotionEndDate != null && promotionEndDate.length() != 0;
            binding.layoutDetailPD.lyPromotionDate.setVisibility(hasPromotionDates ? 0 : 8);
            // The date text is set even when a date is missing. In that case only its container is
            // hidden.
            DateFormatter.setPromotionDate(binding.layoutDetailPD.tvDate, data.getPromotionStartDate(),
                    data.getPromotionEndDate(), 2);
            binding.layoutDetailPD.tvPromotePercent.setVisibility(0);
            binding.layoutDetailPD.tvPromotePercent.setText(data.getPromotePercent() + "% Off");
            // With a from/to price range the single original price is hidden, because the range
            // replaces it.
            binding.layoutDetailPD.tvOriginalPrice.setVisibility(!data.getHasFromToPrice() ? 0 : 8);
            // The cast to long drops any fraction of the price.
            x_2.a((long) data.getOriginalPrice(), new StringBuilder(), " Ks", binding.layoutDetailPD.tvOriginalPrice);
            TextView originalPriceText = binding.layoutDetailPD.tvOriginalPrice;
            // 0x10 is Paint.STRIKE_THRU_TEXT_FLAG. It is OR-ed in so the existing paint flags are
            // kept.
            originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | 0x10);
            priceText = binding.layoutDetailPD.tvPrice;
            // A range shows as the formatted from-price, " ~ ", then the to-price handed on at the
            // end. A single price uses the promotion price here but the original price in the
            // branch without a promotion.
            if (!data.getHasFromToPrice()) {
                priceBuilder = new StringBuilder();
                price = (long) data.getPromotePrice();
            } else {
                priceBuilder = new StringBuilder();
                priceBuilder.append(AndroidUtils.formatPrice(data.getFromPrice()));
                priceBuilder.append(" ~ ");
                price = data.getToPrice();
            }
        } else {
            binding.layoutDetailPD.tvPromotePercent.setVisibility(8);
            binding.layoutDetailPD.tvOriginalPrice.setVisibility(8);
            priceText = binding.layoutDetailPD.tvPrice;
            if (!data.getHasFromToPrice()) {
                priceBuilder = new StringBuilder();
                price = (long) data.getOriginalPrice();
            } else {
                priceBuilder = new StringBuilder();
                priceBuilder.append(AndroidUtils.formatPrice(data.getFromPrice()));
                priceBuilder.append(" ~ ");
                price = data.getToPrice();
            }
        }
        // Both branches leave a builder and a price, so one call finishes the text with the " Ks"
        // suffix.
        x_2.a(price, priceBuilder, " Ks", priceText);

        binding.layoutDetailPD.tvProductName.setText(data.getName());
        // All three wishlist buttons mirror the same favourite state.
        binding.layoutDetailPD.btnWishlistTop.setSelected(data.isFav());
        binding.layoutDetailPD.btnWishlistMiddle.setSelected(data.isFav());
        binding.layoutDetailPD.btnWishlistBottom.setSelected(data.isFav());
        binding.layoutDetailPD.tvSoldQty.setText(data.getSoldQty() + " Sold");
        binding.layoutDetailPD.tvStockQty.setText(data.getLeftQty() + " In Stock");
        binding.layoutDetailPD.btnWishlistTop.setOnClickListener(new ProductDetailDataClickListener(this, data, 0));
        binding.layoutDetailPD.btnWishlistMiddle.setOnClickListener(new ItemClickListener(this, data, 11));
        binding.layoutDetailPD.btnWishlistBottom.setOnClickListener(new ProductDetailDataClickListener(this, data, 1));
        binding.buyOneLy.setOnClickListener(new ProductDetailClickListener2(this, 8));

        View hiddenView;
        // Exactly one variant named "Default" counts as a product with no choice. The selector and
        // its divider are hidden and the weight of the first SKU is shown instead. In every other
        // case the weight row is hidden.
        if (this.variants.size() == 1) {
            if (Intrinsics.areEqual(this.variants.get(0).getName(), "Default")) {
                Collection<SkuValue> skuValues = data.getSkuValue();
                // With no SKU values, the weight row's visibility is left as it was.
                if (skuValues != null && !skuValues.isEmpty()) {
                    WeightVO weight = data.getSkuValue().get(0).getWeight();
                    if (weight != null) {
                        binding.layoutDetailPD.llWeightCartDefault.setVisibility(0);
                        Double amount = weight.getAmount();
                        // A null amount shows as 0.0. Amount 1.5 with symbol "kg" gives "1.5 kg".
                        binding.layoutDetailPD.tvWeight.setText(new StringBuilder()
                                .append(amount != null ? amount.doubleValue() : 0.0).append(' ')
                                .append(weight.getSymbol()).toString());
                    } else {
                        binding.layoutDetailPD.llWeightCartDefault.setVisibility(8);
                    }
                }
                binding.layoutDetailPD.layoutSelectVariation.setVisibility(8);
                hiddenView = binding.layoutDetailPD.dividerVariation;
            } else {
                hiddenView = binding.layoutDetailPD.llWeightCartDefault;
            }
        } else {
            hiddenView = binding.layoutDetailPD.llWeightCartDefault;
        }
        hiddenView.setVisibility(8);

        ArrayList<String> variantNameList = new ArrayList<>();
        int variantCount = data.getVariant().size();
        for (int i = 0; i < variantCount; i++) {
            variantNameList.add(data.getVariant().get(i).getName());
        }
        // ArrayList.toString gives the bracketed, comma-separated form, e.g. "[Color, Size]".
        String variantNames = variantNameList.toString();
        variantString = ye.j_2.k0(ye.j_2.k0(variantNames, "[", ""), "]", "");
        binding.layoutDetailPD.tvVariantSummary.setText(variantString);
        binding.layoutDetailPD.lyVariantHint.setVisibility(8);
        binding.layoutDetailPD.tvVariantSummaryHint.setText("");
        binding.layoutDetailPD.imgClearVariant.setVisibility(8);
        binding.layoutDetailPD.lyVariant.setVisibility(0);

        if (data.getBrand() != null) {
            // A brand with id 0 hides the brand layout but keeps its divider. With no brand at
            // all, both are hidden.
            binding.layoutDetailPD.layoutBrand.setVisibility(data.getBrand().getId() != 0 ? 0 : 8);
            String logoUrl = data.getBrand().getLogoUrl();
            RequestBuilder<Drawable> logoRequest;
            // Without a logo URL, a different image source is loaded into the logo view.
            if (logoUrl != null && logoUrl.length() != 0) {
                logoRequest = (RequestBuilder<Drawable>) Glide.with(requireContext()).load(data.getBrand().getLogoUrl())
                        .n(com.jalroza.futuremall.R.drawable.loading_animation);
            } else {
                logoRequest = Glide.with(requireContext()).p(x3.k_2.e(requireContext()));
            }
            logoRequest.into(binding.layoutDetailPD.imgBrandLogo);
            // String.valueOf turns a null name or description into the text "null".
            binding.layoutDetailPD.tvBrandName.setText(String.valueOf(data.getBrand().getName()));
            binding.layoutDetailPD.tvBrandDescription.setText(String.valueOf(data.getBrand().getDescription()));
        } else {
            binding.layoutDetailPD.layoutBrand.setVisibility(8);
            binding.layoutDetailPD.dividerBrand.setVisibility(8);
        }

        this.couponAdapter = new CouponAdapter();
        binding.layoutDetailPD.rvCoupon.setLayoutManager(new LinearLayoutManager(this.requireContext(), 0, false));
        binding.layoutDetailPD.rvCoupon.setAdapter(this.couponAdapter);
        LinearLayoutManager sizeChartLayoutManager = new LinearLayoutManager(this.requireContext(), 0, false);
        Collection<SizeChart> sizeCharts = data.getSizeChart();
        // The counter starts at "1/N", e.g. 3 charts show "1/3". With no charts the section and
        // its divider are hidden.
        if (sizeCharts != null && !sizeCharts.isEmpty()) {
            binding.layoutDetailPD.tvSizeChartCount
                    .setText(android.support.v4.media.d_2.a("1/").append(data.getSizeChart().size()).toString());
            List<SizeChart> sizeChartList = data.getSizeChart();
            this.sizeChartImgAdapter = new SizeChartAdapter(sizeChartList);
            binding.layoutDetailPD.rvSizeChart.setLayoutManager(sizeChartLayoutManager);
            RecyclerView rvSizeChart = binding.layoutDetailPD.rvSizeChart;
            rvSizeChart.setAdapter(this.sizeChartImgAdapter);
        } else {
            binding.layoutDetailPD.layoutSizeChart.setVisibility(8);
            binding.layoutDetailPD.dividerSizeChart.setVisibility(8);
        }
        // The scroll listener is attached even when the size chart section is hidden.
        binding.layoutDetailPD.rvSizeChart.addOnScrollListener(new SizeChartScrollListener(sizeChartLayoutManager, this, data));

        if (data.getHighLightMain() != null) {
            // Matches an HTML element, a self-closing tag or an HTML entity
            Pattern pattern = Pattern.compile("(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)>.*</\\w+>)|(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/>)|(&[a-zA-Z][a-zA-Z0-9]+;)",
                    32);
            HighlightMain highLightMain = data.getHighLightMain();
            String body = highLightMain.getBody();
            // An empty body, or one with no tag or entity, is handled as plain text.
            if (body == null || body.length() == 0 || !pattern.matcher(body).find()) {
                // Plain-text highlight: turn its line breaks and tabs into HTML
                String plainBody = data.getHighLightMain().getBody();
                getProductViewModel().setHighlight(plainBody);
                try {
                    // Quotes are removed. Real newlines and the two-character sequence backslash-n
                    // both become <br/>, and each tab, real or escaped, becomes four non-breaking
                    // spaces.
                    String highlight = ye.j_2.k0(ye.j_2.k0(ye.j_2.k0(ye.j_2.k0(ye.j_2.k0(getProductViewModel().getHighlight(),
                            "\"", ""), "\n", "<br/>"), "\t", "&nbsp;&nbsp;&nbsp;&nbsp;"), "\\n", "<br/>"), "\\t",
                            "&nbsp;&nbsp;&nbsp;&nbsp;");
                    binding.layoutDetailPD.tvHighlight.setText(l0.b_2.a(highlight));
                    // The section is shown only if the converted text is non-empty.
                    binding.layoutDetailPD.layoutHighlight.setVisibility(highlight.length() > 0 ? 0 : 8);
                    binding.layoutDetailPD.lineHightLight.setVisibility(highlight.length() > 0 ? 0 : 8);
                } catch (IllegalArgumentException e) {
                    String highlight = ye.j_2.k0(ye.j_2.k0(ye.j_2.k0(ye.j_2.k0(ye.j_2.k0(getProductViewModel().getHighlight(),
                            "\"", ""), "\n", ""), "\t", "&nbsp;&nbsp;&nbsp;&nbsp;"), "\\n", ""), "\\t",
                            "&nbsp;&nbsp;&nbsp;&nbsp;");
                    binding.layoutDetailPD.tvHighlight.setText(highlight);
                }
            } else {
                // Same replacements as the plain branch, except escaped "\n" becomes "<br />".
                String html = ye.j_2.k0(ye.j_2.k0(ye.j_2.k0(ye.j_2.k0(ye.j_2.k0(data.getHighLightMain().getBody(), "\"", ""),
                        "\n", "<br/>"), "\t", "&nbsp;&nbsp;&nbsp;&nbsp;"), "\\n", "<br />"), "\\t",
                        "&nbsp;&nbsp;&nbsp;&nbsp;");
                Spanned result;
                // The flags overload of Html.fromHtml needs API 24. Older versions use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= 24) {
                    result = Html.fromHtml(html, 0);
                } else {
                    result = Html.fromHtml(html);
                }
                Pattern decodedPattern = Pattern.compile("(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)>.*</\\w+>)|(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/>)|(&[a-zA-Z][a-zA-Z0-9]+;)",
                        32);
                String decodedText = result.toString();
                // If the text parsed once still contains a tag or entity, the body was escaped
                // HTML. For example "&lt;b&gt;Hi&lt;/b&gt;" parses to "<b>Hi</b>", which is then
                // parsed again.
                if (decodedText != null && decodedText.length() != 0 && decodedPattern.matcher(decodedText).find()) {
                    // The body was escaped HTML: parse it a second time
                    getProductViewModel().setHighlight(result.toString());
                    Spanned correctHtmlHighlight = l0.b_2.a(result.toString());
                    binding.layoutDetailPD.tvHighlight.setText(correctHtmlHighlight);
                    // The section is hidden when the result is the literal text "null" or has no
                    // length after the L0 call.
                    binding.layoutDetailPD.layoutHighlight.setVisibility(!Intrinsics.areEqual(correctHtmlHighlight.toString(), "null")
                            && ye.n_2.L0(correctHtmlHighlight.toString()).toString().length() > 0 ? 0 : 8);
                    binding.layoutDetailPD.lineHightLight.setVisibility(!Intrinsics.areEqual(correctHtmlHighlight.toString(), "null")
                            && ye.n_2.L0(correctHtmlHighlight.toString()).toString().length() > 0 ? 0 : 8);
                } else if (!Intrinsics.areEqual(ye.n_2.L0(result.toString()).toString(), "null")
                        && ye.n_2.L0(result.toString()).toString().length() != 0) {
                    getProductViewModel().setHighlight(html);
                    binding.layoutDetailPD.tvHighlight.setText(result);
                } else {
                    // The section is hidden when the parsed text is "null" or empty.
                    binding.layoutDetailPD.layoutHighlight.setVisibility(8);
                    binding.layoutDetailPD.lineHightLight.setVisibility(8);
                }
            }
        } else {
            binding.layoutDetailPD.layoutHighlight.setVisibility(8);
            binding.layoutDetailPD.lineHightLight.setVisibility(8);
        }

        int widthPixels = requireContext().getResources().getDisplayMetrics().widthPixels;
        binding.layoutDetailPD.tvHighlight
                .measure(View.MeasureSpec.makeMeasureSpec(widthPixels, Integer.MIN_VALUE),
                        View.MeasureSpec.makeMeasureSpec(0, 0));
        binding.layoutDetailPD.tvHighlight.post(new e1_2(this, 8));

        this.ratingAdapter = new RatingAdapter();
        Context context = requireContext();
        binding.layoutDetailPD.rvRating.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView rvRatingRecyclerView = binding.layoutDetailPD.rvRating;
        rvRatingRecyclerView.setAdapter(this.ratingAdapter);

        // Rebuilt on every bind. It holds tag ids in response order.
        tagAryList = new ArrayList<>();
        Collection<Tags> tagsList = data.getTagsList();
        if (tagsList != null && !tagsList.isEmpty()) {
            int tagCount = data.getTagsList().size();
            for (int i = 0; i < tagCount; i++) {
                tagAryList.add(Integer.valueOf(data.getTagsList().get(i).getId()));
            }
        }
        if (tagAryList.size() != 0) {
            binding.layoutDetailPD.viewTag.setVisibility(8);
            binding.layoutDetailPD.layoutProductByTag.setVisibility(8);
        } else {
            binding.layoutDetailPD.viewTag.setVisibility(8);
            binding.layoutDetailPD.layoutProductByTag.setVisibility(8);
        }
        binding.layoutDetailPD.rvProductListByTagPD.setVisibility(8);

        binding.layoutDetailPD.btnMore.setOnClickListener(new ProductDetailClickListener(this, 7));
        binding.layoutDetailPD.btnContact.setOnClickListener(new ProductDetailClickListener2(this, 9));
        binding.layoutDetailPD.btnPurchase.setOnClickListener(new ProductDetailPurchaseListener(this, 7));
        binding.layoutDetailPD.btnReview.setOnClickListener(new ProductDetailClickListener(this, 8));
        loadRelatedProducts();
        setupCategoryList();
        binding.layoutDetailPD.btnQuestion.setOnClickListener(new ProductDetailClickListener2(this, 10));

        // A non-zero point earn makes the row visible. Text is set only when one of the three
        // flags is on, e.g. 50 gives "+ 50 " followed by pointLabel. If no flag is on, the row
        // shows with its previous text.
        if (data.getMemberPointEarn() != 0) {
            binding.layoutEarnPoints.setVisibility(0);
            if (this.isPointEarnFlagTwo) {
                q0.c_2.a(new StringBuilder().append("+ ").append(data.getMemberPointEarn()).append(' '), pointLabel,
                        binding.tvEarnPoint);
            } else if (this.isEnglish) {
                q0.c_2.a(new StringBuilder().append("+ ").append(data.getMemberPointEarn()).append(' '), pointLabel,
                        binding.tvEarnPoint);
            } else if (this.isPointEarnFlagThree) {
                q0.c_2.a(new StringBuilder().append("+ ").append(data.getMemberPointEarn()).append(' '), pointLabel,
                        binding.tvEarnPoint);
            }
        } else {
            binding.layoutEarnPoints.setVisibility(8);
        }
        binding.totalLayout.setOnClickListener(new ProductDetailClickListener2(this, 7));
    }
}
