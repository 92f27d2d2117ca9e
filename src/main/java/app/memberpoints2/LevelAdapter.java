/*
 * A RecyclerView adapter that shows one row per MemberLevel with its name, styling one row as
 * selected (blue text, inner view visible) and all others as unselected (gray text, inner view
 * gone). The selection starts at -1, and the first bind replaces it with the default position the
 * caller passed in. Each row's click is handed to a ClickHandler built from this adapter, the
 * bound level and its holder, and OnLevelSelectedListener is the callback type kept in the
 * listener field.
 */
package app.memberpoints2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alarm.dialog.ClickHandler;
import app.ui.binding.MemberLevelItemBinding;

import com.jalroza.centrailized.model.response.MemberLevel;
import com.jalroza.futuremall.R;

import java.util.List;

public final class LevelAdapter extends RecyclerView.Adapter {
    /**
     * Row to highlight while selectedPosition is still -1. It is not range-checked, so a value
     * past the list leaves no row highlighted.
     */
    public int defaultPosition;
    public final OnLevelSelectedListener listener;
    public List<MemberLevel> levels;
    /**
     * -1 means nothing chosen yet. It is compared with each holder's binding adapter position, not
     * with the list index argument.
     */
    public int selectedPosition;

    public class LevelViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final MemberLevelItemBinding binding;

        public LevelViewHolder(MemberLevelItemBinding memberLevelItemBinding) {
            super(memberLevelItemBinding.getLinearRoot());
            this.binding = memberLevelItemBinding;
        }
    }

    public interface OnLevelSelectedListener {
        void onLevelSelected(MemberLevel memberLevel);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Both rows and the root come from MemberLevelItemBinding, which ProductListAdapter also
        // inflates.
        return new LevelViewHolder(MemberLevelItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public final int getItemCount() {
        return this.levels.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LevelViewHolder levelViewHolder = (LevelViewHolder) holder;
        MemberLevel memberLevel = this.levels.get(i);
        // Fall back to the default position until a level has been selected
        int position = this.selectedPosition;
        int defaultPosition = this.defaultPosition;
        if (position == -1) {
            position = defaultPosition;
        }
        // Writing the fallback back means every later bind sees a real position. For example, with
        // defaultPosition 2, the first bind sets selectedPosition to 2, so row 2 is highlighted
        // from then on.
        this.selectedPosition = position;
        ((TextView) levelViewHolder.binding.tabSelectedView).setText(memberLevel.getName());
        // A new ClickHandler is attached on every bind so the click always refers to the level
        // this holder currently shows.
        levelViewHolder.binding.getLinearRoot().setOnClickListener(new ClickHandler(this, memberLevel, levelViewHolder, 8));
        if (this.selectedPosition == levelViewHolder.getBindingAdapterPosition()) {
            // 0 is View.VISIBLE. Returning early skips the gray styling below.
            levelViewHolder.binding.innerView.setVisibility(0);
            ((TextView) levelViewHolder.binding.tabSelectedView).setTextColor(androidx.core.content.ContextCompat.getColor(levelViewHolder.itemView.getContext(), R.color.colorBlue));
            return;
        }
        ((TextView) levelViewHolder.binding.tabSelectedView).setTextColor(androidx.core.content.ContextCompat.getColor(levelViewHolder.itemView.getContext(), R.color.textGray));
        // 8 is View.GONE, so unselected rows take no space for the indicator.
        levelViewHolder.binding.innerView.setVisibility(8);
    }

    public LevelAdapter(List<MemberLevel> memberLevelList, OnLevelSelectedListener onLevelSelectedListener, int defaultPosition) {
        this.levels = memberLevelList;
        this.listener = onLevelSelectedListener;
        this.defaultPosition = defaultPosition;
        // Starts with no selection so the first bind applies defaultPosition.
        this.selectedPosition = -1;
    }
}
