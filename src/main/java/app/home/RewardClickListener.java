/*
 * Opens the product detail screen for a reward product when clicked. It builds the intent with
 * ProductDetailActivity.IntentFactory, adds the source tag "rewardProductDetail", the product id
 * and the reward's expiry date, and starts it from the context stored at construction. Both switch
 * branches put the same extras, so every actionType value opens the same screen.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RewardClickListener implements View.OnClickListener {
    public final int actionType;
    /**
     * This context is held as long as a view keeps this listener, and it must be able to start
     * activities.
     */
    public final Context context;
    public final ProductRewardList.ProductRewardItem reward;

    @Override
    public void onClick(View view) {
        int i = this.actionType;
        Context context = this.context;
        ProductRewardList.ProductRewardItem rewardItem = this.reward;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(rewardItem, "$reward");
                ProductDetailActivity.IntentFactory intentFactory = ProductDetailActivity.IntentFactory;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Intent createIntent = intentFactory.createIntent(context);
                createIntent.putExtra("from", "rewardProductDetail");
                createIntent.putExtra("productID", rewardItem.getProductId());
                createIntent.putExtra("rewardExpDate", rewardItem.getExpiredDate());
                // On Android, starting an activity from a non-Activity context without
                // FLAG_ACTIVITY_NEW_TASK throws, and none is added here.
                context.startActivity(createIntent);
                return;
            default:
                int i2 = RewardListAdapter.RewardViewHolder.LAYOUT_TYPE;
                Intrinsics.checkNotNullParameter(rewardItem, "$reward");
                ProductDetailActivity.IntentFactory intentFactory2 = ProductDetailActivity.IntentFactory;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Intent createIntent2 = intentFactory2.createIntent(context);
                createIntent2.putExtra("from", "rewardProductDetail");
                createIntent2.putExtra("productID", rewardItem.getProductId());
                createIntent2.putExtra("rewardExpDate", rewardItem.getExpiredDate());
                context.startActivity(createIntent2);
                return;
        }
    }

    /**
     * The int picks the switch branch; no value changes the resulting intent.
     */
    public RewardClickListener(Context context, ProductRewardList.ProductRewardItem productRewardItem, int i) {
        this.actionType = i;
        this.context = context;
        this.reward = productRewardItem;
    }
}
