/*
 * Shows reward products in a RecyclerView, one row per list entry, with each row's name and points
 * filled in at bind time. The list is kept by reference, so changes made by the caller only appear
 * after a notify call.
 */
package ui.pointhistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.RewardProductResponse;
import com.jalroza.futuremall.R;

import java.util.List;

/**
 * The reward products of MemberPointFragment (ResourceObserver 14 builds it with one page), which
 * the first commit names but does not have: each row shows the product's name and its points.
 */
public final class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.ViewHolder> {
    public final List<RewardProductResponse> rewards;

    public RewardAdapter(List<RewardProductResponse> rewards) {
        this.rewards = rewards;
    }

    /**
     * Holds nothing but the row view, so both TextViews are looked up again on every bind.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and parent only
        // supplies layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_member_point_reward, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position must lie in 0 to size minus 1, so the list must not shrink without notifying
        // the adapter.
        RewardProductResponse reward = rewards.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvRewardName)).setText(reward.getName());
        ((TextView) holder.itemView.findViewById(R.id.tvRewardPoint))
                .setText(holder.itemView.getContext().getString(R.string.benefits_reward_points, reward.getPoint()));
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }
}
