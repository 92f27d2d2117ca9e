package app.alarm.dialog;

import com.jalroza.futuremall.R;
import android.content.Context;
import com.jalroza.centrailized.model.response.SearchCategoryData;
import app.search.SubCategoryItemAdapter;
import com.jalroza.centrailized.model.response.SubCategory;
import app.search.SubCategoryAdapter;
import app.callbacks2.Codes;
import com.jalroza.centrailized.model.response.BrandItem;
import app.brand.scroll.BrandAdapter;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The reminder area's case of the first-commit lambda group app.alarm.dialog.ClickHandler, which
 * waits whole in src/pending/java (its other kinds belong to screens not joined yet): 0, an icon
 * card of the reminder sheet's icon list (the group calls that adapter IconAdapter; it is
 * SelectIconAdapter); 10, a sub-category row of CategoryFragment; 11, a
 * second-level row of SearchWithCategoryFragment, which opens its products; 1, the add-to-cart button of a brand page row (app.brand.scroll.BrandAdapter).
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object extra;

    @Override public final void onClick(View view) {
        switch (kind) {
    case 11: {
                SubCategoryItemAdapter adapter = (SubCategoryItemAdapter) this.owner;
                Context context = (Context) this.item;
                SearchCategoryData.SubCategory1.SubCategory2 subCategory = (SearchCategoryData.SubCategory1.SubCategory2) this.extra;
                if (adapter.tracker == null) {
                    adapter.tracker = new util.SharedPrefs(context);
                }
                // The cover URL is saved before navigating.
                adapter.tracker.putString("categoryCover", adapter.mainUrl);
                String categoryPath = "6/" + subCategory.getId() + "/" + subCategory.getName() + "/" + adapter.mainCateName + "/" + adapter.subCateName;
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.categoryItemListFragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>(context.getResources().getString(R.string.key_category_id), categoryPath)));
        break;
    }
    case 10: {
                SubCategoryAdapter adapter = (SubCategoryAdapter) this.owner;
                SubCategoryAdapter.SubCategoryViewHolder holder = (SubCategoryAdapter.SubCategoryViewHolder) this.item;
                SubCategory item = (SubCategory) this.extra;
                holder.getAdapterPosition();
                adapter.listener.onSubCategoryClick(item.getId(), item.getName());
        break;
    }
    case 1: {
                BrandAdapter.ViewHolder holder = (BrandAdapter.ViewHolder) this.owner;
                BrandItem item = (BrandItem) this.item;
                BrandAdapter adapter = (BrandAdapter) this.extra;
                // Only a positive quantity is added to the cart; zero or less does nothing.
                if (Codes.parseTextInt(holder.binding.countText) > 0) {
                    adapter.addToCartListener.onAddToCartClick(
                            item.getProductId(),
                            Codes.parseTextInt(holder.binding.countText),
                            item.getUrl() == null || item.getUrl().length() == 0 ? "" : item.getUrl(),
                            holder.getAdapterPosition(),
                            "tag",
                            (int) item.getOriginalPrice(),
                            item.getName()
                    );
                }
        break;
    }

    case 0: {
                SelectIconAdapter adapter = (SelectIconAdapter) this.owner;
                SelectIconAdapter.IconViewHolder holder = (SelectIconAdapter.IconViewHolder) this.item;
                String selectIconVO = (String) this.extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(selectIconVO, "$selectIconVO");
                // The selection is stored before the listener runs. notifyDataSetChanged then
                // rebinds every row so the previous selection's highlight clears.
                adapter.selectedPosition = holder.getBindingAdapterPosition();
                ((MaterialCardView) holder.binding.cardRemind).setSelected(true);
                adapter.itemClickListener.onIconClick(selectIconVO, holder.getBindingAdapterPosition());
                adapter.notifyDataSetChanged();
        break;
    }

            }
    }

    public ClickHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.item = obj2;
        this.extra = obj3;
    }
}
