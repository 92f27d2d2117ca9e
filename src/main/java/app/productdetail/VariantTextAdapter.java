/*
 * Builds the text variant list: each row shows a VariantValue's name and, if it has a URL, its
 * image, with the SkuValue at the same index kept beside it for the click handler.
 * selectedPosition picks the row that gets the selected state and white text. When that row is row
 * 0, VariantTextListener gets that row's variant and SKU with -1 as the position. The other rows
 * get black text.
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

public final class VariantTextAdapter extends RecyclerView.Adapter {

    public final List<SkuValue> skuValues;
    public final List<VariantValue> variantValues;
    public final VariantTextListener listener;
    /**
     * Empty means nothing is preselected; a non-empty value that is not an integer makes binding
     * throw NumberFormatException.
     */
    public final String selectedPosition;

    public VariantTextAdapter(@NotNull List<SkuValue> skuValueList,
                              @NotNull List<VariantValue> variantValueList,
                              @NotNull VariantTextListener listener,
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
        return new VariantTextViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        VariantTextViewHolder holder1 = (VariantTextViewHolder) holder;

        final VariantValue vValue = (VariantValue) this.variantValues.get(position);
        // Both lists are read at the same index while getItemCount uses variantValues, so
        // skuValues must be at least as long.
        final SkuValue skuValue = (SkuValue) this.skuValues.get(position);
        String position1 = this.selectedPosition;
        // An index beyond the last row matches nothing, so every row then gets black text.
        if (!position1.equals("") && Integer.parseInt(position1) == ((VariantTextViewHolder) holder1).getAdapterPosition()) {
            ((VariantTextViewHolder) holder1).itemView.setSelected(true);
            ((VariantTextViewHolder) holder1).binding.tvVariantValue.setTextColor(ContextCompat.getColor(((VariantTextViewHolder) holder1).context, R.color.white));
            if (position1.equals("0")) {
                // Called during layout each time row 0 binds while preselected, not only once, so
                // the handler is invoked repeatedly.
                this.listener.onTextVariantSelected(vValue, skuValue, -1);
            }

        } else {
            ((VariantTextViewHolder) holder1).binding.tvVariantValue.setTextColor(ContextCompat.getColor(((VariantTextViewHolder) holder1).context, R.color.text_color_black));
        }

        String imageUrl = vValue.getUrl();
        // A null or empty URL collapses the image with GONE, and anything else loads via Glide
        // over the landing placeholder.
        boolean isItemImageNull = ((imageUrl == null || imageUrl.length() == 0) ? true : false);
        if (!isItemImageNull) {
            Glide.with(((VariantTextViewHolder) holder1).context).load(vValue.getUrl()).placeholder(R.drawable.ic_landing_item_background).into((ImageView) ((VariantTextViewHolder) holder1).binding.ivVariantImage);

            ImageView imageView = (ImageView) ((VariantTextViewHolder) holder1).binding.ivVariantImage;
            imageView.setVisibility(View.VISIBLE);

        } else {
            ImageView imageView2 = (ImageView) ((VariantTextViewHolder) holder1).binding.ivVariantImage;
            imageView2.setVisibility(View.GONE);

        }
        ((VariantTextViewHolder) holder1).binding.tvVariantValue.setText(vValue.getValueName());
        ((VariantTextViewHolder) holder1).itemView.setOnClickListener(new VariantRowClickListener(this, vValue, skuValue, holder1, 3));
    }


    @Override
    public int getItemCount() {
        return this.variantValues.size();
    }


    public final class VariantTextViewHolder extends RecyclerView.ViewHolder {

        public final Context context;

        @NotNull
        public final VariantRowBinding binding;


        public VariantTextViewHolder(@NotNull VariantRowBinding binding) {
            super(binding.getLinearRoot());
            this.binding = binding;
            // Context is taken from the row view once and reused for colour and Glide calls on
            // each bind.
            this.context = ((RecyclerView.ViewHolder) this).itemView.getContext();
        }


    }

    public interface VariantTextListener {
        /**
         * Callback for a text variant choice; the bind step calls it only for row 0, passing -1 as
         * the position.
         */
        void onTextVariantSelected(@NotNull VariantValue vValue, @NotNull SkuValue skuValue, int position);

    }
}
