/*
 * Handles two clicks on a BrandAdapter row, and which one depends on the constructor that built
 * the listener: kind 0 for the plus button, kind 1 for the wishlist counter. Both work on the
 * captured holder's binding and on the BrandItem from bind time. Kind 0 writes the adapter's
 * shared selectedQuantity, and kind 1 reports through the adapter's saveListener.
 */
package app.brand.scroll;

import android.content.Context;
import android.view.View;

import com.jalroza.centrailized.model.response.BrandItem;

import app.ui.binding.ProductRowBinding;
import app.home.WishlistUpdater;
import app.callbacks2.Codes;
import app.util.ToastUtils;

public final class CartActionListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 when the adapter comes first, 1 when the holder comes first.
     */
    public final int kind;
    public final BrandAdapter adapter;
    public final BrandAdapter.ViewHolder holder;
    public final BrandItem item;

    public CartActionListener(BrandAdapter adapter, BrandAdapter.ViewHolder holder, BrandItem item) {
        this.kind = 0;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    public CartActionListener(BrandAdapter.ViewHolder holder, BrandItem item, BrandAdapter adapter) {
        this.kind = 1;
        this.holder = holder;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The default branch serves kind 1, and in fact any non-zero kind; case 0 raises the
        // count.
        switch (this.kind) {
            default: {
                BrandAdapter.ViewHolder viewHolder = this.holder;
                BrandItem brandItem = this.item;
                BrandAdapter brandAdapter = this.adapter;
                // A selected counter means saved, so this click unsaves. The shown total is
                // adjusted against isFav at bind time, which itemImage's selection holds. With a
                // total of 5 and a favourite at bind, unsaving shows 4 and saving again shows 5.
                // With a total of 5 and no favourite, saving shows 6 and unsaving shows 5.
                if (viewHolder.binding.saveLayout.isSelected()) {
                    ProductRowBinding productRowBinding = viewHolder.binding;
                    int count = productRowBinding.itemImage.isSelected() ? brandItem.getTotalWishList() - 1 : brandItem.getTotalWishList();
                    productRowBinding.saveTotalText.setText((CharSequence)String.valueOf(count));
                    viewHolder.binding.saveLayout.setSelected(false);
                    WishlistUpdater wishlistUpdater = brandAdapter.saveListener;
                    int n = brandItem.getProductId();
                    // Only the new saved state and the product id are sent. The item's
                    // totalWishList is not changed here, so each click recomputes the count from
                    // the bind-time values.
                    WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(wishlistUpdater, n, false, null, 0, 0, 28, null);
                } else {
                    ProductRowBinding productRowBinding = viewHolder.binding;
                    int count = productRowBinding.itemImage.isSelected() ? brandItem.getTotalWishList() : brandItem.getTotalWishList() + 1;
                    productRowBinding.saveTotalText.setText((CharSequence)String.valueOf(count));
                    viewHolder.binding.saveLayout.setSelected(true);
                    WishlistUpdater wishlistUpdater = brandAdapter.saveListener;
                    int n = brandItem.getProductId();
                    WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(wishlistUpdater, n, true, null, 0, 0, 28, null);
                }
                return;
            }
            case 0: {
                // Reading the row's own text first keeps a value left in the shared field by
                // another row out of this count.
                BrandAdapter brandAdapter = this.adapter;
                BrandAdapter.ViewHolder viewHolder = this.holder;
                BrandItem brandItem = this.item;
                // The count is re-read from the text on each click. It increments while stock left
                // is more than the current count, so stock 5 with "2" gives 3. Otherwise an "Only N
                // stock exist." toast is shown.
                brandAdapter.selectedQuantity = Codes.parseTextInt(viewHolder.binding.countText);
                if (brandItem.getLeftQtyForFirstSkuValue() > brandAdapter.selectedQuantity) {
                    ++brandAdapter.selectedQuantity;
                    // After a raise the count is at least 2, so the minus button is selected.
                    viewHolder.binding.removeButton.setSelected(true);
                    viewHolder.binding.countText.setText((CharSequence)String.valueOf(brandAdapter.selectedQuantity));
                } else {
                    Context context = viewHolder.itemView.getContext();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Only ");
                    stringBuilder.append(brandItem.getLeftQtyForFirstSkuValue());
                    stringBuilder.append(" stock exist.");
                    String string = stringBuilder.toString();
                    ToastUtils.show(context, string);
                }
            }
        }
    }
}
