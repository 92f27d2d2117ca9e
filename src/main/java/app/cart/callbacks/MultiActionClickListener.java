package app.cart.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.ui.recommend.RecommendActivity;

import app.home.RecommendAdapter;

/**
 * The home tab's case of the first-commit lambda group app.cart.callbacks.MultiActionClickListener,
 * which waits whole in src/pending/java (modes 0-4 belong to the cart screens, not joined yet):
 * any other mode, a card of RecommendAdapter, which opens RecommendActivity for its list.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target; // dialog or view holder
    public final Object host; // the fragment or adapter
    /**
     * In modes 0–4 navId is passed through unchanged to the navigation call. In the default mode
     * it is an index into adapter.recommendations and must be a valid position.
     */
    public final int navId; // navigation id, or the list position for the adapter flow

    public MultiActionClickListener(Object target, Object host, int navId, int mode) {
        this.target = target;
        this.host = host;
        this.navId = navId;
        this.mode = mode;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            default: {
                // RecommendAdapter flow
                // target is the ViewHolder, host is the RecommendAdapter
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
                RecommendAdapter adapter = (RecommendAdapter) this.host;
                // The holder's own context is used to build and start RecommendActivity.
                Context context = holder.itemView.getContext();
                Intent intent = new Intent(context, RecommendActivity.class);
                // navId is the position fixed when the listener was built; get(navId) throws
                // IndexOutOfBoundsException if it lies outside the current list.
                intent.putExtra("Id", adapter.recommendations.get(navId).getId());
                holder.itemView.getContext().startActivity(intent);
                return;
            }
        }
    }
}
