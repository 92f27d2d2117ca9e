/*
 * Shows town names in a RecyclerView and reports the town under a tapped row to a
 * TownClickListener. Each holder registers itself as its root's click listener when it is created.
 * onClick maps the holder's current adapter position back into towns. The constructor also copies
 * the list into filteredTowns, but counting, binding and click lookup all use towns.
 */
package app.delivery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.jalroza.centrailized.model.response.Town;

import app.ui.binding.CityItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class TownAdapter extends RecyclerView.Adapter<TownAdapter.TownViewHolder> {
    /**
     * Public and mutable; if it is null when a row is tapped, onClick throws an
     * uninitialized-property exception.
     */
    public TownClickListener clickListener;

    /**
     * Raw ArrayList, filled once by the constructor with the starting towns; it is a separate list
     * object from towns.
     */
    public ArrayList filteredTowns;

    public List<Town> towns;

    public interface TownClickListener {
        void onTownSelected(Town town);
    }

    /**
     * Declared inner, not static, so onClick can reach the adapter's towns and clickListener.
     */
    public final class TownViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final CityItemBinding binding;

        public TownViewHolder(CityItemBinding cityItemBinding) {
            super(cityItemBinding.getRootLayout());
            this.binding = cityItemBinding;
            cityItemBinding.getRootLayout().setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // A holder that has been removed, or whose position is not yet known, reports
            // NO_POSITION (-1); indexing towns with it would throw, so the tap is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            TownClickListener townClickListener = TownAdapter.this.clickListener;
            if (townClickListener != null) {
                // The position is read at tap time, not bind time, so inserts or removals made
                // since the bind still select the right town.
                townClickListener.onTownSelected(TownAdapter.this.towns.get(getAdapterPosition()));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
                throw null;
            }
        }
    }

    public TownAdapter(List<Town> list, TownClickListener townClickListener) {
        Intrinsics.checkNotNullParameter(list, "townList");
        Intrinsics.checkNotNullParameter(townClickListener, "itemClickListener");
        // Two fresh lists are built first, then towns is replaced by the caller's list. towns
        // therefore shares the caller's list, while filteredTowns is a separate copy of it.
        this.towns = new ArrayList<>();
        this.filteredTowns = new ArrayList<>();
        this.towns = list;
        this.clickListener = townClickListener;
        this.filteredTowns.addAll(list);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.towns.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(TownViewHolder townViewHolder, int i) {
        String name = this.towns.get(i).getName();
        // A null name fails here with an exception naming "obj", before setText runs.
        Intrinsics.checkNotNullParameter(name, "obj");
        ((TextView) townViewHolder.binding.tvAddressName).setText(name);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final TownViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new TownViewHolder(CityItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
