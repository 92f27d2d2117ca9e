/*
 * Tells the differ how to compare NewItems lists. Two entries are the same item when their product
 * ids match. They are unchanged only when the new item's state is 0 and it equals the old one.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import com.jalroza.centrailized.model.response.NewItems;

public final class NewItemsDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    // Items with a pending state never count as unchanged, so they are always rebound.
    @Override // DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        NewItems oldItem = (NewItems) oldObject;
        NewItems newItem = (NewItems) newObject;
        return newItem.isState() != 0 ? false : Intrinsics.areEqual(oldItem, newItem);
    }

    @Override // DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        NewItems oldItem = (NewItems) oldObject;
        NewItems newItem = (NewItems) newObject;
        // Example: two view-more entries, both with id -1, count as the same item.
        return oldItem.getProductId() == newItem.getProductId();
    }
}
