package app.brand.scroll;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.order2.CheckoutViewModel;
import app.runtime.CartCountUpdater;
import app.ui.binding.BrandDetailBinding;
import app.util.ToastUtils;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment;

import g3.b_2;

/**
 * Observes cart-related results. Index 0 handles a login-required result; any other index handles
 * the add-to-cart result for the product at selectedPosition.
 */
public final class BrandCartObserver implements androidx.lifecycle.f0_2 {

    public final int index;
    public final BrandDetailViewFragment fragment;

    public BrandCartObserver(BrandDetailViewFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void f(Object value) {
        switch (this.index) {
            case 0:
                we.g_2<Object>[] properties0 = BrandDetailViewFragment.delegatedProperties;
                b_2.i(this.fragment, "this$0");
                Resource resource = (Resource) value;
                // This branches on the status enum's ordinal, so reordering that enum's constants
                // changes which branch runs. Only ordinal 1 shows the login toast.
                if (resource.getStatus().ordinal() != 1) {
                    return;
                }
                ToastUtils.showToast(((BrandDetailViewFragment) this.fragment).u1(), "Please login first!");
                return;
            default:
                we.g_2<Object>[] properties1 = BrandDetailViewFragment.delegatedProperties;
                b_2.i(this.fragment, "this$0");
                Resource resource2 = (Resource) value;
                // Ordinal 0 marks the product state 2 and confirms; 1 marks state 3 and shows an
                // error toast; 2 marks state 1. Any other ordinal is ignored.
                int ordinal = resource2.getStatus().ordinal();
                if (ordinal != 0) {
                    // selectedPosition must be a valid index into productList, or get throws
                    // IndexOutOfBoundsException.
                    if (ordinal == 1) {
                        ((BrandDetailViewFragment) this.fragment).productList.get(((BrandDetailViewFragment) this.fragment).selectedPosition).setState(3);
                        BrandProductAdapter brandAdapter = ((BrandDetailViewFragment) this.fragment).brandAdapter;
                        if (brandAdapter != null) {
                            // The list handed to differ.b is built after the state change, so the
                            // adapter receives the new state.
                            brandAdapter.differ.b(ge.k_2.Z(((BrandDetailViewFragment) this.fragment).productList));
                            ToastUtils.showToast(((BrandDetailViewFragment) this.fragment).s1(), "Something was wrong");
                            return;
                        } else {
                            b_2.q("brandAdapter");
                            throw null;
                        }
                    } else if (ordinal != 2) {
                        return;
                    } else {
                        ((BrandDetailViewFragment) this.fragment).productList.get(((BrandDetailViewFragment) this.fragment).selectedPosition).setState(1);
                        BrandProductAdapter brandAdapter2 = ((BrandDetailViewFragment) this.fragment).brandAdapter;
                        if (brandAdapter2 != null) {
                            brandAdapter2.differ.b(ge.k_2.Z(((BrandDetailViewFragment) this.fragment).productList));
                            return;
                        } else {
                            b_2.q("brandAdapter");
                            throw null;
                        }
                    }
                } else {
                    ((BrandDetailViewFragment) this.fragment).cartQuantity = 0;
                    // The cart counter is refreshed only for logged-in or guest users, but
                    // cartQuantity is reset either way.
                    if (((BrandDetailViewFragment) this.fragment).isLoggedIn() || ((BrandDetailViewFragment) this.fragment).isGuestLoggedIn()) {
                        androidx.fragment.app.v_2 activity = ((BrandDetailViewFragment) this.fragment).s1();
                        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) ((BrandDetailViewFragment) this.fragment).checkoutViewModelDelegate.getValue();
                        BrandDetailBinding cartBinding = ((BrandDetailViewFragment) this.fragment).binding;
                        if (cartBinding == null) {
                            b_2.q("binding");
                            throw null;
                        }
                        TextView cartCount = cartBinding.tvCartCount;
                        b_2.g(cartCount, "binding.tvCartCount");
                        CartCountUpdater.updateCartCount(activity, checkoutViewModel, cartCount);
                    }
                    ((BrandDetailViewFragment) this.fragment).productList.get(((BrandDetailViewFragment) this.fragment).selectedPosition).setState(2);
                    BrandProductAdapter brandAdapter3 = ((BrandDetailViewFragment) this.fragment).brandAdapter;
                    if (brandAdapter3 != null) {
                        brandAdapter3.differ.b(ge.k_2.Z(((BrandDetailViewFragment) this.fragment).productList));
                        ((BrandDetailViewFragment) this.fragment).productName = ((BrandDetailViewFragment) this.fragment).productName.length() > 15 ? ye.o_2.P0(((BrandDetailViewFragment) this.fragment).productName, 15) + "....." : ((BrandDetailViewFragment) this.fragment).productName;
                        BrandDetailBinding brandDetailBinding = ((BrandDetailViewFragment) this.fragment).binding;
                        if (brandDetailBinding != null) {
                            NestedScrollView nestedScrollView = brandDetailBinding.root;
                            b_2.g(nestedScrollView, "binding.root");
                            ToastUtils.showSnackbar(nestedScrollView, "Added to cart", ((BrandDetailViewFragment) this.fragment).u1());
                            return;
                        } else {
                            b_2.q("binding");
                            throw null;
                        }
                    } else {
                        b_2.q("brandAdapter");
                        throw null;
                    }
                }
        }
    }
}
