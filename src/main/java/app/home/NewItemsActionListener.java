/*
 * One listener class plays two roles on a new-items row, and the constructor chosen decides which.
 * The (holder, item, adapter) order sets type 0, which sends the row's chosen count to the
 * adapter's cart listener. The (adapter, holder, item) order sets type 1, which reports the
 * product id to the adapter's item listener. Both roles read the adapter's listener fields at
 * click time, not at construction.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.Codes;
import com.jalroza.centrailized.model.response.NewItems;

public final class NewItemsActionListener implements View.OnClickListener {
    // Fields
    // 0: add to cart, 1: open the item
    public final int type;
    public final NewItemsAdapter.ItemViewHolder holder;
    public final NewItems newItems;
    public final NewItemsAdapter adapter;

    // Constructors
    public NewItemsActionListener(NewItemsAdapter.ItemViewHolder holder, NewItems newItems, NewItemsAdapter adapter) {
        this.type = 0;
        this.holder = holder;
        this.newItems = newItems;
        this.adapter = adapter;
    }

    public NewItemsActionListener(NewItemsAdapter adapter, NewItemsAdapter.ItemViewHolder holder, NewItems newItems) {
        this.type = 1;
        this.adapter = adapter;
        this.holder = holder;
        this.newItems = newItems;
    }

    // onClick handler
    @Override
    public void onClick(View v) {
        if (this.type == 0) {
            NewItemsAdapter.ItemViewHolder vh = this.holder;
            NewItems newItemsInstance = this.newItems;
            NewItemsAdapter adapterInstance = this.adapter;
            // Nothing is sent unless the count text parses above zero. The text is parsed again
            // for the callback argument, so both reads see the same displayed value.
            if (Codes.parseTextInt(vh.binding.tvProductCount) > 0) {
                String url = newItemsInstance.getUrl();
                // A null or empty URL is replaced with "", so the cart callback never receives
                // null for the image.
                String imageUrl = (url == null || url.length() == 0) ? "" : newItemsInstance.getUrl();
                // The source tag "buyone" identifies this list to the cart listener. The original
                // price is narrowed to int before it is passed.
                adapterInstance.addToCartListener.onAddToCartClick(
                        newItemsInstance.getProductId(),
                        Codes.parseTextInt(vh.binding.tvProductCount),
                        imageUrl,
                        vh.getAdapterPosition(),
                        "buyone",
                        (int) newItemsInstance.getOriginalPrice(),
                        newItemsInstance.getName()
                );
            }
        } else {
            NewItemsAdapter adapterInstance = this.adapter;
            RecyclerView.ViewHolder vh = this.holder;
            NewItems newItemsInstance = this.newItems;
            vh.getAdapterPosition();
            // Only the product id reaches the item listener; the row position is not passed on.
            adapterInstance.listener.onBuyOneItemClick(
                    newItemsInstance.getProductId()
            );
        }
    }
}
