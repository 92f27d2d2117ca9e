/*
 * Returns how many child views the layout manager currently holds (not the adapter's item count),
 * and fails when no layout manager is set.
 */
package app.brand.scroll;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewUtils {

    public final static int getLayoutItemCount(RecyclerView recyclerView) {
        Intrinsics.checkNotNull(recyclerView.getLayoutManager());
        return recyclerView.getLayoutManager().getChildCount();
    }
}
