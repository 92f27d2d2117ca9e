// Stand-in for the shop's backend server: the signed-in user's wishlist (store Product/UpdateWishlist).
package backend;

final class WishlistEndpoints {
    private final Store store;

    private WishlistEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        WishlistEndpoints e = new WishlistEndpoints(store);
        r.post("store", "Product/UpdateWishlist", e::updateWishlist);
    }

    /** Adds the product to the wishlist (isFav=true) or takes it off (isFav=false). */
    Object updateWishlist(Call c) {
        Store.User u = c.user();
        int productId = c.requiredInt("productId");
        boolean fav = c.boolQuery("isFav");
        if (store.product(productId) == null) {
            throw ApiError.notFound("Product " + productId + " not found.");
        }
        if (fav) {
            store.wishlist(u.id).add(productId);
            return Views.message("Added to wishlist");
        }
        store.wishlist(u.id).remove(productId);
        return Views.message("Removed from wishlist");
    }
}
