package com.jalroza.centrailized.ui.productdetailphase2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.u0_2;

import utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.request.VariantValueReq;
import com.jalroza.centrailized.model.response.ContactInfo;
import com.jalroza.centrailized.model.response.ProductImage;
import com.jalroza.centrailized.model.response.ProductSkuImage;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.Variant;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.model.response.WeightVO;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.futuremall.R;

import app.home.WishlistUpdater;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import databinding.ProductDetailBinding;
import app.ui.binding.ProductDetailLayoutBinding;
import app.ui.binding.ProductVariantSheetBinding;

import listeners.CartActionListener;
import listeners.AddToCartListener;
import app.productdetail.VariantImageAdapter;
import app.productdetail.VariantSkuAdapter;
import app.productdetail.VariantTextAdapter;
import app.productdetail.SimpleVariantAdapter;
import app.productdetail.ProductDetailSheet;
import app.productdetail.VariantCheckQtyAdapter;
import app.productdetail.VariantHelper;
import app.products.ProductImageAdapter2;
import app.order2.ProductDetailViewModel;

import sku.ProductSkuAdapter;

/**
 * Product detail screen that handles variant selection in a bottom sheet, with up to four variant
 * levels, and the image gallery that follows the chosen SKU.
 */
public final class ProductDetailP2Fragment extends Fragment implements CartActionListener, VariantImageAdapter.VariantImageListener, VariantSkuAdapter.VariantSkuListener, VariantTextAdapter.VariantTextListener, SimpleVariantAdapter.SimpleVariantListener, WishlistUpdater, AddToCartListener, ProductDetailSheet.OnAddToCartListener, ProductSkuAdapter.ProductTabListener, VariantCheckQtyAdapter.VariantSelectionListener {
    public AddToCartRequestData addToCartRequest;
    public final u0_2 viewModelDelegate;

    public ContactInfo contactInfo;
    public String lastQtyText;

    public VariantTextAdapter v3ListAdapter;


    public SimpleVariantAdapter v4ListAdapter;

    public ProductImageAdapter2 imageAdapter;

    public ArrayList<String> productImgList;

    public ArrayList<String> defaultProductImgList;
    public com.google.android.material.bottomsheet.a_2 variantBottomSheetDialog;
    public ProductVariantSheetBinding variantSheetBinding;
    public ProductDetailBinding binding;


    public ArrayList<VariantValue> selectedValues, selectedVariantValues;
    public ArrayList<VariantValue> selectedColorValues;
    public ArrayList<String> selectedPaths;

    public ArrayList<VariantValue> v4SelectedValues;

    public boolean showSoldCount = false;
    public List<Variant> variants;

    /**
     * A selection is complete when selectedPaths holds one entry per variant. Variant counts
     * outside 1 to 4 do nothing here: no toast and no action.
     */
    public final void checkVariantSelection(String tag) {


        // The toast names the variant at index selectedPaths.size(), so paths are assumed to fill
        // in order, with level 0 first.
        switch (variants.size()) {
            case 1:
                // A single variant named "Default" needs no user choice, so the action goes ahead
                // even when nothing is in selectedPaths.
                if (Objects.equals(getProductViewModel().productDetail.getVariant().get(0).getName(), "Default") || selectedPaths.size() == 1) {
                    handleVariantAction(tag);
                } else {
                    ToastUtils.showToast(requireContext(), "Please select " + variants.get(0).getName());

                    // A quantity typed before the selection is complete is reset, so the input
                    // never shows an amount for an unresolved SKU.
                    if (Objects.equals(tag, "inputQty")) {
                        setDefaultQuantity();
                    }

                }
                break;
            case 2:
                if (selectedPaths.size() == 2) {
                    handleVariantAction(tag);
                } else {
                    switch (selectedPaths.size()) {
                        case 0:
                            ToastUtils.showToast(requireContext(), "Please select " + variants.get(0).getName());
                            break;

                        case 1:
                            ToastUtils.showToast(requireContext(), "Please select " + variants.get(1).getName());
                            break;
                    }
                    if (Objects.equals(tag, "inputQty")) {
                        setDefaultQuantity();
                    }

                }
                break;
            case 3:
                if (selectedPaths.size() == 3) {
                    handleVariantAction(tag);
                } else {
                    switch (selectedPaths.size()) {
                        case 0:
                            ToastUtils.showToast(requireContext(), "Please select " + variants.get(0).getName());
                            break;

                        case 1:
                            ToastUtils.showToast(requireContext(), "Please select " + variants.get(1).getName());
                            break;

                        case 2:
                            ToastUtils.showToast(requireContext(), "Please select " + variants.get(2).getName());
                            break;
                    }
                    if (Objects.equals(tag, "inputQty")) {
                        setDefaultQuantity();
                    }

                }
                break;

            case 4:
                if (selectedPaths.size() == 4) {
                    handleVariantAction(tag);
                } else {
                    switch (selectedPaths.size()) {
                        case 0:
                            ToastUtils.showToast(requireContext(), "Please select " + variants.get(0).getName());
                            break;

                        case 1:
                            ToastUtils.showToast(requireContext(), "Please select " + variants.get(1).getName());
                            break;

                        case 2:
                            ToastUtils.showToast(requireContext(), "Please select " + variants.get(2).getName());
                            break;
                        case 3:
                            ToastUtils.showToast(requireContext(), "Please select " + variants.get(3).getName());
                            break;
                    }
                    if (Objects.equals(tag, "inputQty")) {
                        setDefaultQuantity();
                    }
                }
                break;
        }
    }



    /**
     * Only "v2" and "v3" write into the shared selection lists. Any other level, including "v1",
     * gets a throwaway list, so its choice is not kept here.
     */
    public final void onVariantItemClick(int text_id, String position) {
        ArrayList<VariantValue> selectedItems;

        if (Objects.equals(position, "v2")) {
            selectedItems = selectedVariantValues;
        } else if (Objects.equals(position, "v3")) {
            selectedItems = selectedColorValues;
        } else {
            selectedItems = new ArrayList<>();
        }
        Log.d("TASFDASDFASFAS", "onVariant2ItemClick: " + position);
        // This must run before the request is built, because the request reads the view model's
        // ids and quantity that selectVariant updates.
        VariantHelper.selectVariant(position, getProductViewModel(), text_id, selectedItems);

        ProductDetailViewModel viewModel = getProductViewModel();
        viewModel.repository.getVariantValue(new VariantValueReq(viewModel.variantValueIds, viewModel.productId, viewModel.variantIds, viewModel.variantQty))
                .observe(getViewLifecycleOwner(), response -> {


                    // Any position other than "v2" hides the V3 prompt, and this includes calls
                    // for "v1".
                    if (Objects.equals(position, "v2")) {
                        Objects.requireNonNull(variantSheetBinding.tvSelectV2).setVisibility(View.GONE);

                    } else {
                        Objects.requireNonNull(variantSheetBinding.tvSelectV3).setVisibility(View.GONE);

                    }
                    assert getContext() != null;
                    Glide.with(getContext())
                            .load(response.getProductSkuImage().getThumbnailUrl())
                            .placeholder(R.drawable.loading_animation)
                            .error(R.drawable.ic_landing_item_background)
                            .c()
                            .into(variantSheetBinding.itemImage);

                    // Check-quantity mode applies only when the product has exactly two variants
                    // and the checkQty string resource is "check".
                    if (getProductViewModel().productDetail.getVariant().size() == 2 && Objects.equals(getString(R.string.checkQty), "check")) {
                        VariantHelper.selectVariant(position, getProductViewModel(), text_id, new ArrayList<VariantValue>());
                        if (Objects.equals(position, "v3")) {
                            VariantHelper.loadCheckQty(getProductViewModel(), getViewLifecycleOwner(), "v2", variantSheetBinding, requireContext(), ProductDetailP2Fragment.this);
                        }
                    }



                });
    }

    @Override
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public final void onImageVariantSelected(VariantValue item, SkuValue skuValue, int quantity, List<Integer> popSkuValue, int position) {




        // Weight is shown only for single-variant products, where one value resolves the SKU. A
        // missing amount hides the row. Amount 500 with symbol "g" shows "500 g". A null symbol
        // leaves "500 " with a trailing space.
        if (getProductViewModel().productDetail.getVariant().size() == 1) {
            WeightVO weight = skuValue.getWeight();
            Object amount = weight == null || weight.getAmount() == null ? "" : weight.getAmount();
            if (amount.toString().length() > 0) {
                variantSheetBinding.weightCartLayout.setVisibility(View.VISIBLE);
                String symbol = weight == null || weight.getSymbol() == null ? "" : weight.getSymbol();
                variantSheetBinding.weightText.setText(new StringBuilder()
                        .append(amount)
                        .append(' ')
                        .append(symbol)
                        .toString());

            } else {
                variantSheetBinding.weightCartLayout.setVisibility(View.GONE);

            }
        }



            // The gallery switches to SKU images only when the SKU has more than one image. Main
            // images are skipped. For example, 4 images with 1 main gives 3 pages and "1/3". In
            // every other case the defaults are restored.
            if (!popSkuValue.isEmpty()) {
                List<ProductSkuImage> imageURL = new ArrayList<>();
                try {


                    // Position -1 keeps the list empty, which falls through to the default images.
                    if (position != -1) {
                        imageURL = getProductViewModel().productDetail.getSkuValue().get(position).getProductSkuImages();
                    }


                    if (imageURL.size() > 1) {
                        productImgList.clear();

                        for (int i = 0; i < imageURL.size(); i++) {

                            if (!imageURL.get(i).isMain()) {
                                productImgList.add(imageURL.get(i).getUrl());

                            }
                        }
                        ((ProductDetailLayoutBinding) binding.container).pageCountText.setText("1/" + productImgList.size());

                        imageAdapter.notifyDataSetChanged();
                    } else {
                        productImgList.clear();

                        productImgList.addAll(defaultProductImgList);
                        ((ProductDetailLayoutBinding) binding.container).pageCountText.setText("1/" + productImgList.size());

                        imageAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                productImgList.clear();

                productImgList.addAll(defaultProductImgList);
                ((ProductDetailLayoutBinding) binding.container).pageCountText.setText("1/" + defaultProductImgList.size());


                imageAdapter.notifyDataSetChanged();

            }
        // Choosing a first-level value restarts the whole selection. The paths and values are
        // reduced to this one entry at index 0, so every deeper level has to be chosen again.
        lastQtyText = String.valueOf(quantity);
            if (!selectedPaths.isEmpty()) {
                selectedPaths.clear();
            }
            selectedPaths.add(0,item.getValueName());

            if (!selectedValues.isEmpty()) {
                selectedValues.clear();
            }
            selectedValues.add(0,item);

            clearSelectionsFrom("v1Selected");

        if (!popSkuValue.isEmpty()) {

            String thumbnailUrl;
            // The sheet thumbnail uses the first non-main SKU image and falls back to the
            // product's first image.
            if(getProductViewModel().productDetail.getSkuValue().get(position).getProductSkuImages().size() > 1){
                // Prefer the first non-main SKU image, else the product's first image
                List<ProductSkuImage> check = getProductViewModel().productDetail.getSkuValue().get(position).getProductSkuImages().stream().filter(productSkuImage -> !productSkuImage.isMain()).collect(Collectors.toList());
                thumbnailUrl = !check.isEmpty() ? check.get(0).getThumbnailUrl() : getProductViewModel().productDetail.getProductImage().get(0).getThumbnailUrl();
            } else {
                List<ProductImage> productImages = getProductViewModel().productDetail.getProductImage();
                thumbnailUrl = productImages == null || productImages.isEmpty() ? "" : productImages.get(0).getThumbnailUrl();
            }
            Glide.with(this)
                    .load(thumbnailUrl)
                    .placeholder(R.drawable.loading_animation)
                    .error(R.drawable.ic_landing_item_background)
                    .c()
                    .into(variantSheetBinding.itemImage);
        }else {
            List<ProductImage> productImages = getProductViewModel().productDetail.getProductImage();
            if (productImages != null && !productImages.isEmpty()) {
                Glide.with(this)
                        .load(getProductViewModel().productDetail.getProductImage().get(0).getThumbnailUrl())
                        .into(variantSheetBinding.itemImage);
            } else {
                Glide.with(this)
                        .load(R.drawable.ic_landing_item_background)
                        .into(variantSheetBinding.itemImage);
            }
        }


        variantSheetBinding.tvSelectV1.setVisibility(View.GONE);

        // Deeper selection lists are cleared for the product's variant count. A "Select" prompt
        // reappears only when its list actually held something.
        switch (variants.size()) {

            case 2:
                if (!selectedVariantValues.isEmpty()) {
                    selectedVariantValues.clear();

                }
                break;

            case 3:
                if (!selectedVariantValues.isEmpty()) {
                    selectedVariantValues.clear();

                }
                if (!selectedColorValues.isEmpty()) {
                    selectedColorValues.clear();
                    v3ListAdapter.notifyDataSetChanged();
                    variantSheetBinding.tvSelectV2.setVisibility(View.VISIBLE);
                }
                break;

            case 4:
                if (!selectedVariantValues.isEmpty()) {
                    selectedVariantValues.clear();
                }
                if (!selectedColorValues.isEmpty()) {
                    selectedColorValues.clear();
                }
                if (!v4SelectedValues.isEmpty()) {
                    v4SelectedValues.clear();

                    v4ListAdapter.notifyDataSetChanged();

                    variantSheetBinding.tvSelectV3.setVisibility(View.VISIBLE);
                }
                break;
        }
        // With one variant the selection is already complete. The empty tag means no quantity
        // reset happens.
        if (variants.size() == 1) {

            checkVariantSelection("");
        } else {
            // In check-quantity mode with two variants, availability for the second level is
            // loaded here instead of fetching a variant value.
            if (variants.size() == 2 && Objects.equals(getString(R.string.checkQty), "check")) {
                VariantHelper.selectVariant("v1", getProductViewModel(), quantity, new ArrayList<VariantValue>());
                VariantHelper.loadCheckQty(getProductViewModel(), getViewLifecycleOwner(), "v1", variantSheetBinding, requireContext(), ProductDetailP2Fragment.this);

            }else {
                onVariantItemClick(quantity, "v1");
            }

        }


    }
    /**
     * The extras pass "pd" and the product id to LoginActivity.
     */
    public final void openLogin(){
        Intent loginIntent = new Intent(requireContext(), LoginActivity.class);
        loginIntent.putExtra("main", "pd");
        loginIntent.putExtra("pID", getProductViewModel().productId);
        startActivity(loginIntent);


    }

}
