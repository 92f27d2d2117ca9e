/*
 * Shows PopularItems as product cards in a RecyclerView, with the list held in an AsyncListDiffer
 * so changes are diffed on a background thread. onBindViewHolder fills each card in a fixed order:
 * date, label, quick-buy controls, loading state, image, wishlist, sold count, prices, and finally
 * the click listeners. The listener objects call back into this adapter's public fields, and the
 * state switch runs after the quick-buy block so it can override the add-to-cart button. quantity
 * is a single field shared by all rows, and the listeners resync it from a row's text before
 * changing it.
 */
package app.home;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ClickListener;
import app.callbacks2.Codes;
import app.timestamp.ApiCallHelper;
import app.brand.scroll.DispatchClickListener;
import app.ui.binding.ProductRowBinding;
import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.PopularItems;
import com.jalroza.futuremall.R;
import app.util.ToastUtils;
import app.util.DateFormatter;
import app.cart.AddToCartListener;

import java.util.Objects;

public final class PopularItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OnPopularItemClickListener itemClickListener;
    public final WishlistUpdater saveListener;
    /**
     * The two display flags are not final and are read on each bind, so a change takes effect only
     * for rows bound after it.
     */
    public boolean showWishList;
    public boolean showOrderCount;
    /**
     * One counter for every row. It starts at 1, is reset to 1 by state 2, and is overwritten by
     * the quantity listeners from a row's count text.
     */
    public int quantity;
    public final AddToCartListener addToCartListener;
    public final AsyncListDiffer<PopularItems> differ;

    // ------------------- Click Listener -------------------
    public interface OnPopularItemClickListener {
        void onPopularItemClick(int productId);
    }

    // ------------------- Constructor -------------------
    public PopularItemsAdapter(
            @NonNull OnPopularItemClickListener itemClickListener,
            @NonNull WishlistUpdater saveListener,
            boolean showWishList,
            boolean showOrderCount,
            @NonNull AddToCartListener addToCartListener
    ) {
        this.itemClickListener = itemClickListener;
        this.saveListener = saveListener;
        this.showWishList = showWishList;
        this.showOrderCount = showOrderCount;
        this.addToCartListener = addToCartListener;

        // Rows are matched by id and compared for content with the rule in
        // PopularItemsDiffCallback below.
        DiffUtil.ItemCallback<PopularItems> diffCallback = new PopularItemsDiffCallback();
        this.differ = new AsyncListDiffer<PopularItems>(this, diffCallback);

        this.quantity = 1;
    }

    // ------------------- ViewHolder -------------------
    public final class PopularViewHolder extends RecyclerView.ViewHolder {
        @NonNull public final ProductRowBinding binding;
        public static final int VIEW_TYPE = 0;

        public PopularViewHolder(@NonNull ProductRowBinding binding) {
            super(binding.cardRoot);
            this.binding = binding;
        }
    }

    // ------------------- DiffCallback -------------------
    public static final class PopularItemsDiffCallback extends DiffUtil.ItemCallback<PopularItems> {
        @Override
        public boolean areItemsTheSame(@NonNull PopularItems oldItem, @NonNull PopularItems newItem) {
            // Two items are the same row when their ids are equal, even if every other field
            // differs.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull PopularItems oldItem, @NonNull PopularItems newItem) {
            // Any new item with a non-zero state counts as changed, so the row always rebinds.
            // This keeps the progress bar and the count reset in the state switch up to date, even
            // when the item objects compare equal.
            if (newItem.isState() != 0) return false;
            return Objects.equals(oldItem, newItem);
        }
    }

    // ------------------- RecyclerView Methods -------------------
    @Override
    public int getItemCount() {
        // The count comes from the differ's current list, so it changes only once a submitted list
        // has been applied.
        return differ.getCurrentList().size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductRowBinding binding = ProductRowBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent);
        return new PopularViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates PopularViewHolder, so this cast holds for every
        // position.
        PopularViewHolder popularHolder = (PopularViewHolder) holder;
        PopularItems item = differ.getCurrentList().get(position);
        ProductRowBinding binding = popularHolder.binding;

        // ------------------- Date -------------------
        TextView tvDate = binding.dateText;
        DateFormatter.setDateRange(tvDate, item.getPromotionStartDate(), item.getPromotionEndDate());

        // ------------------- Buy One Label -------------------
        if (item.isGetOne()) binding.buyOneLabel.setVisibility(View.VISIBLE);
        else binding.buyOneLabel.setVisibility(View.GONE);

        // ------------------- Quick Buy -------------------
        boolean quickBuyEnabled = ApiCallHelper.matchesString(holder.itemView, R.string.quickbuy, "true");
        if (quickBuyEnabled) {
            // The remove button is selected only for a count above 1; for example, "1" leaves it
            // unselected.
            binding.removeButton.setSelected(Codes.parseTextInt(binding.countText) > 1);
            binding.addCountLayout.setVisibility(View.VISIBLE);
            binding.addToCartButton.setVisibility(View.VISIBLE);

            // The placeholder listener makes the count area clickable, so taps between its buttons
            // do not reach the card's open-item listener.
            binding.addCountLayout.setOnClickListener(PlaceholderClickListener.ADD_COUNT_LISTENER);
            binding.removeButton.setOnClickListener(new DispatchClickListener(popularHolder, this, 7));
            // The (adapter, holder, item) order gives type 0, the stock-bounded increment.
            binding.addButton.setOnClickListener(new PopularItemClickListener(this, popularHolder, item));
            // The (holder, item, adapter) order gives type 0, which adds the shown count to the
            // cart.
            binding.addToCartButton.setOnClickListener(new PopularActionListener(popularHolder, item, this));
        } else {
            binding.addCountLayout.setVisibility(View.GONE);
            binding.addToCartButton.setVisibility(View.GONE);
        }

        // ------------------- Item State -------------------
        switch (item.isState()) {
            case 1:
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.addToCartButton.setVisibility(View.GONE);
                break;
            case 2:
                // State 2 resets both the shared quantity and this row's count to 1, and clears
                // the remove button.
                this.quantity = 1;
                binding.countText.setText("1");
                binding.removeButton.setSelected(false);
                binding.progressBar.setVisibility(View.GONE);
                binding.addToCartButton.setVisibility(
                        ApiCallHelper.matchesString(holder.itemView, R.string.quickbuy, "true") ? View.VISIBLE : View.GONE
                );
                break;
            default:
                binding.progressBar.setVisibility(View.GONE);
                binding.addToCartButton.setVisibility(
                        ApiCallHelper.matchesString(holder.itemView, R.string.quickbuy, "true") ? View.VISIBLE : View.GONE
                );
                break;
        }

        // ------------------- Product Image -------------------
        Context context = holder.itemView.getContext();
        String url = item.getUrl();
        // A null or empty URL skips Glide and sets the placeholder drawable directly; otherwise
        // Glide shows the same drawable while loading and on error.
        if (url == null || url.length() == 0) {
            binding.saveImage.setImageResource(R.drawable.ic_landing_item_background);
        } else {
            Glide.with(context)
                    .load(item.getUrl())
                    .placeholder(R.drawable.ic_landing_item_background)
                    .error(R.drawable.ic_landing_item_background)
                    .into(binding.saveImage);
        }

        // ------------------- Wishlist -------------------
        if (showWishList) {
            // With a positive total, the counter layout replaces the plain heart; with zero, the
            // plain heart is shown and the counter is hidden.
            if (item.getTotalWishList() > 0) {
                binding.itemImage.setVisibility(View.GONE);
                binding.saveLayout.setVisibility(View.VISIBLE);
                binding.saveTotalText.setVisibility(View.VISIBLE);
                binding.saveTotalText.setText(String.valueOf(item.getTotalWishList()));
            } else {
                binding.itemImage.setVisibility(View.VISIBLE);
                binding.saveLayout.setVisibility(View.GONE);
                binding.saveTotalText.setVisibility(View.GONE);
            }
        } else {
            binding.saveLayout.setVisibility(View.GONE);
        }

        // ------------------- Sold Count -------------------
        if (showOrderCount) {
            if (item.getTotalOrder() > 0) {
                binding.soldCountLayout.setVisibility(View.VISIBLE);
                // For example, 12 orders display as "12 Sold"; the layout is hidden when the total
                // is 0 or showOrderCount is off.
                binding.soldText.setText(item.getTotalOrder() + " Sold");
            } else {
                binding.soldCountLayout.setVisibility(View.GONE);
            }
        } else {
            binding.soldCountLayout.setVisibility(View.GONE);
        }

        // ------------------- Product Name & Price -------------------
        binding.itemNameText.setText(item.getName());
        // Both heart views reflect isFav, whichever of them the wishlist block made visible.
        binding.itemImage.setSelected(item.isFav());
        binding.saveLayout.setSelected(item.isFav());

        // A non-zero percent takes precedence over the buy-one-get-one case. The struck original
        // price is hidden when there is a from/to range or when the promote price equals the
        // original.
        if (item.getPromotePercent() != 0) {
            binding.promotePercentText.setVisibility(View.VISIBLE);
            binding.promotePercentText.setText(item.getPromotePercent() + " % Off");
            binding.originalPriceText.setVisibility((item.getHasFromToPrice() || item.getPromotePrice() == item.getOriginalPrice()) ? View.GONE : View.VISIBLE);
            // A range shows as "from ~ to" followed by "Ks"; a single promote price is followed by
            // " Ks".
            binding.promoPriceText.setText(item.getHasFromToPrice() ? ToastUtils.formatPrice(item.getFromPrice()) + " ~ " + ToastUtils.formatPrice(item.getToPrice()) + "Ks" : ToastUtils.formatPrice(item.getPromotePrice()) + " Ks");

            TextView tv = binding.originalPriceText;
            int originalPrice = item.getOriginalPrice();
            String suffix = " Ks";
            tv.setText(new StringBuilder().append(ToastUtils.formatPrice(originalPrice)).append(suffix).toString());

            // The strike-through flag is OR-ed onto the existing paint flags, so it is only ever
            // added here; the other branches hide this view instead of clearing the flag.
            tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else if (item.isGetOne()) {
            binding.promotePercentText.setVisibility(View.VISIBLE);
            binding.promotePercentText.setText("Buy 1 Get 1");
            binding.promoPriceText.setText(item.getHasFromToPrice() ? ToastUtils.formatPrice(item.getFromPrice()) + " ~ " + ToastUtils.formatPrice(item.getToPrice()) + "Ks" : ToastUtils.formatPrice(item.getOriginalPrice()) + " Ks");
            binding.originalPriceText.setVisibility(View.GONE);
        } else {
            // The label text is cleared as well as hidden, so no stale percent remains on a
            // recycled view.
            binding.promotePercentText.setVisibility(View.GONE);
            binding.promotePercentText.setText("");
            binding.promoPriceText.setText(item.getHasFromToPrice() ? ToastUtils.formatPrice(item.getFromPrice()) + " ~ " + ToastUtils.formatPrice(item.getToPrice()) + "Ks" : ToastUtils.formatPrice(item.getOriginalPrice()) + " Ks");
            binding.originalPriceText.setVisibility(View.GONE);
        }

        // ------------------- Click Listeners -------------------
        binding.saveLayout.setOnClickListener(new ClickListener(
                popularHolder, item, this, 5));
        // The (holder, item, adapter) order gives type 1, the wishlist toggle on the heart.
        binding.itemImage.setOnClickListener(new PopularItemClickListener(
                popularHolder, item, this));
        // The (adapter, holder, item) order gives type 1, which opens the item when the rest of
        // the card is tapped.
        binding.cardRoot.setOnClickListener(new PopularActionListener(
                this, popularHolder, item));
    }
}
