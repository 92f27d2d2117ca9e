/*
 * Lists a product's variant values as image or colour swatches, in rows inflated from
 * row_selected_sku_color_item. The row whose value name equals selectedValueName gets a pink
 * border and a visible tick. The list and the selected name are fixed at construction, and
 * getItemCount and onBindViewHolder read the list by position.
 */
package app.productdetail;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.futuremall.R;

import java.util.List;

import app.ui.binding.DeliveryServiceSheetBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VariantColorAdapter extends RecyclerView.Adapter<VariantColorAdapter.VariantColorHolder> {

    /**
     * Held as given and not copied, so the row count and contents follow the caller's list at each
     * count and bind.
     */
    public final List<VariantValue> variantValues;
    /**
     * Compared with each value's getValueName by equality; null matches only a null name.
     */
    public final String selectedValueName;

    public final class VariantColorHolder extends RecyclerView.ViewHolder {
        public final DeliveryServiceSheetBinding binding;
        public final Context context;

        public VariantColorHolder(DeliveryServiceSheetBinding deliveryServiceSheetBinding) {
            super(deliveryServiceSheetBinding.getConstraintRoot());
            this.binding = deliveryServiceSheetBinding;
            // Context of the row view, used as Glide's scope for the image load.
            this.context = deliveryServiceSheetBinding.getConstraintRoot().getContext();
        }
    }

    public VariantColorAdapter(List<VariantValue> list, String str) {
        this.variantValues = list;
        this.selectedValueName = str;
    }

    @Override
    public final int getItemCount() {
        return this.variantValues.size();
    }

    @Override
    public final void onBindViewHolder(VariantColorHolder variantColorHolder, int position) {
        VariantColorHolder holder = variantColorHolder;
        VariantValue obj = this.variantValues.get(position);
        Intrinsics.checkNotNullParameter(obj, "obj");
        // Only a matching row is styled here; the border and tick are set but never cleared in
        // this method.
        if (Intrinsics.areEqual(obj.getValueName(), this.selectedValueName)) {
            DeliveryServiceSheetBinding binding = holder.binding;
            ((ConstraintLayout) binding.titleText).setBackgroundResource(R.drawable.border_line_pink);
            ImageView imageView = (ImageView) binding.serviceList;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivSelectedTick");
            imageView.setVisibility(0);
        }
        // Without a URL there is no swatch: a null or empty value stops here, after the selection
        // styling.
        if (obj.getUrl() == null || obj.getUrl().length() == 0) {
            return;
        }
        // Long values are image URLs, short ones are colour codes.
        if (obj.getUrl().length() > 12) {
            // Example: "#FF5733" has 7 characters and is parsed as a colour, while a 40-character
            // http address is loaded by Glide with the loading placeholder. Color.parseColor
            // throws IllegalArgumentException on a short string that is not a colour.
            Glide.with(holder.context).load(obj.getUrl()).placeholder(R.drawable.loading_animation).into((ImageView) holder.binding.closeButton);
        } else {
            ((ImageView) holder.binding.closeButton).setBackgroundColor(Color.parseColor(obj.getUrl()));
        }
    }

    @Override
    public final VariantColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selected_sku_color_item, parent, false);
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selected_sku_color_item, parent, false);
        // missingId tracks the ID being looked up, so the exception names the first view not
        // found, e.g. ivSelectedTick when only the tick is absent.
        int missingId = R.id.ivSKUImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSKUImage);
        if (imageView != null) {
            missingId = R.id.ivSelectedTick;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSelectedTick);
            if (imageView2 != null) {
                // The row layout's root is cast to ConstraintLayout and passed twice to the
                // binding.
                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                return new VariantColorHolder(new DeliveryServiceSheetBinding(rootLayout, imageView, imageView2, rootLayout, 4));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
