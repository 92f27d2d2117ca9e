/*
 * Handles the quantity "+" button and the wishlist heart on a new-items row, and the constructor
 * chosen picks the role. Note that the constructor orders map the other way round from
 * NewItemsActionListener: (adapter, holder, item) gives type 0, the increment, and (holder, item,
 * adapter) gives type 1, the wishlist toggle. The increment works through the adapter's single
 * quantity field, so that field is reloaded from this row's text before it is changed.
 */
package app.home;

import android.content.Context;
import android.view.View;

import app.callbacks2.Codes;
import app.util.ToastUtils;
import com.jalroza.centrailized.model.response.NewItems;

public final class NewItemsClickListener implements View.OnClickListener {
    // Fields
    // 0: increase the quantity, 1: toggle the wishlist state
    public final int type;
    public final NewItemsAdapter.ItemViewHolder holder;
    public final NewItems newItems;
    public final NewItemsAdapter adapter;

    // Constructors
    public NewItemsClickListener(NewItemsAdapter.ItemViewHolder holder, NewItems newItems, NewItemsAdapter adapter) {
        this.type = 1;
        this.holder = holder;
        this.newItems = newItems;
        this.adapter = adapter;
    }

    public NewItemsClickListener(NewItemsAdapter adapter, NewItemsAdapter.ItemViewHolder holder, NewItems newItems) {
        this.type = 0;
        this.adapter = adapter;
        this.holder = holder;
        this.newItems = newItems;
    }

    // onClick handler
    @Override
    public void onClick(View view) {
        if (this.type == 0) {
            NewItemsAdapter adapter = this.adapter;
            NewItemsAdapter.ItemViewHolder viewHolder = this.holder;
            NewItems newItems = this.newItems;
            // The adapter's quantity is shared by every row, so it is reset from this row's
            // displayed count first; otherwise a value left by another row would be incremented.
            adapter.quantity = Codes.parseTextInt(viewHolder.binding.tvProductCount);
            // Increments only while stock exceeds the current count. For example, with 5 left, a
            // count of 4 becomes 5, and a count of 5 shows "Only 5 stock exist." and stays
            // unchanged.
            if (newItems.getLeftQtyForFirstSkuValue() > adapter.quantity) {
                adapter.quantity++;
                // After any increment the count is at least 2, so the remove button is marked
                // selected, the state the adapter uses for counts above 1.
                viewHolder.binding.removeProductButton.setSelected(true);
                viewHolder.binding.tvProductCount.setText(String.valueOf(adapter.quantity));
            } else {
                Context context = viewHolder.itemView.getContext();
                ToastUtils.showToast(context, "Only " + newItems.getLeftQtyForFirstSkuValue() + " stock exist.");
            }
        } else {
            NewItemsAdapter.ItemViewHolder viewHolder = this.holder;
            NewItems newItems = this.newItems;
            NewItemsAdapter adapter = this.adapter;
            // The new wishlist state is the opposite of the item's isFav flag. It is written to
            // the view and then read back from it as the value to send; the item object itself is
            // not changed here.
            viewHolder.binding.imgSave.setSelected(!newItems.isFav());
            // Sends the product id, the new state, the source tag "buyone" and the row position;
            // the last three arguments are passed as given.
            WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(
                    adapter.saveListener,
                    newItems.getProductId(),
                    viewHolder.binding.imgSave.isSelected(),
                    "buyone",
                    viewHolder.getAdapterPosition(),
                    0,
                    16,
                    null
            );
        }
    }
}
