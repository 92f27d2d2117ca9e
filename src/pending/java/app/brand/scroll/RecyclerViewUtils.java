package app.brand.scroll;

import androidx.recyclerview.widget.RecyclerView;

import g3.b_2;

public final class RecyclerViewUtils {

    /**
     * With no layout manager set, this fails rather than returning zero.
     */
    public final static int getLayoutItemCount(RecyclerView recyclerView) {
        b_2.e(recyclerView.getLayoutManager());
        return recyclerView.getLayoutManager().x();
    }
}
