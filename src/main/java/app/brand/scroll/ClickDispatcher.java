package app.brand.scroll;

import android.view.View;

import com.jalroza.centrailized.model.response.Brand;
import com.jalroza.centrailized.model.response.PetResponse;
import com.jalroza.centrailized.ui.profile.petList.PetListFragment;

import app.callbacks2.Codes;
import app.home.NewItemsAdapter2;
import com.jalroza.centrailized.model.response.BrandSearchAlphabetListResponseVO;

import com.jalroza.centrailized.model.response.RecentData;
import app.search.RecentSearchAdapter;

import kotlin.jvm.internal.Intrinsics;

import pets.PetListAdapter;

import java.util.List;

/**
 * The joined cases of the first-commit lambda group app.brand.scroll.ClickDispatcher, which waits
 * whole in src/pending/java (its other kinds belong to screens not joined yet, and do nothing here):
 * 0, a brand row of BrandListAdapter (the letter lists), which hands the brand id to its listener;
 * 2, a brand row of BrandListAdapter2 (all brands), which hands the brand id to its listener;
 * 6, the minus button of a NewItemsAdapter2 row, which lowers the row's count;
 * 19, a row of the pet list (pets.PetListAdapter), which hands the pet's ID image to the list;
 * 22, a recent search of the intro search, which hands it to the adapter's listener;
 * 18, a rate tab of the coin-offer products (app.memberpoints2.ProductListAdapter), which hands its
 * position to the listener (onSelected) and marks it.
 * (Kind 7, a reward row's button, does what app.home.RewardClickListener does; that one serves.)
 */
public final class ClickDispatcher implements View.OnClickListener {

    /** Selects which click handler runs. */
    public final int kind;
    /**
     * Its type depends on `kind`: an adapter, a view holder, a fragment, a dialog or a Context.
     */
    public final Object target;
    /**
     * The second object for the branch, which is never cast to the same role as `target` for a
     * given `kind`.
     */
    public final Object payload;

    public ClickDispatcher(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // Brand row click. Assumes the holder is still bound, since getAdapterPosition returns
            // NO_POSITION (-1) otherwise. A row whose brand id is null is ignored. A missing
            // listener throws instead of being skipped.
            // The listener runs before selectedPosition changes, so during the callback the
            // adapter still holds the old selection. notifyDataSetChanged then rebinds every row,
            // which clears the old highlight and draws the new one.
            case 18: {
                int i = app.memberpoints2.ProductListAdapter.ProductViewHolder.VIEW_TYPE;
                app.memberpoints2.ProductListAdapter adapter = (app.memberpoints2.ProductListAdapter) target;
                app.memberpoints2.ProductListAdapter.ProductViewHolder holder = (app.memberpoints2.ProductListAdapter.ProductViewHolder) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");

                adapter.listener.onSelected(holder.getAdapterPosition());
                adapter.selectedPosition = holder.getAdapterPosition();
                adapter.notifyDataSetChanged();
                return;
            }
            case 0: {
                BrandListAdapter.HomeBrandViewHolder holder = (BrandListAdapter.HomeBrandViewHolder) payload;
                BrandListAdapter adapter = (BrandListAdapter) target;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                List<BrandSearchAlphabetListResponseVO> brandList = adapter.brandList;
                if (brandList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("brandList");
                    throw null;
                }
                Number bid = brandList.get(holder.getAdapterPosition()).getBrandId();
                if (bid != null) {
                    int brandId = bid.intValue();
                    BrandListAdapter.OnBrandClickListener clickListener = adapter.itemClickListener;
                    if (clickListener != null) {
                        clickListener.onBrandClick(brandId);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clickListener");
                        throw null;
                    }
                }
                return;
            }
            // Unlike `kind` 0, both the listener and the list are required, and either one unset
            // throws.
            case 2: {
                BrandListAdapter2 adapter = (BrandListAdapter2) target;

                BrandListAdapter2.BrandViewHolder holder = (BrandListAdapter2.BrandViewHolder) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");

                BrandListAdapter2.OnBrandClickListener clickListener = adapter.itemClickListener;
                if (clickListener != null) {
                    List<Brand> brandList = adapter.brandList;
                    if (brandList != null) {
                        clickListener.onBrandClick(brandList.get(holder.getAdapterPosition()).getId());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("brandList");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clickListener");
                    throw null;
                }
                return;
            }
            case 6: {
                int viewType = NewItemsAdapter2.ItemViewHolder.viewType;
                NewItemsAdapter2.ItemViewHolder holder = (NewItemsAdapter2.ItemViewHolder) target;

                NewItemsAdapter2 adapter = (NewItemsAdapter2) payload;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");

                //decrease quantity
                if (Codes.parseTextInt(holder.binding.countText) > 1) {
                    adapter.quantity = Integer.parseInt(holder.binding.countText.getText().toString()) - 1;
                    holder.binding.removeButton.setSelected(adapter.quantity > 1);
                    holder.binding.countText.setText(String.valueOf(adapter.quantity));
                } else {
                    holder.binding.removeButton.setSelected(false);
                }
                return;
            }
            // Passes an empty string, never null, when the pet has no image object or no image
            // URL.
            case 19: {
                int i = PetListAdapter.PetViewHolder.viewType;
                PetListFragment fragment = (PetListFragment) target;
                PetResponse item = (PetResponse) payload;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");

                PetListAdapter petListAdapter = fragment.petListAdapter;
                PetResponse.PetProfile petIdImages = item.getPetIdImages();
                String imageUrl = "";
                if (petIdImages != null) {
                    String imgUrl = petIdImages.getImgUrl();
                    if (imgUrl != null) {
                        imageUrl = imgUrl;
                    }
                }
                petListAdapter.setImageUrl(imageUrl);
                return;
            }
            case 22: {
                RecentSearchAdapter adapter = (RecentSearchAdapter) target;
                RecentData recentData = (RecentData) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(recentData, "$recentData");

                adapter.listener.onRecentSearchClick(recentData);
                return;
            }
        }
    }
}
