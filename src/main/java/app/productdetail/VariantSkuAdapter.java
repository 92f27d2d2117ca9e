/*
 * Lists VariantValues as text rows with an optional image and pairs row n with the n-th SkuValue.
 * The row whose adapter position equals the parsed selectedPosition is highlighted with white
 * text. When that row is position 0, VariantSkuListener receives its variant and SKU with position
 * -1. On each bind, the row's click goes to VariantRowClickListener with this adapter, the
 * variant, its SKU and the holder.
 */
package app.productdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VariantRowBinding;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.futuremall.R;

import androidx.core.content.ContextCompat;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class VariantSkuAdapter extends RecyclerView.Adapter {

    public final List<SkuValue> skuValues;
    public final List<VariantValue> variantValues;
    public final VariantSkuListener listener;
    /**
     * Index as text, or empty for no selection; anything else must parse as an int, and only "0"
     * triggers the bind-time callback.
     */
    public final String selectedPosition;

    public VariantSkuAdapter(@NotNull List<SkuValue> skuValueList,
                             @NotNull List<VariantValue> variantValueList,
                             @NotNull VariantSkuListener listener,
                             @NotNull String selectedPosition) {
        this.skuValues = skuValueList;
        this.variantValues = variantValueList;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        VariantRowBinding binding = VariantRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new VariantSkuViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        VariantSkuViewHolder holder1 = (VariantSkuViewHolder) holder;
        final VariantValue vValue = (VariantValue) this.variantValues.get(position);
        // skuValues is indexed by the same position, but the count comes from variantValues, so it
        // needs at least as many entries or this throws IndexOutOfBoundsException.
        SkuValue skuValue = (SkuValue) this.skuValues.get(position);
        String position1 = this.selectedPosition;
        // The empty check runs first, so parseInt is only reached for a non-empty string.
        if (!position1.equals("") && Integer.parseInt(position1) == ((VariantSkuViewHolder) holder1).getAdapterPosition()) {
            ((VariantSkuViewHolder) holder1).itemView.setSelected(true);
            ((VariantSkuViewHolder) holder1).binding.tvVariantValue.setTextColor(ContextCompat.getColor(((VariantSkuViewHolder) holder1).context, R.color.white));

            if (position1.equals("0")) {
                // Fires on each bind of row 0 while it is preselected, including rebinds after
                // scrolling, so the listener sees the same selection more than once.
                this.listener.onSkuSelected(vValue, skuValue, -1);
            }
        } else {
            ((VariantSkuViewHolder) holder1).binding.tvVariantValue.setTextColor(ContextCompat.getColor(((VariantSkuViewHolder) holder1).context, R.color.text_color_black));

        }

        String imageUrl = vValue.getUrl();
        boolean isItemImageNull = ((imageUrl == null || imageUrl.length() == 0) ? true : false);
        // A null or empty URL hides the image with GONE; otherwise Glide shows the landing
        // placeholder while the image loads.
        if (!isItemImageNull) {

            Glide.with(((VariantSkuViewHolder) holder1).context).load(vValue.getUrl()).placeholder(R.drawable.ic_landing_item_background).into((ImageView) ((VariantSkuViewHolder) holder1).binding.ivVariantImage);

            ImageView imageView = (ImageView) ((VariantSkuViewHolder) holder1).binding.ivVariantImage;
            imageView.setVisibility(View.VISIBLE);

        } else {
            ImageView imageView2 = (ImageView) ((VariantSkuViewHolder) holder1).binding.ivVariantImage;
            imageView2.setVisibility(View.GONE);

        }
        ((VariantSkuViewHolder) holder1).binding.tvVariantValue.setText(vValue.getValueName());
        ((VariantSkuViewHolder) holder1).itemView.setOnClickListener(new VariantRowClickListener(this, vValue, skuValue, holder1, 5));
    }


    @Override
    public int getItemCount() {
        return variantValues.size();
    }


    public final class VariantSkuViewHolder extends RecyclerView.ViewHolder {

        public final Context context;
        public final VariantRowBinding binding;


        public VariantSkuViewHolder(@NotNull VariantRowBinding binding) {
            super(binding.getLinearRoot());
            this.binding = binding;
            // Row context, used for the colour lookups and Glide calls in every bind.
            this.context = ((RecyclerView.ViewHolder) this).itemView.getContext();
        }
    }

    public interface VariantSkuListener {
        /**
         * Declares the callback that the bind step uses for the preselected first row, where the
         * position passed is -1.
         */
        void onSkuSelected(@NotNull VariantValue vValue, @NotNull SkuValue skuValue, int position);

    }
}
