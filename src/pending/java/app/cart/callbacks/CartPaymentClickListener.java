/*
 * One click handler whose caseId chooses what the four Object fields hold and which action runs.
 * Case 0 takes the second gateway for a CartFragment and case 1 the second gateway for a
 * RewardCartFragment. Case 2 sends the closing reward card to the reward exchange screen, and any
 * other caseId forwards a variant text click to VariantTextAdapter's listener. Both payment cases
 * store the gateway on the view model before choosing between a toast, OTP verification and
 * navigation.
 */
package app.cart.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.centrailized.ui.profile.ProfileActivity;
import com.jalroza.futuremall.R;

import app.home.RewardListAdapter;
import app.callbacks.NavigationHelper;
import app.productdetail.VariantTextAdapter;
import utils.ToastUtils;

/**
 * Shared click handler; caseId selects what the four held objects are and which action runs.
 */
public final class CartPaymentClickListener implements View.OnClickListener {
    /**
     * Values other than 0, 1 and 2 reach the variant text branch.
     */
    public final int caseId;
    public final Object owner;
    public final Object service;
    public final Object bundle;
    public final Object dialog;

    /**
     * Object entry: dialog comes before bundle, so case 2 takes the view holder third and the
     * Context fourth, and the default case takes the SkuValue third and the holder fourth.
     */
    public CartPaymentClickListener(Object owner, Object service, Object dialog, Object bundle, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.service = service;
        this.dialog = dialog;
        this.bundle = bundle;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        int destinationId = R.id.paymentFragment;
        // Shown at the end of case 0 for gateway id 1 unless the cart-changed path replaces it.
        String message = "coming soon";
        switch (caseId) {
            case 0:
                {
                    CartFragment fragment = (CartFragment) this.owner;
                    CartResponseData.NewPaymentService service = (CartResponseData.NewPaymentService) this.service;
                    AlertDialog dialog = (AlertDialog) this.dialog;
                    Bundle bundle = (Bundle) this.bundle;
                    // Index 1 is read here and again below, so the service must list at least two
                    // gateways; the dialog closes before any check.
                    fragment.getViewModel().setPaymentGateway((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(1));
                    dialog.dismiss();
                    Context context;
                    // With isCartItemChanged set, the click only toasts "Please update your cart."
                    // using the activity as context.
                    if (!fragment.getViewModel().isCartItemChanged) {
                        NavController controller;
                        if (!((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(1))
                                .isPaymentGateWay()) {
                            if (!fragment.getDeliveryInfo().phoneNoVerified) {
                                fragment.startOtpVerification(2, false);
                                return;
                            }
                            controller = NavigationHelper.findNavController(fragment);
                            controller.navigate(destinationId, bundle);
                            return;
                        }
                        int id = service.getId();
                        // Id 2 checks the phone before opening KPayFragment, id 1 drops to the
                        // toast, and other ids return silently after the dialog has already
                        // closed.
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
                    RewardCartFragment fragment = (RewardCartFragment) this.owner;
                    CartResponseData.NewPaymentService service = (CartResponseData.NewPaymentService) this.service;
                    Bundle bundle = (Bundle) this.bundle;
                    AlertDialog dialog = (AlertDialog) this.dialog;
                    // Unlike case 0, this case closes the dialog only after its branches and calls
                    // showOtpView rather than startOtpVerification.
                    fragment.getViewModel().setPaymentGateway((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(1));
                    NavController controller;
                    if (((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(1))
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
                        // Manual gateway with an unverified phone: showOtpView with 2 and false.
                        fragment.showOtpView(2, false);
                    } else {
                        controller = NavigationHelper.findNavController(fragment);
                        controller.navigate(destinationId, bundle);
                    }
                    dialog.dismiss();
                    return;
                }
            case 2:
                {
                    ProductRewardList.ProductRewardItem rewardItem = (ProductRewardList.ProductRewardItem) this.owner;
                    RewardListAdapter rewardListAdapter = (RewardListAdapter) this.service;
                    RecyclerView.ViewHolder rewardVH = (RewardListAdapter.LandingRewardViewHolder) this.dialog;
                    Context context = (Context) this.bundle;
                    // The last item with no product opens the reward exchange screen.
                    if (rewardItem.getProductId() == -1 && rewardListAdapter.rewardList.size() - 1 == rewardVH.e()) {
                        // Example: with two rewards, productId -1 and e() equal to 1 opens the
                        // exchange screen; other cards do nothing here.
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("account_operation", "exchange_reward");
                        context.startActivity(intent);
                    }
                    return;
                }
            default:
                {
                    VariantTextAdapter adapter = (VariantTextAdapter) this.owner;
                    VariantValue variantValue = (VariantValue) this.service;
                    SkuValue skuValue = (SkuValue) this.dialog;
                    RecyclerView.ViewHolder holder = (VariantTextAdapter.VariantTextViewHolder) this.bundle;
                    // The holder's e() is passed as the third argument of onVariantTextClick.
                    adapter.listener.onVariantTextClick(variantValue, skuValue, holder.e());
                    return;
                }
        }
    }

    /**
     * Fixes caseId to 1, the reward cart payment branch, and takes bundle before dialog.
     */
    public CartPaymentClickListener(RewardCartFragment owner, CartResponseData.NewPaymentService service, Bundle bundle,
            AlertDialog dialog) {
        this.caseId = 1;
        this.owner = owner;
        this.service = service;
        this.bundle = bundle;
        this.dialog = dialog;
    }
}
