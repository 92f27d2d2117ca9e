/*
 * Handles two clicks on a promotion row, and the constructor that builds it fixes which one. The
 * holder-first constructor sets mode 0, used for the add-to-cart button, and the adapter-first one
 * sets mode 1, used for the card itself. Mode 0 reads the count shown in the row and, if it is
 * above zero, passes the product to the adapter's addToCartListener. Mode 1 passes the product id
 * to the adapter's itemListener.
 */
package app.home;

import android.view.View;

import app.callbacks2.Codes;

import com.jalroza.centrailized.model.response.PromotionItems;

public final class PromotionActionListener implements View.OnClickListener {
    public final PromotionAdapter.PromotionViewHolder holder;
    public final PromotionItems promotion;
    public final PromotionAdapter adapter;

    public final int mode;

    @Override
    public final void onClick(View view) {
        // Only mode 0 takes the add-to-cart path; every other value, which the constructors limit
        // to 1, falls to the default item-click path.
        switch (this.mode) {
            case 0:
                PromotionAdapter.PromotionViewHolder holder = this.holder;
                PromotionItems promotion = this.promotion;
                PromotionAdapter adapter = this.adapter;
                // A count of zero or less sends nothing, so the cart is never asked for a
                // non-positive quantity.
                if (Codes.parseTextInt(holder.binding.countText) > 0) {
                    String url = promotion.getUrl();
                    // A null or empty URL is sent as "", so the listener never receives null for
                    // the image.
                    boolean urlEmpty = true;
                    if (url != null && url.length() != 0) {
                        urlEmpty = false;
                    }
                    if(urlEmpty){
                        url = "";
                    } else{
                        url = promotion.getUrl();
                    }
                    // The position is read at click time and can be RecyclerView.NO_POSITION if
                    // the holder has left the list; the (int) cast narrows the original price.
                    adapter.addToCartListener.onAddToCartClick(
                        promotion.getProductId(),
                        Codes.parseTextInt(holder.binding.countText),
                        url,
                        holder.getAdapterPosition(),
                            "promo",
                            (int) promotion.getOriginalPrice(),
                            promotion.getName()
                    );
                }
                return;
            default:

                PromotionAdapter adapter7 = this.adapter;
                PromotionAdapter.PromotionViewHolder holder7 = this.holder;
                PromotionItems promotion7 = this.promotion;
                holder7.getAdapterPosition();
                adapter7.itemListener.onPromotionItemClick(promotion7.getProductId());
        }

    }


    /**
     * Holder-first argument order picks mode 0 (add to cart); swapping the order at a call site
     * silently switches to the item-click behaviour.
     */
    public PromotionActionListener(
            PromotionAdapter.PromotionViewHolder holder,
            PromotionItems promotion,
            PromotionAdapter adapter
    ) {
        this.mode = 0;
        this.holder = holder;
        this.promotion = promotion;
        this.adapter = adapter;
    }

    /**
     * Adapter-first argument order picks mode 1 (open item).
     */
    public PromotionActionListener(PromotionAdapter adapter, PromotionAdapter.PromotionViewHolder holder, PromotionItems promotion) {
        this.mode = 1;
        this.adapter = adapter;
        this.holder = holder;
        this.promotion = promotion;
    }

}
