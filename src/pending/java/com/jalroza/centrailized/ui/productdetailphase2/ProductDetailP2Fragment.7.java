package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.VariantValue;

import app.ui.binding.OrderSummaryBinding;
import app.ui.binding.ProductDetailLayoutBinding;
import app.ui.binding.ProductVariantSheetBinding;

import app.productdetail.ProductDetailSheet;
import cart.AddToCartListener;
import cart.CartActionListener;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import app.productdetail.ManagerScrollListener;
import productdetail.ProductSkuAdapter;
import app.productdetail.SimpleVariantAdapter;
import app.productdetail.VariantCheckQtyAdapter;
import app.productdetail.VariantImageAdapter;
import app.productdetail.VariantSkuAdapter;
import app.productdetail.VariantTextAdapter;
import app.products.RelatedProductAdapter;
import app.order2.ProductDetailViewModel;
import app.home.WishlistUpdater;

/**
 * The fragment is itself the callback for every variant, cart, wishlist, tab and sheet adapter, so
 * each adapter created here receives `this` as its listener.
 */
public final class ProductDetailP2Fragment extends Fragment implements CartActionListener, VariantImageAdapter.VariantImageListener, VariantSkuAdapter.VariantSkuListener, VariantTextAdapter.VariantTextListener, SimpleVariantAdapter.SimpleVariantListener, WishlistUpdater,
        AddToCartListener, ProductSkuAdapter.ProductTabListener, ProductDetailSheet.OnAddToCartListener, VariantCheckQtyAdapter.VariantSelectionListener {
    public VariantImageAdapter v1ListAdapter;
    public VariantSkuAdapter v2ListAdapter;
    public VariantTextAdapter v3ListAdapter;
    public SimpleVariantAdapter v4ListAdapter;
    public OrderSummaryBinding binding;
    public RelatedProductAdapter productByCategoryAdapter;
    public com.google.android.material.bottomsheet.a_2 variantBottomSheet;
    public ProductVariantSheetBinding variantSheetBinding;
    public boolean categoryFlagOne;
    public boolean showSoldCount;
    public ArrayList<VariantValue> variantTwoValues;
    public ArrayList<VariantValue> variantThreeValues;
    public ArrayList<String> selectedPaths;
    public ArrayList<VariantValue> selectedVariantValues;

    public final void setupCategoryList() {
        OrderSummaryBinding orderSummaryBinding = binding;
        if (orderSummaryBinding == null) {
            // The helper always throws; the `throw null` after it only ends the branch for Java's
            // flow analysis. The same pattern guards every late-initialised field below.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView view = ((ProductDetailLayoutBinding) orderSummaryBinding.layoutDetailPD).rvProductListByCategoryPD;
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        manager.j = false;
        view.setLayoutManager(manager);
        view.h(new ManagerScrollListener(manager));
        boolean categoryFlagOne = this.categoryFlagOne;
        boolean showSoldCount = this.showSoldCount;
        // The two flags are copied when the adapter is built. Changing the fields later does not
        // reach an adapter that already exists.
        productByCategoryAdapter = new RelatedProductAdapter(this, categoryFlagOne, showSoldCount, this, this);
        OrderSummaryBinding orderSummaryBinding2 = binding;
        if (orderSummaryBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProductDetailLayoutBinding) orderSummaryBinding2.layoutDetailPD).rvProductListByCategoryPD.setHasFixedSize(true);
        OrderSummaryBinding orderSummaryBinding3 = binding;
        if (orderSummaryBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView categoryView = ((ProductDetailLayoutBinding) orderSummaryBinding3.layoutDetailPD).rvProductListByCategoryPD;
        RelatedProductAdapter adapter = productByCategoryAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productByCategoryAdapter");
            throw null;
        }
        categoryView.setAdapter(adapter);
    }

    public final void setupVariantOneList(String s) {
        List<VariantValue> variantValues = getViewModel().productDetail.getVariantValues();
        List<SkuValue> skuValue = getViewModel().productDetail.getSkuValue();
        // Preselect the sku that matches the first chosen variant value
        if (!selectedVariantValues.isEmpty()) {
            int size = skuValue.size();
            // There is no break, so if several skus share the id, the last matching index wins.
            // The sku id is compared with the value id of the first selection.
            for (int i = 0; i < size; i++) {
                if (skuValue.get(i).getSkuId() == selectedVariantValues.get(0).getValueId()) {
                    s = String.valueOf(i);
                }
            }
        }
        // Here `s` may still be null or empty, because this list gets no "0" default, unlike lists
        // two and three. When nothing matches, the caller's value passes through unchanged.
        v1ListAdapter = new VariantImageAdapter(skuValue, variantValues, this, s, getViewModel().productDetail.getColorCatalogId());
        ProductVariantSheetBinding sheetBinding = this.variantSheetBinding;
        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
            throw null;
        }
        // Each variant list is laid out as a four-column grid.
        sheetBinding.rvVariantOne.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ProductVariantSheetBinding sheetBinding2 = this.variantSheetBinding;
        if (sheetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
            throw null;
        }
        RecyclerView variantOneView = sheetBinding2.rvVariantOne;
        VariantImageAdapter adapter = v1ListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v1ListAdapter");
            throw null;
        }
        variantOneView.setAdapter(adapter);
    }

    public final void setupVariantTwoList(String s) {
        int i = 0;
        // A null or empty position falls back to the first item.
        if (s == null || s.length() == 0) {
            s = "0";
        }
        ArrayList<VariantValue> list = variantTwoValues;
        List<SkuValue> skuValue = getViewModel().productDetail.getSkuValue();
        // Preselect the position of the second chosen variant value
        if (!selectedVariantValues.isEmpty() && selectedVariantValues.size() >= 2) {
            int size = list.size();
            for (; i < size; i++) {
                if (list.get(i).getValueId() == selectedVariantValues.get(1).getValueId()) {
                    s = String.valueOf(i);
                    break;
                }
            }
        }
        v2ListAdapter = new VariantSkuAdapter(skuValue, variantTwoValues, this, s);
        ProductVariantSheetBinding sheetBinding = this.variantSheetBinding;
        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
            throw null;
        }
        sheetBinding.rvVariantTwo.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ProductVariantSheetBinding sheetBinding2 = this.variantSheetBinding;
        if (sheetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
            throw null;
        }
        RecyclerView variantTwoView = sheetBinding2.rvVariantTwo;
        VariantSkuAdapter adapter = v2ListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v2ListAdapter");
            throw null;
        }
        variantTwoView.setAdapter(adapter);
    }

    @Override
    public final void onVariantSelected(String id, int position, String path) {
        // Only the exact path "one" sets the first id. Any other path, including null, overwrites
        // the second id.
        if ("one".equals(path)) {
            ProductDetailViewModel viewModel = getViewModel();
            viewModel.selectedVariantOneId = id;
        } else {
            ProductDetailViewModel viewModel = getViewModel();
            viewModel.selectedVariantTwoId = id;
        }
        String.valueOf(position);
    }

    public final void setupVariantThreeList(String s) {
        int i = 0;
        // A null or empty position falls back to the first item.
        if (s == null || s.length() == 0) {
            s = "0";
        }
        ArrayList<VariantValue> list = variantThreeValues;
        List<SkuValue> skuValue = getViewModel().productDetail.getSkuValue();
        // Preselect the position of the third chosen variant value
        if (!selectedVariantValues.isEmpty() && selectedVariantValues.size() >= 3) {
            int size = list.size();
            for (; i < size; i++) {
                if (list.get(i).getValueId() == selectedVariantValues.get(2).getValueId()) {
                    s = String.valueOf(i);
                    break;
                }
            }
        }
        v3ListAdapter = new VariantTextAdapter(skuValue, variantThreeValues, this, s);
        ProductVariantSheetBinding sheetBinding = this.variantSheetBinding;
        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
            throw null;
        }
        sheetBinding.rvVariantThree.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ProductVariantSheetBinding sheetBinding2 = this.variantSheetBinding;
        if (sheetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
            throw null;
        }
        RecyclerView variantThreeView = sheetBinding2.rvVariantThree;
        VariantTextAdapter adapter = v3ListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v3ListAdapter");
            throw null;
        }
        variantThreeView.setAdapter(adapter);
    }
}
