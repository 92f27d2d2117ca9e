/*
 * Shows one colour or image swatch per VariantValue and pairs row n with the n-th SkuValue. On
 * bind it searches skuValues for a value equal to the variant's name and records in the holder
 * which SKU matched and which of its non-main images qualify. It then draws the swatch either as a
 * Glide image or as a parsed colour. The first bind with a non-empty selectedPosition reports a
 * selection to VariantImageListener and sets selectedIndex, which then decides the selected state
 * and text colour of every row.
 */
package app.productdetail;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ColorVariantBinding;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.ProductSkuImage;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.futuremall.R;

import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class VariantImageAdapter extends RecyclerView.Adapter {

    public final List<SkuValue> skuValues;
    public final List<VariantValue> variantValues;
    public final VariantImageListener listener;
    public final String selectedPosition;
    /**
     * -1 means no initial selection has been recorded. The constructor sets -1, and a bind with a
     * non-empty selectedPosition replaces it with that parsed index.
     */
    public int selectedIndex;

    public VariantImageAdapter(@NotNull List<SkuValue> skuValueList,
                               @NotNull List<VariantValue> adaUsedVariantList,
                               @NotNull VariantImageListener listener,
                               @NotNull String selectedPosition, int selectedIndex) {

        this.skuValues = skuValueList;
        this.variantValues = adaUsedVariantList;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
        this.selectedIndex = -1;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ColorVariantBinding binding = ColorVariantBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new VariantImageViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        VariantImageViewHolder holder1 = (VariantImageViewHolder) holder;

        final VariantValue variantValue = (VariantValue) this.variantValues.get(position);
        String position1 = this.selectedPosition;
        SkuValue skuValue = (SkuValue) this.skuValues.get(position);
        // The holder is reused across rows, so the previous row's indices are cleared here.
        // skuIndex is not cleared, so when no SKU matches it keeps the value from the holder's
        // previous bind, or 0 for a new holder.
        holder1.matchingIndices.clear();
        // Only the first SKU whose value matches this variant is inspected
        for (int i = 0, size = this.skuValues.size(); i < size; i++) {
            // StringsKt.equals with ignoreCase false is a case-sensitive comparison that also
            // treats two nulls as equal, so "Red" does not match "red".
            if (!StringsKt.equals(((SkuValue) this.skuValues.get(i)).getValue(), variantValue.getValueName(), false)) {
                continue;
            }
            for (int i2 = 0, imageCount = ((SkuValue) this.skuValues.get(i)).getProductSkuImages().size(); i2 < imageCount; i2++) {
                if (!((ProductSkuImage) ((SkuValue) this.skuValues.get(i)).getProductSkuImages().get(i2)).isMain()) {
                    // Example: a matching SKU at index 1 with images [main, non-main with a long
                    // URL, non-main with a short URL] adds 1 once and sets skuIndex to 1. Each
                    // further qualifying non-main image adds the same index again.
                    if (((ProductSkuImage) ((SkuValue) this.skuValues.get(i)).getProductSkuImages().get(i2)).getUrl().length() > 12) {
                        holder1.matchingIndices.add(Integer.valueOf(i));
                    }
                    holder1.skuIndex = i;
                }
            }
            break;
        }
        String imageUrl = variantValue.getUrl();
        boolean isItemImageNull = ((imageUrl == null || imageUrl.length() == 0) ? true : false);
        if (isItemImageNull) {
            FrameLayout frameLayout = (FrameLayout) holder1.binding.layoutFrame;
            frameLayout.setVisibility(View.GONE);

        } else {
            FrameLayout frameLayout2 = (FrameLayout) holder1.binding.layoutFrame;
            frameLayout2.setVisibility(View.VISIBLE);
            ImageView ivVariantImage = holder1.binding.ivVariantImage;
            ivVariantImage.setVisibility(View.VISIBLE);

            // Short values are colour codes rather than image URLs
            if (variantValue.getUrl().length() > 12) {
                Glide.with(holder1.context).load(variantValue.getUrl()).placeholder(R.drawable.ic_landing_item_background).into(holder1.binding.ivVariantImage);

            } else {
                // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
                // a URL of 12 or fewer characters must be a colour string it accepts.
                holder1.binding.ivVariantImage.setBackgroundColor(Color.parseColor(variantValue.getUrl()));
            }
        }
        ((TextView) holder1.binding.tvVariantValue).setText(variantValue.getValueName());
        holder1.itemView.setOnClickListener(new VariantRowClickListener(this, variantValue, skuValue, holder1, 2));
        // The initial selection is taken from selectedPosition only once
        if (this.selectedIndex == -1) {
            if (!position1.equals("")) {
                // Whichever row binds first while selectedIndex is -1 supplies the variant, SKU
                // and position passed here, together with an empty list and that holder's
                // skuIndex. For example, with selectedPosition "2" and row 0 bound first, the
                // listener gets row 0's values while selectedIndex becomes 2.
                this.listener.onImageVariantSelected(variantValue, skuValue, holder1.getAdapterPosition(), new ArrayList<Integer>(), holder1.skuIndex);
                this.selectedIndex = Integer.parseInt(position1);
            }
        }
        // The selected state is written on every bind, true or false, so recycled holders never
        // keep a stale highlight.
        holder1.itemView.setSelected(this.selectedIndex == holder1.getAdapterPosition());
        holder1.itemView.setBackgroundResource(R.drawable.selected_variant_indicator);
        int selected = this.selectedIndex;
        int bindPosition = holder1.getAdapterPosition();
        String imageUrl2 = variantValue.getUrl();
        boolean isItemImageNull2 = ((imageUrl2 == null || imageUrl2.length() == 0) ? true : false);
        // Text colour has three outcomes: black for unselected rows, white for the selected row
        // without an image, and colorWhite for the selected row with one.
        if (selected != bindPosition) {
            TextView textView = (TextView) holder1.binding.tvVariantValue;
            Context context = holder1.context;

            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_black));

        } else if (isItemImageNull2) {
            TextView textView2 = (TextView) holder1.binding.tvVariantValue;
            Context context2 = holder1.context;
            textView2.setTextColor(ContextCompat.getColor(context2, R.color.white));

        } else {
            TextView textView3 = (TextView) holder1.binding.tvVariantValue;
            Context context3 = holder1.context;
            textView3.setTextColor(ContextCompat.getColor(context3, R.color.colorWhite));

        }
    }


    @Override
    public int getItemCount() {
        return this.variantValues.size();
    }


    public final class VariantImageViewHolder extends RecyclerView.ViewHolder {

        public int skuIndex;
        @NotNull
        public final ColorVariantBinding binding;
        public final Context context;
        @NotNull
        public final ArrayList<Integer> matchingIndices;


        public VariantImageViewHolder(@NotNull ColorVariantBinding binding) {
            super((LinearLayout) binding.rootView);
            this.binding = binding;
            this.context = ((RecyclerView.ViewHolder) this).itemView.getContext();
            matchingIndices = new ArrayList<Integer>();
        }
    }

    public interface VariantImageListener {
        void onImageVariantSelected(@NotNull VariantValue variantValue,
                                    @NotNull SkuValue skuValue,
                                    int position,
                                    @NotNull List<Integer> list,
                                    int i);

    }
}
