/*
 * Shows a list of CategoryItem entries in a RecyclerView, one row per item with a title and an
 * image. onCreateViewHolder inflates the row layout and wraps its image and text views in a
 * ConstraintItemBinding held by a CategoryViewHolder. onBindViewHolder then fills that holder from
 * the item at the same position and attaches a click handler. The adapter reads the public
 * categories list directly, so the count and each bind reflect that list as it is at that moment.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ClickListener;
import app.ui.binding.ConstraintItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.futuremall.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list read by position on every bind; the adapter keeps the reference it was given,
     * so changes made elsewhere to that list change what is shown.
     */
    public ArrayList<CategoryItem> categories;
    /**
     * Callback taking a category id and title; the click handler set in onBindViewHolder receives
     * this adapter, through which this public field is reachable.
     */
    public OnCategoryClickListener listener;

    public interface OnCategoryClickListener {
        void onCategoryClick(int categoryId, String categoryTitle);
    }

    public CategoryAdapter(ArrayList<CategoryItem> categories, OnCategoryClickListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_search_item_view, parent, false);
        // i tracks the id of the view being looked up, so the exception below names whichever one
        // was missing; if the image lookup fails first it names ivCategory.
        int i = R.id.ivCategory;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCategory);
        if (imageView != null) {
            i = R.id.tvCategoryTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCategoryTitle);
            if (textView != null) {
                ConstraintItemBinding binding = new ConstraintItemBinding((ConstraintLayout) inflate, imageView, textView, 1);
                return new CategoryViewHolder(binding);
            }
        }
        // Reached only when either child view is absent from the inflated layout; the message
        // names the resource of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a CategoryViewHolder.
        CategoryViewHolder holder1 = (CategoryViewHolder) holder;

        CategoryItem category = categories.get(position);
        Intrinsics.checkNotNullExpressionValue(category, "categoryList[position]");

        CategoryItem categoryItem = category;
        Context context = holder1.itemView.getContext();



        // Set category title
        holder1.binding.textView.setText(categoryItem.getName());


        // Load image using Glide
        String url = categoryItem.getUrl();
        // A null or zero-length URL counts as empty and switches to a local drawable looked up by
        // name at runtime.
        boolean isUrlEmpty = url == null || url.length() == 0;

        // With a URL, Glide loads it and falls back to the app icon drawable on error; without
        // one, it loads the drawable resolved by getIdentifier, which returns 0 when no resource
        // has that name.
        RequestBuilder requestBuilder = !isUrlEmpty ?
                (RequestBuilder) Glide.with(context).load(categoryItem.getUrl())
                        .error(R.drawable.ic_app_icon_home) :
                Glide.with(context).load(Integer.valueOf(context.getResources().getIdentifier("ic_landing_item_background", "drawable", context.getPackageName())));

        // Starting a Glide load into the same ImageView replaces any earlier request for it, so a
        // recycled row does not keep the previous item's image.
        requestBuilder.into(holder1.binding.imageView);

        // Set click listener
        holder1.itemView.setOnClickListener(new ClickListener(this, holder1, categoryItem, 12));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }




    // ---------------- ViewHolder Class ----------------
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /**
         * Holds the row root plus the image and text views, so binding needs no view lookups.
         */
        public final ConstraintItemBinding binding;


        public CategoryViewHolder(ConstraintItemBinding binding) {
            // The root layout becomes itemView, which is the view that receives the click
            // listener.
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }

}
