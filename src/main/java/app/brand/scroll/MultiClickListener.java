package app.brand.scroll;

import android.view.View;

import app.home.WishlistUpdater;
import app.landing.NewItemAdapter;

import com.jalroza.centrailized.model.response.NewItems;

/**
 * The joined cases of the first-commit lambda group app.brand.scroll.MultiClickListener, which
 * waits whole in src/pending/java (its other kinds belong to screens not joined yet, and do
 * nothing here):
 * 5, the heart of a NewItemAdapter row (new arrivals), which flips it and sends the wish-list change.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object extra;
    public final Object payload;

    /**
     * The role of each argument changes with kind. Kind 0 takes (view holder, adapter, item),
     * while kind 2 takes (adapter, view holder, item). Check the branch before constructing one.
     */
    public MultiClickListener(Object holderObj, Object extra, Object payload, int kind) {
        this.kind = kind;
        this.holder = holderObj;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which adapter's click action the captured objects belong to
        switch (this.kind) {
            case 5: {
                NewItemAdapter.PopularItemHolder popularItemHolder = (NewItemAdapter.PopularItemHolder)this.holder;
                NewItems newItems = (NewItems)this.extra;
                NewItemAdapter newItemAdapter = (NewItemAdapter)this.payload;
                int n = NewItemAdapter.PopularItemHolder.VIEW_TYPE;
                // In this adapter addToCartButton acts as the favourite toggle, and its selected
                // state is what gets sent.
                popularItemHolder.binding.image1.setSelected(newItems.isFav() ^ true);
                WishlistUpdater wishlistUpdater = newItemAdapter.helper;
                int n9 = newItems.getProductId();
                boolean bl = popularItemHolder.binding.image1.isSelected();
                WishlistUpdater.WishlistUpdaterDefaultImpls.setFavoriteWithDefaults(wishlistUpdater, n9, bl, null, 0, 0, 28, null);
                return;
            }
        }
    }
}
