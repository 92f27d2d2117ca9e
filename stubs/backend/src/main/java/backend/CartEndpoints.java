// Stand-in for the shop's backend server: the signed-in user's cart (store Order/AddToCart).
package backend;

import java.util.Objects;

final class CartEndpoints {
    private final Store store;

    private CartEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        CartEndpoints e = new CartEndpoints(store);
        r.post("store", "Order/AddToCart", e::addToCart);
    }

    /**
     * AddToCartRequestData: adds the quantity to the user's line for the same product, SKU, remark
     * and variant values (or opens a new line), refusing more than the SKU's stock.
     */
    Object addToCart(Call c) {
        Store.User u = c.user();
        int productId = c.bodyInt("productId", 0);
        int qty = c.bodyInt("qty", 0);
        int skuId = c.bodyInt("skuId", 0);
        String remark = Objects.requireNonNullElse(c.bodyString("buyerRemark"), "");
        String unpaired = Objects.requireNonNullElse(c.bodyString("unpairedVariantValues"), "");
        Store.Product p = store.product(productId);
        if (p == null) {
            throw ApiError.notFound("Product " + productId + " not found.");
        }
        Store.Sku sku = Store.sku(p, skuId);
        if (sku == null && skuId == 0 && p.skus.size() == 1) {
            sku = p.skus.get(0);
        }
        if (sku == null) {
            throw ApiError.badRequest("Choose one of the product's options.");
        }
        if (qty < 1) {
            throw ApiError.badRequest("The quantity must be at least 1.");
        }
        Store.CartLine line = null;
        int inCart = 0;
        for (Store.CartLine l : store.cartOf(u.id)) {
            if (l.productId == p.id && l.skuId == sku.skuId) {
                inCart += l.qty;
                if (l.buyerRemark.equals(remark) && l.unpairedVariantValues.equals(unpaired)) {
                    line = l;
                }
            }
        }
        if (sku.qty == 0) {
            throw ApiError.badRequest("This item is out of stock.");
        }
        if (inCart + qty > sku.qty) {
            throw ApiError.badRequest("Only " + sku.qty + " stock exist.");
        }
        if (line == null) {
            line = new Store.CartLine();
            line.trnCartId = store.nextCartId();
            line.userId = u.id;
            line.productId = p.id;
            line.skuId = sku.skuId;
            line.buyerRemark = remark;
            line.unpairedVariantValues = unpaired;
            store.cart.add(line);
        }
        line.qty += qty;
        return Views.message("Added to cart");
    }
}
