package pets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.brand.scroll.ClickDispatcher;
import app.ui.binding.PetRowBinding;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.PetResponse;

import java.util.ArrayList;

import listener.PetSelectionListener;

/**
 * The pet list's adapter, which the first commit uses but does not have: one row per pet showing
 * its ID image. A tap runs ClickDispatcher kind 19 with the listener (PetListFragment) and the
 * pet, which hands the pet's image URL back here (setImageUrl) and so to the listener.
 */
public final class PetListAdapter extends RecyclerView.Adapter<PetListAdapter.PetViewHolder> {
    public final ArrayList<PetResponse> pets;
    public final PetSelectionListener listener;

    public PetListAdapter(ArrayList<PetResponse> pets, PetSelectionListener listener) {
        this.pets = pets;
        this.listener = listener;
    }

    public static final class PetViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final PetRowBinding binding;

        public PetViewHolder(PetRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The chosen pet's ID image; "" when the pet has none. */
    public final void setImageUrl(String imageUrl) {
        listener.onPetSelected(imageUrl);
    }

    @Override
    public final int getItemCount() {
        return pets.size();
    }

    @Override
    public final PetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PetViewHolder(PetRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(PetViewHolder holder, int position) {
        PetResponse item = pets.get(position);
        PetResponse.PetProfile images = item.getPetIdImages();
        Glide.with(holder.itemView).load(images == null ? null : images.getImgUrl()).into(holder.binding.ivPetId);
        holder.itemView.setOnClickListener(new ClickDispatcher(listener, item, 19));
    }
}
