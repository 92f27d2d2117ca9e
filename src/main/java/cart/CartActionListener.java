package cart;

/** A product list tells its screen that a product card was tapped. */
public interface CartActionListener {
    void onCartItemAdded(int productId);
}
