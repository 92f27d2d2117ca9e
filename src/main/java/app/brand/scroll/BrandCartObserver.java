/*
 * Observes Resource values on the brand detail screen, with the index picking which of two streams
 * this instance handles. Index 0 reacts only to status ordinal 1, by asking the user to log in.
 * Any other index tracks a cart request for the product at the fragment's selectedIndex. Ordinal 0
 * sets that product's state to 2, refreshes the cart badge for a signed-in user, republishes the
 * list and shows a snackbar. Ordinal 1 sets state 3, republishes and shows an error toast. Ordinal
 * 2 sets state 1 and republishes. Each republish submits a copy of productItems to the adapter's
 * differ.
 */
package app.brand.scroll;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.order2.CheckoutViewModel;
import app.runtime.CartCountUpdater;
import app.ui.binding.BrandDetailBinding;
import app.util.ToastUtils;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BrandCartObserver implements androidx.lifecycle.Observer {

    /**
     * Picks the branch in onChanged: 0 for the login prompt, and any other value for cart-request
     * tracking.
     */
    public final int index;
    public final BrandDetailViewFragment fragment;

    public BrandCartObserver(BrandDetailViewFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The cast assumes every emitted value is a Resource; any other type throws
                // ClassCastException.
                Resource resource = (Resource) value;
                // Only ordinal 1 shows the toast; every other status is ignored.
                if (resource.getStatus().ordinal() != 1) {
                    return;
                }
                ToastUtils.showToast(((BrandDetailViewFragment) this.fragment).requireContext(), "Please login first!");
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Resource resource2 = (Resource) value;
                int ordinal = resource2.getStatus().ordinal();
                if (ordinal != 0) {
                    // get(selectedIndex) throws if selectedIndex lies outside productItems, before
                    // any state or list change.
                    if (ordinal == 1) {
                        ((BrandDetailViewFragment) this.fragment).productItems.get(((BrandDetailViewFragment) this.fragment).selectedIndex).setState(3);
                        BrandAdapter brandAdapter = ((BrandDetailViewFragment) this.fragment).brandAdapter;
                        if (brandAdapter != null) {
                            // A new ArrayList is submitted instead of productItems itself. The
                            // copy holds the same item objects, so the state just set travels with
                            // the item.
                            brandAdapter.differ.submitList(new java.util.ArrayList<>(((BrandDetailViewFragment) this.fragment).productItems));
                            ToastUtils.showToast(((BrandDetailViewFragment) this.fragment).requireActivity(), "Something was wrong");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("brandAdapter");
                            throw null;
                        }
                    } else if (ordinal != 2) {
                        return;
                    } else {
                        ((BrandDetailViewFragment) this.fragment).productItems.get(((BrandDetailViewFragment) this.fragment).selectedIndex).setState(1);
                        BrandAdapter brandAdapter2 = ((BrandDetailViewFragment) this.fragment).brandAdapter;
                        if (brandAdapter2 != null) {
                            brandAdapter2.differ.submitList(new java.util.ArrayList<>(((BrandDetailViewFragment) this.fragment).productItems));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("brandAdapter");
                            throw null;
                        }
                    }
                } else {
                    ((BrandDetailViewFragment) this.fragment).skuValueSize = 0;
                    if (((BrandDetailViewFragment) this.fragment).isLoggedIn() || ((BrandDetailViewFragment) this.fragment).isFacebookLogin()) {
                                                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) ((BrandDetailViewFragment) this.fragment).quickBuyViewModel.getValue();
                        // The badge refresh needs the binding. A null binding here stops the
                        // update before the item state, the list and the snackbar.
                        BrandDetailBinding cartBinding = ((BrandDetailViewFragment) this.fragment).binding;
                        if (cartBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView cartCount = cartBinding.tvCartCount;
                        Intrinsics.checkNotNullExpressionValue(cartCount, "binding.tvCartCount");
                        CartCountUpdater.updateCartCount(this.fragment, checkoutViewModel, cartCount, null);
                    }
                    ((BrandDetailViewFragment) this.fragment).productItems.get(((BrandDetailViewFragment) this.fragment).selectedIndex).setState(2);
                    BrandAdapter brandAdapter3 = ((BrandDetailViewFragment) this.fragment).brandAdapter;
                    if (brandAdapter3 != null) {
                        brandAdapter3.differ.submitList(new java.util.ArrayList<>(((BrandDetailViewFragment) this.fragment).productItems));
                        ((BrandDetailViewFragment) this.fragment).selectedName = ((BrandDetailViewFragment) this.fragment).selectedName.length() > 15 ? kotlin.text.StringsKt.take(((BrandDetailViewFragment) this.fragment).selectedName, 15) + "....." : ((BrandDetailViewFragment) this.fragment).selectedName;
                        BrandDetailBinding brandDetailBinding = ((BrandDetailViewFragment) this.fragment).binding;
                        if (brandDetailBinding != null) {
                            NestedScrollView nestedScrollView = brandDetailBinding.root;
                            Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.root");
                            // The snackbar is anchored on the root NestedScrollView of the
                            // binding.
                            ToastUtils.showSnackbar(nestedScrollView, "Added to cart", ((BrandDetailViewFragment) this.fragment).requireContext());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("brandAdapter");
                        throw null;
                    }
                }
        }
    }
}
