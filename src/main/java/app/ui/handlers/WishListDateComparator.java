/*
 * Used by WishListObserver to sort the loaded wishlist in place.
 */
package app.ui.handlers;

import com.jalroza.centrailized.model.response.WishListItemResponse;

import java.util.Comparator;

/* Orders wishlist items by descending wishlist date. */
public final class WishListDateComparator<T> implements Comparator<T> {
    @Override
    public int compare(T t, T t2) {
        // Passing t2 first reverses the order, and null dates, which compareValues ranks lowest,
        // sort last.
        return kotlin.comparisons.ComparisonsKt.compareValues(((WishListItemResponse) t2).getWhishListDate(), ((WishListItemResponse) t).getWhishListDate());
    }
}
