/*
 * Reacts to Resource updates for the shopping cart screen, with the kind given at construction
 * picking one of four branches in onChanged. Kind 0 loads the cart into the checkout view model
 * and lays out either the product list or the empty-cart state, and kind 1 refreshes the cart
 * after a call. Kind 2 opens the payment web page from a created order, and any other kind
 * refreshes or toasts a fixed error. Every branch reads the status ordinal the same way: 0 is
 * handled as success, 1 as error and 2 as loading, and any other value does nothing.
 */
package app.cart.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.order2.CheckoutViewModel;
import app.ui.binding.FragmentShoppingCartBinding;
import app.util.ToastUtils;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.PostOrderResponse2c2p;
import com.jalroza.centrailized.model.response.PreCreate2c2P;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.cart.tctp.WebViewTcTpActivity;

import java.util.Collection;

public final class CartStateObserver implements Observer {
    /**
     * Fixed at construction and checked on every change, so one instance always runs the same
     * branch.
     */
    public final int kind;
    public final CartFragment fragment;

    public CartStateObserver(CartFragment cartFragment, int kind) {
        this.kind = kind;
        this.fragment = cartFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                CartFragment cartFragment = this.fragment;
                Resource resource = (Resource) obj;
                boolean flag = CartFragment.flag;
                int ordinal = resource.getStatus().ordinal();
                View hiddenView;
                // Loading shows the dialog and falls through to hide the whole cart layout at the
                // shared step below; error hides the dialog, marks hasError and toasts the server
                // message, leaving the layout as it was.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        cartFragment.getLoadingDialog().hide();
                        cartFragment.hasError = true;
                        ToastUtils.showToast(cartFragment.requireContext(), String.valueOf(resource.getErrorMsg()));
                        return;
                    }
                    if (ordinal != 2) {
                        return;
                    }
                    cartFragment.getLoadingDialog().show();
                    hiddenView = cartFragment.binding.fragmentShoppingCart;
                } else {
                    cartFragment.getLoadingDialog().hide();
                    FragmentShoppingCartBinding binding = cartFragment.binding;
                    // Success shows the cart layout, hides the error text and clears hasError
                    // before the new data is stored.
                    binding.fragmentShoppingCart.setVisibility(0);
                    binding.tvError.setVisibility(8);
                    cartFragment.hasError = false;
                    CheckoutViewModel viewModel = cartFragment.getCheckoutViewModel();
                    CartResponseData data = (CartResponseData) resource.getData();
                    // Empty cart data when the response carries none
                    viewModel.cart = data == null
                            ? new CartResponseData() : data;
                    // This reads the view model's cart, which the step above has just set, so the
                    // cart is never null at this point.
                    cartFragment.getCheckoutViewModel().phoneVerified =
                            cartFragment.getCheckoutViewModel().cart.getDeliveryInfo().isPhoneNoVerified();
                    cartFragment.getCheckoutViewModel().cart.getProductInfo().isEmpty();
                    CartResponseData latestData = (CartResponseData) resource.getData();
                    // This re-reads the response rather than the stored cart, so a missing body
                    // gives false here even though an empty cart was stored.
                    cartFragment.getCheckoutViewModel().isMemberPoint = latestData != null ? latestData.isMemberpoint() : false;
                    binding.fragmentShoppingCart.setVisibility(0);
                    Collection productInfo = cartFragment.getCheckoutViewModel().cart.getProductInfo();
                    // A null or empty product list takes the empty-cart path below; otherwise the
                    // list is shown and bound.
                    if (productInfo != null && !productInfo.isEmpty()) {
                        binding.noCartLy.setVisibility(8);
                        binding.tvClearCart.setVisibility(0);
                        // Buy is hidden (8, GONE) when the cart includes a from-to price product
                        // and shown (0, VISIBLE) otherwise.
                        binding.btnBuy.setVisibility(!cartFragment.getCheckoutViewModel().cart.isIncludeFromToPriceProduct() ? 0 : 8);
                        binding.nsvCart.setVisibility(0);
                        binding.freeDeliveryLy.setVisibility(0);
                        cartFragment.bindCartData(cartFragment.getCheckoutViewModel().cart);
                        return;
                    }
                    // For an empty cart only the no-cart layout stays visible; the clear button is
                    // hidden at the shared step.
                    binding.noCartLy.setVisibility(0);
                    binding.freeDeliveryLy.setVisibility(8);
                    binding.nsvCart.setVisibility(8);
                    binding.btnBuy.setVisibility(8);
                    hiddenView = binding.tvClearCart;
                }
                // This shared last step hides the cart layout while loading, or the clear-cart
                // button for an empty cart.
                hiddenView.setVisibility(8);
                return;
            }
            case 1: {
                CartFragment cartFragment = this.fragment;
                Resource resource = (Resource) obj;
                boolean flag = CartFragment.flag;
                int ordinal = resource.getStatus().ordinal();
                // Only success and error are handled here; a loading status leaves the dialog as
                // it is.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        cartFragment.getLoadingDialog().hide();
                    }
                } else {
                    cartFragment.getLoadingDialog().hide();
                    // On success the cart is fetched again and the free-delivery layout is hidden.
                    cartFragment.refreshCart();
                    cartFragment.binding.freeDeliveryLy.setVisibility(8);
                }
                return;
            }
            case 2: {
                CartFragment cartFragment = this.fragment;
                Resource resource = (Resource) obj;
                boolean flag = CartFragment.flag;
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            cartFragment.getLoadingDialog().show();
                        }
                    } else {
                        cartFragment.getLoadingDialog().hide();
                        ToastUtils.showToast(cartFragment.requireActivityContext(), String.valueOf(resource.getErrorMsg()));
                    }
                } else {
                    // The flag is raised before the launch below, on every successful response.
                    cartFragment.isWebViewOpened = true;
                    Intent intent = new Intent(cartFragment.requireContext(), WebViewTcTpActivity.class);
                    PostOrderResponse2c2p data = (PostOrderResponse2c2p) resource.getData();
                    PreCreate2c2P precreate;
                    String webPaymentUrl;
                    // Any null along data, precreate or URL leaves the link empty, so the tctpLink
                    // extra is always put and is never null.
                    if (data == null || (precreate = data.getPrecreate()) == null
                            || (webPaymentUrl = precreate.getWebPaymentUrl()) == null) {
                        webPaymentUrl = "";
                    }
                    intent.putExtra("tctpLink", webPaymentUrl);
                    cartFragment.launchIntent(intent);
                }
                return;
            }
            default: {
                CartFragment cartFragment = this.fragment;
                Resource resource = (Resource) obj;
                boolean flag = CartFragment.flag;
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            cartFragment.getLoadingDialog().show();
                        }
                    } else {
                        cartFragment.getLoadingDialog().hide();
                        // Unlike the other error paths, the server message is not shown; a fixed
                        // text is toasted instead.
                        ToastUtils.showToast(cartFragment.requireActivityContext(), "Connection error!");
                    }
                } else {
                    cartFragment.getLoadingDialog().hide();
                    cartFragment.refreshCart();
                }
                return;
            }
        }
    }
}
