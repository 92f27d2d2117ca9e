/*
 * One listener class plays two roles on a popular-items row, and the constructor chosen decides
 * which. The (holder, item, adapter) order sets type 0, which passes the row's chosen count to the
 * adapter's cart listener. The (adapter, holder, item) order sets type 1, which reports the item
 * id to the adapter's item listener. PopularItemsAdapter attaches type 0 to the add-to-cart button
 * and type 1 to the card root.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.Codes;
import com.jalroza.centrailized.model.response.PopularItems;

public final class PopularActionListener implements View.OnClickListener {
    // Fields
    // 0: add to cart, 1: open the item
    public final int type;
    public final PopularItemsAdapter.PopularViewHolder holder;
    public final PopularItems item;
    public final PopularItemsAdapter adapter;

    // Constructors
    public PopularActionListener(PopularItemsAdapter.PopularViewHolder holder, PopularItems item, PopularItemsAdapter adapter) {
        this.type = 0;
        this.holder = holder;
        this.item = item;
        this.adapter = adapter;
    }

    public PopularActionListener(PopularItemsAdapter adapter, PopularItemsAdapter.PopularViewHolder holder, PopularItems item) {
        this.type = 1;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    // onClick handler
    @Override
    public void onClick(View v) {
        if (this.type == 0) {
            PopularItemsAdapter.PopularViewHolder vh = this.holder;
            PopularItems popularItem = this.item;
            PopularItemsAdapter adapterInstance = this.adapter;
            // The count is parsed from the row's text, and the cart callback runs only when that
            // value is above zero.
            if (Codes.parseTextInt(vh.binding.countText) > 0) {
                String url = popularItem.getUrl();
                // A null or empty URL is replaced with "" so the callback never receives null for
                // the image.
                String imageUrl = (url == null || url.length() == 0) ? "" : popularItem.getUrl();
                // "popular" tags the source list for the cart listener. The id, count and position
                // are read fresh at click time, so a recycled holder reports its current position.
                adapterInstance.addToCartListener.onAddToCartClick(
                        popularItem.getId(),
                        Codes.parseTextInt(vh.binding.countText),
                        imageUrl,
                        vh.getAdapterPosition(),
                        "popular",
                        popularItem.getOriginalPrice(),
                        popularItem.getName()
                );
            }
        } else {
            PopularItemsAdapter adapterInstance = this.adapter;
            RecyclerView.ViewHolder vh = this.holder;
            PopularItems popularItem = this.item;
            vh.getAdapterPosition();
            // Only the item id is forwarded; the position read just before it is not used.
            adapterInstance.itemClickListener.onPopularItemClick(
                    popularItem.getId()
            );
        }
    }
}
