package app.callbacks2;

import android.view.View;

import app.landing.NewItemAdapter;

import com.jalroza.centrailized.model.response.NewItems;

import kotlin.jvm.internal.Intrinsics;

/**
 * The joined cases of the first-commit lambda group app.callbacks2.ClickListener, which waits
 * whole in src/pending/java (its other kinds belong to screens not joined yet, and do nothing here):
 * 6, a NewItemAdapter row (new arrivals), which hands the product id to the adapter's listener.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 6: {
                NewItemAdapter adapter = (NewItemAdapter) this.first;
                NewItemAdapter.PopularItemHolder holder = (NewItemAdapter.PopularItemHolder) this.second;
                NewItems newState = (NewItems) this.third;
                int viewType = NewItemAdapter.PopularItemHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(newState, "$new");
                NewItemAdapter.ItemClickListener itemClickListener = adapter.listener;
                holder.getAdapterPosition();
                itemClickListener.onItemClick(newState.getProductId());
                return;
            }
        }
    }

    public ClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
