package app.brand.scroll;

import android.view.View;

import com.jalroza.centrailized.model.response.RecentData;

import app.search.RecentSearchAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * The search screens' cases of the first-commit lambda group app.brand.scroll.ClickDispatcher,
 * which waits whole in src/pending/java (its other cases belong to screens not joined yet; a kind
 * without a case here does nothing): 22, a recent-search row of the intro search. The bodies are
 * the first commit's, with library names pointed at the real classes; the recent-search row is the
 * Room entity RecentData.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickDispatcher(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 22: {
                RecentSearchAdapter adapter = (RecentSearchAdapter) target;
                RecentData recentData = (RecentData) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(recentData, "$recentData");

                adapter.listener.onRecentSearchClick(recentData);
                return;
            }
        }
    }
}
