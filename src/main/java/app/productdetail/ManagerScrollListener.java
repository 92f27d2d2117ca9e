/*
 * Scroll listener bound to the LinearLayoutManager supplied at construction; on each scroll
 * callback it checks the RecyclerView argument for null and queries that manager's last visible
 * item position.
 */
package app.productdetail;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ManagerScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public ManagerScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.layoutManager.findLastVisibleItemPosition();
    }
}
