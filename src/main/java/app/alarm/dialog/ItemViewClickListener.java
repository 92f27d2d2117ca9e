/*
 * The click listener the first commit names as app.alarm.dialog.ItemViewClickListener but does not
 * have, written from its one use: kind 1, a product row of the brand page (app.brand.scroll.BrandAdapter),
 * which hands the product's id to the adapter's listener.
 */
package app.alarm.dialog;

import android.view.View;

import app.brand.scroll.BrandAdapter;

import com.jalroza.centrailized.model.response.BrandItem;

public final class ItemViewClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final int kind;

    public ItemViewClickListener(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((BrandAdapter) owner).itemClickListener.onItemClick(((BrandItem) item).getProductId());
    }
}
