package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.NewItems;

import app.callbacks2.Codes;

/**
 * Mode is chosen by constructor argument order. (adapter, holder, item) gives 1, which opens the
 * item by product ID. (holder, item, adapter) gives 0, which adds to the cart.
 */
public final class ItemPurchaseClickListener implements View.OnClickListener {
    public final int mode;

    public final NewAdapter2.ItemViewHolder holder;

    public final NewItems item;

    public final NewAdapter2 adapter;

    public ItemPurchaseClickListener(NewAdapter2 newAdapter2, NewAdapter2.ItemViewHolder itemViewHolder, NewItems newItems) {
        this.mode = 1;
        this.adapter = newAdapter2;
        this.holder = itemViewHolder;
        this.item = newItems;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                NewAdapter2.ItemViewHolder this$0 = this.holder;
                NewItems itemNew = this.item;
                NewAdapter2 this$1 = this.adapter;
                g3.b_2.i(this$0, "this$0");
                g3.b_2.i(itemNew, "$new");
                g3.b_2.i(this$1, "this$1");
                // Adds only when the shown quantity is above zero. A quantity of zero or less does
                // nothing.
                if (Codes.parseTextInt(this$0.binding.tvQuantity) > 0) {
                    String url = itemNew.getUrl();
                    // A null or empty URL becomes "", so the cart listener never gets null.
                    String url2 = (url == null || url.length() == 0) ? "" : itemNew.getUrl();
                    // The quantity is parsed again from the text view, not taken from an adapter
                    // field.
                    this$1.addToCartListener.onAddToCart(itemNew.getProductId(), Codes.parseTextInt(this$0.binding.tvQuantity), url2,
                            this$0.e(), "new", (int) itemNew.getOriginalPrice(), itemNew.getName());
                }
                return;
            }
            default: {
                NewAdapter2 owner = this.adapter;
                RecyclerView.b0 viewHolder = this.holder;
                NewItems itemNew = this.item;
                g3.b_2.i(owner, "this$0");
                g3.b_2.i(viewHolder, "this$1");
                g3.b_2.i(itemNew, "$new");
                NewAdapter2.ItemClickListener clickListener = owner.itemClickListener;
                viewHolder.e();
                // Opening the item needs only the product ID.
                clickListener.onItemClick(itemNew.getProductId());
                return;
            }
        }
    }

    public ItemPurchaseClickListener(NewAdapter2.ItemViewHolder itemViewHolder, NewItems newItems, NewAdapter2 newAdapter2) {
        this.mode = 0;
        this.holder = itemViewHolder;
        this.item = newItems;
        this.adapter = newAdapter2;
    }
}
