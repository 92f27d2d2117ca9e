package app.callbacks2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.centrailized.model.response.Product;

import app.home.WishlistUpdater;
import app.search.ProductAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * The search screens' cases of the first-commit lambda group app.callbacks2.ClickListener, which
 * waits whole in src/pending/java (its other cases belong to screens not joined yet; a kind without
 * a case here does nothing): 12, a category row of the intro search; 14, the wish-list heart of a search result. The bodies are the first
 * commit's, with library names pointed at the real classes.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 12: {
                app.search.CategoryAdapter adapter = (app.search.CategoryAdapter) this.first;
                RecyclerView.ViewHolder holder = (app.search.CategoryAdapter.CategoryViewHolder) this.second;
                CategoryItem category = (CategoryItem) this.third;
                int viewType = app.search.CategoryAdapter.CategoryViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(category, "$category");
                app.search.CategoryAdapter.OnCategoryClickListener onCategoryClickListener = adapter.listener;
                holder.getAdapterPosition();
                onCategoryClickListener.onCategoryClick(category.getId(), category.getName());
                return;
            }
            case 14: {
                ProductAdapter.ProductViewHolder holder = (ProductAdapter.ProductViewHolder) this.first;
                Product item = (Product) this.second;
                ProductAdapter adapter = (ProductAdapter) this.third;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // The new state comes from the model's isFav, not from the view. The model is then
                // set to match the view, so the two stay in sync.
                holder.binding.itemImage.setSelected(!item.isFav());
                item.setFav(holder.binding.itemImage.isSelected());
                WishlistUpdater.WishlistUpdaterDefaultImpls.setFavoriteWithDefaults(adapter.saveListener, item.getId(), holder.binding.itemImage.isSelected(), null, 0, 0, 28, null);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    public ClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
