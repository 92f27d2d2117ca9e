package app.productdetail;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.order2.CheckoutViewModel;
import app.order2.ProductDetailViewModel;
import app.products.RelatedProductAdapter;
import app.runtime.CartCountUpdater;
import app.util.ToastUtils;

import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.response.P2ProductDetailResponse;
import com.jalroza.centrailized.model.response.ProductByRelatedCategory;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

/**
 * The product page's results, moved out of the shared observer groups: 21 the product's detail
 * (app.observers.ResourceObserver 21), 5 an add to cart and 6 a wish-list change
 * (app.observers.ResultHandler 5 and 6), 19 the related products (ResultObserver2 19, which is not
 * in the tree). Resource status ordinals: 0 success, 1 error, 2 loading.
 */
public final class ProductDetailResultObserver implements Observer {
    public final ProductDetailP2Fragment fragment;
    public final Object second;
    public final int kind;

    public ProductDetailResultObserver(ProductDetailP2Fragment fragment, Object second, int kind) {
        this.fragment = fragment;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        switch (kind) {
            case 21: {
                View root = fragment.binding.getRoot();
                if (ordinal == 1) {
                    fragment.loadingDialog.dismiss();
                    ToastUtils.showSnackbar(root, String.valueOf(resource.getErrorMsg()), fragment.requireContext());
                    return;
                }
                if (ordinal == 2) {
                    fragment.loadingDialog.show();
                    root.setVisibility(View.GONE);
                    return;
                }
                fragment.loadingDialog.dismiss();
                ProductDetailViewModel viewModel = fragment.getProductViewModel();
                P2ProductDetailResponse response = (P2ProductDetailResponse) resource.getData();
                Objects.requireNonNull(response);
                viewModel.p2ProductDetail = response;
                fragment.bindProductDetail(response);
                root.setVisibility(View.VISIBLE);
                return;
            }
            case 19: {
                // Related products of the same category fill the list; none hides the section.
                if (ordinal != 0) {
                    return;
                }
                List<ProductByRelatedCategory> data = (List<ProductByRelatedCategory>) resource.getData();
                fragment.relatedCategoryProducts.clear();
                if (data != null) {
                    fragment.relatedCategoryProducts.addAll(data);
                }
                fragment.binding.layoutDetailPD.layoutProductByCategory.setVisibility(fragment.relatedCategoryProducts.isEmpty() ? View.GONE : View.VISIBLE);
                fragment.productByCategoryAdapter.differ.submitList(new ArrayList<>(fragment.relatedCategoryProducts));
                return;
            }
            case 6: {
                // A wish-list change; favValue.element is the new state. An error (ordinal 1)
                // means the user must log in.
                Ref.BooleanRef favValue = (Ref.BooleanRef) second;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        fragment.openLogin();
                    }
                    return;
                }
                fragment.binding.layoutDetailPD.btnWishlistMiddle.setSelected(favValue.element);
                fragment.binding.layoutDetailPD.btnWishlistTop.setSelected(favValue.element);
                fragment.binding.layoutDetailPD.btnWishlistBottom.setSelected(favValue.element);
                fragment.loadRelatedProducts();
                // The count text is only touched when the wish-list count is shown.
                if (!fragment.isWishlisted) {
                    return;
                }
                TextView textView = fragment.binding.layoutDetailPD.tvWishlistCount;
                int count;
                if (!favValue.element) {
                    // Removed: this user's entry is subtracted if it was counted (isFav).
                    count = fragment.isFav ? fragment.totalWishList - 1 : fragment.totalWishList;
                    if (count == 0) {
                        fragment.binding.layoutDetailPD.llWishlist.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    // Added: one more unless isFav already counted this user.
                    count = fragment.isFav ? fragment.totalWishList : fragment.totalWishList + 1;
                    fragment.binding.layoutDetailPD.llWishlist.setVisibility(View.VISIBLE);
                }
                textView.setVisibility(View.VISIBLE);
                textView.setText(count + " People added to wishlist");
                return;
            }
            default: {
                // Kind 5: an add to cart. The selected related item's state becomes 3 on error, 1
                // while loading and 2 when added.
                AddToCartRequestData addToCartRequestData = (AddToCartRequestData) second;
                RelatedProductAdapter categoryAdapter = fragment.productByCategoryAdapter;
                if (ordinal == 1) {
                    if (Objects.equals(fragment.fromSource, "category")) {
                        fragment.relatedCategoryProducts.get(fragment.selectedIndex).setState(3);
                        categoryAdapter.differ.submitList(new ArrayList<>(fragment.relatedCategoryProducts));
                    }
                    ToastUtils.showToast(fragment.requireContext(), String.valueOf(resource.getErrorMsg()));
                    return;
                }
                if (ordinal == 2) {
                    if (Objects.equals(fragment.fromSource, "category")) {
                        fragment.relatedCategoryProducts.get(fragment.selectedIndex).setState(1);
                        categoryAdapter.differ.submitList(new ArrayList<>(fragment.relatedCategoryProducts));
                    }
                    return;
                }
                CheckoutViewModel checkoutViewModel = fragment.getCheckoutViewModel();
                // The cart badge and the skuValueSize reset happen for every source.
                CartCountUpdater.updateCartCount(fragment, checkoutViewModel, fragment.binding.layoutDetailPD.tvCartCount, null);
                fragment.skuValueSize = 0;
                if (!Objects.equals(fragment.fromSource, "category")) {
                    // The product's own SKU: the added quantity is taken off its stock.
                    fragment.quantityInitialized -= fragment.quantity;
                    List<SkuValue> skus = fragment.getProductViewModel().p2ProductDetail.getSkuValue();
                    for (SkuValue skuValue : skus) {
                        if (skuValue.getSkuId() == addToCartRequestData.getSkuId()) {
                            skuValue.setQty(skuValue.getQty() - fragment.quantity);
                        }
                    }
                    return;
                }
                fragment.relatedCategoryProducts.get(fragment.selectedIndex).setState(2);
                categoryAdapter.differ.submitList(new ArrayList<>(fragment.relatedCategoryProducts));
            }
        }
    }
}
