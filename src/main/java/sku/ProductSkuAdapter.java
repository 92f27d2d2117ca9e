package sku;

/**
 * Holds the callback the product page implements for a tab of SKU values (the adapter itself is
 * not in the tree; only its listener is used).
 */
public final class ProductSkuAdapter {
    private ProductSkuAdapter() {
    }

    public interface ProductTabListener {
        void onVariantSelected(String id, int position, String path);
    }
}
