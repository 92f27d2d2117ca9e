/*
 * Shows SubCategory rows, each with its trimmed name, product count and image. Glide loads the
 * image from the entry's URL, or the placeholder drawable when the URL is null or empty. A row tap
 * goes to a ClickHandler built from this adapter, the holder and the bound entry.
 * onCreateViewHolder confirms that all six required child views exist before it builds the
 * binding.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.SubCategory;
import com.jalroza.futuremall.R;
import app.ui.binding.AddressRowBinding;
import app.alarm.dialog.ClickHandler;
import java.util.ArrayList;

public final class SubCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Unlike itemList, this is not null-checked by the constructor.
     */
    public final OnSubCategoryClickListener listener;
    public final ArrayList<SubCategory> subCategories;

    /**
     * Callback shape carrying a subcategory id and name.
     */
    public interface OnSubCategoryClickListener {
        void onSubCategoryClick(int id, String name);
    }

    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT = 0;
        public static final int viewType = 0;
        public final AddressRowBinding binding;

        public SubCategoryViewHolder(AddressRowBinding addressRowBinding) {
            super(addressRowBinding.constraintRoot());
            this.binding = addressRowBinding;
        }
    }

    /**
     * Only itemList is required non-null, and it is stored by reference, not copied.
     */
    public SubCategoryAdapter(ArrayList<SubCategory> itemList, OnSubCategoryClickListener listener) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.subCategories = itemList;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SubCategoryViewHolder subCategoryViewHolder = (SubCategoryViewHolder) holder;
        // A null element at this position throws through the Intrinsics check before any view is
        // touched.
        Object obj = this.subCategories.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "itemList[position]");
        SubCategory subCategory = (SubCategory) obj;
        Context context = subCategoryViewHolder.itemView.getContext();
        // Leading and trailing whitespace is stripped before display, so " Shoes " shows as
        // "Shoes".
        subCategoryViewHolder.binding.subtitleView.setText(kotlin.text.StringsKt.trim((CharSequence) subCategory.getName()).toString());
        // The integer count is shown as decimal text, e.g. 12 becomes "12".
        subCategoryViewHolder.binding.titleView.setText(String.valueOf(subCategory.getProductCount()));
        (!(subCategory.getUrl() != null && subCategory.getUrl().length() != 0) ? Glide.with(context).load(Integer.valueOf(R.drawable.ic_landing_item_background)) : Glide.with(context).load(subCategory.getUrl())).into((ImageView) subCategoryViewHolder.binding.iconView);
        // The handler gets this adapter, the holder and the bound entry.
        subCategoryViewHolder.itemView.setOnClickListener(new ClickHandler(this, subCategoryViewHolder, subCategory, 10));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sub_category_item_view, viewGroup, false);
        // id tracks the latest lookup, so a failed lookup's ID is the one named in the exception
        // below.
        int id = R.id.countLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.iv_subcategory_main;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.tv_count;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tv_subcategory_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.tv_subcategory_view_more;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = R.id.view;
                            View lineView = ViewBindings.findChildViewById(view, id);
                            if (lineView != null) {
                                // The root must be a ConstraintLayout. The six found views are
                                // passed in lookup order.
                                return new SubCategoryViewHolder(new AddressRowBinding((ConstraintLayout) view, linearLayout, imageView, textView, textView2, textView3, lineView));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Read directly from the stored list.
        return this.subCategories.size();
    }
}
