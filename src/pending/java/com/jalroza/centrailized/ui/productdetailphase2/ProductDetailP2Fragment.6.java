package com.jalroza.centrailized.ui.productdetailphase2;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.q;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.u0_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import common.ToastUtils;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.response.P2ProductDetailResponse;
import com.jalroza.centrailized.model.response.ProductByRelatedCategory;
import com.jalroza.centrailized.model.response.ProductCategory;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.Variant;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.model.response.WeightVO;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.CartActivity;

import app.home.WishlistUpdater;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.observers.AmountFormatter;
import observers.AmountLabelFormatter;
import app.observers.ResultObserver2;

import app.ui.binding.OrderSummaryBinding;
import app.ui.binding.ProductDetailLayoutBinding;
import app.ui.binding.ProductVariantSheetBinding;

import app.observers2.TextViewHelper;
import listeners.AddToCartListener;
import listeners.CartActionListener;
import app.productdetail.SimpleVariantAdapter;
import app.productdetail.VariantSkuAdapter;
import app.productdetail.VariantImageAdapter;
import app.productdetail.VariantTextAdapter;
import app.productdetail.ProductDetailSheet;
import app.productdetail.VariantCheckQtyAdapter;

import tabs.ProductSkuAdapter;

import app.api.ResourceCallback;
import app.coroutines2.ApiCall;

public final class ProductDetailP2Fragment extends q implements
        CartActionListener,
        VariantImageAdapter.VariantImageListener,
        VariantSkuAdapter.VariantSkuListener,
        VariantTextAdapter.VariantTextListener,
        SimpleVariantAdapter.SimpleVariantListener,
        WishlistUpdater,
        AddToCartListener,
        ProductDetailSheet.OnAddToCartListener,
        ProductSkuAdapter.ProductTabListener,
        VariantCheckQtyAdapter.VariantSelectionListener {

    public SimpleVariantAdapter v4ListAdapter;
    public OrderSummaryBinding binding;
    public BottomSheetDialog variantBottomSheetDialog;
    public ProductVariantSheetBinding variantSheetBinding;
    public boolean isAddingToCart;
    public boolean isVariantSelected;
    public boolean isBuyNow;
    public int quantityInitialized;
    public boolean showSoldCount;
    public boolean categoryFlagOne;
    public boolean hasVariantSelected;
    public String lastQtyText;
    public ArrayList<VariantValue> selectedVariantValues;
    public ArrayList<VariantValue> selectedColorValues;
    public final u0_2 lifecycleOwner;
    public ArrayList<String> selectedSkuValueList;
    public ArrayList<VariantValue> selectedValues;
    public List<Variant> variants;
    public ArrayList<ProductByRelatedCategory> relatedCategoryProducts;
    public int quantity;
    public String quantityInput;
    public AddToCartRequestData addToCartRequest;

    /**
     * Turns the current selection into an SKU key and runs one sheet action on it. The key is the
     * selected SKU values joined by commas in variant order, e.g. "Red" and "L" give "Red,L", and
     * it is compared with SkuValue.getValue().
     */
    public final void handleVariantAction(String action) {
        int variantSize = this.variants.size();
        String variantIndexString = "";
        // Only 1 to 4 variants build a key; any other count leaves it empty, so no SKU matches
        // below. selectedSkuValueList must hold at least as many entries as there are variants, or
        // get() throws.
        switch (variantSize) {
            case 1:
                Object firstSku = this.selectedSkuValueList.get(0);
                variantIndexString = (String) firstSku;
                break;
            case 2:
                variantIndexString = this.selectedSkuValueList.get(0) + ',' + this.selectedSkuValueList.get(1);
                break;
            case 3:
                variantIndexString = this.selectedSkuValueList.get(0) + ',' + this.selectedSkuValueList.get(1) + ',' + this.selectedSkuValueList.get(2);
                break;
            case 4:
                variantIndexString = this.selectedSkuValueList.get(0) + ',' + this.selectedSkuValueList.get(1) + ',' + this.selectedSkuValueList.get(2) + ',' + this.selectedSkuValueList.get(3);
                break;
        }

        Collection<SkuValue> skuData = getProductViewModel().p2ProductDetail.getSkuValue();
        // With a null or empty SKU list the lookup is skipped, and quantityInitialized and
        // variantIndex keep whatever they held before.
        boolean isEmpty = skuData == null || skuData.isEmpty();

        if (!isEmpty) {
            // A first variant named "Default" means the first SKU is used whatever the selection
            // is.
            if (Objects.equals(getProductViewModel().p2ProductDetail.getVariant().get(0).getName(), "Default")) {
                quantityInitialized = getProductViewModel().p2ProductDetail.getSkuValue().get(0).getQty();
                getProductViewModel().variantIndex = getProductViewModel().p2ProductDetail.getSkuValue().get(0).getSkuId();
                getProductViewModel().setSkuValue(getProductViewModel().p2ProductDetail.getSkuValue().get(0));

                // Toast precedence is isBuyNow, then isAddingToCart, then isVariantSelected. With
                // none of them set, nothing is shown.
                if (quantityInitialized == 0) {
                    if (isBuyNow) {
                        ToastUtils.showToast(s1(), "Cannot order because the product is out of stock!");
                    } else if (isAddingToCart) {
                        ToastUtils.showToast(s1(), "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b");
                    } else if (isVariantSelected) {
                        ToastUtils.showToast(s1(), "\u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b");
                    }
                }
            } else {
                int size = getProductViewModel().p2ProductDetail.getSkuValue().size();
                // The loop never breaks, so if several SKUs share the same value string the last
                // one wins. No match leaves stock and variantIndex unchanged.
                for (int ind = 0; ind < size; ind++) {
                    if (Objects.equals(getProductViewModel().p2ProductDetail.getSkuValue().get(ind).getValue(), variantIndexString)) {
                        quantityInitialized = getProductViewModel().p2ProductDetail.getSkuValue().get(ind).getQty();
                        getProductViewModel().variantIndex = getProductViewModel().p2ProductDetail.getSkuValue().get(ind).getSkuId();
                        getProductViewModel().setSkuValue(getProductViewModel().p2ProductDetail.getSkuValue().get(ind));

                        if (quantityInitialized == 0) {
                            if (isBuyNow) {
                                ToastUtils.showToast(s1(), "Cannot order because the product is out of stock!");
                            } else if (isAddingToCart) {
                                ToastUtils.showToast(s1(), "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b");
                            } else if (isVariantSelected) {
                                ToastUtils.showToast(s1(), "\u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b");
                            }
                        }

                        if (!Objects.equals(getProductViewModel().p2ProductDetail.getVariant().get(0).getName(), "Default")) {
                            SkuValue varient = getProductViewModel().p2ProductDetail.getSkuValue().get(ind);
                            WeightVO weightDto = varient.getWeight();
                            Object amount = weightDto == null ? null : weightDto.getAmount();
                            if (amount == null) {
                                amount = "";
                            }
                            // The weight row shows only when the amount has non-empty text. The
                            // amount goes in with a trailing space and the symbol is passed
                            // separately.
                            if (amount.toString().length() > 0) {
                                variantSheetBinding.weightCartLayout.setVisibility(View.VISIBLE);
                                TextViewHelper.setAmountText(new StringBuilder().append(varient.getWeight() == null || varient.getWeight().getAmount() == null ? "" : varient.getWeight().getAmount()).append(' '), varient.getWeight() == null || varient.getWeight().getSymbol() == null ? "" : varient.getWeight().getSymbol(), variantSheetBinding.weightText);
                            } else {
                                variantSheetBinding.weightCartLayout.setVisibility(View.GONE);
                            }

                            // A zero promote percent hides the promo label and shows the plain
                            // price. A from/to price shows the range "from ~ to Ks" and hides the
                            // promo label even when a promotion exists.
                            if (varient.getPromotePercent() == 0) {
                                variantSheetBinding.tvPromoPriceVSheet.setVisibility(View.GONE);
                                if (varient.getHasFromToPrice() != true) {
                                    variantSheetBinding.originalPriceText.setText(AmountLabelFormatter.format((long) varient.getOriginalPrice(), new StringBuilder(), " Ks"));
                                } else {
                                    variantSheetBinding.originalPriceText.setText(AmountLabelFormatter.format(varient.getToPrice(), new StringBuilder().append(ToastUtils.formatPrice(varient.getFromPrice())).append(" ~ "), " Ks"));
                                }
                            } else {
                                if (varient.getHasFromToPrice() != true) {
                                    variantSheetBinding.tvPromoPriceVSheet.setVisibility(View.VISIBLE);
                                    AmountFormatter.append((long) varient.getPromotePrice(), new StringBuilder(), " Ks", variantSheetBinding.tvPromoPriceVSheet);
                                    variantSheetBinding.tvPromoPriceVSheet.setVisibility(View.VISIBLE);
                                    // OR keeps the other paint flags while adding the
                                    // strike-through.
                                    variantSheetBinding.originalPriceText.setPaintFlags(variantSheetBinding.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    variantSheetBinding.originalPriceText.setText(AmountLabelFormatter.format((long) varient.getOriginalPrice(), new StringBuilder(), " Ks"));
                                } else {
                                    variantSheetBinding.tvPromoPriceVSheet.setVisibility(View.GONE);
                                    variantSheetBinding.originalPriceText.setText(AmountLabelFormatter.format(varient.getToPrice(), new StringBuilder().append(ToastUtils.formatPrice(varient.getFromPrice())).append(" ~ "), " Ks"));
                                }
                            }
                        }
                    }
                }
            }
        }

        // The action strings must match what callers pass. An unknown action only runs the SKU
        // lookup above.
        switch (action) {
            case "buyNow":
                // quantityInitialized is the stock of the matched SKU, and 0 blocks ordering.
                if (quantityInitialized == 0) {
                    if (isBuyNow) {
                        ToastUtils.showToast(s1(), "you can not ordered because product is out of stock");
                    } else if (isAddingToCart) {
                        ToastUtils.showToast(s1(), "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b");
                    } else if (isVariantSelected) {
                        ToastUtils.showToast(s1(), "product \u1000 stock \u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b\u101e\u103b\u1016\u1004\u1037\u1039 \u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b");
                    }
                } else {
                    // The sheet is dismissed before the quantity check, so a zero quantity closes
                    // it and only shows a toast.
                    variantBottomSheetDialog.dismiss();
                    if (quantity != 0) {
                        // The cart screen reads these extras by key, so the key strings must stay
                        // in step with it whatever value they carry.
                        Intent intent = new Intent(F0(), CartActivity.class);
                        intent.putExtra("callFor", "cartBuyNow");
                        intent.putExtra("productID", getProductViewModel().selectedProductId);
                        intent.putExtra("skuID", getProductViewModel().variantIndex);
                        intent.putExtra("qty", quantity);
                        intent.putExtra("BuyerRemark", getProductViewModel().brandId);
                        intent.putExtra("unPair", getProductViewModel().categoryId);
                        C1(intent);
                    } else {
                        ToastUtils.showToast(s1(), "Product Qty is 0");
                    }
                }
                break;
            case "addToCart":
                if (quantityInitialized == 0) {
                    if (isBuyNow) {
                        ToastUtils.showToast(s1(), "you can not ordered because product is out of stock");
                    } else if (isAddingToCart) {
                        ToastUtils.showToast(s1(), "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b");
                    } else if (isVariantSelected) {
                        ToastUtils.showToast(s1(), "product \u1000 stock \u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b\u101e\u103b\u1016\u1004\u1037\u1039 \u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b");
                    }
                } else {
                    dismissAndAddToCart();
                }
                break;
            case "addToCartFromBsheet":
                if (quantityInitialized == 0) {
                    if (isBuyNow) {
                        ToastUtils.showToast(s1(), "you can not ordered because product is out of stock");
                    } else if (isAddingToCart) {
                        ToastUtils.showToast(s1(), "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b");
                    } else if (isVariantSelected) {
                        ToastUtils.showToast(s1(), "product \u1000 stock \u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b\u101e\u103b\u1016\u1004\u1037\u1039 \u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b");
                    }
                } else {
                    dismissAndAddToCart();
                }
                break;
            case "increase":
                // Increase is capped at the SKU stock. Reaching the cap swaps in the disabled add
                // icon instead of counting further.
                if (quantityInitialized != 0) {
                    if (quantity != quantityInitialized) {
                        // Moving from 1 to 2 restores the active reduce icon that the floor at 1
                        // replaced.
                        if (quantity == 1) {
                            variantSheetBinding.reduceCountButton.setImageResource(com.jalroza.futuremall.R.drawable.ic_reduce_count);
                        }
                        quantity += 1;
                        variantSheetBinding.quantityField.setText(String.valueOf(quantity), TextView.BufferType.EDITABLE);
                    } else {
                        variantSheetBinding.increaseCountButton.setImageResource(com.jalroza.futuremall.R.drawable.ic_add_count_disable);
                        if (isBuyNow) {
                            ToastUtils.showToast(u1(), "No more products!");
                        } else if (isAddingToCart) {
                            ToastUtils.showToast(u1(), "\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1021\u101b\u1031\u1021\u1010\u103d\u1000\u103a \u1011\u1015\u103a\u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b");
                        } else if (isVariantSelected) {
                            ToastUtils.showToast(u1(), "\u1015\u1005\u1065\u100a\u1039\u1038\u1021\u1031\u101b\u1021\u1010\u103c\u1000\u1039 \u1011\u1015\u1039\u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b");
                        }
                    }
                } else {
                    if (isBuyNow) {
                        ToastUtils.showToast(s1(), "Cannot order because the product is out of stock!");
                    } else if (isAddingToCart) {
                        ToastUtils.showToast(s1(), "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b");
                    } else if (isVariantSelected) {
                        ToastUtils.showToast(s1(), "\u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b");
                    }
                }
                break;
            case "reduce":
                // Reduce does nothing for an out-of-stock SKU and never goes below 1. At 1 it
                // shows the disabled icon.
                if (quantityInitialized != 0) {
                    if (quantity > 1) {
                        quantity -= 1;
                        variantSheetBinding.quantityField.setText(String.valueOf(quantity), TextView.BufferType.EDITABLE);
                    } else if (quantity == 1) {
                        variantSheetBinding.quantityField.setText("1", TextView.BufferType.EDITABLE);
                        variantSheetBinding.reduceCountButton.setImageResource(com.jalroza.futuremall.R.drawable.ic_reduce_count_disable);
                    }
                }
                break;
            case "inputQty":
                // An empty input leaves quantity unchanged. Integer.parseInt throws on non-digit
                // or out-of-range text.
                if (quantityInput.length() > 0) {
                    // Input above stock is clamped and written back. With stock 5, "8" gives
                    // quantity 5 and the toast "only 5 In Stock". "0" is accepted, and buyNow then
                    // reports "Product Qty is 0".
                    if (Integer.parseInt(quantityInput) > quantityInitialized) {
                        ToastUtils.showToast(u1(), android.support.v4.media.d_2.a("only ").append(quantityInitialized).append(" In Stock ").toString());
                        variantSheetBinding.quantityField.setText(String.valueOf(quantityInitialized), TextView.BufferType.EDITABLE);
                        quantity = quantityInitialized;
                    } else {
                        quantity = Integer.parseInt(quantityInput);
                    }
                }
                break;
        }
    }

    /**
     * Requests related products for the current product and its main category, and hands the
     * result to an observer tied to Q0().
     */
    public final void loadRelatedProducts() {
        // Related products are looked up by the product's main category
        for (ProductCategory category : getProductViewModel().p2ProductDetail.getProductCategory()) {
            // If several categories are main, the last one wins. If none is, the previous
            // selectedQty is sent.
            if (category.isMainCategory()) {
                getProductViewModel().selectedQty = category.getProductCategoryId();
            }
        }

        // The first two arguments come from the view model; 1 and 6 are fixed.
        ApiCall<List<ProductByRelatedCategory>> relatedProductsCall = getProductViewModel().repository.apiService.getRelatedProducts(
                getProductViewModel().selectedQty,
                getProductViewModel().selectedProductId,
                1,
                6
        );

        ResourceCallback<List<ProductByRelatedCategory>> relatedProductsCallback = new ResourceCallback<>();
        e0_2 relatedProductsLiveData = relatedProductsCallback.liveData;
        androidx.appcompat.widget.z.c(Resource.Companion, relatedProductsLiveData, relatedProductsCall, relatedProductsCallback);
        relatedProductsCallback.liveData.f(Q0(), new ResultObserver2(this, 19));
    }

    /**
     * Returns the screen to a blank state before another product is shown. Afterwards stock is 0,
     * so increase and the order actions refuse until handleVariantAction matches an SKU.
     */
    public final void resetVariantState() {
        OrderSummaryBinding binder = binding;
        ProductDetailLayoutBinding detailLayout = (ProductDetailLayoutBinding) binder.layoutDetailPD;
        // Scrolls back to the top so the next product starts there.
        detailLayout.scrollView.scrollTo(0, 0);

        ((ProductDetailLayoutBinding) binding.layoutDetailPD).tvOriginalPrice.setPaintFlags(0);
        ((ProductDetailLayoutBinding) binding.layoutDetailPD).containerLayout.removeAllViews();
        // A blank detail replaces the previous one, so later reads of the SKU list find it empty
        // or null and the lookup in handleVariantAction is skipped.
        getProductViewModel().p2ProductDetail = new P2ProductDetailResponse(0, false, 0, null, null, null, null, null, false, 0, 0, 0, null, null, 0, null, false, 0, 0, false, 0, 0, null, null, 0.0, 0, 0, null, null,
                null, null, null, 0, 0, 0.0, 0.0, 0, null, null, null, null, null, null, 0, 0, null, null, null, null, false,
                null, null, null, null, -1, 4194303, null);

        // Lists are cleared in place rather than replaced, so anything holding these references
        // sees them empty.
        selectedVariantValues.clear();
        selectedColorValues.clear();
        getProductViewModel().minQty = 0;
        getProductViewModel().stockCount = 0;
        getProductViewModel().stepQty = 0;
        // lastQtyText restarts at "0", in step with the zeroed minQty, stockCount and stepQty
        // above.
        lastQtyText = "0";
        hasVariantSelected = false;

        ((ProductDetailLayoutBinding) binding.layoutDetailPD).rvSelectedSKUColorlist.setVisibility(View.GONE);

        getProductViewModel().variantIndex = 0;
        getProductViewModel().warrantyInfo = 0;
        getProductViewModel().questionCount = 0;
        getProductViewModel().selectedVariants.clear();

        // The quantity restarts at 1 because reduce treats 1 as its floor.
        quantity = 1;
        quantityInitialized = 0;

        // An empty variants list with an empty selection builds an empty key until the next
        // product's variants are loaded.
        variants.clear();
        selectedSkuValueList.clear();
        selectedValues.clear();

        getProductViewModel().shareLink = "";
        getProductViewModel().selectedSkuText = "";
        // skuValue is replaced with a blank SKU so the previous product's price and stock are no
        // longer held.
        getProductViewModel().skuValue = new SkuValue(null, false, null, 0.0, false, false, null, 0, 0.0, 0, null, null, 0, 0.0, null, 0.0, null, 0, 0.0, 0, 0, 0, null, 0, 0, false, null, null, 0.0, 0.0, 1073741823, null);

        ((ProductDetailLayoutBinding) binding.layoutDetailPD).tvCartCount.setVisibility(View.GONE);
    }
}
