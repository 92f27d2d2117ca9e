package cart;

/**
 * A product list asks its screen to put a product in the cart: the product, the quantity, its
 * image, the row, which list it came from ("category", "tag", ...), its price and its name.
 */
public interface AddToCartListener {
    void onAddToCartClicked(int productId, int quantity, String productImg, int position, String from, int price, String productTitle);
}
