/*
 * Each MainCategory becomes one item_home_category row whose horizontal list gets a new
 * ProductListAdapter on every bind. That adapter receives a copy of the category's products, the
 * shared click, wish-list and cart listeners, and the two display flags. Rows keep no state of
 * their own; all they show is read from categories at bind time.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.AddToCartListener;
import app.home.ProductListAdapter;
import app.home.WishlistUpdater;

import com.jalroza.centrailized.model.response.MainCategory;
import com.jalroza.centrailized.model.response.ProductListItem;
import com.jalroza.futuremall.R;

import java.util.ArrayList;

/**
 * The home tab's category product lists: one row per main category, its name over a horizontal
 * ProductListAdapter of its products. A row's position is handed to ProductListAdapter as its
 * sourceId, the index HomeFragment reads mainCategories with.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * Kept by reference and indexed by position; after changing it the adapter must be notified
     * before rows are bound again.
     */
    public final ArrayList<MainCategory> categories;
    public final ProductListAdapter.OnItemClickListener itemClickListener;
    public final WishlistUpdater saveListener;
    public final AddToCartListener addToCartListener;
    /**
     * This flag and showSoldCount are passed unchanged to every nested ProductListAdapter.
     */
    public final boolean showWishListCount;
    public final boolean showSoldCount;

    public CategoryAdapter(ArrayList<MainCategory> categories, ProductListAdapter.OnItemClickListener itemClickListener,
                           WishlistUpdater saveListener, AddToCartListener addToCartListener,
                           boolean showWishListCount, boolean showSoldCount) {
        this.categories = categories;
        this.itemClickListener = itemClickListener;
        this.saveListener = saveListener;
        this.addToCartListener = addToCartListener;
        this.showWishListCount = showWishListCount;
        this.showSoldCount = showSoldCount;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        MainCategory category = categories.get(position);
        holder.tvCategoryName.setText(category.getName());
        // A new layout manager and adapter on each bind mean a recycled row drops the previous
        // category's items and starts at its first product.
        holder.rvCategoryProducts.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));
        // The ArrayList copy keeps the nested adapter from sharing the category's own list object;
        // a null product list would throw NullPointerException here.
        holder.rvCategoryProducts.setAdapter(new ProductListAdapter(new ArrayList<ProductListItem>(category.getProductListBuyers()),
                showWishListCount, showSoldCount, itemClickListener, saveListener, category.getId(), category.getName(),
                addToCartListener, position));
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvCategoryName;
        public final RecyclerView rvCategoryProducts;

        /**
         * Both views are looked up once per holder; a layout without either ID leaves the field
         * null and fails only at bind.
         */
        public CategoryViewHolder(View itemView) {
            super(itemView);
            tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
            rvCategoryProducts = itemView.findViewById(R.id.rvCategoryProducts);
        }
    }
}
