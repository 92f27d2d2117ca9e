/*
 * Shows a grid or strip of recommended-item thumbnails. It starts with an empty list, and the
 * public recommendations field must be replaced, followed by a notify call, before anything
 * appears. Row creation inflates item_recommend_shuya by hand, requires an ivItem child and a
 * CardView root, and wraps both in SimpleItemBinding. Binding loads the item's mobile thumbnail
 * through Glide and sets a MultiActionClickListener carrying the holder, this adapter, the
 * position and action 5.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.GetRecommendList;
import com.jalroza.futuremall.R;

import java.util.List;

import app.ui.binding.SimpleItemBinding;
import app.cart.callbacks.MultiActionClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<GetRecommendList.RecommendedList> recommendations;

    public RecommendAdapter() {
        // Collections.emptyList() cannot be changed; calling add on it throws
        // UnsupportedOperationException, so a new list has to be assigned.
        this.recommendations = java.util.Collections.emptyList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_shuya, parent, false);
        ImageView ivItem = (ImageView) ViewBindings.findChildViewById(view, R.id.ivItem);
        // A layout without ivItem fails fast with the missing view's resource name in the message.
        if (ivItem == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivItem));
            throw new NullPointerException(message);
        }
        // The layout root must be a CardView, or this cast throws ClassCastException.
        CardView cardView = (CardView) view;
        SimpleItemBinding binding = new SimpleItemBinding(cardView, ivItem, 1);
        return new RecommendViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return recommendations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendViewHolder userViewHolder = (RecommendViewHolder) holder;
            // centerCrop fills the image view. The same background drawable covers both loading
            // and failure. The click listener captures the position at bind time, so it stays
            // correct only until items shift without a rebind.
            Glide.with((CardView) userViewHolder.binding.rootView)
                    .load(recommendations.get(position).getThumbnailUrlMobile())
                    .placeholder(R.drawable.ic_landing_item_background)
                    .error(R.drawable.ic_landing_item_background)
                    .centerCrop()
                    .into((ImageView) ((SimpleItemBinding) userViewHolder.binding).childView);

        ((CardView) userViewHolder.binding.rootView).setOnClickListener(new MultiActionClickListener(holder,this, position,5));
    }

    public final class RecommendViewHolder extends RecyclerView.ViewHolder {

        /**
         * rootView and childView are read back as CardView and ImageView by the casts in
         * onBindViewHolder.
         */
        public final SimpleItemBinding binding;

        public RecommendViewHolder(SimpleItemBinding itemView) {
            super((CardView)itemView.rootView);
            binding = itemView;
        }
    }
}
