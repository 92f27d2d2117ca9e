/*
 * Handles two clicks on a product row of ProductListAdapter, told apart by which constructor built
 * the listener. Action 0 raises the row's shown quantity by one, bounded by the stock left for the
 * first SKU. Action 1 flips the favorite icon and reports the new state to the adapter's save
 * listener. The quantity lives in the adapter's single quantity field. It is re-read from the
 * row's count text on each click, so it always starts from the clicked row's value.
 */
package app.home;

import android.content.Context;
import android.view.View;

import com.jalroza.centrailized.model.response.ProductListItem;

import app.callbacks2.Codes;
import app.util.ToastUtils;

public final class ProductItemClickListener implements View.OnClickListener {
    /**
     * The adapter, not a fragment. It supplies the shared quantity field, saveListener and
     * sourceId.
     */
    public final ProductListAdapter fragment;
    public final ProductListAdapter.ProductViewHolder holder;
    public final ProductListItem product;
    public final int action;

    public ProductItemClickListener(ProductListAdapter.ProductViewHolder holder, ProductListItem product, ProductListAdapter fragment) {
        // Argument order picks the action: holder, product, adapter gives action 1, the favorite
        // toggle.
        this.action = 1;
        this.holder = holder;
        this.product = product;
        this.fragment = fragment;
    }

    public ProductItemClickListener(ProductListAdapter fragment, ProductListAdapter.ProductViewHolder holder, ProductListItem product) {
        // Adapter, holder, product gives action 0, the quantity increment.
        this.action = 0;
        this.fragment = fragment;
        this.holder = holder;
        this.product = product;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                ProductListAdapter.ProductViewHolder holder = this.holder;
                ProductListAdapter fragment = this.fragment;
                ProductListItem product = this.product;

                // Parsing the text resets the shared field to this row's shown count, so a count
                // left over from another row is never compared.
                fragment.quantity = Codes.parseTextInt(holder.binding.tvProductCount);
                // The check is done before adding one. With 3 left, a shown 2 passes and becomes
                // 3; a shown 3 gives the stock toast.
                if (product.getLeftQtyForFirstSkuValue() > fragment.quantity) {
                    int tmpQuantity = fragment.quantity;
                    fragment.quantity = tmpQuantity + 1;
                    holder.binding.removeProductButton.setSelected(true);
                    // The shown count is rewritten from the shared field, which now holds the
                    // incremented value.
                    holder.binding.tvProductCount.setText(String.valueOf(fragment.quantity));
                } else {
                    Context context = holder.itemView.getContext();
                    ToastUtils.showToast(context,
                            "Only " + product.getLeftQtyForFirstSkuValue() + " stock exist.");
                }
                break;
            case 1:
                ProductListAdapter.ProductViewHolder holder2 = this.holder;
                ProductListItem product2 = this.product;
                ProductListAdapter fragment2 = this.fragment;

                // The icon is set to the opposite of the product's stored favorite flag. That
                // selected state is what gets reported. The product object itself is not changed
                // here.
                holder2.binding.imgSave.setSelected(!product2.isFav());
                // The report carries the product id, the new state, the fixed category "cate", the
                // row's adapter position and the adapter's sourceId.
                fragment2.saveListener.onFavoriteClick(product2.getProductId(), holder2.binding.imgSave.isSelected(), "cate", holder2.getAdapterPosition(), fragment2.sourceId);

        }


    }
}
