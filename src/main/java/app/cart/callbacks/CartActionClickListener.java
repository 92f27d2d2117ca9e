/*
 * Turns a click into one of two actions chosen by caseId. Case 2 stores the first gateway of a
 * payment service on a RewardCartFragment's view model, then shows a toast, opens the OTP view or
 * navigates, and finally closes the dialog. Case 3 opens either the profile screen or a product
 * detail screen for a reward card. Both cases reuse the four Object fields with different
 * meanings, so each caseId must come with the object types its branch casts to, and any other
 * caseId makes onClick do nothing.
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
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.profile.ProfileActivity;

import app.callbacks.NavigationHelper;
import app.home.RewardListAdapter;
import app.util.ToastUtils;
import com.jalroza.futuremall.R;

/**
 * The home tab's case of the first-commit lambda group app.cart.callbacks.CartActionClickListener,
 * which waits whole in src/pending/java (its other cases belong to screens not joined yet):
 * 3, a reward card of the home tab (RewardListAdapter's landing layout), which opens the reward
 * product, or the reward exchange screen for the closing "more" card.
 */
public final class CartActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 2 and 3 have one.
     */
    public final int caseId;
    /**
     * Case 2 casts this to the RewardCartFragment, case 3 to the reward item.
     */
    public final Object owner;
    /**
     * Case 2 casts this to the payment service, case 3 to the RewardListAdapter.
     */
    public final Object service;
    /**
     * Case 2 casts this to the navigation arguments, case 3 to the Context that starts the next
     * activity.
     */
    public final Object bundle;
    /**
     * Case 2 casts this to the AlertDialog it dismisses, case 3 to the card's view holder.
     */
    public final Object dialog;

    /**
     * Typed entry for the payment case; it takes bundle before dialog, the reverse of the Object
     * constructor at the end.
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
        // Default target for the manual-payment path; only a gateway service with id 2 switches it
        // to KPayFragment before navigating.
        int destinationId = R.id.paymentFragment;
        switch (caseId) {
            case 2:
                {
                    RewardCartFragment fragment = (RewardCartFragment) this.owner;
                    CartResponseData.NewPaymentService service = (CartResponseData.NewPaymentService) this.service;
                    Bundle bundle = (Bundle) this.bundle;
                    AlertDialog dialog = (AlertDialog) this.dialog;
                    // The gateway is stored before any check, so the view model holds it even when
                    // the click ends in a toast or the OTP view; the gateway list needs an entry
                    // at index 0.
                    fragment.getViewModel().setPaymentGateway((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(0));
                    NavController controller;
                    if (((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(0))
                            .isPaymentGateWay()) {
                        int id = service.getId();
                        // Among gateway services, id 1 only shows a toast and id 2 goes on to the
                        // phone check; any other id reaches only the dismiss below.
                        if (id == 1) {
                            ToastUtils.showToast(fragment.requireContext(), "coming soon");
                        } else if (id == 2) {
                            // An unverified phone gets the OTP view instead of navigation.
                            if (!fragment.getViewModel().cartDetail.getDeliveryInfo().isPhoneNoVerified()) {
                                fragment.showOtpView(2, true);
                            } else {
                                controller = NavigationHelper.findNavController(fragment);
                                destinationId = R.id.KPayFragment;
                                controller.navigate(destinationId, bundle);
                            }
                        }
                    } else if (!fragment.getViewModel().cartDetail.getDeliveryInfo().isPhoneNoVerified()) {
                        // Manual gateways also need a verified phone; once it is verified they
                        // open paymentFragment with the same bundle.
                        fragment.showOtpView(1, false);
                    } else {
                        controller = NavigationHelper.findNavController(fragment);
                        controller.navigate(destinationId, bundle);
                    }
                    // Reached on every path of case 2, so the dialog closes whether the click
                    // navigated, toasted or opened the OTP view.
                    dialog.dismiss();
                    return;
                }
            case 3:
                {
                    ProductRewardList.ProductRewardItem rewardItem = (ProductRewardList.ProductRewardItem) this.owner;
                    RewardListAdapter listAdapter = (RewardListAdapter) this.service;
                    RecyclerView.ViewHolder viewHolder = (RewardListAdapter.LandingRewardViewHolder) this.dialog;
                    Context context = (Context) this.bundle;
                    // The last item with no product opens the reward exchange screen.
                    if (rewardItem.getProductId() == -1 && listAdapter.rewardList.size() - 1 == viewHolder.getAdapterPosition()) {
                        // Example: with five rewards, a card at position 4 with productId -1 opens
                        // ProfileActivity with account_operation set to exchange_reward, while the
                        // same -1 at position 2 takes the product detail path.
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("account_operation", "exchange_reward");
                        context.startActivity(intent);
                    } else {
                        // The product detail screen gets a source tag, the product id and the
                        // reward's expiry date as extras.
                        ProductDetailActivity.IntentFactory companion = ProductDetailActivity.IntentFactory;
                        Intent intent = companion.createIntent(context);
                        intent.putExtra("from", "rewardProductDetail");
                        intent.putExtra("productID", rewardItem.getProductId());
                        intent.putExtra("rewardExpDate", rewardItem.getExpiredDate());
                        context.startActivity(intent);
                    }
                    return;
                }
        }
    }

    /**
     * Object entry: it takes dialog before bundle, so case 3 puts the view holder third and the
     * Context fourth.
     */
    public CartActionClickListener(Object owner, Object service, Object dialog, Object bundle, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.service = service;
        this.dialog = dialog;
        this.bundle = bundle;
    }
}
