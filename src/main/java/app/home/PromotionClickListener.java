/*
 * Handles two clicks on a promotion row, and the constructor's argument order picks which one.
 * Note that the adapter-first order is mode 0 here, the reverse of PromotionActionListener. Mode 0
 * raises the row's count by one while it stays within the stock left, writing the result into the
 * adapter's shared quantity. Mode 1 flips the heart image's selected state and reports the new
 * state, with the product id, to the adapter's saveListener under the "promo" tag.
 */
package app.home;

import android.content.Context;
import android.view.View;

import app.callbacks2.Codes;
import app.util.ToastUtils;

import com.jalroza.centrailized.model.response.PromotionItems;

public final class PromotionClickListener implements View.OnClickListener {
    public final PromotionAdapter adapter;
    public final PromotionItems promotion;
    public final PromotionAdapter.PromotionViewHolder holder;
    public final int mode;



    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PromotionAdapter promotionAdapter = this.adapter;
                PromotionAdapter.PromotionViewHolder holder = this.holder;
                PromotionItems promotion = this.promotion;
                // The shared adapter quantity is overwritten from this row's text before the stock
                // check, even when the step-up is refused.
                promotionAdapter.quantity = Codes.parseTextInt(holder.binding.countText);
                int leftQty = promotion.getLeftQtyForFirstSkuValue();
                int i = promotionAdapter.quantity;
                // Steps up while the current count is below the stock left. For example, 5 left
                // and a count of 2 gives 3. Otherwise a toast shows the stock left.
                if (leftQty > i) {
                    promotionAdapter.quantity = i + 1;
                    holder.binding.removeButton.setSelected(true);
                    holder.binding.countText.setText(String.valueOf(promotionAdapter.quantity));
                } else {
                    Context context = holder.itemView.getContext();
                    ToastUtils.showToast(context, "Only " + promotion.getLeftQtyForFirstSkuValue() + " stock exist.");
                }
                return;
            default:

                PromotionAdapter.PromotionViewHolder holder1 = this.holder;
                PromotionItems promotion1 = this.promotion;
                PromotionAdapter adapter = this.adapter;
                // The new state is the opposite of the item's favourite flag, not of the view's
                // current selected state.
                holder1.binding.itemImage.setSelected(!promotion1.isFav());
                // The position is read at click time and can be RecyclerView.NO_POSITION if the
                // holder has left the list.
                WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(
                    adapter.saveListener,
                    promotion1.getProductId(),
                    holder1.binding.itemImage.isSelected(),
                    "promo",
                    holder1.getAdapterPosition(),
                    0, 16, null
                );
        }

    }

    /**
     * Holder-first argument order picks mode 1, the favourite toggle.
     */
    public PromotionClickListener(PromotionAdapter.PromotionViewHolder holder, PromotionItems promotion, PromotionAdapter adapter) {
        this.mode = 1;
        this.holder = holder;
        this.promotion = promotion;
        this.adapter = adapter;
    }

    /**
     * Adapter-first argument order picks mode 0, the count step-up.
     */
    public PromotionClickListener(PromotionAdapter adapter, PromotionAdapter.PromotionViewHolder holder, PromotionItems promotion) {
        this.mode = 0;
        this.adapter = adapter;
        this.holder = holder;
        this.promotion = promotion;
    }
}
