package app.home;

import com.jalroza.centrailized.model.response.NewItems;

/**
 * Diff rules for NewItemsAdapter's list.
 */
public final class NewItemsDiffCallback extends androidx.recyclerview.widget.r_2.e_2 {
    // Items with a pending state never count as unchanged, so they are always rebound.
    @Override // androidx.recyclerview.widget.r_2.e_2
    public final boolean a(Object oldObject, Object newObject) {
        NewItems oldItem = (NewItems) oldObject;
        NewItems newItem = (NewItems) newObject;
        return newItem.isState() != 0 ? false : g3.b_2.b(oldItem, newItem);
    }

    @Override // androidx.recyclerview.widget.r_2.e_2
    public final boolean b(Object oldObject, Object newObject) {
        NewItems oldItem = (NewItems) oldObject;
        NewItems newItem = (NewItems) newObject;
        // Rows are matched by product ID alone, so tile rows with -1 all match each other.
        return oldItem.getProductId() == newItem.getProductId();
    }
}
