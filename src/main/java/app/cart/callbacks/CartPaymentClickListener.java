package app.cart.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.centrailized.ui.profile.ProfileActivity;

import app.home.RewardListAdapter;

/**
 * The home tab's case of the first-commit lambda group app.cart.callbacks.CartPaymentClickListener,
 * which waits whole in src/pending/java (its other cases belong to screens not joined yet):
 * 2, the "more" box of the closing reward card of the home tab, which opens the reward exchange
 * screen. The reward cart's constructor (case 1, its two-gateway dialog's online gateway) is here;
 * that case's body waits with the payment services.
 */
public final class CartPaymentClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object owner;
    public final Object service;
    public final Object bundle;
    public final Object dialog;

    /**
     * The argument order is (owner, service, dialog, bundle). The last constructor below takes
     * bundle before dialog.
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
        switch (caseId) {
            case 2:
                {
                    ProductRewardList.ProductRewardItem rewardItem = (ProductRewardList.ProductRewardItem) this.owner;
                    RewardListAdapter rewardListAdapter = (RewardListAdapter) this.service;
                    RecyclerView.ViewHolder rewardVH = (RewardListAdapter.LandingRewardViewHolder) this.dialog;
                    Context context = (Context) this.bundle;
                    // The last item with no product opens the reward exchange screen.
                    if (rewardItem.getProductId() == -1 && rewardListAdapter.rewardList.size() - 1 == rewardVH.getAdapterPosition()) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("account_operation", "exchange_reward");
                        context.startActivity(intent);
                    }
                    return;
                }
        }
    }

    public CartPaymentClickListener(RewardCartFragment owner, CartResponseData.NewPaymentService service, Bundle bundle,
            AlertDialog dialog) {
        this.caseId = 1;
        this.owner = owner;
        this.service = service;
        this.bundle = bundle;
        this.dialog = dialog;
    }
}
