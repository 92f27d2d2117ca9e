/*
 * Lists variants with stock information: row n shows the name and optional image from the n-th
 * CheckQtyResponseVO, and the n-th SkuValue is fetched alongside it. The row matching the parsed
 * selectedPosition is highlighted, and when that row is position 0, VariantSelectionListener is
 * told about it with position -1 and defaultSelection. Rows with a quantity of zero get a dimmed
 * checkbox and a click handler built without this adapter or the value, while the other rows get a
 * handler carrying both.
 */
package app.productdetail;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VariantRowBinding;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.CheckQtyResponseVO;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.futuremall.R;

import androidx.core.content.ContextCompat;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class VariantCheckQtyAdapter extends RecyclerView.Adapter {

    public final List<SkuValue> skuValues;
    public final List<CheckQtyResponseVO> variantValues;
    public final VariantSelectionListener listener;
    public final String selectedPosition;
    /**
     * Passed back unchanged as the third argument when row 0 is the preselected row.
     */
    public final String defaultSelection;

    public VariantCheckQtyAdapter(@NotNull List<SkuValue> skuValueList,
                                  @NotNull List<CheckQtyResponseVO> variantValueList,
                                  @NotNull VariantSelectionListener listener,
                                  String selectedPosition,
                                  @NotNull String defaultSelection) {
        this.skuValues = skuValueList;
        this.variantValues = variantValueList;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
        this.defaultSelection = defaultSelection;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        VariantRowBinding binding = VariantRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new VariantCheckQtyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        VariantCheckQtyViewHolder holder1 = (VariantCheckQtyViewHolder) holder;

        final CheckQtyResponseVO vValue = (CheckQtyResponseVO) this.variantValues.get(position);
        // Row count comes from variantValues, so skuValues needs at least as many entries, or this
        // get throws IndexOutOfBoundsException.
        final SkuValue skuValue = (SkuValue) this.skuValues.get(position);
        String position1 = this.selectedPosition;
        if (!position1.equals("") && Integer.parseInt(position1) == ((VariantCheckQtyViewHolder) holder1).getAdapterPosition()) {
            ((VariantCheckQtyViewHolder) holder1).itemView.setSelected(true);
            ((VariantCheckQtyViewHolder) holder1).binding.tvVariantValue.setTextColor(ContextCompat.getColor(((VariantCheckQtyViewHolder) holder1).context, R.color.white));
            // This callback runs each time row 0 is bound while preselected, for example again
            // after it scrolls off and back, so the listener sees repeat calls. Each call passes
            // -1 as the position.
            if (position1.equals("0")) {
                this.listener.onVariantSelected(vValue, -1, this.defaultSelection);
            }
        } else {
            ((VariantCheckQtyViewHolder) holder1).binding.tvVariantValue.setTextColor(ContextCompat.getColor(((VariantCheckQtyViewHolder) holder1).context, R.color.text_color_black));
        }

        String imageUrl = vValue.getUrl();
        // Null and empty URLs both hide the image view, so rows without an image show text only.
        boolean isItemImageNull = ((imageUrl == null || imageUrl.length() == 0) ? true : false);
        if (!isItemImageNull) {

            Glide.with(((VariantCheckQtyViewHolder) holder1).context).load(vValue.getUrl()).placeholder(R.drawable.ic_landing_item_background).into((ImageView) ((VariantCheckQtyViewHolder) holder1).binding.ivVariantImage);

            ImageView imageView = (ImageView) ((VariantCheckQtyViewHolder) holder1).binding.ivVariantImage;
            imageView.setVisibility(View.VISIBLE);

        } else {
            ImageView imageView2 = (ImageView) ((VariantCheckQtyViewHolder) holder1).binding.ivVariantImage;
            imageView2.setVisibility(View.GONE);

        }
        ((VariantCheckQtyViewHolder) holder1).binding.tvVariantValue.setText(vValue.getVariantValue());
        // A null quantity is not treated as zero, so such a variant stays fully opaque and gets
        // the same click handler as an in-stock one.
        Integer qty = vValue.getQty();
        // Out-of-stock variants are dimmed and get a different click handler
        if (qty != null && qty.intValue() == 0) {
            ((VariantCheckQtyViewHolder) holder1).binding.cbVariant.setAlpha(0.3f);
            ((VariantCheckQtyViewHolder) holder1).itemView.setOnClickListener(new VariantRowClickListener(null, null, null, holder1, 21));
        } else {
            ((VariantCheckQtyViewHolder) holder1).binding.cbVariant.setAlpha(1.0f);
            ((VariantCheckQtyViewHolder) holder1).itemView.setOnClickListener(new VariantRowClickListener(this, vValue, null, holder1, 8));
        }

    }

    @Override
    public int getItemCount() {
        return this.variantValues.size();
    }


    public final class VariantCheckQtyViewHolder extends RecyclerView.ViewHolder {

        public final Context context;
        public final VariantRowBinding binding;
        /**
         * Language flags are read once per holder from the private "Language" preferences (mode
         * 0), and each defaults to false when its key is absent.
         */
        public boolean englishEnabled;
        public boolean unicodeEnabled;
        public boolean zawgyiEnabled;
        public VariantCheckQtyViewHolder(@NotNull VariantRowBinding binding) {
            super(binding.getLinearRoot());
            this.binding = binding;
            context = ((RecyclerView.ViewHolder) this).itemView.getContext();

            Context itemContext = ((RecyclerView.ViewHolder) this).itemView.getContext();
            SharedPreferences sharedPreferences = itemContext.getSharedPreferences("Language", 0);
            this.englishEnabled = sharedPreferences.getBoolean("english", false);
            this.unicodeEnabled = sharedPreferences.getBoolean("unicode", false);
            this.zawgyiEnabled = sharedPreferences.getBoolean("zawgyi", false);
        }
    }

    public interface VariantSelectionListener {
        void onVariantSelected(@NotNull CheckQtyResponseVO checkQtyResponseVO, int position, @NotNull String str);

    }
}
