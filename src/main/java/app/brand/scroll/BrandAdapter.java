/*
 * Shows product rows in a RecyclerView and keeps them in an AsyncListDiffer, whose current list
 * sets the item count and supplies every bind. Each bind fills a ProductRowBinding from one
 * BrandItem: promotion dates, optional quick-buy count controls, a loading state, the image,
 * wishlist and sold counters, and prices. It then attaches new click listeners that capture the
 * holder, the item and this adapter. CartActionListener and MultiClickListener use these to reach
 * the adapter's saveListener and its shared selectedQuantity. The diff callback treats any item
 * with a non-zero state as changed, so such rows rebind whenever a new list is submitted.
 */
package app.brand.scroll;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.BrandItem;
import com.jalroza.futuremall.R;

import java.util.Objects;

import app.ui.binding.ProductRowBinding;
import app.home.WishlistUpdater;
import app.timestamp.ApiCallHelper;
import app.callbacks2.Codes;
import app.alarm.dialog.ClickHandler;
import app.alarm.dialog.ItemViewClickListener;
import app.cart.AddToCartListener;
import app.dates.DateFormatter;
import app.util.ToastUtils;
import androidx.core.content.ContextCompat;

public final class BrandAdapter extends RecyclerView.Adapter {
    public final OnItemClickListener itemClickListener;
    public final WishlistUpdater saveListener;
    public final boolean showWishlist;
    public final boolean showSoldCount;
    public final AddToCartListener addToCartListener;
    /**
     * Owns the rows. The adapter stores no other copy, so a position always indexes
     * differ.getCurrentList().
     */
    public final AsyncListDiffer<BrandItem> differ;
    /**
     * One quantity shared by all rows, not one per row. The plus click first overwrites it from
     * the clicked row's count text and then raises it, and a state-2 bind resets it to 1.
     */
    public int selectedQuantity;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ProductRowBinding binding;
        public static final int DEFAULT_TYPE = 0;
        public static final int viewType = 0;

        public ViewHolder(ProductRowBinding binding) {
            super(binding.cardRoot);
            this.binding = binding;
        }
    }

    /**
     * A raw ItemCallback, so both methods cast to BrandItem; any other element type fails with
     * ClassCastException.
     */
    public static final class ItemDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            BrandItem po = (BrandItem) oldItem;
            BrandItem pn = (BrandItem) newItem;
            // A non-zero state in the new item makes the contents always differ, so the row
            // rebinds even when equals would match. With state 0 it falls back to
            // BrandItem.equals.
            return pn.isState() != 0 ? false : Objects.equals(po, pn);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            BrandItem po = (BrandItem) oldItem;
            BrandItem pn = (BrandItem) newItem;
            // Identity is the product id alone, so two entries with the same id count as one item
            // that moved or changed.
            return po.getProductId() == pn.getProductId();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int id);
    }

    /**
     * The quantity starts at 1. The differ is built with this adapter, so the list updates it
     * computes are dispatched here.
     */
    public BrandAdapter(OnItemClickListener itemClickListener, WishlistUpdater saveListener, boolean showWishlist, boolean showSoldCount, AddToCartListener addToCartListener) {
        super();
        this.itemClickListener = itemClickListener;
        this.saveListener = saveListener;
        this.showWishlist = showWishlist;
        this.showSoldCount = showSoldCount;
        this.addToCartListener = addToCartListener;
        this.selectedQuantity = 1;
        this.differ = new AsyncListDiffer<>(this, new ItemDiffCallback());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductRowBinding binding = ProductRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view;
        int n2;
        ViewHolder viewHolder = (ViewHolder) holder;
        // The item comes from the same differ list that getItemCount sizes, so position stays in
        // range for a bind.
        BrandItem brandItem = differ.getCurrentList().get(position);
        TextView textView = viewHolder.binding.dateText;
        String string = brandItem.getPromotionStartDate();
        String string2 = brandItem.getPromotionEndDate();
        DateFormatter.setPromotionDate(textView, string, string2, 1);
        // In quick-buy mode the count controls and the add-to-cart button are shown and wired;
        // otherwise both are hidden (0 is VISIBLE, 8 is GONE).
        if (ApiCallHelper.matchesString(viewHolder.itemView, R.string.quickbuy, "true")) {
            ProductRowBinding productRowBinding = viewHolder.binding;
            // The minus button is selected only when the shown count is above 1: "3" selects it
            // and "1" does not.
            boolean bl = Codes.parseTextInt(productRowBinding.countText) > 1;
            productRowBinding.removeButton.setSelected(bl);
            view = viewHolder.binding.addCountLayout;
            view.setVisibility(0);
            view = viewHolder.binding.addToCartButton;
            view.setVisibility(0);
            viewHolder.binding.removeButton.setOnClickListener(new ClickDispatcher(viewHolder, this, 1));
            // The (adapter, holder, item) argument order picks CartActionListener kind 0, the plus
            // button that raises the count within stock.
            viewHolder.binding.addButton.setOnClickListener(new CartActionListener(this, viewHolder, brandItem));
            viewHolder.binding.addToCartButton.setOnClickListener(new ClickHandler(viewHolder, brandItem, this, 1));
        } else {
            view = viewHolder.binding.addCountLayout;
            view.setVisibility(8);
            view = viewHolder.binding.addToCartButton;
            view.setVisibility(8);
        }
        // State 1 shows the progress bar and hides add-to-cart even in quick-buy mode. State 2
        // also resets the shared quantity and the count text to 1. Any other state shows
        // add-to-cart only in quick-buy mode.
        switch (brandItem.isState()) {
            case 1: {
                view = viewHolder.binding.progressBar;
                view.setVisibility(0);
                view = viewHolder.binding.addToCartButton;
                view.setVisibility(8);
                break;
            }
            case 2: {
                this.selectedQuantity = 1;
                viewHolder.binding.countText.setText((CharSequence)"1");
                view = viewHolder.binding.progressBar;
                view.setVisibility(8);
                view = viewHolder.binding.addToCartButton;
                boolean bl = ApiCallHelper.matchesString(viewHolder.itemView, R.string.quickbuy, "true");
                view.setVisibility(bl ? 0 : 8);
                break;
            }
            default: {
                view = viewHolder.binding.progressBar;
                view.setVisibility(8);
                view = viewHolder.binding.addToCartButton;
                boolean bl = ApiCallHelper.matchesString(viewHolder.itemView, R.string.quickbuy, "true");
                view.setVisibility(bl ? 0 : 8);
            }
        }
        // The same drawable is both placeholder and error image, so a slow, missing or failed URL
        // all show the plain background.
        Glide.with(viewHolder.binding.cardRoot).load(brandItem.getUrl()).placeholder(R.drawable.ic_landing_item_background).error(R.drawable.ic_landing_item_background).into(viewHolder.binding.saveImage);
        viewHolder.binding.itemNameText.setText((CharSequence)brandItem.getName());
        // When the wishlist is on and the total is positive, the counter layout replaces the plain
        // heart; with a total of 0 the plain heart shows instead. When the wishlist is off, only
        // the counter layout is hidden.
        if (this.showWishlist) {
            if (brandItem.getTotalWishList() > 0) {
                viewHolder.binding.itemImage.setVisibility(8);
                viewHolder.binding.saveLayout.setVisibility(0);
                viewHolder.binding.saveTotalText.setVisibility(0);
                viewHolder.binding.saveTotalText.setText((CharSequence)String.valueOf(brandItem.getTotalWishList()));
            } else {
                viewHolder.binding.itemImage.setVisibility(0);
                viewHolder.binding.saveLayout.setVisibility(8);
                viewHolder.binding.saveTotalText.setVisibility(8);
            }
        } else {
            viewHolder.binding.saveLayout.setVisibility(8);
        }
        // For example, a totalOrder of 12 shows "12 Sold", and 0 hides the layout.
        if (this.showSoldCount) {
            if (brandItem.getTotalOrder() > 0) {
                viewHolder.binding.soldCountLayout.setVisibility(0);
                viewHolder.binding.soldText.setText((CharSequence)(brandItem.getTotalOrder() + " Sold"));
            } else {
                viewHolder.binding.soldCountLayout.setVisibility(8);
            }
        } else {
            viewHolder.binding.soldCountLayout.setVisibility(8);
        }
        // Both hearts mirror isFav at bind time. CartActionListener kind 1 reads itemImage's
        // selection as that baseline when it adjusts the shown total.
        viewHolder.binding.itemImage.setSelected(brandItem.isFav());
        viewHolder.binding.saveLayout.setSelected(brandItem.isFav());
        int pp = brandItem.getPromotePercent();
        // A non-zero percent means a promotion. For example, 20 shows "20 % Off ", then the promo
        // or range price, then the struck-through original price.
        if (pp != 0) {
            viewHolder.binding.promotePercentText.setText((CharSequence)(brandItem.getPromotePercent() + " % Off "));
            view = viewHolder.binding.promotePercentText;
            view.setVisibility(0);
            view = viewHolder.binding.originalPriceText;
            // n2 is 1 when the original price should be hidden, which is for a range or when the
            // promo price equals the original. XOR with 1 flips it, so promo 9000 against original
            // 12000 gives n2 0 and the line shows.
            if (brandItem.getHasFromToPrice() || brandItem.getPromotePrice() == brandItem.getOriginalPrice()) {
                n2 = 1;
            } else {
                n2 = 0;
            }
            view.setVisibility((n2 ^ 1) != 0 ? 0 : 8);
            TextView priceView = viewHolder.binding.promoPriceText;
            String priceText;
            // A range reads "from ~ to Ks"; otherwise a single formatted price is followed by "
            // Ks".
            if (brandItem.getHasFromToPrice()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(ToastUtils.formatPrice(brandItem.getFromPrice()));
                stringBuilder.append(" ~ ");
                priceText = stringBuilder.append(ToastUtils.formatPrice(brandItem.getToPrice())).append(" Ks").toString();
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                priceText = stringBuilder.append(ToastUtils.formatPrice((long)brandItem.getPromotePrice())).append(" Ks").toString();
            }
            priceView.setText((CharSequence)(priceText));
            viewHolder.binding.originalPriceText.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.default_text_color));
            // strike through the original price
            viewHolder.binding.originalPriceText.setPaintFlags(16 | viewHolder.binding.originalPriceText.getPaintFlags());
            StringBuilder stringBuilder = new StringBuilder();
            String originalText = stringBuilder.append(ToastUtils.formatPrice((long)brandItem.getOriginalPrice())).append(" Ks").toString();
            viewHolder.binding.originalPriceText.setText((CharSequence)(originalText));
        } else {
            // Without a percent, a buy-one-get-one item still shows its badge; otherwise the badge
            // is blanked and hidden. The price is then the range or the original price, never the
            // promo price.
            if (brandItem.isGetOne()) {
                viewHolder.binding.promotePercentText.setText((CharSequence)"Buy 1 Get 1");
                View s4 = viewHolder.binding.promotePercentText;
                s4.setVisibility(0);
            } else {
                viewHolder.binding.promotePercentText.setText((CharSequence)"");
                View s5 = viewHolder.binding.promotePercentText;
                s5.setVisibility(8);
            }
            view = viewHolder.binding.originalPriceText;
            view.setVisibility(8);
            TextView priceView = viewHolder.binding.promoPriceText;
            String priceText;
            if (brandItem.getHasFromToPrice()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(ToastUtils.formatPrice(brandItem.getFromPrice()));
                stringBuilder.append(" ~ ");
                priceText = stringBuilder.append(ToastUtils.formatPrice(brandItem.getToPrice())).append(" Ks").toString();
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                priceText = stringBuilder.append(ToastUtils.formatPrice((long)brandItem.getOriginalPrice())).append(" Ks").toString();
            }
            priceView.setText((CharSequence)(priceText));
        }
        // The heart, the counter and the whole row get new listeners on every bind, so a recycled
        // holder's listeners capture this bind's item, not the earlier one.
        viewHolder.binding.itemImage.setOnClickListener(new MultiClickListener((Object)viewHolder, this, (Object)brandItem, 0));
        // The (holder, item, adapter) argument order picks CartActionListener kind 1, the wishlist
        // counter toggle.
        viewHolder.binding.saveLayout.setOnClickListener(new CartActionListener(viewHolder, brandItem, this));
        viewHolder.itemView.setOnClickListener(new ItemViewClickListener(this, brandItem, 1));
    }

    @Override
    public final int getItemCount() {
        // Counts the differ's current list, so it stays 0 until a list has been submitted.
        return this.differ.getCurrentList().size();
    }
}
