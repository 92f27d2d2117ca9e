/*
 * Forwards a tap on either wishlist icon of the product detail layout to the fragment's
 * observeWishlistCount, together with the product ID from the response captured at construction.
 * Type 0 reads the selected state of the small icon and any other type reads the large one, both
 * through the binding's pointEarnText cast to ProductDetailLayoutBinding.
 */
package app.productdetail;

import android.view.View;

import com.jalroza.centrailized.model.response.P2ProductDetailResponse;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;

import databinding.FragmentPhase2ProductDetailBinding;
import app.ui.binding.ProductDetailLayoutBinding;

public final class ProductDetailDataClickListener implements View.OnClickListener {
    public final int type;
    public final ProductDetailP2Fragment fragment;
    /**
     * Captured when the listener is created, so clicks always use this response's ID even if the
     * fragment later shows other data.
     */
    public final P2ProductDetailResponse response;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProductDetailP2Fragment this$0 = this.fragment;
                P2ProductDetailResponse data = this.response;
                int id = data.getId();
                FragmentPhase2ProductDetailBinding orderSummaryBinding = this$0.binding;
                // The icon's current selected state is passed with the ID.
                this$0.observeWishlistCount(id, ((ProductDetailLayoutBinding) orderSummaryBinding.pointEarnText).ivWishListSmall.isSelected());
                return;
            default:
                ProductDetailP2Fragment this$02 = this.fragment;
                P2ProductDetailResponse data2 = this.response;
                int id2 = data2.getId();
                FragmentPhase2ProductDetailBinding orderSummaryBinding2 = this$02.binding;
                // Same call as type 0 but with the large icon's selected state.
                this$02.observeWishlistCount(id2, ((ProductDetailLayoutBinding) orderSummaryBinding2.pointEarnText).ivWishListLarge.isSelected());
                return;
        }
    }

    public ProductDetailDataClickListener(ProductDetailP2Fragment productDetailP2Fragment, P2ProductDetailResponse p2ProductDetailResponse, int i) {
        this.type = i;
        this.fragment = productDetailP2Fragment;
        this.response = p2ProductDetailResponse;
    }
}
