package app.cart.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.profile.ProfileActivity;

import app.home.RewardListAdapter;

/**
 * The home tab's case of the first-commit lambda group app.cart.callbacks.CartActionClickListener,
 * which waits whole in src/pending/java (its other cases belong to screens not joined yet):
 * 3, a reward card of the home tab (RewardListAdapter's landing layout), which opens the reward
 * product, or the reward exchange screen for the closing "more" card.
 */
public final class CartActionClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object owner;
    public final Object service;
    public final Object bundle;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        switch (caseId) {
            case 3:
                {
                    // Built with the generic constructor: owner is the item, service the adapter,
                    // dialog the view holder, and bundle the context.
                    ProductRewardList.ProductRewardItem rewardItem = (ProductRewardList.ProductRewardItem) this.owner;
                    RewardListAdapter listAdapter = (RewardListAdapter) this.service;
                    RecyclerView.ViewHolder viewHolder = (RewardListAdapter.LandingRewardViewHolder) this.dialog;
                    Context context = (Context) this.bundle;
                    // The last item with no product opens the reward exchange screen.
                    if (rewardItem.getProductId() == -1 && listAdapter.rewardList.size() - 1 == viewHolder.getAdapterPosition()) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("account_operation", "exchange_reward");
                        context.startActivity(intent);
                    } else {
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
     * The argument order is (owner, service, dialog, bundle). Swapping dialog and bundle breaks
     * the casts in cases 3 and default.
     */
    public CartActionClickListener(Object owner, Object service, Object dialog, Object bundle, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.service = service;
        this.dialog = dialog;
        this.bundle = bundle;
    }
}
