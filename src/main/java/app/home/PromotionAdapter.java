/*
 * Renders promotion products in ProductRowBinding rows, reading them from an AsyncListDiffer that
 * compares items by product id. Each bind sets which parts of the row are visible from the item
 * and from the adapter's flags: quick-buy controls, wish-list count, progress bar, sold count,
 * image and price text. It then attaches new click listeners that report back through this
 * adapter's itemListener, saveListener and addToCartListener. quantity is one field for the whole
 * adapter, not one per row: the plus button writes it and a state-2 bind resets it to 1.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.scroll.DispatchClickListener;
import app.brand.scroll.MultiClickListener;
import app.callbacks2.Codes;
import app.cart.AddToCartListener;
import app.util.DateFormatter;
import app.timestamp.ApiCallHelper;
import app.ui.binding.ProductRowBinding;
import app.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.PromotionItems;
import com.jalroza.futuremall.R;

import java.util.Objects;

public final class PromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Items are submitted through this differ; binding and getItemCount read its current list
     * rather than a list held directly.
     */
    public final AsyncListDiffer<PromotionItems> differ;
    /**
     * Starts at 1 and is shared by all rows, so the last row to change or reset it decides its
     * value.
     */
    public int quantity;
    public final ItemClickListener itemListener;
    public final WishlistUpdater saveListener;
    /**
     * Not final, so these two flags can change after construction; rows pick up a change only when
     * they are bound again.
     */
    public boolean showWishList;
    public boolean showSoldCount;
    public final AddToCartListener addToCartListener;

    public interface ItemClickListener {
        void onPromotionItemClick(int id);
    }

    public PromotionAdapter(
        boolean isShowWishList,
        boolean isShowSolidCount,
        ItemClickListener itemClickListener,
        WishlistUpdater saveListener,
        AddToCartListener addToCartListener
    ) {
        this.showWishList = isShowWishList;
        this.showSoldCount = isShowSolidCount;
        this.itemListener = itemClickListener;
        this.saveListener = saveListener;
        this.addToCartListener = addToCartListener;

        // The differ is given this adapter, so it diffs submitted lists off the main thread and
        // sends the update notifications here.
        differ = new AsyncListDiffer<>(this, new PromotionDiffCallback());
        this.quantity = 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductRowBinding binding = ProductRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new PromotionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PromotionViewHolder promotionViewHolder = (PromotionViewHolder) holder;
        PromotionItems promotion = (PromotionItems) this.differ.getCurrentList().get(position);
        PromotionItems promotion2 = promotion;
        ProductRowBinding appCompatTextView = promotionViewHolder.binding;
        // The minus button is marked selected only when the shown count is above 1, so "3" selects
        // it and "1" does not.
        appCompatTextView.removeButton.setSelected(Codes.parseTextInt(appCompatTextView.countText) > 1);
        TextView tvPromotionDate = appCompatTextView.dateText;
        DateFormatter.setDateRange(tvPromotionDate, promotion2.getPromotionStartDate(), promotion2.getPromotionEndDate());
        // Quick-buy controls are shown (visibility 0) or removed (8) by checking the quickbuy
        // string resource against "true".
        if (ApiCallHelper.matchesString(promotionViewHolder.itemView, R.string.quickbuy, "true")) {
            View itemView = appCompatTextView.addCountLayout;
            itemView.setVisibility(0);

            View itemView2 = appCompatTextView.addToCartButton;
            itemView2.setVisibility(0);

            // Listeners are rebuilt on every bind so they capture the holder and promotion now
            // bound; the plus button uses mode 0 of PromotionClickListener, which raises the
            // count.
            appCompatTextView.removeButton.setOnClickListener(new DispatchClickListener(promotionViewHolder, this, 8));
            appCompatTextView.addButton.setOnClickListener(new PromotionClickListener(this, promotionViewHolder, promotion2));
            // The count area gets a single shared listener instance instead of a new one per row.
            appCompatTextView.addCountLayout.setOnClickListener(PlaceholderClickListener.OTHER_LISTENER);
            // Holder-first order gives mode 0, the add-to-cart path.
            appCompatTextView.addToCartButton.setOnClickListener(new PromotionActionListener(promotionViewHolder, promotion2, this));
        }else{
            View itemView = appCompatTextView.addCountLayout;
            itemView.setVisibility(8);

            View itemView2 = appCompatTextView.addToCartButton;
            itemView2.setVisibility(8);
        }

        if (this.showWishList) {
            // When wish lists are shown, a positive total replaces the plain heart image with the
            // save layout and its number, for example "4"; a total of 0 shows the heart alone.
            if (promotion2.getTotalWishList() > 0) {
                appCompatTextView.itemImage.setVisibility(8);
                appCompatTextView.saveLayout.setVisibility(0);
                appCompatTextView.saveTotalText.setVisibility(0);
                appCompatTextView.saveTotalText.setText(String.valueOf(promotion2.getTotalWishList()));
            } else {
                appCompatTextView.itemImage.setVisibility(0);
                appCompatTextView.saveLayout.setVisibility(8);
                appCompatTextView.saveTotalText.setVisibility(8);
            }
        } else {
            // Only the save layout is hidden here; the heart image keeps whatever visibility it
            // already had.
            appCompatTextView.saveLayout.setVisibility(8);
        }

        // State 1 shows the progress bar and hides add to cart; any other state hides the progress
        // bar and shows add to cart only when quick-buy is on.
        int isState = promotion2.isState();
        if (isState != 1) {
            if (isState == 2) {
                // State 2 also resets the row's count to "1" and the adapter-wide quantity, which
                // every row shares.
                this.quantity = 1;
                appCompatTextView.countText.setText("1");
                appCompatTextView.removeButton.setSelected(false);
                View itemView01 = appCompatTextView.progressBar;
                itemView01.setVisibility(8);
                View itemView02 = appCompatTextView.addToCartButton;

                itemView02.setVisibility(ApiCallHelper.matchesString(promotionViewHolder.itemView, R.string.quickbuy, "true") ? 0 : 8);
            } else {
                View itemView01 = appCompatTextView.progressBar;
                itemView01.setVisibility(8);
                View itemView02 = appCompatTextView.addToCartButton;

                itemView02.setVisibility(ApiCallHelper.matchesString(promotionViewHolder.itemView, R.string.quickbuy, "true") ? 0 : 8);

            }
        } else {
            View itemView = appCompatTextView.progressBar;
            itemView.setVisibility(0);

            View itemView2 = appCompatTextView.addToCartButton;
            itemView2.setVisibility(8);
        }

        if (this.showSoldCount) {
            // A total of 12 shows "12 Sold"; zero or less hides the block.
            if (promotion2.getTotalOrder() > 0) {
                appCompatTextView.soldCountLayout.setVisibility(0);
                appCompatTextView.soldText.setText(promotion2.getTotalOrder() + " Sold");
            } else {
                appCompatTextView.soldCountLayout.setVisibility(8);
            }
        } else {
            appCompatTextView.soldCountLayout.setVisibility(8);
        }

        String url = promotion2.getUrl();

        // A null or empty URL uses the local background drawable; Glide also uses that drawable as
        // its placeholder and error image.
        if (!(url == null || url.length() == 0)) {
            Glide.with(appCompatTextView.cardRoot).load(promotion2.getUrl())
                .error(R.drawable.ic_landing_item_background).placeholder(R.drawable.ic_landing_item_background)
                .into(appCompatTextView.saveImage);
        } else {
            appCompatTextView.saveImage.setImageResource(R.drawable.ic_landing_item_background);
        }
        appCompatTextView.itemNameText.setText(promotion2.getName());
        // Both the save layout and the heart image take their selected state from the item's
        // favourite flag.
        appCompatTextView.saveLayout.setSelected(promotion2.isFav());
        appCompatTextView.itemImage.setSelected(promotion2.isFav());


        int promotePercent = promotion2.getPromotePercent();
        // A non-zero percent wins over buy-one-get-one. With percent 20 and no range, the row
        // shows "20% Off", the promote price with " Ks", and the original price with " Ks".
        if (promotePercent != 0) {
            appCompatTextView.promotePercentText.setText(promotePercent + "% Off");
            View itemView = appCompatTextView.promotePercentText;
            itemView.setVisibility(0);
            View itemView2 = appCompatTextView.originalPriceText;
            // The original price is hidden when the item has a from-to price range, since the
            // range takes the place of a single promote price.
            itemView2.setVisibility(promotion2.getHasFromToPrice() ? 8 : 0);
            TextView tvPromotePriceText = appCompatTextView.promoPriceText;
            // A range joins the two formatted prices with " ~ " and ends with "Ks" with no space;
            // a single price ends with " Ks".
            tvPromotePriceText.setText(promotion2.getHasFromToPrice() ? new StringBuilder().append(ToastUtils.formatAmount(promotion2.getFromPrice())).append(" ~ ").append(ToastUtils.formatPrice(promotion2.getToPrice())).append("Ks").toString() : new StringBuilder().append(ToastUtils.formatPrice((long)promotion2.getPromotePrice())).append(" Ks").toString());
            TextView appCompatTextView5 = appCompatTextView.originalPriceText;

            appCompatTextView5.setText(new StringBuilder().append(ToastUtils.formatPrice((long) promotion2.getOriginalPrice())).append(" Ks").toString());
            TextView appCompatTextView6 = appCompatTextView.originalPriceText;
            // strike through the original price
            appCompatTextView6.setPaintFlags(appCompatTextView6.getPaintFlags() | 16);
        } else if (promotion2.isGetOne()) {
            View itemView = appCompatTextView.promotePercentText;
            itemView.setVisibility(0);
            appCompatTextView.promotePercentText.setText("Buy 1 Get 1");
            appCompatTextView.promoPriceText.setText(promotion2.getHasFromToPrice() ? new StringBuilder().append(ToastUtils.formatAmount(promotion2.getFromPrice())).append(" ~ ").append(ToastUtils.formatPrice(promotion2.getToPrice())).append("Ks").toString() : new StringBuilder().append(ToastUtils.formatPrice((long)promotion2.getOriginalPrice())).append(" Ks").toString());
        } else {
            View itemView = appCompatTextView.promotePercentText;
            itemView.setVisibility(8);
            // The label is cleared as well as hidden, so a recycled row keeps no text from an
            // earlier discounted item.
            appCompatTextView.promotePercentText.setText("");
            appCompatTextView.promoPriceText.setText(promotion2.getHasFromToPrice() ? new StringBuilder().append(ToastUtils.formatAmount(promotion2.getFromPrice())).append(" ~ ").append(ToastUtils.formatPrice(promotion2.getToPrice())).append("Ks").toString() : new StringBuilder().append(ToastUtils.formatPrice((long)promotion2.getOriginalPrice())).append(" Ks").toString());
        }
        // Holder-first order gives PromotionClickListener mode 1, the favourite toggle.
        appCompatTextView.itemImage.setOnClickListener(new PromotionClickListener(promotionViewHolder, promotion2, this));
        appCompatTextView.saveLayout.setOnClickListener(new MultiClickListener(promotionViewHolder, promotion2, this, 4));
        // Adapter-first order gives PromotionActionListener mode 1, which reports the product id
        // to itemListener.
        appCompatTextView.cardRoot.setOnClickListener(new PromotionActionListener(this, promotionViewHolder, promotion2));

    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    public static final class PromotionDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            PromotionItems oldPromotionItem = (PromotionItems) oldItem;
            PromotionItems newPromotionItem = (PromotionItems) newItem;
            // Items count as the same when their product ids are equal, so a new object for the
            // same product updates its row in place instead of moving it.
            return oldPromotionItem.getProductId() == newPromotionItem.getProductId();
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            PromotionItems oldPromotionItem = (PromotionItems) oldItem;
            PromotionItems newPromotionItem = (PromotionItems) newItem;
            // Any new item with a non-zero state counts as changed and is always rebound, for
            // example to show or hide the progress bar; state 0 falls back to equals.
            return newPromotionItem.isState() != 0 ? false : Objects.equals(oldPromotionItem, newPromotionItem);
        }
    }

    public final class PromotionViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_ITEM = 0;
        public final ProductRowBinding binding;

        public PromotionViewHolder(ProductRowBinding binding) {
            // The card root becomes the holder's itemView.
            super(binding.cardRoot);
            this.binding = binding;
        }
    }

}
