/*
 * Click handler for the reward detail screen's media area and controls, with the mode choosing the
 * action. Mode 0 navigates up, mode 1 hides the not-enough-points panel and restores the cover
 * view's opacity, and any other mode switches the media RecyclerView between clips and images. The
 * switch uses the fragment's isFirstLoad flag as its state: true means images are showing, which
 * is also when ClipCounterScrollListener updates the counter. Both directions reuse the fragment's
 * one layout manager and snap helper, and the image direction reuses the existing image adapter.
 */
package app.productdetail;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.callbacks.NavigationHelper;
import app.products.ProductImageAdapter2;

import com.jalroza.centrailized.ui.productdetailphase2.ProductRewardDetailV2Fragment;
import com.jalroza.futuremall.R;

import databinding.ProductRewardDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RewardMediaClickListener implements View.OnClickListener {
    /**
     * 0 navigates up, 1 dismisses the panel, and any other value selects the clip/image switch.
     */
    public final int mode;
    public final ProductRewardDetailV2Fragment fragment;

    public RewardMediaClickListener(ProductRewardDetailV2Fragment productRewardDetailV2Fragment, int mode) {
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
                // navigateUp pops the navigation back stack rather than finishing the activity.
                NavigationHelper.findNavController(productRewardDetailV2Fragment).navigateUp();
                return;
            case 1:
                ProductRewardDetailV2Fragment productRewardDetailV2Fragment2 = this.fragment;
                int defaultPosition2 = ProductRewardDetailV2Fragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(productRewardDetailV2Fragment2, "this$0");
                ProductRewardDetailBinding productRewardDetailBinding = productRewardDetailV2Fragment2.binding;
                if (productRewardDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View notEnoughCoinLayout = productRewardDetailBinding.notEnoughCoinLayout;
                Intrinsics.checkNotNullExpressionValue(notEnoughCoinLayout, "binding.rlRewardProductDetailNotEnoughCoin");
                notEnoughCoinLayout.setVisibility(8);
                ProductRewardDetailBinding productRewardDetailBinding2 = productRewardDetailV2Fragment2.binding;
                if (productRewardDetailBinding2 != null) {
                    // Alpha 1.0 restores the cover view to full opacity along with hiding the
                    // panel.
                    productRewardDetailBinding2.coverView.setAlpha(1.0f);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            default:
                // Switches the media list between the product clips and the images.
                ProductRewardDetailV2Fragment productRewardDetailV2Fragment3 = this.fragment;
                int defaultPosition3 = ProductRewardDetailV2Fragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(productRewardDetailV2Fragment3, "this$0");
                if (productRewardDetailV2Fragment3.isFirstLoad) {
                    // The flag flips before the views change, so from this point the scroll
                    // listener stops rewriting the counter while clips are shown.
                    productRewardDetailV2Fragment3.isFirstLoad = false;
                    ProductRewardDetailBinding productRewardDetailBinding3 = productRewardDetailV2Fragment3.binding;
                    if (productRewardDetailBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    productRewardDetailBinding3.clipToggleButton.setImageResource(R.drawable.ic_gallery);
                    // A new ProductClipAdapter is built from the ViewModel's current clip list on
                    // each switch to clips and is kept on the fragment.
                    productRewardDetailV2Fragment3.rewardAdapter = new ProductClipAdapter(productRewardDetailV2Fragment3.getViewModel().p2ProductDetail.getProductClips());
                    ProductRewardDetailBinding productRewardDetailBinding4 = productRewardDetailV2Fragment3.binding;
                    if (productRewardDetailBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = productRewardDetailBinding4.mediaRecycler;
                    LinearLayoutManager linearLayoutManager = productRewardDetailV2Fragment3.layoutManager;
                    if (linearLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                        throw null;
                    }
                    // The fragment's single LinearLayoutManager is set again;
                    // ClipCounterScrollListener reads positions from this same instance, so
                    // swapping in another manager here would desynchronise the counter.
                    recyclerView.setLayoutManager(linearLayoutManager);
                    ProductRewardDetailBinding productRewardDetailBinding5 = productRewardDetailV2Fragment3.binding;
                    if (productRewardDetailBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView2 = productRewardDetailBinding5.mediaRecycler;
                    ProductClipAdapter productClipAdapter = productRewardDetailV2Fragment3.rewardAdapter;
                    if (productClipAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clipAdapter");
                        throw null;
                    }
                    recyclerView2.setAdapter(productClipAdapter);
                    SnapHelper snapHelper = productRewardDetailV2Fragment3.snapHelper;
                    ProductRewardDetailBinding productRewardDetailBinding6 = productRewardDetailV2Fragment3.binding;
                    if (productRewardDetailBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The snap helper is attached on both paths so scrolling keeps snapping after
                    // the adapter swap.
                    snapHelper.attachToRecyclerView(productRewardDetailBinding6.mediaRecycler);
                    return;
                }
                // Switching back to images turns counter updates back on.
                productRewardDetailV2Fragment3.isFirstLoad = true;
                ProductRewardDetailBinding productRewardDetailBinding7 = productRewardDetailV2Fragment3.binding;
                if (productRewardDetailBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The counter restarts at the first image: with 4 image URLs it reads "1/4" until
                // the next scroll-state change rewrites it.
                StringBuilder counterText = new StringBuilder("1/");
                counterText.append(productRewardDetailV2Fragment3.imageUrls.size());
                productRewardDetailBinding7.clipCounterText.setText(counterText.toString());
                ProductRewardDetailBinding productRewardDetailBinding8 = productRewardDetailV2Fragment3.binding;
                if (productRewardDetailBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                productRewardDetailBinding8.clipToggleButton.setImageResource(R.drawable.ic_select_clip);
                ProductRewardDetailBinding productRewardDetailBinding9 = productRewardDetailV2Fragment3.binding;
                if (productRewardDetailBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView3 = productRewardDetailBinding9.mediaRecycler;
                LinearLayoutManager linearLayoutManager2 = productRewardDetailV2Fragment3.layoutManager;
                if (linearLayoutManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
                recyclerView3.setLayoutManager(linearLayoutManager2);
                ProductRewardDetailBinding productRewardDetailBinding10 = productRewardDetailV2Fragment3.binding;
                if (productRewardDetailBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView4 = productRewardDetailBinding10.mediaRecycler;
                // The image adapter is not rebuilt here; it must already be set on the fragment,
                // or the switch throws UninitializedPropertyAccessException.
                ProductImageAdapter2 productImageAdapter2 = productRewardDetailV2Fragment3.imageAdapter;
                if (productImageAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
                    throw null;
                }
                recyclerView4.setAdapter(productImageAdapter2);
                SnapHelper snapHelper2 = productRewardDetailV2Fragment3.snapHelper;
                ProductRewardDetailBinding productRewardDetailBinding11 = productRewardDetailV2Fragment3.binding;
                if (productRewardDetailBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                snapHelper2.attachToRecyclerView(productRewardDetailBinding11.mediaRecycler);
                return;

        }
    }
}
