/*
 * Binds second-level subcategory entries into rows that show an image and a name. It is the
 * adapter MainCategoryAdapter2 builds for each expanded row's inner list. Glide loads the image
 * from the entry's URL, or the placeholder drawable when the URL is null or empty. A row tap goes
 * to a ClickHandler built from this adapter, the row's context and the bound entry.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.SearchCategoryData;
import com.jalroza.futuremall.R;
import app.ui.binding.PhotoCardBinding;
import app.alarm.dialog.ClickHandler;
import java.util.ArrayList;
import app.order2.SearchViewModel;
import util.SharedPrefs;

public final class SubCategoryItemAdapter extends RecyclerView.Adapter {
    public SharedPrefs tracker;
    public final String mainCateName;
    public final String mainUrl;
    public final SearchViewModel searchViewModel;
    public final String subCateName;
    /**
     * Backing list, stored as passed: position i binds subCategories.get(i).
     */
    public final ArrayList<SearchCategoryData.SubCategory1.SubCategory2> subCategories;

    public final class SubCategoryItemViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT = 0;
        public final PhotoCardBinding binding;

        public SubCategoryItemViewHolder(PhotoCardBinding photoCardBinding) {
            super(photoCardBinding.asRelativeLayout());
            this.binding = photoCardBinding;
        }
    }

    /**
     * All five arguments are checked with Kotlin Intrinsics, so a null one throws at construction.
     */
    public SubCategoryItemAdapter(ArrayList<SearchCategoryData.SubCategory1.SubCategory2> subCategoryList, SearchViewModel searchViewModel, String subCateName, String mainCateName, String mainUrl) {
        Intrinsics.checkNotNullParameter(subCategoryList, "subCategoryList");
        Intrinsics.checkNotNullParameter(searchViewModel, "searchViewModel");
        Intrinsics.checkNotNullParameter(subCateName, "subCateName");
        Intrinsics.checkNotNullParameter(mainCateName, "mainCateName");
        Intrinsics.checkNotNullParameter(mainUrl, "mainUrl");
        this.subCategories = subCategoryList;
        this.searchViewModel = searchViewModel;
        this.subCateName = subCateName;
        this.mainCateName = mainCateName;
        this.mainUrl = mainUrl;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SubCategoryItemViewHolder subCategoryItemViewHolder = (SubCategoryItemViewHolder) holder;
        Object obj = this.subCategories.get(i);
        // A null element throws here before the row is bound.
        Intrinsics.checkNotNullExpressionValue(obj, "subCategoryList[position]");
        SearchCategoryData.SubCategory1.SubCategory2 subCategory2 = (SearchCategoryData.SubCategory1.SubCategory2) obj;
        Intrinsics.checkNotNullParameter(this.searchViewModel, "searchViewModel");
        // The row's context drives the Glide request below, which picks the URL or the placeholder
        // resource.
        Context context = subCategoryItemViewHolder.itemView.getContext();
        (!(subCategory2.getUrl() != null && subCategory2.getUrl().length() != 0) ? Glide.with(context).load(Integer.valueOf(R.drawable.ic_landing_item_background)) : Glide.with(context).load(subCategory2.getUrl())).into(subCategoryItemViewHolder.binding.imageView);
        ((TextView) subCategoryItemViewHolder.binding.footerView).setText(subCategory2.getName());
        // The handler gets this adapter, the row's context and the bound entry.
        subCategoryItemViewHolder.itemView.setOnClickListener(new ClickHandler(this, context, subCategory2, 11));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sub_category_item, viewGroup, false);
        // id holds the latest looked-up ID so the exception below can name the missing view.
        int id = R.id.ivSubCategory;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tvSubCategoryName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root must be a RelativeLayout, and the image and name views are passed in
                // lookup order.
                return new SubCategoryItemViewHolder(new PhotoCardBinding((RelativeLayout) view, imageView, textView, 2));
            }
        }
        // Thrown only when either required child view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Size of the stored list at call time.
        return this.subCategories.size();
    }
}
