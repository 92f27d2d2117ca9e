/*
 * Shows a list of SearchCategoryData as rows, each with an image, a name and a marker for the
 * selected category. onCreateViewHolder inflates the row layout and finds its three child views by
 * ID; it throws an exception naming the first one that is missing. onBindViewHolder loads the
 * image with Glide and sets the name. It highlights the row whose id equals selectedCategoryId and
 * attaches a ClickListener that carries the adapter, the holder and the item. The list and the
 * selected id are final, so a different selection needs a new adapter.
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

import app.callbacks2.ClickListener;
import androidx.core.content.ContextCompat;
import app.ui.binding.ItemRowBinding;

import com.jalroza.centrailized.model.response.SearchCategoryData;
import com.jalroza.futuremall.R;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.MainCategoryViewHolder> {
    public final OnMainCategoryClickListener itemClickListener;
    public final ArrayList<SearchCategoryData> mainCategoryList;
    /**
     * Compared with each item's id during bind; an id that matches no item leaves every row
     * unhighlighted.
     */
    public final int selectedCategoryId;

    public interface OnMainCategoryClickListener {
        void onCategorySelected(int i, int i2, String str);
    }

    public MainCategoryAdapter(ArrayList<SearchCategoryData> arrayList, OnMainCategoryClickListener onMainCategoryClickListener, int i) {
        Intrinsics.checkNotNullParameter(arrayList, "mainCategoryList");
        Intrinsics.checkNotNullParameter(onMainCategoryClickListener, "itemClickListener");
        this.mainCategoryList = arrayList;
        this.itemClickListener = onMainCategoryClickListener;
        this.selectedCategoryId = i;
    }

    @Override
    public MainCategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_main_category_categorysearch, viewGroup, false);
        // Tracks which ID is being looked up so that the exception below names the first view not
        // found.
        int i2 = R.id.activeSelected;
        View selectedView = ViewBindings.findChildViewById(view, R.id.activeSelected);
        if (selectedView != null) {
            i2 = R.id.imgMainCategory;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgMainCategory);
            if (imageView != null) {
                // The root is used twice in the binding: as its root and as the view whose
                // background is recolored on selection.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                i2 = R.id.tvMainCategoryName;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvMainCategoryName);
                if (textView != null) {
                    return new MainCategoryViewHolder(new ItemRowBinding(relativeLayout, selectedView, imageView, relativeLayout, textView, 4));
                }
            }
        }
        // Reached as soon as any of the three children is absent; i2 then holds that child's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public int getItemCount() {
        return this.mainCategoryList.size();
    }

    public final class MainCategoryViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 0;
        public final ItemRowBinding binding;

        public MainCategoryViewHolder(ItemRowBinding itemRowBinding) {
            super((RelativeLayout) itemRowBinding.root);
            this.binding = itemRowBinding;
        }
    }

    @Override
    public void onBindViewHolder(MainCategoryViewHolder mainCategoryViewHolder, int i) {
        Object obj = this.mainCategoryList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "mainCategoryList[position]");
        SearchCategoryData searchCategoryData = (SearchCategoryData) obj;
        Context context = mainCategoryViewHolder.itemView.getContext();
        String url = searchCategoryData.getUrl();
        // A null or empty URL shows a local background drawable; otherwise the remote image loads,
        // with the app icon shown if loading fails.
        if (url == null || url.length() == 0) {
            com.bumptech.glide.Glide.with(context).load(Integer.valueOf(R.drawable.ic_landing_item_background)).into((ImageView) mainCategoryViewHolder.binding.bodyView);
        } else {
            com.bumptech.glide.Glide.with(context).load(searchCategoryData.getUrl()).error(R.drawable.ic_app_icon_home).into((ImageView) mainCategoryViewHolder.binding.bodyView);
        }
        ((TextView) mainCategoryViewHolder.binding.extraView).setText(searchCategoryData.getName());
        // Only the row whose id equals selectedCategoryId gets the visible marker, the
        // categorySelect background and text color -1, which is opaque white.
        if (this.selectedCategoryId == searchCategoryData.getId()) {
            View view = mainCategoryViewHolder.binding.headerView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.activeSelected");
            view.setVisibility(0);
            ((RelativeLayout) mainCategoryViewHolder.binding.footerView).setBackgroundColor(ContextCompat.getColor(context, R.color.categorySelect));
            ((TextView) mainCategoryViewHolder.binding.extraView).setTextColor(-1);
        }
        // A new listener is made per bind, so a click reports the item now bound to this holder
        // rather than one from an earlier bind.
        mainCategoryViewHolder.itemView.setOnClickListener(new ClickListener(this, mainCategoryViewHolder, searchCategoryData, 13));
    }
}
