/*
 * Handles the two product-row clicks that ProductListAdapter wires up, picking behaviour from the
 * actionType fixed at construction. Type 0 is set on the add-to-cart button: it reads the quantity
 * shown in the row and passes the product's id, that quantity, its image url, the row position,
 * the adapter's sourceId as a string, its original price and its name to the adapter's
 * addToCartListener. Any other type is set on rlImgSaveMyPage: it flips that view's selected
 * state, rewrites the shown save count, and reports the new saved state to the adapter's
 * saveListener. The row's views hold the state; the listener itself stores only references.
 */
package app.home;

import android.view.View;

import com.jalroza.centrailized.model.response.ProductListItem;

import app.callbacks2.Codes;
import kotlin.jvm.internal.Intrinsics;

public final class ProductActionListener implements View.OnClickListener {
    public final int actionType;
    public final ProductListAdapter.ProductViewHolder holder;
    public final ProductListItem product;
    public final ProductListAdapter owner;

    @Override
    public void onClick(View view) {
        int i = this.actionType;
        ProductListAdapter thiz = this.owner;
        ProductListAdapter.ProductViewHolder holder = this.holder;
        ProductListItem product = this.product;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$category");
                Intrinsics.checkNotNullParameter(thiz, "this$1");
                // Only a count above zero sends a cart request; otherwise the click does nothing.
                if (Codes.parseTextInt(holder.binding.tvProductCount) > 0) {
                    String url = product.getUrl();
                    // A null or empty image url is passed on as "", so the cart listener never
                    // gets null.
                    if (url == null || url.length() == 0) {
                        url = "";
                    } else {
                        url = product.getUrl();
                    }
                    // The original price is cast to int, so any fractional part is dropped before
                    // it is passed on.
                    thiz.addToCartListener.onAddToCartClick(product.getProductId(), Codes.parseTextInt(holder.binding.tvProductCount), url, holder.getAdapterPosition(), String.valueOf(thiz.sourceId), (int) product.getOriginalPrice(), product.getName());
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$category");
                Intrinsics.checkNotNullParameter(thiz, "this$1");
                // A selected marker means the product is currently saved, so this click unsaves
                // it.
                if (holder.binding.rlImgSaveMyPage.isSelected()) {
                    ProductListAdapter.ProductViewHolder productViewHolder = holder;
                    // imgSave keeps the isFav value set at bind time, when the server total
                    // already counted this user. Example: total 5 and saved at bind shows 4 on
                    // unsave; total 5 and not saved at bind (saved, then unsaved here) goes back
                    // to 5.
                    productViewHolder.binding.tvSaveTotalCount.setText(String.valueOf(productViewHolder.binding.imgSave.isSelected() ? product.getTotalWishList() - 1 : product.getTotalWishList()));
                    holder.binding.rlImgSaveMyPage.setSelected(false);
                    thiz.saveListener.onFavoriteClick(product.getProductId(), false, "cate", holder.getAdapterPosition(), thiz.sourceId);
                } else {
                    ProductListAdapter.ProductViewHolder productViewHolder2 = holder;
                    // Saving mirrors the unsave case. Example: total 5 and not saved at bind shows
                    // 6; saved at bind (unsaved, then saved here) shows 5 again.
                    productViewHolder2.binding.tvSaveTotalCount.setText(String.valueOf(productViewHolder2.binding.imgSave.isSelected() ? product.getTotalWishList() : product.getTotalWishList() + 1));
                    holder.binding.rlImgSaveMyPage.setSelected(true);
                    thiz.saveListener.onFavoriteClick(product.getProductId(), true, "cate", holder.getAdapterPosition(), thiz.sourceId);
                }
                return;
        }
    }

    public ProductActionListener(ProductListAdapter.ProductViewHolder productViewHolder, ProductListItem productListItem, ProductListAdapter productListAdapter, int i) {
        this.actionType = i;
        this.holder = productViewHolder;
        this.product = productListItem;
        this.owner = productListAdapter;
    }
}
