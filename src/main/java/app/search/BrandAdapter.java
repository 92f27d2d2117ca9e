/*
 * Displays the brands of a search category as rows with a logo and a name, and wires each row's
 * tap to a ClickListener built from this adapter, the holder and the brand. onCreateViewHolder
 * inflates row_brands and wraps its image and text views in a RelativeHolderBinding.
 * onBindViewHolder sets the name and loads either the brand URL or a local background drawable
 * through Glide. The BrandSelectionListener is stored for selection callbacks.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.SearchCategoryData;
import com.jalroza.futuremall.R;

import app.callbacks2.ClickListener;
import app.ui.binding.RelativeHolderBinding;

import java.util.ArrayList;

public final class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {
    /**
     * Read by position on every bind, so any change to it needs a matching notify call before the
     * RecyclerView reads it again.
     */
    public final ArrayList<SearchCategoryData.BrandByCategory> brands;
    public final BrandSelectionListener listener;

    public interface BrandSelectionListener {
        void onBrandSelected(int i, String str);
    }

    public BrandAdapter(ArrayList<SearchCategoryData.BrandByCategory> arrayList, BrandSelectionListener brandSelectionListener) {
        Intrinsics.checkNotNullParameter(arrayList, "brandList");
        Intrinsics.checkNotNullParameter(brandSelectionListener, "itemClickListener");
        this.brands = arrayList;
        this.listener = brandSelectionListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.brands.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BrandViewHolder brandViewHolder, int i) {
        // The check fails with the message "brandList[position]" if the list holds null at this
        // index.
        Object item = this.brands.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "brandList[position]");
        SearchCategoryData.BrandByCategory brandByCategory2 = (SearchCategoryData.BrandByCategory) item;
        Context context = brandViewHolder.itemView.getContext();
        ((TextView) brandViewHolder.binding.secondChild).setText(brandByCategory2.getBrandName());
        String url = brandByCategory2.getUrl();
        // A null or empty URL falls back to the drawable resource id, boxed to Integer so that
        // Glide treats it as a resource. Example: a url of "" has length 0 and loads
        // ic_landing_item_background, while any non-empty string goes to Glide as it is.
        RequestBuilder load = (url == null || url.length() == 0) ? Glide.with(context).load(Integer.valueOf(R.drawable.ic_landing_item_background)) : Glide.with(context).load(brandByCategory2.getUrl());
        load.into((ImageView) brandViewHolder.binding.firstChild);
        // Replaced on each bind, so the row always carries the brand it now shows.
        brandViewHolder.itemView.setOnClickListener(new ClickListener(this, brandViewHolder, brandByCategory2, 11));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BrandViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_brands, viewGroup, false);
        // i2 tracks which id is being looked up. If imgBrand is found but tvBrandName is not, the
        // exception names tvBrandName.
        int i2 = R.id.imgBrand;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBrand);
        if (imageView != null) {
            i2 = R.id.tvBrandName;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBrandName);
            if (textView != null) {
                // The root of row_brands must be a RelativeLayout for this cast to succeed.
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                RelativeHolderBinding relativeHolderBinding = new RelativeHolderBinding(relativeLayout, imageView, textView, 1);
                return new BrandViewHolder(relativeHolderBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public final class BrandViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public final RelativeHolderBinding binding;

        public BrandViewHolder(RelativeHolderBinding relativeHolderBinding) {
            super(relativeHolderBinding.getRelativeLayout());
            this.binding = relativeHolderBinding;
        }
    }
}
