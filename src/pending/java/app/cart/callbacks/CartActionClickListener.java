/*
 * One click handler with six branches, where caseId decides both the types held in the four Object
 * fields and the action taken. Cases 0, 1, 2 and 4 pick a gateway from a payment service for a
 * cart, redeem cart, reward cart or pending order screen, then navigate, ask for an OTP or show a
 * toast. Case 3 opens a reward card's target, and every other caseId forwards a variant SKU click
 * to VariantSkuAdapter's listener. The payment cases differ in the gateway index they read,
 * whether they close the dialog first or last, and the OTP method they call.
 */
package app.cart.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.cart.RedeemCartFragment;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.profile.ProfileActivity;
import com.jalroza.futuremall.R;

import app.home.RewardListAdapter;
import app.callbacks.NavigationHelper;
import app.productdetail.VariantSkuAdapter;
import utils.ToastUtils;

/**
 * Shared click handler; caseId selects what the four held objects are and which action runs.
 */
public final class CartActionClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 4 go to the variant SKU branch, not to a no-op.
     */
    public final int caseId;
    /**
     * Holds the screen fragment, the reward item or the adapter, depending on caseId.
     */
    public final Object owner;
    /**
     * Holds the payment service, the RewardListAdapter or the VariantValue, depending on caseId.
     */
    public final Object service;
    /**
     * Holds the navigation Bundle, the Context or the view holder, depending on caseId.
     */
    public final Object bundle;
    /**
     * Holds the AlertDialog, the view holder or the SkuValue, depending on caseId.
     */
    public final Object dialog;

    /**
     * Typed entry for the payment cases, taking bundle before dialog; the Object constructor takes
     * them the other way round.
     */
    public CartActionClickListener(Fragment fragment, CartResponseData.NewPaymentService service, Bundle bundle,
            AlertDialog dialog, int caseId) {
        this.caseId = caseId;
        this.owner = fragment;
        this.service = service;
        this.bundle = bundle;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        int destinationId = R.id.paymentFragment;
        // Stays "coming soon" unless the cart-changed path replaces it, so the toast at the end of
        // case 0 shows it for gateway id 1.
        String message = "coming soon";
        switch (caseId) {
            case 0:
                {
                    CartFragment fragment = (CartFragment) this.owner;
                    CartResponseData.NewPaymentService service = (CartResponseData.NewPaymentService) this.service;
                    AlertDialog dialog = (AlertDialog) this.dialog;
                    Bundle bundle = (Bundle) this.bundle;
                    fragment.getViewModel().setPaymentGateway((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(0));
                    // Case 0 closes the dialog before any check, so it closes even when the click
                    // ends in a toast.
                    dialog.dismiss();
                    Context context;
                    // A changed cart blocks payment: nothing navigates, and the toast asks the
                    // user to update the cart.
                    if (!fragment.getViewModel().isCartItemChanged) {
                        NavController controller;
                        if (!((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(0))
                                .isPaymentGateWay()) {
                            // Manual gateway: an unverified phone starts OTP verification with
                            // false; otherwise paymentFragment opens.
                            if (!fragment.getDeliveryInfo().phoneNoVerified) {
                                fragment.startOtpVerification(2, false);
                                return;
                            }
                            controller = NavigationHelper.findNavController(fragment);
                            controller.navigate(destinationId, bundle);
                            return;
                        }
                        int id = service.getId();
                        // Gateway path: id 2 checks the phone and then opens KPayFragment, id 1
                        // falls to the toast below, and any other id returns with no feedback.
                        if (id != 1) {
                            if (id != 2) {
                                return;
                            }
                            if (!fragment.getDeliveryInfo().phoneNoVerified) {
                                fragment.startOtpVerification(2, true);
                                return;
                            }
                            controller = NavigationHelper.findNavController(fragment);
                            destinationId = R.id.KPayFragment;
                            controller.navigate(destinationId, bundle);
                            return;
                        }
                        context = fragment.requireContext();
                    } else {
                        context = fragment.requireActivity();
                        message = "Please update your cart.";
                    }
                    ToastUtils.showToast(context, message);
                    return;
                }
            case 1:
                {
                    RedeemCartFragment fragment = (RedeemCartFragment) this.owner;
                    CartResponseData.NewPaymentService service = (CartResponseData.NewPaymentService) this.service;
                    Bundle bundle = (Bundle) this.bundle;
                    AlertDialog dialog = (AlertDialog) this.dialog;
                    // The redeem cart reads gateway index 1 and closes the dialog only after the
                    // branches.
                    fragment.getViewModel().setPaymentGateway((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(1));
                    NavController controller;
                    if (((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(1))
                            .isPaymentGateWay()) {
                        int id = service.getId();
                        if (id == 1) {
                            ToastUtils.showToast(fragment.requireContext(), "coming soon");
                        } else if (id == 2) {
                            if (!fragment.getViewModel().cartDetail.getDeliveryInfo().isPhoneNoVerified()) {
                                fragment.startOtpVerification(2, true);
                            } else {
                                controller = NavigationHelper.findNavController(fragment);
                                destinationId = R.id.KPayFragment;
                                controller.navigate(destinationId, bundle);
                            }
                        }
                    } else if (!fragment.getViewModel().cartDetail.getDeliveryInfo().isPhoneNoVerified()) {
                        // The manual path and the id-2 path both pass 2 to startOtpVerification
                        // and differ only in the flag.
                        fragment.startOtpVerification(2, false);
                    } else {
                        controller = NavigationHelper.findNavController(fragment);
                        controller.navigate(destinationId, bundle);
                    }
                    dialog.dismiss();
                    return;
                }
            case 2:
                {
                    RewardCartFragment fragment = (RewardCartFragment) this.owner;
                    CartResponseData.NewPaymentService service = (CartResponseData.NewPaymentService) this.service;
                    Bundle bundle = (Bundle) this.bundle;
                    AlertDialog dialog = (AlertDialog) this.dialog;
                    // The reward cart reads index 0; an unverified phone gets showOtpView with 1
                    // on the manual path and with 2 on the id-2 gateway.
                    fragment.getViewModel().setPaymentGateway((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(0));
                    NavController controller;
                    if (((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(0))
                            .isPaymentGateWay()) {
                        int id = service.getId();
                        if (id == 1) {
                            ToastUtils.showToast(fragment.requireContext(), "coming soon");
                        } else if (id == 2) {
                            if (!fragment.getViewModel().cartDetail.getDeliveryInfo().isPhoneNoVerified()) {
                                fragment.showOtpView(2, true);
                            } else {
                                controller = NavigationHelper.findNavController(fragment);
                                destinationId = R.id.KPayFragment;
                                controller.navigate(destinationId, bundle);
                            }
                        }
                    } else if (!fragment.getViewModel().cartDetail.getDeliveryInfo().isPhoneNoVerified()) {
                        fragment.showOtpView(1, false);
                    } else {
                        controller = NavigationHelper.findNavController(fragment);
                        controller.navigate(destinationId, bundle);
                    }
                    // Runs after every branch of case 2.
                    dialog.dismiss();
                    return;
                }
            case 3:
                {
                    ProductRewardList.ProductRewardItem rewardItem = (ProductRewardList.ProductRewardItem) this.owner;
                    RewardListAdapter listAdapter = (RewardListAdapter) this.service;
                    // The card counts as the closing one only when the holder's e() equals the
                    // last index of rewardList.
                    RecyclerView.ViewHolder viewHolder = (RewardListAdapter.LandingRewardViewHolder) this.dialog;
                    Context context = (Context) this.bundle;
                    // The last item with no product opens the reward exchange screen.
                    if (rewardItem.getProductId() == -1 && listAdapter.rewardList.size() - 1 == viewHolder.e()) {
                        // Example: with four rewards, productId -1 and e() equal to 3 opens
                        // ProfileActivity for exchange_reward; any other combination opens product
                        // detail with the item's id and expiry date.
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("account_operation", "exchange_reward");
                        context.startActivity(intent);
                    } else {
                        ProductDetailActivity.Companion companion = ProductDetailActivity.Companion;
                        Intent intent = companion.createIntent(context);
                        intent.putExtra("from", "rewardProductDetail");
                        intent.putExtra("productID", rewardItem.getProductId());
                        intent.putExtra("rewardExpDate", rewardItem.getExpiredDate());
                        context.startActivity(intent);
                    }
                    return;
                }
            case 4:
                {
                    PendingOrderDetailFragment fragment = (PendingOrderDetailFragment) this.owner;
                    CartResponseData.NewPaymentService service = (CartResponseData.NewPaymentService) this.service;
                    AlertDialog dialog = (AlertDialog) this.dialog;
                    Bundle bundle = (Bundle) this.bundle;
                    // The pending order reads gateway index 1, dismisses first, and never checks
                    // phone verification.
                    fragment.getViewModel().setPaymentGateway((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(1));
                    dialog.dismiss();
                    NavController controller;
                    if (((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(1))
                            .isPaymentGateWay()) {
                        int id = service.getId();
                        if (id == 1) {
                            ToastUtils.showToast(fragment.requireContext(), "coming soon");
                            return;
                        }
                        // Ids other than 1 and 2 return without navigating.
                        if (id != 2) {
                            return;
                        }
                        controller = NavigationHelper.findNavController(fragment);
                        destinationId = R.id.KPayFragment;
                    } else {
                        controller = NavigationHelper.findNavController(fragment);
                    }
                    // Shared navigate, with the same bundle: KPayFragment for gateway id 2,
                    // paymentFragment for a manual gateway.
                    controller.navigate(destinationId, bundle);
                    return;
                }
            default:
                {
                    // The adapter sits in owner, the value item in service, the SkuValue in dialog
                    // and the view holder in bundle, matching the Object constructor's order.
                    VariantSkuAdapter adapter = (VariantSkuAdapter) this.owner;
                    VariantValue skuItem = (VariantValue) this.service;
                    SkuValue valueItem = (SkuValue) this.dialog;
                    RecyclerView.ViewHolder holder = (VariantSkuAdapter.VariantSkuViewHolder) this.bundle;
                    // The holder's e() is passed as the third argument of onVariantSkuClick.
                    adapter.listener.onVariantSkuClick(skuItem, valueItem, holder.e());
                    return;
                }
        }
    }

    /**
     * Object entry: arguments fill owner, service, dialog and bundle in that order, so callers
     * must place each object in the slot the chosen case casts.
     */
    public CartActionClickListener(Object owner, Object service, Object dialog, Object bundle, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.service = service;
        this.dialog = dialog;
        this.bundle = bundle;
    }
}
