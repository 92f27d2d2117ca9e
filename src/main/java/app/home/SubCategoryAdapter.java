/*
 * Shows a list of categories in a RecyclerView, with each row built from BrandItemViewBinding and
 * showing the category name and an image. Rows are created in onCreateViewHolder and filled in
 * onBindViewHolder, which also sets a fresh click listener carrying the item, the adapter and the
 * holder.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ClickListener;
import app.ui.binding.BrandItemViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.futuremall.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and reassignable, and getItemCount reads it on every call. Replacing or changing it
     * therefore needs a matching notify call before the RecyclerView redraws.
     */
    public ArrayList<CategoryItem> categories;
    /**
     * Final and public, so code holding the adapter can reach this callback, such as the
     * ClickListener given the adapter in onBindViewHolder.
     */
    public final ItemClickListener itemClickListener;

    public SubCategoryAdapter(ArrayList<CategoryItem> arrayList, ItemClickListener itemClickListener) {
        this.categories = arrayList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast assumes every holder came from onCreateViewHolder, which only builds
        // CategoryViewHolder.
        CategoryViewHolder categoryVh = (CategoryViewHolder)holder;
        Object obj = categories.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "categoryList[position]");
        CategoryItem categoryItem = (CategoryItem) obj;
        categoryVh.binding.brandName.setText(categoryItem.getName());
        // The entry named exactly View All gets the built-in add icon instead of a remote image.
        // All others load their URL through Glide, with ic_landing_item_background on failure.
        if (Intrinsics.areEqual(categoryItem.getName(), "View All")) {
            categoryVh.binding.brandImage.setImageResource(R.drawable.ic_baseline_add_circle_24);
        } else {
            ((RequestBuilder) Glide.with(categoryVh.binding.getLinearRoot()).load(categoryItem.getUrl())
                    .error(R.drawable.ic_landing_item_background)).into(categoryVh.binding.brandImage);
        }
        View linearRoot = categoryVh.binding.getLinearRoot();
        SubCategoryAdapter adapter = this;
        SubCategoryAdapter subCategoryAdapterThis = adapter;
        CategoryItem item = categoryItem;
        SubCategoryAdapter.CategoryViewHolder viewHolder = categoryVh;
        // A new listener is set on each bind, so a recycled row always reports the item it
        // currently shows.
        ClickListener clickListener = new ClickListener(item, subCategoryAdapterThis, viewHolder, 4);
        linearRoot.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BrandItemViewBinding inflated = BrandItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        BrandItemViewBinding brandItemViewBinding = inflated;
        return new CategoryViewHolder(brandItemViewBinding);
    }

    public interface ItemClickListener {
        void onCategoryClick(int i, String str);
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final BrandItemViewBinding binding;

        public CategoryViewHolder(BrandItemViewBinding brandItemViewBinding) {
            super(brandItemViewBinding.getLinearRoot());
            this.binding = brandItemViewBinding;
        }
    }

}
