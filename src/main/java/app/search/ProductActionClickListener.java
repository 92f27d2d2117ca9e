/*
 * Handles clicks on two controls of a ProductAdapter row, and the constructor used decides which.
 * Arguments in the order (adapter, holder, product) give mode 0, used for the add button.
 * Arguments in the order (holder, product, adapter) give mode 1, used for the wishlist layout.
 * Both modes read and write the row through the holder's binding and change shared state. Mode 0
 * changes the adapter-wide quantity field. Mode 1 changes the Product's wishlist total and
 * favorite flag, then calls the WishlistUpdater and refreshes the whole adapter.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.callbacks2.Codes;
import app.home.WishlistUpdater;
import app.ui.binding.ProductRowBinding;
import app.util.ToastUtils;

import com.jalroza.centrailized.model.response.Product;

import kotlin.jvm.internal.Intrinsics;

public final class ProductActionClickListener implements View.OnClickListener {
    public final int mode;
    public final ProductAdapter.ProductViewHolder holder;
    public final Product item;
    public final ProductAdapter adapter;

    /**
     * The argument order alone selects mode 0, so swapping arguments changes behaviour without a
     * compile error.
     */
    public ProductActionClickListener(ProductAdapter productAdapter, ProductAdapter.ProductViewHolder productViewHolder, Product product) {
        this.mode = 0;
        this.adapter = productAdapter;
        this.holder = productViewHolder;
        this.item = product;
    }

    /**
     * The argument order (holder, product, adapter) selects mode 1.
     */
    public ProductActionClickListener(ProductAdapter.ProductViewHolder productViewHolder, Product product, ProductAdapter productAdapter) {
        this.mode = 1;
        this.holder = productViewHolder;
        this.item = product;
        this.adapter = productAdapter;
    }

    // Mode 0 raises the quantity within stock; any other mode toggles the wishlist state.
    @Override
    public final void onClick(View view) {
        int count;
        int i = this.mode;
        ProductAdapter.ProductViewHolder productViewHolder2 = this.holder;
        Product product2 = this.item;
        ProductAdapter productAdapter2 = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(productAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(productViewHolder2, "this$1");
                Intrinsics.checkNotNullParameter(product2, "$item");
                // Re-reads the count from this row's text on each click, so the adapter-wide
                // quantity reflects the row clicked and not a row clicked earlier.
                productAdapter2.quantity = Codes.parseTextInt(productViewHolder2.binding.countText);
                // Increments while remaining stock is above the shown count. Count 3 with stock
                // 5 becomes 4; count 6 with stock 5 shows "Only 5 stock exist.".
                if (product2.getLeftQtyForFirstSkuValue() > productAdapter2.quantity) {
                    productAdapter2.quantity++;
                    // After an increment the count is at least 2, which matches the bind rule that
                    // selects remove whenever the count exceeds 1.
                    productViewHolder2.binding.removeButton.setSelected(true);
                    productViewHolder2.binding.countText.setText(String.valueOf(productAdapter2.quantity));
                    return;
                }
                Context context = productViewHolder2.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                ToastUtils.showToast(context, "Only " + product2.getLeftQtyForFirstSkuValue() + " stock exist.");
                return;
            default:
                Intrinsics.checkNotNullParameter(productViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(product2, "$item");
                Intrinsics.checkNotNullParameter(productAdapter2, "this$1");
                // A selected saveLayout means the product is currently favorited, so this branch
                // removes the favorite.
                if (productViewHolder2.binding.saveLayout.isSelected()) {
                    ProductRowBinding productRowBinding = productViewHolder2.binding;
                    TextView textView = productRowBinding.saveTotalText;
                    // With itemImage also selected, the total already counted this favorite, so it
                    // drops by one; a total of 7 shows 6. Otherwise the total is left unchanged.
                    if (productRowBinding.itemImage.isSelected()) {
                        count = product2.getTotalWishList() - 1;
                    } else {
                        count = product2.getTotalWishList();
                    }
                    textView.setText(String.valueOf(count));
                    // The shown total is kept on the item, so the rebind below shows it too.
                    product2.setTotalWishList(count);
                    product2.setFav(false);
                    productViewHolder2.binding.saveLayout.setSelected(false);
                    // Reports the new unfavorited state for this product id; the trailing
                    // arguments leave the remaining options to the updater's defaults.
                    WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(productAdapter2.saveListener, product2.getId(), false, null, 0, 0, 28, null);
                } else {
                    ProductRowBinding productRowBinding2 = productViewHolder2.binding;
                    TextView textView2 = productRowBinding2.saveTotalText;
                    // This mirrors the branch above: a selected itemImage means the favorite is
                    // already counted, so the total stays, while otherwise 7 becomes 8.
                    if (productRowBinding2.itemImage.isSelected()) {
                        count = product2.getTotalWishList();
                    } else {
                        count = product2.getTotalWishList() + 1;
                    }
                    textView2.setText(String.valueOf(count));
                    product2.setTotalWishList(count);
                    product2.setFav(true);
                    productViewHolder2.binding.saveLayout.setSelected(true);
                    WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(productAdapter2.saveListener, product2.getId(), true, null, 0, 0, 28, null);
                }
                // Rebinding every row re-applies isFav and the stored total; when a total reaches
                // 0, bind hides saveLayout and shows itemImage instead.
                productAdapter2.notifyDataSetChanged();
                return;
        }
    }
}
