package app.products;

import android.view.View;

import com.jalroza.centrailized.model.response.ProductByRelatedCategory;

/**
 * Taps on a related-product card of the product page; kind says which control. The cases of the
 * shared click groups that served RelatedProductAdapter, moved here: ClickHandler 4 (add to cart),
 * MultiClickListener 7 (wish-list heart), app.brand.scroll.ClickDispatcher 12 (one less); one more
 * and the saved-count heart (the first commit's ProductActionListener for this adapter is not in
 * the tree) follow the same rules.
 */
public final class RelatedProductClickListener implements View.OnClickListener {
    public final RelatedProductAdapter.ProductViewHolder holder;
    public final ProductByRelatedCategory product;
    public final RelatedProductAdapter adapter;
    public final int kind;

    public RelatedProductClickListener(RelatedProductAdapter.ProductViewHolder holder, ProductByRelatedCategory product,
            RelatedProductAdapter adapter, int kind) {
        this.holder = holder;
        this.product = product;
        this.adapter = adapter;
        this.kind = kind;
    }

    private static int count(android.widget.TextView view) {
        try {
            return Integer.parseInt(view.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                // Adds the typed quantity of the first SKU; a zero count does nothing.
                if (count(holder.binding.tvProductCount) > 0) {
                    adapter.addToCartListener.onAddToCartClicked(product.getProductId(), count(holder.binding.tvProductCount),
                            product.getUrl() == null || product.getUrl().length() == 0 ? "" : product.getUrl(),
                            holder.getAdapterPosition(), "category", (int) product.getOriginalPrice(), product.getName());
                }
                return;
            case 7: {
                holder.binding.imgSave.setSelected(!product.isFav());
                boolean favourite = !holder.binding.imgSave.isSelected();
                app.home.WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(adapter.wishListener, product.getProductId(), favourite, null, 0, 0, 28, null);
                return;
            }
            case 12:
                if (count(holder.binding.tvProductCount) > 1) {
                    adapter.quantity = count(holder.binding.tvProductCount) - 1;
                    holder.binding.removeProductButton.setSelected(adapter.quantity > 1);
                    holder.binding.tvProductCount.setText(String.valueOf(adapter.quantity));
                } else {
                    holder.binding.removeProductButton.setSelected(false);
                }
                return;
            case 13:
                // One more, up to the first SKU's stock.
                adapter.quantity = count(holder.binding.tvProductCount);
                if (product.getLeftQtyForFirstSkuValue() > adapter.quantity) {
                    adapter.quantity++;
                    holder.binding.removeProductButton.setSelected(true);
                    holder.binding.tvProductCount.setText(String.valueOf(adapter.quantity));
                }
                return;
            default:
                if (holder.binding.rlImgSaveMyPage.isSelected()) {
                    holder.binding.tvSaveTotalCount.setText(String.valueOf(holder.binding.imgSave.isSelected() ? product.getTotalWishList() - 1 : product.getTotalWishList()));
                    holder.binding.rlImgSaveMyPage.setSelected(false);
                    adapter.wishListener.onFavoriteClick(product.getProductId(), false, "cate", holder.getAdapterPosition(), 0);
                } else {
                    holder.binding.tvSaveTotalCount.setText(String.valueOf(holder.binding.imgSave.isSelected() ? product.getTotalWishList() : product.getTotalWishList() + 1));
                    holder.binding.rlImgSaveMyPage.setSelected(true);
                    adapter.wishListener.onFavoriteClick(product.getProductId(), true, "cate", holder.getAdapterPosition(), 0);
                }
        }
    }
}
