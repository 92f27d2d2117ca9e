/*
 * Shows a list of icon image URLs as selectable cards and remembers one selected position. The
 * selection starts unset at -1 and is taken from initialPosition on the first bind. After that,
 * each bind marks a card selected only when its adapter position equals selectedPosition. Each
 * bind also loads the icon with Glide and sets a ClickHandler on the card that captures the
 * adapter, holder and icon.
 */
package app.alarm.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.jalroza.futuremall.R;

import java.util.List;

import databinding.ViewHolderInSelectedIconBinding;

public final class SelectIconAdapter extends RecyclerView.Adapter {
    public final List<String> selectIconList;
    public final int initialPosition;
    public final OnIconClickListener itemClickListener;
    // -1 until the first bind picks up the initial position
    public int selectedPosition;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IconViewHolder holder = (IconViewHolder) viewHolder;
        String icon = selectIconList.get(position);
        // Lazy start: with initialPosition 2, the first row bound sets selectedPosition to 2 and
        // row 2 then shows selected; later binds leave any changed value alone.
        if (selectedPosition == -1) {
            selectedPosition = initialPosition;
        }
        ((MaterialCardView) holder.binding.cardRemind).setSelected(selectedPosition == holder.getBindingAdapterPosition());
        // Until Glide finishes loading the URL, the reminder placeholder is shown in the card's
        // image.
        Glide.with(holder.itemView.getContext()).load(icon).placeholder(R.drawable.ic_reminder_placeholder).into(holder.binding.ivItemAddCategory);
        View card = (MaterialCardView) holder.binding.cardRemind;
        // A new listener is made on every bind, so it always carries the holder and icon the card
        // shows now, with selector 0.
        card.setOnClickListener(new ClickHandler(this, holder, icon, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_in_selected_icon, parent, false);
        // Set before each lookup so the exception names the first child that is absent; if only
        // iv_item_addCategory is missing, that is the id reported.
        int missingId = R.id.cardRemind;
        MaterialCardView cardRemind = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardRemind);
        if (cardRemind != null) {
            missingId = R.id.iv_item_addCategory;
            ImageView ivItemAddCategory = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_item_addCategory);
            if (ivItemAddCategory != null) {
                // The inflated root is cast to MaterialCardView, so the layout's root must be a
                // card; cardRemind is a separate view found among its children.
                ViewHolderInSelectedIconBinding binding =
                        new ViewHolderInSelectedIconBinding((MaterialCardView) view, cardRemind, ivItemAddCategory);
                return new IconViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SelectIconAdapter(List<String> selectIconList, int initialPosition, OnIconClickListener itemClickListener) {
        this.selectIconList = selectIconList;
        this.initialPosition = initialPosition;
        this.itemClickListener = itemClickListener;
        // -1 is the unset mark that onBindViewHolder replaces with initialPosition.
        selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        // The row count follows the list passed in, so a null list fails here.
        return selectIconList.size();
    }

    public final class IconViewHolder extends RecyclerView.ViewHolder {
        public final ViewHolderInSelectedIconBinding binding;

        public IconViewHolder(ViewHolderInSelectedIconBinding binding) {
            super((MaterialCardView) binding.rootView);
            this.binding = binding;
        }
    }

    public interface OnIconClickListener {
        /**
         * Receives the icon URL together with its position in the list.
         */
        void onIconClick(String icon, int position);
    }
}
