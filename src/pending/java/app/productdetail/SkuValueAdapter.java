/*
 * Shows the values of one SKU variant as selectable chips. Each row gets the value text; for a
 * non-zero variantType it also gets a swatch from the value's main image, while type 0 rows hide
 * the image frame and show text only. selectedPosition marks one row as selected, which sets its
 * selected flag and text colour. Clicks go to ClickHandler together with this adapter, the
 * SkuValue and the holder, and the SkuSelectListener passed in is kept in a field.
 */
package app.productdetail;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.ProductSkuImage;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.futuremall.R;

import app.ui.binding.ColorVariantBinding;
import app.alarm.dialog.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SkuValueAdapter extends RecyclerView.Adapter<SkuValueAdapter.SkuValueHolder> {

    public final List<SkuValue> skuValues;

    public final SkuSelectListener listener;

    /**
     * Never assigned in this class, so it stays 0 and the first row shows as selected; it is
     * compared with each holder's adapter position on bind.
     */
    public int selectedPosition;
    /**
     * 0 means text-only chips; any other value shows an image swatch.
     */
    public final int variantType;

    public interface SkuSelectListener {
        void onSkuSelected(int position);
    }

    public final class SkuValueHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ColorVariantBinding binding;
        /**
         * Indices, within the value's image list, of non-main images with a URL longer than 12
         * characters that come before the main image.
         */
        public final ArrayList<Integer> imageIndices;

        public SkuValueHolder(ColorVariantBinding colorVariantBinding) {
            super((LinearLayout) colorVariantBinding.rootView);
            this.binding = colorVariantBinding;
            this.imageIndices = new ArrayList<>();
        }
    }

    /**
     * Only the listener is null-checked; skuValues is kept as given and read on every count and
     * bind.
     */
    public SkuValueAdapter(List<SkuValue> skuValues, int variantType, SkuSelectListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.skuValues = skuValues;
        this.variantType = variantType;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.skuValues.size();
    }

    @Override
    public final void onBindViewHolder(SkuValueHolder skuValueHolder, int position) {
        boolean isSelected;
        final SkuValueHolder holder = skuValueHolder;
        final SkuValue skuValue = this.skuValues.get(position);
        Intrinsics.checkNotNullParameter(skuValue, "skuValue");
        ((TextView) holder.binding.tvVariantValue).setText(skuValue.getValue());
        int currentType = this.variantType;
        if (currentType != 0) {
            // Cleared first so that indices from the value this holder showed before do not carry
            // over.
            holder.imageIndices.clear();
            int size = skuValue.getProductSkuImages().size();
            // Shows the main image (a thumbnail, or a colour code when the value is short);
            // other images with a real URL seen before it are remembered by index.
            for (int i = 0; i < size; i++) {
                // Example: images [A non-main with a 30-character URL, B non-main with a
                // 5-character URL, C main with a 40-character thumbnail, D] record index 0, load
                // C's thumbnail, and never visit D.
                if (((ProductSkuImage) skuValue.getProductSkuImages().get(i)).isMain()) {
                    // The main image's thumbnail length chooses the path, but the colour path
                    // parses getUrl, not the thumbnail; an empty thumbnail with url "#00FF00"
                    // gives that colour as the background.
                    if (((ProductSkuImage) skuValue.getProductSkuImages().get(i)).getThumbnailUrl().length() > 12) {
                        Glide.with((LinearLayout) holder.binding.rootView).load(((ProductSkuImage) skuValue.getProductSkuImages().get(i)).getThumbnailUrl()).placeholder(R.drawable.loading_animation).error(R.drawable.ic_landing_item_background).into(holder.binding.ivVariantImage);
                        break;
                    }
                    holder.binding.ivVariantImage.setBackgroundColor(Color.parseColor(((ProductSkuImage) skuValue.getProductSkuImages().get(i)).getUrl()));
                    break;
                }
                // Reached only for images before the main one; if there is no main image, every
                // long URL is recorded and no swatch is shown.
                if (((ProductSkuImage) skuValue.getProductSkuImages().get(i)).getUrl().length() > 12) {
                    holder.imageIndices.add(Integer.valueOf(i));
                }
            }
        } else {
            // Text-only variant: the image frame is set to View.GONE.
            FrameLayout layoutFrame = (FrameLayout) holder.binding.layoutFrame;
            Intrinsics.checkNotNullExpressionValue(layoutFrame, "binding.layoutFrame");
            layoutFrame.setVisibility(8);
        }
        ((LinearLayout) holder.binding.rootView).setOnClickListener(new ClickHandler(this, skuValue, holder, 5));
        // Selection compares selectedPosition with the holder's adapter position.
        if (this.selectedPosition == holder.getAdapterPosition()) {
            isSelected = true;
        } else {
            isSelected = false;
        }
        holder.itemView.setSelected(isSelected);
        // The background resource is set on every row, selected or not; only the selected flag set
        // just before differs.
        holder.itemView.setBackgroundResource(R.drawable.selected_variant_indicator);
        // Unselected rows always get black text. A selected row turns white only for variantType
        // 0; otherwise it keeps whatever text colour the view already has.
        if (this.selectedPosition != holder.getAdapterPosition()) {
            ((TextView) holder.binding.tvVariantValue).setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_color_black));
            return;
        }
        if (this.variantType == 0) {
            ((TextView) holder.binding.tvVariantValue).setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        }
    }

    @Override
    public final SkuValueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored, so all rows share the single ColorVariantBinding layout.
        return new SkuValueHolder(ColorVariantBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
