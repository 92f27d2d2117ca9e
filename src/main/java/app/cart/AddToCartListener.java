package app.cart;

/**
 * Receives an add-to-cart tap from a product row: the product, the quantity chosen on the row, its
 * image, its position in the list, the list it came from ("new", "popular", "promo", "buyone" or a
 * category index), its price and its name. HomeFragment implements it.
 */
public interface AddToCartListener {
    void onAddToCartClick(int productId, int quantity, String url, int position, String from, int price, String name);
}
