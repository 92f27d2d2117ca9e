/*
 * Keeps the media counter on the reward detail screen in step with scrolling. When the
 * RecyclerView's scroll state changes, it reads the first visible position from the fragment's
 * layout manager. Only while the fragment's isFirstLoad flag is true does it write a one-based
 * "current/total" label, using the size of imageUrls as the total.
 */
package app.productdetail;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.ui.productdetailphase2.ProductRewardDetailV2Fragment;

import databinding.ProductRewardDetailBinding;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"SetTextI18n"})
public final class ClipCounterScrollListener extends RecyclerView.OnScrollListener {
    public final ProductRewardDetailV2Fragment fragment;

    public ClipCounterScrollListener(ProductRewardDetailV2Fragment productRewardDetailV2Fragment) {
        this.fragment = productRewardDetailV2Fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        LinearLayoutManager linearLayoutManager = this.fragment.layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        // Positions are zero-based, hence the +1 below. With 5 image URLs and the first item at
        // position 0 the label reads "1/5"; a position of -1, which RecyclerView returns when
        // nothing is visible, would show "0/5".
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        ProductRewardDetailV2Fragment productRewardDetailV2Fragment = this.fragment;
        if (productRewardDetailV2Fragment.isFirstLoad) {
            ProductRewardDetailBinding productRewardDetailBinding = productRewardDetailV2Fragment.binding;
            if (productRewardDetailBinding != null) {
                productRewardDetailBinding.clipCounterText.setText((position + 1) + "/" + this.fragment.imageUrls.size());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
