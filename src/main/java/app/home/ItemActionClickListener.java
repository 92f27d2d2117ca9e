/*
 * Handles clicks on a product row of NewItemsAdapter2 in one of two modes, fixed by which
 * constructor built the listener. Mode 0 raises the quantity shown in the row's count text, up to
 * the stock left. Mode 1 toggles the row's saved state, updates the displayed save total and
 * reports the change through the owning adapter's save listener. Quantity is written back to the
 * adapter's shared quantity field.
 */
package app.home;

import android.content.Context;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import com.jalroza.centrailized.model.response.NewItems;

import app.callbacks2.Codes;
import app.ui.binding.ProductRowBinding;
import app.util.ToastUtils;

public final class ItemActionClickListener implements View.OnClickListener {
    /**
     * 1 when built by the holder-first constructor and 0 when built by the adapter-first one.
     * onClick treats any value other than 0 as the save toggle.
     */
    public final int mode;

    public final NewItemsAdapter2.ItemViewHolder holder;

    public final NewItems item;

    public final NewItemsAdapter2 adapter;

    /**
     * Builds a save-toggle listener (mode 1).
     */
    public ItemActionClickListener(NewItemsAdapter2.ItemViewHolder itemViewHolder, NewItems newItems, NewItemsAdapter2 newAdapter2) {
        this.mode = 1;
        this.holder = itemViewHolder;
        this.item = newItems;
        this.adapter = newAdapter2;
    }

    /**
     * Builds a quantity-increment listener (mode 0).
     */
    public ItemActionClickListener(NewItemsAdapter2 newAdapter2, NewItemsAdapter2.ItemViewHolder itemViewHolder, NewItems newItems) {
        this.mode = 0;
        this.adapter = newAdapter2;
        this.holder = itemViewHolder;
        this.item = newItems;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                NewItemsAdapter2 this$0 = this.adapter;
                NewItemsAdapter2.ItemViewHolder this$1 = this.holder;
                NewItems itemNew = this.item;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                Intrinsics.checkNotNullParameter(itemNew, "$new");
                // Re-reads the count from this row's text view on every click, rather than
                // trusting the adapter's field, which other rows' listeners on the same adapter
                // also write.
                this$0.quantity = Codes.parseTextInt(this$1.binding.countText);
                // Increments while the stock left is greater than the shown quantity. Otherwise it
                // shows a toast with the stock count and leaves the quantity unchanged.
                if (itemNew.getLeftQtyForFirstSkuValue() > this$0.quantity) {
                    // Example: stock 5 and count "3" make the quantity 4, select the remove button
                    // and show "4". Count "5" shows the toast "Only 5 stock exist." instead.
                    this$0.quantity++;
                    this$1.binding.removeButton.setSelected(true);
                    this$1.binding.countText.setText(String.valueOf(this$0.quantity));
                    return;
                } else {
                    Context context = this$1.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                    ToastUtils.showToast(context, "Only " + itemNew.getLeftQtyForFirstSkuValue() + " stock exist.");
                    return;
                }
            }
            default: {
                NewItemsAdapter2.ItemViewHolder viewHolder = this.holder;
                NewItems itemNew = this.item;
                NewItemsAdapter2 owner = this.adapter;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(itemNew, "$new");
                Intrinsics.checkNotNullParameter(owner, "this$1");
                boolean saved;
                // The save layout's selected flag is the current saved state. The new total is the
                // item's stored total, adjusted by one depending on whether itemImage is selected.
                // Example: with stored total 10 and itemImage selected, unsaving shows 9 and
                // saving shows 10. With itemImage not selected, unsaving shows 10 and saving shows
                // 11.
                if (viewHolder.binding.saveLayout.isSelected()) {
                    ProductRowBinding binding = viewHolder.binding;
                    binding.saveTotalText.setText(String.valueOf(binding.itemImage.isSelected() ? itemNew.getTotalWishList() - 1
                            : itemNew.getTotalWishList()));
                    viewHolder.binding.saveLayout.setSelected(false);
                    saved = false;
                } else {
                    ProductRowBinding binding = viewHolder.binding;
                    binding.saveTotalText.setText(String.valueOf(binding.itemImage.isSelected() ? itemNew.getTotalWishList()
                            : itemNew.getTotalWishList() + 1));
                    viewHolder.binding.saveLayout.setSelected(true);
                    saved = true;
                }
                // Reports the new state with the product id, the "new" tag and the row's current
                // adapter position, plus the fixed values 0, 16 and null.
                WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(owner.saveListener, itemNew.getProductId(), saved, "new",
                        viewHolder.getAdapterPosition(), 0, 16, null);
                return;
            }
        }
    }
}
