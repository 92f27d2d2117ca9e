/*
 * Handles the confirm button of a cart-item removal dialog for CartFragment. Before removing, it
 * walks the cart's product info looking for the entry that matches the chosen row. That row comes
 * from the selected products when fromSelection is set and from the cart product list otherwise;
 * when that list is empty, the cart's product info is indexed directly by position. It then asks
 * the view model to remove the item by cart, product and SKU id, observes that result with a
 * ProductAdapter, and dismisses the dialog.
 */
package app.cart.callbacks;

import android.content.DialogInterface;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.ui.cart.CartFragment;

import java.util.Iterator;

public final class CartQuantityDialogListener implements DialogInterface.OnClickListener {
    /**
     * Chooses whether position indexes selectedProducts or cartProducts.
     */
    public final boolean fromSelection;
    public final CartFragment fragment;
    /**
     * Must be a valid index into the list that the chosen branch reads, or get throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    public final int cartId;
    public final int productId;
    public final int skuId;

    public CartQuantityDialogListener(boolean fromSelection, CartFragment cartFragment, int position, int cartId, int productId, int skuId) {
        this.fromSelection = fromSelection;
        this.fragment = cartFragment;
        this.position = position;
        this.cartId = cartId;
        this.productId = productId;
        this.skuId = skuId;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        boolean fromSelection = this.fromSelection;
        CartFragment cartFragment = this.fragment;
        int position = this.position;
        int cartId = this.cartId;
        int productId = this.productId;
        int skuId = this.skuId;
        boolean refreshNeeded = CartFragment.isRefreshNeeded;
        if (fromSelection) {
            Iterator<CartResponseData.ProductInfo> iterator = cartFragment.getViewModel().cart.getProductInfo().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                CartResponseData.ProductInfo info = iterator.next();
                // An entry matches when both its product id and SKU id equal those of the row at
                // position; index advances with the iterator so it points at the current entry.
                if (info.getProductId() == cartFragment.getViewModel().selectedProducts.get(position).getProductId() && info.getSkuId() == cartFragment.getViewModel().selectedProducts.get(position).getSkuId()) {
                    cartFragment.getViewModel().cart.getProductInfo().get(index).getQty();
                }
                index = nextIndex;
            }
        } else if (!cartFragment.getViewModel().cartProducts.isEmpty()) {
            Iterator<CartResponseData.ProductInfo> iterator = cartFragment.getViewModel().cart.getProductInfo().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                CartResponseData.ProductInfo info = iterator.next();
                if (info.getProductId() == cartFragment.getViewModel().cartProducts.get(position).getProductId() && info.getSkuId() == cartFragment.getViewModel().cartProducts.get(position).getSkuId()) {
                    cartFragment.getViewModel().cart.getProductInfo().get(index).getQty();
                }
                index = nextIndex;
            }
        } else {
            cartFragment.getViewModel().cart.getProductInfo().get(position).getQty();
        }
        // Removal uses the ids passed to the constructor, not the matched entry, and runs
        // whichever branch was taken.
        cartFragment.getViewModel().removeFromCart(cartId, productId, skuId).observe(cartFragment.Q0(), new ProductAdapter(cartFragment, 3));
        // The dialog closes right after the request starts, without waiting for its result.
        dialogInterface.dismiss();
    }
}
