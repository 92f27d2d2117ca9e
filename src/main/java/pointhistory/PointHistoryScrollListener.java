package pointhistory;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the first commit's pointhistory.PointHistoryScrollListener, which the point history
 * (MemberPointHistoryFragment) adds to its list but the first commit does not have. The fragment's
 * own scroll listener pages the list, so this one only holds the list's layout manager.
 */
public final class PointHistoryScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public PointHistoryScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
