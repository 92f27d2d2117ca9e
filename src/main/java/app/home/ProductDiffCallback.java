/*
 * Tells DiffUtil that two products are the same item when their productId values match. It treats
 * their contents as unchanged only when the new item's isState() is 0 and the two objects are
 * equal, so any other state forces a rebind.
 */
package app.home;

import androidx.recyclerview.widget.DiffUtil;

import com.jalroza.centrailized.model.response.ProductListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ProductListItem oldItem = (ProductListItem) obj;
        ProductListItem newItem = (ProductListItem) obj2;
        return oldItem.getProductId() == newItem.getProductId();
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ProductListItem oldItem = (ProductListItem) obj;
        ProductListItem newItem = (ProductListItem) obj2;
        // The state test comes first, so a nonzero state makes this false even for equal objects.
        return newItem.isState() == 0 && Intrinsics.areEqual(oldItem, newItem);
    }
}
