package com.jalroza.centrailized.ui.productdetailphase2;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.q;
import androidx.lifecycle.u0_2;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalroza.centrailized.model.response.P2ProductDetailResponse;
import com.jalroza.centrailized.model.response.ProductImage;
import com.jalroza.centrailized.model.response.VariantValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import cart.AddToCartListener;
import cart.CartActionListener;
import app.ui.binding.ProductVariantSheetBinding;
import datetime.DateFormatter;
import helper.PriceFormatter;
import app.observers.ResourceObserver;
import app.order.EditorDoneListener;
import productdetail.ProductDetailActionListener;
import app.productdetail.ProductDetailClickListener;
import app.productdetail.ProductDetailSheet;
import app.productdetail.SimpleVariantAdapter;
import app.productdetail.VariantCheckQtyAdapter;
import app.productdetail.VariantImageAdapter;
import productdetail.VariantSheetClickListener;
import app.productdetail.VariantSkuAdapter;
import app.productdetail.VariantTextAdapter;
import sku.ProductSkuAdapter;
import text.StringHelpers;
import util.NumberFormatter;
import app.order2.ProductDetailViewModel;
import app.home.WishlistUpdater;

/**
 * Fragment for the phase-2 product detail screen. It also listens for variant, SKU, cart and
 * wishlist events from its adapters and sheets.
 */
public final class ProductDetailP2Fragment extends q implements CartActionListener, VariantImageAdapter.VariantImageListener,
        VariantSkuAdapter.VariantSkuListener, VariantTextAdapter.VariantTextListener, SimpleVariantAdapter.SimpleVariantListener,
        WishlistUpdater, AddToCartListener, ProductDetailSheet.OnAddToCartListener, ProductSkuAdapter.ProductTabListener,
        VariantCheckQtyAdapter.VariantSelectionListener {
    public ArrayList<Integer> tagAryList;
    public BottomSheetDialog variantBottomSheetDialog;
    public ProductVariantSheetBinding variantSheetBinding;
    public boolean hasVariantSelected;
    public boolean isVariantSheetShown;
    public String rootParentId;
    public ArrayList<VariantValue> selectedVariant1Values;
    public ArrayList<VariantValue> selectedVariant2Values;
    public final u0_2 productViewModelDelegate;
    public ArrayList<String> selectedValueNames;
    public ArrayList<VariantValue> selectedValues;

    @SuppressLint("SetTextI18n")
    public final void showVariantSheet() {
        isVariantSheetShown = true;
        // A fresh inflate each call means paint flags and listeners from an earlier opening never
        // carry over. The field always points at the newest sheet.
        ProductVariantSheetBinding sheetBinding = this.variantSheetBinding =
                ProductVariantSheetBinding.inflate(LayoutInflater.from(u1()), null);
        variantBottomSheetDialog.setContentView(sheetBinding.rootView);
        variantBottomSheetDialog.setCancelable(true);
        variantBottomSheetDialog.show();
        Collection<ProductImage> productImage = getProductViewModel().p2ProductDetail.getProductImage();
        // Only the first image is shown. With a null or empty list, imgProduct keeps whatever the
        // layout gives it.
        if (productImage != null && !productImage.isEmpty()) {
            Glide.with(this)
                    .load(getProductViewModel().p2ProductDetail.getProductImage().get(0).getUrl())
                    .c()
                    .n(com.jalroza.futuremall.R.drawable.loading_order)
                    .into(variantSheetBinding.imgProduct);
        }
        variantSheetBinding.tvProductName.setText(getProductViewModel().p2ProductDetail.getName());
        DateFormatter.setPromotionDate(variantSheetBinding.tvDate, getProductViewModel().p2ProductDetail.getPromotionStartDate(),
                getProductViewModel().p2ProductDetail.getPromotionEndDate(), 1);
        TextView priceView;
        String priceText;
        // A non-zero percent means a promotion. A single price shows the original struck through
        // next to the promo price. A from/to range hides the promo view and shows the range
        // unstruck.
        if (getProductViewModel().p2ProductDetail.getPromotePercent() != 0) {
            priceView = variantSheetBinding.tvPriceVSheet;
            if (!getProductViewModel().p2ProductDetail.getHasFromToPrice()) {
                TextView originalPriceView = variantSheetBinding.tvPriceVSheet;
                // Strike through the original price
                originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | 0x10);
                variantSheetBinding.tvPromoPriceVSheet.setVisibility(View.VISIBLE);
                // The cast to long truncates any fractional part toward zero before formatting.
                variantSheetBinding.tvPromoPriceVSheet.setText(
                        NumberFormatter.formatNumber((long) getProductViewModel().p2ProductDetail.getPromotePrice()) + " Ks");
                priceText = PriceFormatter.appendAndBuild((long) getProductViewModel().p2ProductDetail.getOriginalPrice(),
                        new StringBuilder(), " Ks");
            } else {
                variantSheetBinding.tvPromoPriceVSheet.setVisibility(View.GONE);
                StringBuilder builder = new StringBuilder()
                        .append(NumberFormatter.formatNumber(getProductViewModel().p2ProductDetail.getFromPrice()))
                        .append(" ~ ");
                // The text reads as the formatted from price, then " ~ ", then the to price, then
                // " Ks".
                priceText = PriceFormatter.appendAndBuild(getProductViewModel().p2ProductDetail.getToPrice(), builder, " Ks");
            }
        } else {
            variantSheetBinding.tvPromoPriceVSheet.setVisibility(View.GONE);
            priceView = variantSheetBinding.tvPriceVSheet;
            if (!getProductViewModel().p2ProductDetail.getHasFromToPrice()) {
                priceText = PriceFormatter.appendAndBuild((long) getProductViewModel().p2ProductDetail.getOriginalPrice(),
                        new StringBuilder(), " Ks");
            } else {
                StringBuilder builder = new StringBuilder()
                        .append(NumberFormatter.formatNumber(getProductViewModel().p2ProductDetail.getFromPrice()))
                        .append(" ~ ");
                priceText = PriceFormatter.appendAndBuild(getProductViewModel().p2ProductDetail.getToPrice(), builder, " Ks");
            }
        }
        priceView.setText(priceText);
        P2ProductDetailResponse productDetail = getProductViewModel().p2ProductDetail;
        int size = productDetail.getVariant().size();
        // A single variant named exactly "Default" has nothing to choose. Its first value is
        // preselected without showing a picker, which requires getVariantValues() to be non-empty.
        if (size == 1) {
            if (Objects.equals(productDetail.getVariant().get(0).getName(), "Default")) {
                variantSheetBinding.layoutVariant1.setVisibility(View.GONE);
                // selectedValueNames and selectedValues are filled at the same index, so position
                // 0 of each describes the same value.
                this.selectedValueNames.add(0, productDetail.getVariantValues().get(0).getValueName());
                this.selectedValues.add(0, productDetail.getVariantValues().get(0));
                checkSelectedVariant("");
            } else {
                variantSheetBinding.tvVariant1.setText(productDetail.getVariant().get(0).getName());
                variantSheetBinding.layoutVariant1.setVisibility(View.VISIBLE);
                loadVariant1Values(rootParentId);
            }
        } else if (size == 2) {
            variantSheetBinding.layoutVariant1.setVisibility(View.VISIBLE);
            variantSheetBinding.layoutVariant2.setVisibility(View.VISIBLE);
            variantSheetBinding.tvVariant1.setText(productDetail.getVariant().get(0).getName());
            variantSheetBinding.tvVariant2.setText(productDetail.getVariant().get(1).getName());
            // The "Please select" hint is visible while nothing is selected
            Collection<VariantValue> variant1Values = selectedVariant1Values;
            variantSheetBinding.tvSelectV1.setVisibility(
                    variant1Values == null || variant1Values.isEmpty() ? View.VISIBLE : View.GONE);
            variantSheetBinding.tvSelectV1.setText(android.support.v4.media.d_2.a("Please select ")
                    .append(productDetail.getVariant().get(0).getName()).toString());
            loadVariant1Values(rootParentId);
            // The first level loads from rootParentId, middle levels from "0" and the deepest
            // level from "". Keep that pattern if the level count changes.
            loadVariant2Values("0");
        } else if (size == 3) {
            variantSheetBinding.layoutVariant1.setVisibility(View.VISIBLE);
            variantSheetBinding.layoutVariant2.setVisibility(View.VISIBLE);
            variantSheetBinding.layoutVariant3.setVisibility(View.VISIBLE);
            variantSheetBinding.tvVariant1.setText(productDetail.getVariant().get(0).getName());
            variantSheetBinding.tvVariant2.setText(productDetail.getVariant().get(1).getName());
            variantSheetBinding.tvVariant3.setText(productDetail.getVariant().get(2).getName());
            // The "Please select" hints are visible while nothing is selected
            Collection<VariantValue> variant1Values = selectedVariant1Values;
            variantSheetBinding.tvSelectV1.setVisibility(
                    variant1Values == null || variant1Values.isEmpty() ? View.VISIBLE : View.GONE);
            variantSheetBinding.tvSelectV1.setText(android.support.v4.media.d_2.a("Please select ")
                    .append(productDetail.getVariant().get(0).getName()).toString());
            Collection<VariantValue> variant2Values = selectedVariant2Values;
            variantSheetBinding.tvSelectV2.setVisibility(
                    variant2Values == null || variant2Values.isEmpty() ? View.VISIBLE : View.GONE);
            variantSheetBinding.tvSelectV2.setText(android.support.v4.media.d_2.a("Please select ")
                    .append(productDetail.getVariant().get(1).getName()).toString());
            loadVariant1Values(rootParentId);
            loadVariant2Values("0");
            loadVariant3Values("");
        } else if (size == 4) {
            variantSheetBinding.layoutVariant1.setVisibility(View.VISIBLE);
            variantSheetBinding.layoutVariant2.setVisibility(View.VISIBLE);
            variantSheetBinding.layoutVariant3.setVisibility(View.VISIBLE);
            variantSheetBinding.tvVariant1.setText(productDetail.getVariant().get(0).getName());
            variantSheetBinding.tvVariant2.setText(productDetail.getVariant().get(1).getName());
            variantSheetBinding.tvVariant3.setText(productDetail.getVariant().get(2).getName());
            variantSheetBinding.tvVariant4.setText(productDetail.getVariant().get(3).getName());
            loadVariant1Values(rootParentId);
            loadVariant2Values("0");
            loadVariant3Values("0");
            loadVariant4Values("");
            // Unlike the 2 and 3 level cases, this only sets the hint texts here. Their visibility
            // is left as the layout defines it.
            variantSheetBinding.tvSelectV1.setText(android.support.v4.media.d_2.a("Please select ")
                    .append(productDetail.getVariant().get(0).getName()).toString());
            variantSheetBinding.tvSelectV2.setText(android.support.v4.media.d_2.a("Please select ")
                    .append(productDetail.getVariant().get(1).getName()).toString());
            variantSheetBinding.tvSelectV3.setText(android.support.v4.media.d_2.a("Please select ")
                    .append(productDetail.getVariant().get(2).getName()).toString());
        }
        // The integer picks which action the shared listener class runs. The same class serves
        // several buttons with different codes.
        variantSheetBinding.tvClose.setOnClickListener(new ProductDetailClickListener(this, 5));
        variantSheetBinding.ivIncrease.setOnClickListener(new VariantSheetClickListener(this, 5));
        variantSheetBinding.ivDecrease.setOnClickListener(new ProductDetailActionListener(this, 6));
        variantSheetBinding.btnAddToCart.setOnClickListener(new ProductDetailClickListener(this, 6));
        variantSheetBinding.btnBuyNow.setOnClickListener(new VariantSheetClickListener(this, 6));
        TextView itemCount = variantSheetBinding.etItemCount;
        itemCount.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // A quantity starting with "0" is reset to 1
                if (editable != null && editable.length() != 0 && StringHelpers.startsWith(editable, "0")) {
                    ProductDetailP2Fragment.this.variantSheetBinding.etItemCount.setText("1");
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        // The keyboard's done action is routed through EditorDoneListener with code 1.
        variantSheetBinding.etItemCount.setOnEditorActionListener(new EditorDoneListener(this, 1));
    }

    /**
     * Requests the product with the given id and delivers the result to this fragment through
     * ResourceObserver code 21.
     */
    public final void loadProductDetail(int productId) {
        ProductDetailViewModel productViewModel = getProductViewModel();
        // brandName is cleared before the request, so a value from a previously shown product is
        // not kept while this one loads.
        productViewModel.brandName = "";
        getProductViewModel().getProductDetail(productId).f(Q0(), new ResourceObserver(this, 21));
    }
}
