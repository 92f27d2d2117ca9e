package app.faq.adapter;

import androidx.recyclerview.widget.RecyclerView;

import faq.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class FaqAdapter<T extends BaseViewHolder<W>, W> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<W> items = new ArrayList<>();

    // Number of items in the list
    @Override
    public final int getItemCount() {
        return items.size();
    }

    // Binds the item at the given position to its holder
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder<W>) holder).bind(items.get(position));
    }

    /**
     * An empty list clears the current list in place, which also empties a list a caller passed
     * earlier. Any other list is kept by reference, not copied, so later changes by the caller
     * show up here.
     */
    public final void replaceItems(List<W> newData) {
        Intrinsics.checkNotNullParameter(newData, "newData");

        if (newData.isEmpty()) {
            items.clear();
        } else {
            items = newData;
        }

        // Refresh the list after the data changed
        this.notifyDataSetChanged();
    }
}
