package com.jalroza.centrailized.ui.productdetailphase2;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.q;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.GridLayoutManager;

import utils.ToastUtils;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.response.CheckQtyResponseVO;
import com.jalroza.centrailized.model.response.ContactInfo;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.Variant;
import com.jalroza.centrailized.model.response.VariantValue;

import app.home.WishlistUpdater;
import g3.b_2;
import java.util.ArrayList;
import java.util.List;

import databinding.ProductDetailBinding;
import app.ui.binding.ProductVariantSheetBinding;

import listener.AddToCartListener;
import listener.CartActionListener;
import app.productdetail.ProductDetailSheet;
import app.productdetail.SimpleVariantAdapter;
import app.productdetail.VariantCheckQtyAdapter;
import app.productdetail.VariantHelper;
import app.productdetail.VariantImageAdapter;
import app.productdetail.VariantSkuAdapter;
import app.productdetail.VariantTextAdapter;

import app.order2.ProductDetailViewModel;
import app.order2.CheckoutViewModel;

import delegate.BooleanDelegate;
import adapter.ProductSkuAdapter;

import we.g_2;

public final class ProductDetailP2Fragment extends q implements
        CartActionListener,
        VariantImageAdapter.VariantImageListener, VariantSkuAdapter.VariantSkuListener,
        VariantTextAdapter.VariantTextListener, SimpleVariantAdapter.SimpleVariantListener, WishlistUpdater,
AddToCartListener, ProductDetailSheet.OnAddToCartListener, ProductSkuAdapter.ProductTabListener,
VariantCheckQtyAdapter.VariantSelectionListener {

    public static final g_2<Object>[] delegatedProperties;

    public final BooleanDelegate compositeDisposable;

    public final BooleanDelegate isFacebookRegistered;
    public ProductVariantSheetBinding variantSheetBinding;
    public final u0_2 checkoutViewModel;
    public final u0_2 lifecycleOwner;

    public ProductDetailBinding binding;
    public List<Variant> variants;
    public String lastPath = "";
    /**
     * Both lists hold one entry per chosen variant level, in level order, and every handler
     * updates them together.
     */
    public ArrayList<String> selectedPaths;
    public ArrayList<VariantValue> selectedValues;
    public ArrayList<VariantValue> selectedVariantValues;
    public ArrayList<VariantValue> selectedColorValues;

    public ArrayList<VariantValue> v4SelectedValues;

    public int quantity;
    public int quantityInitialized;

    public com.google.android.material.bottomsheet.a_2 variantBottomSheetDialog;
    public ContactInfo contactInfo;

    public AddToCartRequestData addToCartRequest;
    public SimpleVariantAdapter v4ListAdapter;
    public boolean cartOpenPending;

    public boolean showSoldCount;

    @Override
    public final void onVariantSelected(CheckQtyResponseVO checkQtyResponseVO, int position, String select) {
        b_2.i(select, "select");
        // Null fields in the response fall back to "" or 0, so the stored value never holds nulls.
        VariantValue chooseVariantValue = new VariantValue(
                "",
                "",
                0,
                checkQtyResponseVO.getUrl() != null ? checkQtyResponseVO.getUrl() : "",
                checkQtyResponseVO.getValueId() != null ?  checkQtyResponseVO.getValueId() : 0,
                checkQtyResponseVO.getVariantValue() != null ? checkQtyResponseVO.getVariantValue() : ""
        );

        Log.i("TASDFSDFA", "onCheckedQty: "+select);
        String select2;
        // A "v2" caller fills the third slot and resets the third-level prompt. Any other value
        // fills the second slot.
        if (b_2.b(select, "v2")){
            if (selectedPaths.size() == 3) {
                // Each variant list is indexed by level (0 to 3), and add(index) needs the list to
                // hold at least index entries. Removing first makes an equal-sized list a
                // replacement rather than an insert.
                selectedPaths.remove(2);
            }
            selectedPaths.add(2, String.valueOf(checkQtyResponseVO.getVariantValue()));

            if (selectedValues.size() == 3) {
                selectedValues.remove(2);
            }
            selectedValues.add(2, chooseVariantValue);

            ProductVariantSheetBinding productVariantSheetBinding = variantSheetBinding;
            if (productVariantSheetBinding == null) {
                b_2.q("variantSheetBinding");
                throw null;
            }
            productVariantSheetBinding.tvSelectV3.setVisibility(View.GONE);

            select2 = "v3Selected";
        }else{
            if (selectedPaths.size() == 2) {
                selectedPaths.remove(1);
            }
            selectedPaths.add(1, String.valueOf(checkQtyResponseVO.getVariantValue()));

            if (selectedValues.size() == 2) {
                selectedValues.remove(1);
            }
            selectedValues.add(1, chooseVariantValue);

            ProductVariantSheetBinding productVariantSheetBinding = variantSheetBinding;
            if (productVariantSheetBinding == null) {
                b_2.q("variantSheetBinding");
                throw null;
            }
            productVariantSheetBinding.tvSelectV2.setVisibility(View.GONE);

            select2 = "v2Selected";
        }
        // This trim must follow the insert. With four entries and no removal above, add(1, x)
        // shifts the old picks up one, and only this call drops them.
        clearSelectionsFrom(select2);

        // A position of -1 keeps the current SKU list and still re-checks the selection.
        if (position != -1) {
            VariantHelper.setupSkuList(getProductViewModel().checkQtyResponses,
                    select,
                    String.valueOf(position),
                    getProductViewModel().productDetail.getSkuValue(),
                    this,
                    variantSheetBinding,
                    u1());
        }

        checkVariantSelection("");

    }

    @Override
    public final void onSkuSelected(VariantValue variantValue, SkuValue chooseV3, int position) {
        // Downstream calls get 0 for -1, but the second-level list is only rebuilt for a real
        // position.
        int safePosition = position == -1 ? 0 : position;
        Log.d("TASFDASDFASFAS", "onVariant2ItemClick: "+safePosition);

        if (selectedPaths.size() == 2) {
            selectedPaths.remove(1);
        }
        selectedPaths.add(1, variantValue.getValueName());

        if (selectedValues.size() == 2) {
            selectedValues.remove(1);
        }
        selectedValues.add(1, variantValue);

        clearSelectionsFrom("v2Selected");

        ProductVariantSheetBinding productVariantSheetBinding = variantSheetBinding;
        if (productVariantSheetBinding == null) {
            b_2.q("variantSheetBinding");
            throw null;
        }
        productVariantSheetBinding.tvSelectV2.setVisibility(View.GONE);
        if (position != -1)
            setupVariantTwoList(String.valueOf(safePosition));

        // Colour values belong to the old second-level choice, so they are dropped whenever it
        // changes.
        if (!(selectedColorValues == null || selectedColorValues.isEmpty())) {
            selectedColorValues.clear();
        }

        // With two variant levels this pick completes the selection. With three it either starts
        // the quantity check or moves on to the next list.
        if (variants.size() == 2) {
            checkVariantSelection("");
        }
        else if(variants.size() == 3 && b_2.b(O0(com.jalroza.futuremall.R.string.checkQty), "check")){
            VariantHelper.selectVariant("v2", getProductViewModel(), safePosition, selectedVariantValues);

            VariantHelper.loadCheckQty(
                    getProductViewModel(),
                    Q0(),
                    "v2",
                    variantSheetBinding,
                    u1(),
                    ProductDetailP2Fragment.this
                    );
        }

        else {
            onVariantItemClick(safePosition, "v2");
        }

    }

    @Override
    public final void onTextVariantSelected(VariantValue variantValue, SkuValue chooseV3, int position) {
       if (selectedPaths.size() == 3) {
           selectedPaths.remove(2);
       }
       selectedPaths.add(2, String.valueOf(variantValue.getValueName()));

       if (selectedValues.size() == 3) {
           selectedValues.remove(2);
       }
       selectedValues.add(2, variantValue);

        clearSelectionsFrom("v3Selected");

        ProductVariantSheetBinding productVariantSheetBinding = variantSheetBinding;
        if (productVariantSheetBinding == null) {
            b_2.q("variantSheetBinding");
            throw null;
        }
        productVariantSheetBinding.tvSelectV3.setVisibility(View.GONE);
        if (position != -1)
            setupVariantThreeList(String.valueOf(position));

        // Fourth-level values depend on the third choice, so they are discarded when it changes.
        if (!(v4SelectedValues == null || v4SelectedValues.isEmpty())) {
            v4SelectedValues.clear();
        }

        // With exactly three levels, the third pick completes the selection.
        if (variants.size() == 3)
            checkVariantSelection("");
        else onVariantItemClick(position, "v3");
    }

    @Override
    public final void setFavorite(int position, boolean isFavorite, String path, int id, int pos) {
        b_2.i(path, "path");

        observeWishlistCount(position, isFavorite);
    }

    @Override
    public final void onAddToCart(AddToCartRequestData data) {
        // A request with skuId 0 is ignored. Otherwise it is kept before the cart animation
        // starts.
        if (data.getSkuId() != 0) {
            addToCartRequest = data;

            ProductDetailBinding productDetailBinding = binding;
            if (productDetailBinding == null) {
                b_2.q("binding");
                throw null;
            }
            ImageView imageView = (ImageView) productDetailBinding.iconCart1;
            b_2.g(imageView, "binding.iconCart1");
            animateImageToCart(imageView);
        }
    }

    public final CheckoutViewModel getCheckoutViewModel(){
        return (CheckoutViewModel)checkoutViewModel.getValue();
    }

    public final ProductDetailViewModel getProductViewModel() {
        return (ProductDetailViewModel) this.lifecycleOwner.getValue();
    }

    public final boolean isPriceVisibleFlag() {
        // Index 1 belongs to this delegate and index 0 to the other. Swapping them passes the
        // wrong property entry.
        return ((Boolean)this.isFacebookRegistered.getValue(delegatedProperties[1])).booleanValue();
    }

    public final boolean isStockCheckFlag() {
        return ((Boolean)this.compositeDisposable.getValue(delegatedProperties[0])).booleanValue();
    }

    public final void dismissAndAddToCart() {
        com.google.android.material.bottomsheet.a_2 aVar = variantBottomSheetDialog;
        if (aVar == null) {
            b_2.q("variantBottomSheetDialog");
            throw null;
        }
        aVar.dismiss();
        // The dialog closes either way. A quantity of 0 shows a toast instead of the cart
        // animation.
        if (quantity != 0) {
            ProductDetailBinding productDetailBinding = binding;
            if (productDetailBinding == null) {
                b_2.q("binding");
                throw null;
            }
            ImageView imageView = (ImageView) productDetailBinding.iconCart1;
            b_2.g(imageView, "binding.iconCart1");
            animateImageToCart(imageView);

        } else {
            ToastUtils.showToast(s1(), "Product Qty is 0");
        }

    }

    // Drops every selection below the given variant level.
    public final void clearSelectionsFrom(String selectType) {

        // An unrecognised type leaves level 0, so only the first-level choice survives.
        int level = 0;

        switch (selectType) {
            case "v1Selected":
                level = 0;
                break;
            case "v2Selected":
                level = 1;
                break;
            case "v3Selected":
                level = 2;
                break;
            case "v4Selected":
                level = 3;
                break;
        }

        // Entries at index 0 through level are kept. For "v2Selected", a four-entry list loses
        // indexes 3 and 2.
        if (selectedValues.size() > level) {
            for (int i = selectedValues.size() - 1; i > level; i--) {
                selectedValues.remove(i);
            }
        }

        if (selectedPaths.size() > level) {
            for (int i = selectedPaths.size() - 1; i > level; i--) {
                selectedPaths.remove(i);
            }
        }

    }

    public final void setDefaultQuantity() {
        // Only while quantityInitialized is 0 are the field and quantity both reset to 1, keeping
        // them in step.
        if (quantityInitialized == 0){
            ProductVariantSheetBinding productVariantSheetBinding = variantSheetBinding;
            if (productVariantSheetBinding == null) {
                b_2.q("variantSheetBinding");
                throw null;
            }
            productVariantSheetBinding.etQuantity.setText("1", TextView.BufferType.EDITABLE);
            quantity = 1;
        }
    }

    public final void setupV4List(String selectedIndex) {
        // This is the same list object as v4SelectedValues, not a copy, so clearing one clears the
        // other.
        ArrayList<VariantValue> renderList = v4SelectedValues;

        // Keep the already chosen fourth value highlighted.
        if (!selectedValues.isEmpty() && selectedValues.size() >= 4) {
            VariantValue target = selectedValues.get(3);
            int selectedPosition = renderList.size();

            // A stored fourth choice overrides the given index. If no valueId matches, the passed
            // index stands.
            for (int i = 0; i < selectedPosition; i++) {
                if (renderList.get(i).getValueId() == target.getValueId()) {
                    selectedIndex = String.valueOf(i);
                    break;
                }
            }
        }

        v4ListAdapter = new SimpleVariantAdapter(renderList, this, selectedIndex);

        ProductVariantSheetBinding productVariantSheetBinding = variantSheetBinding;
        if (productVariantSheetBinding == null) {
            b_2.q("variantSheetBinding");
            throw null;
        }

        // The fourth-level options are shown in a three-column grid.
        productVariantSheetBinding.rvVariant4.setLayoutManager(
                new GridLayoutManager(F0(), 3)
        );

        ProductVariantSheetBinding productVariantSheetBinding1 = variantSheetBinding;

        if (productVariantSheetBinding1 == null) {
            b_2.q("variantSheetBinding");
            throw null;
        }
        productVariantSheetBinding1.rvVariant4.setAdapter(v4ListAdapter);

    }

    @Override
    public final void onSimpleVariantSelected(VariantValue selectedModel, int position) {


        if (selectedPaths.size() == 4) {
            selectedPaths.remove(3);
        }
        selectedPaths.add(3, String.valueOf(selectedModel.getValueName()));

        if (selectedValues.size() == 4) {
            selectedValues.remove(3);
        }
        selectedValues.add(3, selectedModel);

        clearSelectionsFrom("v4Selected");
        ProductVariantSheetBinding productVariantSheetBinding = variantSheetBinding;
        if (productVariantSheetBinding == null) {
            b_2.q("variantSheetBinding");
            throw null;
        }
        // 8 is View.GONE. The fourth-level pick hides the third-level prompt label.
        productVariantSheetBinding.tvSelectV3.setVisibility(8);

        setupV4List(String.valueOf(position));
        checkVariantSelection("");
    }

}
