/*
 * Handles clicks on a NewItemsAdapter2 row in one of two modes, chosen by the constructor used.
 * Mode 0 sends the row's count, product and price details to the adapter's add-to-cart listener.
 * Mode 1 tells the adapter's item click listener which product was tapped. Each listener keeps the
 * holder, item and adapter it was given at construction.
 */
package app.home;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.NewItems;

import app.callbacks2.Codes;

public final class ItemPurchaseClickListener implements View.OnClickListener {
    /**
     * 1 from the adapter-first constructor and 0 from the holder-first one; any value but 0 opens
     * the item.
     */
    public final int mode;

    public final NewItemsAdapter2.ItemViewHolder holder;

    public final NewItems item;

    public final NewItemsAdapter2 adapter;

    public ItemPurchaseClickListener(NewItemsAdapter2 newAdapter2, NewItemsAdapter2.ItemViewHolder itemViewHolder, NewItems newItems) {
        this.mode = 1;
        this.adapter = newAdapter2;
        this.holder = itemViewHolder;
        this.item = newItems;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                NewItemsAdapter2.ItemViewHolder this$0 = this.holder;
                NewItems itemNew = this.item;
                NewItemsAdapter2 this$1 = this.adapter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(itemNew, "$new");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                // Nothing is sent when the count text parses to 0 or less. Otherwise the count is
                // parsed again for the call itself.
                if (Codes.parseTextInt(this$0.binding.countText) > 0) {
                    String url = itemNew.getUrl();
                    // A null or empty URL is passed on as an empty string, so the listener never
                    // receives null here.
                    String url2 = (url == null || url.length() == 0) ? "" : itemNew.getUrl();
                    // The original price is narrowed to int by a cast, and the tag argument is the
                    // literal "new".
                    this$1.addToCartListener.onAddToCartClick(itemNew.getProductId(), Codes.parseTextInt(this$0.binding.countText), url2,
                            this$0.getAdapterPosition(), "new", (int) itemNew.getOriginalPrice(), itemNew.getName());
                }
                return;
            }
            default: {
                NewItemsAdapter2 owner = this.adapter;
                RecyclerView.ViewHolder viewHolder = this.holder;
                NewItems itemNew = this.item;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                Intrinsics.checkNotNullParameter(itemNew, "$new");
                NewItemsAdapter2.OnItemClickListener clickListener = owner.itemClickListener;
                viewHolder.getAdapterPosition();
                // Only the product id reaches the click listener.
                clickListener.onNewItemClick(itemNew.getProductId());
                return;
            }
        }
    }

    public ItemPurchaseClickListener(NewItemsAdapter2.ItemViewHolder itemViewHolder, NewItems newItems, NewItemsAdapter2 newAdapter2) {
        this.mode = 0;
        this.holder = itemViewHolder;
        this.item = newItems;
        this.adapter = newAdapter2;
    }
}
