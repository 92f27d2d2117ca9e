/*
 * Click handler for the reward detail screen, with the mode picking the action. Mode 0 collapses
 * the not-enough-points panel that RedeemClickListener reveals, and every other mode finishes the
 * hosting activity.
 */
package app.productdetail;

import android.view.View;

import com.jalroza.centrailized.ui.productdetailphase2.ProductRewardDetailV2Fragment;

import databinding.ProductRewardDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RewardDetailClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 is special, so any other value closes the screen.
     */
    public final int mode;
    public final ProductRewardDetailV2Fragment fragment;

    public RewardDetailClickListener(ProductRewardDetailV2Fragment productRewardDetailV2Fragment, int mode) {
        this.mode = mode;
        this.fragment = productRewardDetailV2Fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ProductRewardDetailV2Fragment productRewardDetailV2Fragment = this.fragment;
                int defaultPosition = ProductRewardDetailV2Fragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(productRewardDetailV2Fragment, "this$0");
                ProductRewardDetailBinding productRewardDetailBinding = productRewardDetailV2Fragment.binding;
                if (productRewardDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View notEnoughCoinLayout = productRewardDetailBinding.notEnoughCoinLayout;
                Intrinsics.checkNotNullExpressionValue(notEnoughCoinLayout, "binding.rlRewardProductDetailNotEnoughCoin");
                // 8 is View.GONE, which removes the panel from layout; RedeemClickListener shows
                // it again on a later attempt with too few points.
                notEnoughCoinLayout.setVisibility(8);
                return;

            default:
                androidx.fragment.app.Fragment fragment = this.fragment;
                int defaultPosition2 = ProductRewardDetailV2Fragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                fragment.requireActivity().finish();
                return;
        }
    }
}
