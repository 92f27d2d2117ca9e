/*
 * Tells DiffUtil how to compare related-category products: items match by product id and contents
 * by equals.
 */
package app.products;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import com.jalroza.centrailized.model.response.ProductByRelatedCategory;

public final class ProductDiffCallback extends DiffUtil.ItemCallback<ProductByRelatedCategory> {
    @Override
    public boolean areItemsTheSame(ProductByRelatedCategory oldItem, ProductByRelatedCategory newItem) {
        return oldItem.getProductId() == newItem.getProductId();
    }

    @Override
    public boolean areContentsTheSame(ProductByRelatedCategory oldItem, ProductByRelatedCategory newItem) {
        // A new item with non-zero state never counts as unchanged, so its row always rebinds.
        return newItem.isState() != 0 ? false : Intrinsics.areEqual(oldItem, newItem);
    }
}
