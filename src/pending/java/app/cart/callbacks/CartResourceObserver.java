/*
 * Reacts to status updates of three cart-screen requests, and the int given at construction picks
 * the handler. In each handler the Resource status ordinal chooses the path: 2 starts a progress
 * sign, 1 ends it and reports the error, and 0 ends it and uses the data. Kind 0 stores the loaded
 * cart in CartViewModel and sets cart views. Kind 1 handles the OTP check and resumes checkout by
 * selectedVariantValues and cartForm. Other kinds handle an OTP resend. All views come from the
 * fragment's productImageSlider binding, and a null binding ends in an exception.
 */
package app.cart.callbacks;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.callbacks.NavigationHelper;
import app.checks.Intrinsics;
import app.text.BrandUrlUtils;
import app.ui.binding.CartFragmentBinding;
import app.utils.ToastUtils;
import app.viewmodels.CartViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.UserMessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.futuremall.R;

import java.util.Locale;
import java.util.Objects;

/**
 * Observer for the cart fragment's requests; {@link #kind} selects which
 * request result the instance handles.
 */
public final class CartResourceObserver implements Observer {

    public final CartFragment fragment;
    /**
     * 0 selects the cart-load handler, 1 the OTP-check handler, and every other value the
     * OTP-resend handler.
     */
    public final int kind;

    public CartResourceObserver(CartFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0: {
                CartFragment cartFragment = this.fragment;
                Resource resource = (Resource) t;
                boolean initFlag = CartFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // The loading and failure paths act only while isScreenActive is true, and
                        // updates that arrive otherwise change nothing. The success path below
                        // does not check this flag.
                        if (ordinal == 2 && cartFragment.isScreenActive) {
                            cartFragment.getLoadingDialog().show();
                            CartFragmentBinding binding = cartFragment.productImageSlider;
                            if (binding != null) {
                                View shoppingCart = binding.fragmentShoppingCart;
                                Intrinsics.checkNotNullExpressionValue(shoppingCart, "binding.fragmentShoppingCart");
                                // While the cart loads, its view is removed from layout (8 is
                                // View.GONE), so old cart content is not shown under the dialog.
                                shoppingCart.setVisibility(8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else if (cartFragment.isScreenActive) {
                        cartFragment.getLoadingDialog().hide();
                        // bottomSheetDialogCoupon becomes true on a failed load and false on a
                        // successful one, so it follows the outcome of the latest cart request.
                        cartFragment.bottomSheetDialogCoupon = true;
                        ToastUtils.showToast(cartFragment.requireActivity(), String.valueOf(resource.getErrorMsg()));
                    }
                } else {
                    // Success hides the loading dialog, hides the error view, then shows the cart
                    // view (0 is View.VISIBLE).
                    cartFragment.getLoadingDialog().hide();
                    CartFragmentBinding binding2 = cartFragment.productImageSlider;
                    if (binding2 != null) {
                        View errorView = binding2.tvError;
                        Intrinsics.checkNotNullExpressionValue(errorView, "binding.tvError");
                        errorView.setVisibility(8);
                        cartFragment.bottomSheetDialogCoupon = false;
                        CartFragmentBinding binding3 = cartFragment.productImageSlider;
                        if (binding3 != null) {
                            View shoppingCart = binding3.fragmentShoppingCart;
                            Intrinsics.checkNotNullExpressionValue(shoppingCart, "binding.fragmentShoppingCart");
                            shoppingCart.setVisibility(0);
                            CartViewModel cartViewModel = cartFragment.getCartViewModel();
                            Object data = resource.getData();
                            Intrinsics.checkNotNull(data);
                            // The data must be non-null here, and requireNonNull also rejects a
                            // missing view model before the cart field is replaced.
                            Objects.requireNonNull(cartViewModel);
                            // The cart is stored first because the buy-button and clear-cart
                            // checks below read it back through getCartViewModel().
                            cartViewModel.cart = (CartResponseData) data;
                            CartFragmentBinding binding4 = cartFragment.productImageSlider;
                            if (binding4 != null) {
                                View buyButton = binding4.btnBuy;
                                Intrinsics.checkNotNullExpressionValue(buyButton, "binding.btnBuy");
                                // The buy button shows (0) only when isIncludeFromToPriceProduct
                                // is false for the stored cart. Otherwise it is gone (8).
                                buyButton.setVisibility(!cartFragment.getCartViewModel().cart.isIncludeFromToPriceProduct() ? 0 : 8);
                                // phoneVerified is copied from the response's delivery info, which
                                // the later OTP handler sets to true.
                                cartFragment.getCheckoutViewModel().phoneVerified = ((CartResponseData) resource.getData()).getDeliveryInfo().isPhoneNoVerified();
                                // When clearCartHidden is true the clear-cart view is left
                                // untouched. Otherwise it shows only for a non-empty product list:
                                // an empty list gives 8 (gone), and one item gives 0.
                                if (!cartFragment.clearCartHidden) {
                                    CartFragmentBinding binding5 = cartFragment.productImageSlider;
                                    if (binding5 != null) {
                                        View clearCart = binding5.tvClearCart;
                                        Intrinsics.checkNotNullExpressionValue(clearCart, "binding.tvClearCart");
                                        clearCart.setVisibility(!cartFragment.getCartViewModel().cart.getProductInfo().isEmpty() ? 0 : 8);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // isGuest takes the response's isMemberpoint value and is set
                                // before bindCart runs.
                                cartFragment.getCartViewModel().isGuest = ((CartResponseData) resource.getData()).isMemberpoint();
                                // bindCart receives the same response object that was just stored
                                // in the view model.
                                cartFragment.bindCart((CartResponseData) resource.getData());
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 1: {
                CartFragment cartFragment = this.fragment;
                Resource resource = (Resource) t;
                boolean initFlag = CartFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // A pending OTP check only shows the loading dialog. Its views are
                            // left alone until the result arrives.
                            cartFragment.getLoadingDialog().show();
                        }
                    } else {
                        cartFragment.getLoadingDialog().hide();
                        CartFragmentBinding binding = cartFragment.productImageSlider;
                        if (binding != null) {
                            // A failed check writes the message to the OTP pod's error text, then
                            // makes it visible. String.valueOf turns a null message into "null".
                            binding.podOtp.errorText.setText(String.valueOf(resource.getErrorMsg()));
                            CartFragmentBinding binding2 = cartFragment.productImageSlider;
                            if (binding2 != null) {
                                binding2.podOtp.errorText.setVisibility(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    cartFragment.getLoadingDialog().hide();
                    CartFragmentBinding binding3 = cartFragment.productImageSlider;
                    if (binding3 != null) {
                        View otpRoot = binding3.podOtp.getRoot();
                        Intrinsics.checkNotNullExpressionValue(otpRoot, "binding.viewPodOTP.root");
                        // Both the OTP pod and the phone-edit pod are hidden before any routing
                        // happens.
                        otpRoot.setVisibility(8);
                        CartFragmentBinding binding4 = cartFragment.productImageSlider;
                        if (binding4 != null) {
                            LinearLayout linearLayout = (LinearLayout) binding4.podEditPhoneNumber.rootView;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.viewPodEditPhoneNumber.root");
                            linearLayout.setVisibility(8);
                            // phoneVerified is set true and onPhoneVerified runs before the
                            // routing. Every branch below therefore starts verified, and the
                            // repeated assignments inside the branches keep it true.
                            cartFragment.getCheckoutViewModel().phoneVerified = true;
                            cartFragment.onPhoneVerified();
                            // Continue with the payment type chosen before the OTP check.
                            int paymentType = cartFragment.selectedVariantValues;
                            // Routing by selectedVariantValues: 1 and unlisted values go to the
                            // payment screen with cartForm, and 5 goes to bank payment. Type 2
                            // goes to KPay when kpaySelected is set and to the payment screen
                            // otherwise. Types 7 and 31 call CartFragment.checkout with different
                            // arguments. Types 24 through 30 start payment directly.
                            if (paymentType != 1) {
                                if (paymentType == 2) {
                                    if (cartFragment.kpaySelected) {
                                        cartFragment.getCheckoutViewModel().phoneVerified = true;
                                        NavController controller = NavigationHelper.findNavController(cartFragment);
                                        int destination = R.id.KPayFragment;
                                        Bundle bundle = cartFragment.cartForm;
                                        if (bundle != null) {
                                            controller.navigate(destination, bundle);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("cartForm");
                                            throw null;
                                        }
                                    } else {
                                        cartFragment.getCheckoutViewModel().phoneVerified = true;
                                        NavController controller = NavigationHelper.findNavController(cartFragment);
                                        Bundle bundle = cartFragment.cartForm;
                                        if (bundle != null) {
                                            controller.navigate(R.id.paymentFragment, bundle);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("cartForm");
                                            throw null;
                                        }
                                    }
                                } else if (paymentType != 5) {
                                    if (paymentType == 7) {
                                        cartFragment.getCheckoutViewModel().phoneVerified = true;
                                        // Type 7 passes the inverse of kpaySelected as checkout's
                                        // first argument. With kpaySelected false, for example,
                                        // the call is checkout(fragment, true, false, 6).
                                        CartFragment.checkout(cartFragment, !cartFragment.kpaySelected, false, 6);
                                    } else if (paymentType != 31) {
                                        switch (paymentType) {
                                            case 24:
                                            case 25:
                                            case 26:
                                            case 27:
                                            case 28:
                                            case 29:
                                            case 30:
                                                cartFragment.getCheckoutViewModel().phoneVerified = true;
                                                // For 24 to 30 the selected value itself is stored
                                                // as the cart view model's pageSize before
                                                // startPayment. For example, 26 leaves pageSize at
                                                // 26.
                                                cartFragment.getCartViewModel().pageSize = cartFragment.selectedVariantValues;
                                                cartFragment.startPayment();
                                                break;
                                            default:
                                                // Any value not listed above, such as 3 or 40, goes
                                                // to the payment screen with cartForm.
                                                NavController controller = NavigationHelper.findNavController(cartFragment);
                                                int destination = R.id.paymentFragment;
                                                Bundle bundle = cartFragment.cartForm;
                                                if (bundle != null) {
                                                    controller.navigate(destination, bundle);
                                                    break;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("cartForm");
                                                    throw null;
                                                }
                                        }
                                    } else {
                                        cartFragment.getCheckoutViewModel().phoneVerified = true;
                                        // Type 31 always calls checkout with false, true and 2,
                                        // whatever kpaySelected holds.
                                        CartFragment.checkout(cartFragment, false, true, 2);
                                    }
                                } else {
                                    cartFragment.getCheckoutViewModel().phoneVerified = true;
                                    NavController controller = NavigationHelper.findNavController(cartFragment);
                                    int destination = R.id.bankPaymentFragment;
                                    Bundle bundle = cartFragment.cartForm;
                                    if (bundle != null) {
                                        controller.navigate(destination, bundle);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("cartForm");
                                        throw null;
                                    }
                                }
                            } else {
                                cartFragment.getCheckoutViewModel().phoneVerified = true;
                                NavController controller = NavigationHelper.findNavController(cartFragment);
                                int destination = R.id.paymentFragment;
                                Bundle bundle = cartFragment.cartForm;
                                if (bundle != null) {
                                    controller.navigate(destination, bundle);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("cartForm");
                                    throw null;
                                }
                            }
                            // No routing branch returns, so after navigation or payment start the
                            // flow reaches this point. The clear-cart view and both containers are
                            // then re-enabled, and the cart container is made clickable.
                            CartFragmentBinding binding5 = cartFragment.productImageSlider;
                            if (binding5 != null) {
                                binding5.tvClearCart.setEnabled(true);
                                CartFragmentBinding binding6 = cartFragment.productImageSlider;
                                if (binding6 != null) {
                                    binding6.cartContainer.setEnabled(true);
                                    CartFragmentBinding binding7 = cartFragment.productImageSlider;
                                    if (binding7 != null) {
                                        binding7.cartContainer.setClickable(true);
                                        CartFragmentBinding binding8 = cartFragment.productImageSlider;
                                        if (binding8 != null) {
                                            binding8.actionContainer.setEnabled(true);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            default: {
                CartFragment cartFragment = this.fragment;
                Resource resource = (Resource) t;
                boolean initFlag = CartFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // A pending resend starts the rotate animation on the resend icon.
                            // Both the failure and the success path clear it.
                            CartFragmentBinding binding = cartFragment.productImageSlider;
                            if (binding != null) {
                                ((ImageView) binding.podOtp.resendIcon).startAnimation(AnimationUtils.loadAnimation(cartFragment.getContext(), R.anim.rotate));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        CartFragmentBinding binding2 = cartFragment.productImageSlider;
                        if (binding2 != null) {
                            ((ImageView) binding2.podOtp.resendIcon).clearAnimation();
                            CartFragmentBinding binding3 = cartFragment.productImageSlider;
                            if (binding3 != null) {
                                // -1 is Snackbar.LENGTH_SHORT. A null error message is shown as
                                // "null".
                                Snackbar.make(binding3.rootLayout, String.valueOf(resource.getErrorMsg()), -1).show();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    CartFragmentBinding binding4 = cartFragment.productImageSlider;
                    if (binding4 != null) {
                        ((ImageView) binding4.podOtp.resendIcon).clearAnimation();
                        UserMessageResponse userMessageResponse = (UserMessageResponse) resource.getData();
                        String message;
                        String lowerMessage;
                        // The message is lowercased with Locale.ROOT, so the check does not depend
                        // on the device locale. A missing response or message leaves lowerMessage
                        // null. String.valueOf then turns it into "null", which takes the else
                        // branch.
                        if (userMessageResponse != null && (message = userMessageResponse.getMessage()) != null) {
                            lowerMessage = message.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerMessage, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        } else {
                            lowerMessage = null;
                        }
                        if (BrandUrlUtils.contains(String.valueOf(lowerMessage), "success", false)) {
                            String language;
                            // Language code precedence: isEnglish first, then isUnicode, then
                            // isZawgyi. With none of them set, an empty code is passed.
                            if (cartFragment.isEnglish) {
                                language = "eng";
                            } else if (cartFragment.isUnicode) {
                                language = "uni";
                            } else {
                                language = cartFragment.isZawgyi ? "zawgyi" : "";
                            }
                            // A message judged successful shows the sent notice in the chosen
                            // language rather than the server text.
                            ToastUtils.showSentMessage(cartFragment.requireContext(), language);
                        } else {
                            CartFragmentBinding binding5 = cartFragment.productImageSlider;
                            if (binding5 != null) {
                                RelativeLayout relativeLayout = binding5.rootLayout;
                                Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                                UserMessageResponse userMessageResponse2 = (UserMessageResponse) resource.getData();
                                // Any other message is shown exactly as the server returned it,
                                // not lowercased. A null response or message shows as "null".
                                ToastUtils.showMessage(relativeLayout, String.valueOf(userMessageResponse2 != null ? userMessageResponse2.getMessage() : null), cartFragment.requireContext());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
