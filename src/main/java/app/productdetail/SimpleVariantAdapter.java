/*
 * Shows one row per VariantValue with its name and, when it has a URL, an image loaded with Glide.
 * The row whose adapter position equals the parsed selectedPosition gets the selected state and
 * white text, and the others get black text. On each bind, the row's click is handed to
 * VariantRowClickListener along with this adapter, the value and the holder. SimpleVariantListener
 * declares the callback for a chosen value and its position.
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
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.futuremall.R;

import androidx.core.content.ContextCompat;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SimpleVariantAdapter extends RecyclerView.Adapter {

    public final List<VariantValue> variantValues;
    public final SimpleVariantListener listener;
    /**
     * Row index as text: an empty string means no row is preselected, and any other value must
     * parse as an int or binding throws NumberFormatException.
     */
    public final String selectedPosition;

    public SimpleVariantAdapter(@NotNull List<VariantValue> variantValueList,
                                @NotNull SimpleVariantListener listener,
                                @NotNull String selectedPosition) {

        this.variantValues = variantValueList;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        VariantRowBinding binding = VariantRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new SimpleVariantViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        SimpleVariantViewHolder holder1 = (SimpleVariantViewHolder) holder;

        final VariantValue skuValue = (VariantValue) this.variantValues.get(position);
        String position1 = this.selectedPosition;
        // The comparison uses getAdapterPosition, so the highlight follows the row's current place
        // in the adapter. Only the matching row has setSelected(true) called here, while the other
        // rows are given black text.
        if (!(position1.length() == 0) && Integer.parseInt(position1) == ((SimpleVariantViewHolder) holder1).getAdapterPosition()) {
            ((SimpleVariantViewHolder) holder1).itemView.setSelected(true);

            ((SimpleVariantViewHolder) holder1).binding.tvVariantValue.setTextColor(ContextCompat.getColor(((SimpleVariantViewHolder) holder1).context, R.color.white));

        } else {
            ((SimpleVariantViewHolder) holder1).binding.tvVariantValue.setTextColor(ContextCompat.getColor(((SimpleVariantViewHolder) holder1).context, R.color.text_color_black));
        }

        String imageUrl = skuValue.getUrl();
        // A null or empty URL hides the image view with GONE, so the row collapses to text only. A
        // non-empty URL loads through Glide with the landing placeholder shown until the image
        // arrives.
        boolean isItemImageNull = ((imageUrl == null || imageUrl.length() == 0) ? true : false);
        if (!isItemImageNull) {
            Glide.with(((SimpleVariantViewHolder) holder1).context).load(skuValue.getUrl()).placeholder(R.drawable.ic_landing_item_background).into((ImageView) ((SimpleVariantViewHolder) holder1).binding.ivVariantImage);

            ImageView imageView = (ImageView) ((SimpleVariantViewHolder) holder1).binding.ivVariantImage;
            imageView.setVisibility(View.VISIBLE);

        } else {
            ImageView imageView2 = (ImageView) ((SimpleVariantViewHolder) holder1).binding.ivVariantImage;
            imageView2.setVisibility(View.GONE);


        }
        ((SimpleVariantViewHolder) holder1).binding.tvVariantValue.setText(skuValue.getValueName());
        ((SimpleVariantViewHolder) holder1).itemView.setOnClickListener(new VariantRowClickListener(this, skuValue, null, holder1, 9));
    }


    @Override
    public int getItemCount() {
        return variantValues.size();
    }


    public final class SimpleVariantViewHolder extends RecyclerView.ViewHolder {

        public final Context context;
        @NotNull
        public final VariantRowBinding binding;

        public SimpleVariantViewHolder(@NotNull VariantRowBinding binding) {

            // The binding's linear root becomes itemView, which is the view that receives the
            // selected state and the click listener.
            super(binding.getLinearRoot());

            this.binding = binding;
            // Context is taken from the inflated row and reused for colour lookups and Glide on
            // every bind.
            this.context = ((RecyclerView.ViewHolder) this).itemView.getContext();
        }
    }

    public interface SimpleVariantListener {
        void onSimpleVariantSelected(@NotNull VariantValue skuValue, int position);

    }
}
