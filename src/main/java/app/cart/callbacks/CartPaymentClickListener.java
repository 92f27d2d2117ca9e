/*
 * Handles two kinds of click chosen by caseId. Case 1 stores the second gateway of a payment
 * service on a RewardCartFragment's view model, then shows a toast, opens the OTP view or
 * navigates, and closes the dialog. Case 2 opens the reward exchange screen from the closing
 * reward card and otherwise ignores the click. The Object fields hold different types in each
 * case, matched by the casts in onClick, and other caseIds do nothing.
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
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.centrailized.ui.profile.ProfileActivity;

import app.callbacks.NavigationHelper;
import app.home.RewardListAdapter;
import app.util.ToastUtils;
import com.jalroza.futuremall.R;

/**
 * The home tab's case of the first-commit lambda group app.cart.callbacks.CartPaymentClickListener,
 * which waits whole in src/pending/java (its other cases belong to screens not joined yet):
 * 2, the "more" box of the closing reward card of the home tab, which opens the reward exchange
 * screen; 1, the second gateway of RewardCartFragment's two-gateway payment dialog (KBZPay's app
 * gateway opens KpayFragment, a manual one PaymentFragment; an unverified phone goes through the OTP).
 */
public final class CartPaymentClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object owner;
    public final Object service;
    public final Object bundle;
    public final Object dialog;

    /**
     * For case 2 the view holder goes in the dialog slot and the Context in the bundle slot, since
     * this constructor takes dialog before bundle.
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
        // Only the gateway path with service id 2 replaces this with KPayFragment.
        int destinationId = R.id.paymentFragment;
        switch (caseId) {
            case 1:
                {
                    RewardCartFragment fragment = (RewardCartFragment) this.owner;
                    CartResponseData.NewPaymentService service = (CartResponseData.NewPaymentService) this.service;
                    Bundle bundle = (Bundle) this.bundle;
                    AlertDialog dialog = (AlertDialog) this.dialog;
                    // Index 1 is read, so the service must list at least two gateways; the choice
                    // is saved before the checks below.
                    fragment.getViewModel().setPaymentGateway((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(1));
                    NavController controller;
                    if (((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(1))
                            .isPaymentGateWay()) {
                        int id = service.getId();
                        // Id 1 ends in a toast and id 2 in the phone check; any other id reaches
                        // only the dismiss.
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
                        // A manual gateway with an unverified phone opens the OTP view with 2 and
                        // false; once the phone is verified it navigates to paymentFragment.
                        fragment.showOtpView(2, false);
                    } else {
                        controller = NavigationHelper.findNavController(fragment);
                        controller.navigate(destinationId, bundle);
                    }
                    // Runs after every branch of case 1.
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
                    if (rewardItem.getProductId() == -1 && rewardListAdapter.rewardList.size() - 1 == rewardVH.getAdapterPosition()) {
                        // Example: with three rewards, the card at position 2 with productId -1
                        // opens ProfileActivity for exchange_reward; every other card falls
                        // through with no action.
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("account_operation", "exchange_reward");
                        context.startActivity(intent);
                    }
                    return;
                }
        }
    }

    /**
     * Fixes caseId to 1, so this entry always builds the payment handler; it takes bundle before
     * dialog, unlike the Object constructor.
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
