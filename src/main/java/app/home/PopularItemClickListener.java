/*
 * Handles the "+" button and the wishlist heart on a popular-items row, and the constructor chosen
 * picks the role. (adapter, holder, item) gives type 0, which raises the count shown in countText,
 * bounded by the stock left. (holder, item, adapter) gives type 1, which flips the heart and
 * reports the new wishlist state through the adapter's saveListener. The increment goes through
 * the adapter's shared quantity field, so that field is reloaded from this row's text first.
 */
package app.home;

import android.content.Context;
import android.view.View;

import app.callbacks2.Codes;
import app.util.ToastUtils;
import com.jalroza.centrailized.model.response.PopularItems;

public final class PopularItemClickListener implements View.OnClickListener {
    // Fields
    // 0: increase the quantity, 1: toggle the wishlist state
    public final int type;
    public final PopularItemsAdapter.PopularViewHolder holder;
    public final PopularItems item;
    public final PopularItemsAdapter adapter;

    // Constructors
    public PopularItemClickListener(PopularItemsAdapter.PopularViewHolder holder, PopularItems item, PopularItemsAdapter adapter) {
        this.type = 1;
        this.holder = holder;
        this.item = item;
        this.adapter = adapter;
    }

    public PopularItemClickListener(PopularItemsAdapter adapter, PopularItemsAdapter.PopularViewHolder holder, PopularItems item) {
        this.type = 0;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    // onClick handler
    @Override
    public void onClick(View view) {
        if (this.type == 0) {
            PopularItemsAdapter adapterInstance = this.adapter;
            PopularItemsAdapter.PopularViewHolder vh = this.holder;
            PopularItems popularItem = this.item;
            // quantity belongs to the whole adapter, so it is resynced from this row's displayed
            // count before use; otherwise another row's last value would be incremented.
            adapterInstance.quantity = Codes.parseTextInt(vh.binding.countText);
            // Stock must be strictly greater than the count. For example, with 3 left and a count
            // of 2, the count becomes 3; at a count of 3 the toast "Only 3 stock exist." is shown
            // and the count stays unchanged.
            if (popularItem.getLeftQtyForFirstSkuValue() > adapterInstance.quantity) {
                adapterInstance.quantity++;
                // A count of at least 2 selects the remove button, matching the adapter's rule
                // that the button is selected only above 1.
                vh.binding.removeButton.setSelected(true);
                vh.binding.countText.setText(String.valueOf(adapterInstance.quantity));
            } else {
                Context context = vh.itemView.getContext();
                ToastUtils.showToast(context, "Only " + popularItem.getLeftQtyForFirstSkuValue() + " stock exist.");
            }
        } else {
            PopularItemsAdapter.PopularViewHolder vh = this.holder;
            PopularItems popularItem = this.item;
            PopularItemsAdapter adapterInstance = this.adapter;
            // The new state is the opposite of isFav. It is stored as the view's selection and
            // then read back from that view for the callback; the item's own flag is not updated
            // here.
            vh.binding.itemImage.setSelected(!popularItem.isFav());
            // Reports the id, the new state, the source tag "pop" and the row position; the
            // trailing arguments are passed as given.
            WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(
                    adapterInstance.saveListener,
                    popularItem.getId(),
                    vh.binding.itemImage.isSelected(),
                    "pop",
                    vh.getAdapterPosition(),
                    0,
                    16,
                    null
            );
        }
    }
}
