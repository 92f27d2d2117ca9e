/*
 * Compile stand-in for app.productdetail.ProductDetailSheet, which HomeFragment opens on a tap (the home tab's click actions are a
 * later issue). The first-commit ProductDetailSheet waits in src/pending/java.
 * Delete this file when that class is brought into src/main/java.
 */
package app.productdetail;

import androidx.fragment.app.DialogFragment;

import com.jalroza.centrailized.model.request.AddToCartRequestData;

public class ProductDetailSheet extends DialogFragment {

    public interface OnAddToCartListener {
        void onAddToCart(AddToCartRequestData data);
    }

    public ProductDetailSheet(String imageUrl, int price, String productName, int productId, int initialQty, OnAddToCartListener listener) {
    }
}
