/*
 * Lists recent search records as rows, each holding an icon and the record's content text.
 * onCreateViewHolder inflates the row and finds both child views by ID, throwing with the first ID
 * that is missing. onBindViewHolder sets the text and attaches a ClickDispatcher that holds this
 * adapter and the record. recentList can be replaced, and counts and binds read whichever list is
 * current.
 */
package app.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.brand.scroll.ClickDispatcher;
import com.jalroza.centrailized.model.response.RecentData;
import app.ui.binding.RelativeHolderBinding;

import com.jalroza.futuremall.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder> {
    public final OnRecentSearchClickListener listener;
    /**
     * Not final, so a caller may assign a new list; rows reflect it once the RecyclerView is told
     * to refresh.
     */
    public ArrayList<RecentData> recentList;

    public interface OnRecentSearchClickListener {
        void onRecentSearchClick(RecentData searchRecord);
    }

    public RecentSearchAdapter(ArrayList<RecentData> arrayList, OnRecentSearchClickListener onRecentSearchClickListener) {
        Intrinsics.checkNotNullParameter(arrayList, "recentList");
        this.recentList = arrayList;
        this.listener = onRecentSearchClickListener;
    }

    public final class RecentSearchViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 0;
        public final RelativeHolderBinding binding;

        public RecentSearchViewHolder(RelativeHolderBinding relativeHolderBinding) {
            super(relativeHolderBinding.getConstraintLayout());
            this.binding = relativeHolderBinding;
        }
    }

    @Override
    public RecentSearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_recent_search_item_view, viewGroup, false);
        // Holds the ID being looked for, so the exception names the first missing view.
        int i2 = R.id.iv_recent;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_recent);
        if (imageView != null) {
            i2 = R.id.tv_recent_item;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_recent_item);
            if (textView != null) {
                return new RecentSearchViewHolder(new RelativeHolderBinding((ConstraintLayout) view, imageView, textView, 2));
            }
        }
        // Thrown as soon as either child is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public int getItemCount() {
        return this.recentList.size();
    }

    @Override
    public void onBindViewHolder(RecentSearchViewHolder recentSearchViewHolder, int i) {
        Object obj = this.recentList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "recentList[position]");
        RecentData searchRecord = (RecentData) obj;
        ((TextView) recentSearchViewHolder.binding.secondChild).setText(searchRecord.getContent());
        // A new dispatcher per bind ties the click to the record now shown in this holder, not to
        // one from an earlier bind.
        recentSearchViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, searchRecord, 22));
    }
}
