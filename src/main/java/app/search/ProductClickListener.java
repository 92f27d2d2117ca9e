/*
 * Serves as the click listener for two different actions on product rows, picked by which
 * constructor built it. The order (holder, product, adapter) sets kind 0, an add-to-cart action
 * that reads the quantity from the row. The order (adapter, holder, product) sets kind 1, which
 * reports the product as selected. onClick switches on kind and reports through listeners held by
 * the ProductAdapter.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.Codes;
import kotlin.jvm.internal.Intrinsics;
import com.jalroza.centrailized.model.response.Product;

public final class ProductClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and set only to 0 or 1 by the two constructors.
     */
    public final int kind;
    public final ProductAdapter.ProductViewHolder holder;
    public final Product product;
    public final ProductAdapter adapter;

    public ProductClickListener(ProductAdapter.ProductViewHolder productViewHolder, Product product, ProductAdapter productAdapter) {
        this.kind = 0;
        this.holder = productViewHolder;
        this.product = product;
        this.adapter = productAdapter;
    }

    public ProductClickListener(ProductAdapter productAdapter, ProductAdapter.ProductViewHolder productViewHolder, Product product) {
        this.kind = 1;
        this.adapter = productAdapter;
        this.holder = productViewHolder;
        this.product = product;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ProductAdapter.ProductViewHolder productViewHolder = this.holder;
                Product product = this.product;
                ProductAdapter productAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(productViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$item");
                Intrinsics.checkNotNullParameter(productAdapter, "this$1");
                // The quantity is parsed from the row's count text, and zero or less sends
                // nothing. For example, a count of 3 sends id, 3, the URL (or "" when it is null
                // or empty), the holder's adapter position, "tag", the original price cast to int,
                // and the name.
                if (Codes.parseTextInt(productViewHolder.binding.countText) > 0) {
                    productAdapter.addToCartListener.onAddToCartClick(product.getId(), Codes.parseTextInt(productViewHolder.binding.countText), product.getUrl() == null || product.getUrl().length() == 0 ? "" : product.getUrl(), productViewHolder.getAdapterPosition(), "tag", (int) product.getOriginalPrice(), product.getName());
                }
                return;

            // Handles kind 1, the only other value the constructors set.
            default:
                ProductAdapter productAdapter2 = this.adapter;
                RecyclerView.ViewHolder viewHolder = this.holder;
                Product product2 = this.product;
                Intrinsics.checkNotNullParameter(productAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                Intrinsics.checkNotNullParameter(product2, "$item");
                viewHolder.getAdapterPosition();
                // Only the product id reaches the item-click listener.
                productAdapter2.itemClickListener.onProductSelected(product2.getId());
                return;
        }
    }
}
