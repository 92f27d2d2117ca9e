/*
 * Binds a list of NewItems products into product rows: promotion dates, name, price and promotion
 * labels, wishlist and sold counts, an image, and optional quick-buy count and add-to-cart
 * controls. The list is held by an AsyncListDiffer whose DiffCallback matches rows by product id,
 * and both getItemCount and onBindViewHolder read its current list. Each bind sets the views'
 * visibility from the item and attaches the click listeners again, each given this holder and this
 * adapter, so a recycled row acts on the item now bound. The two show flags and the quantity field
 * are adapter-wide state that every row shares.
 */
package app.home;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.scroll.ClickDispatcher;
import app.brand.scroll.MultiClickListener;
import app.cart.AddToCartListener;
import app.callbacks2.Codes;
import app.util.ToastUtils;
import app.timestamp.ApiCallHelper;
import app.ui.binding.ProductRowBinding;
import app.util.DateFormatter;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.futuremall.R;

import java.util.Objects;

public final class NewItemsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public boolean showWishList;
    public boolean showOrderCount;
    public final OnItemClickListener itemClickListener;
    public final WishlistUpdater saveListener;
    public final AddToCartListener addToCartListener;
    public final AsyncListDiffer<NewItems> differ;
    /**
     * One value shared by all rows, not kept per item; it starts at 1 and is set back to 1
     * whenever a row in state 2 is bound.
     */
    public int quantity;

    public NewItemsAdapter2(boolean showWishList, boolean showOrderCount, OnItemClickListener itemClickListener, WishlistUpdater saveListener, AddToCartListener addToCartListener) {
        this.showWishList = showWishList;
        this.showOrderCount = showOrderCount;
        this.itemClickListener = itemClickListener;
        this.saveListener = saveListener;
        this.addToCartListener = addToCartListener;
        final DiffCallback diffCallback = new DiffCallback();
        // List changes go through this differ, which compares the old and new lists off the main
        // thread with DiffCallback and then notifies this adapter of the inserts, removes, moves
        // and changes it finds.
        this.differ = new AsyncListDiffer<NewItems>(this, diffCallback);
        this.quantity = 1;
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // viewType is ignored, so every row gets the same product layout and an ItemViewHolder,
        // which onBindViewHolder relies on when it casts the holder.
        return new ItemViewHolder(ProductRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final NewItems items = this.differ.getCurrentList().get(position);
        // A null entry returns before any view is touched, so the holder keeps whatever its
        // previous bind left on it.
        if (items == null) {
            return;
        }
        final ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
        final TextView dateText = itemViewHolder.binding.dateText;
        DateFormatter.setDateRange(dateText, items.getPromotionStartDate(), items.getPromotionEndDate());
        final boolean quickBuy = ApiCallHelper.matchesString(itemViewHolder.itemView, R.string.quickbuy, "true");
        // With quick buy on, the remove button is selected only when the count text parses to more
        // than 1, e.g. "3" selects it and "1" does not; the add and cart listeners built here also
        // receive the current item.
        if (quickBuy) {
            (itemViewHolder.binding.removeButton)
                    .setSelected(Codes.parseTextInt(itemViewHolder.binding.countText) > 1);
            itemViewHolder.binding.addCountLayout.setVisibility(View.VISIBLE);
            itemViewHolder.binding.addToCartButton.setVisibility(View.VISIBLE);
            itemViewHolder.binding.removeButton.setOnClickListener(
                new ClickDispatcher(itemViewHolder, this, 6)
            );
            itemViewHolder.binding.addButton.setOnClickListener(
                new ItemActionClickListener(this,itemViewHolder,items)
            );
            itemViewHolder.binding.addToCartButton.setOnClickListener(
                new ItemPurchaseClickListener(itemViewHolder,items, this)
            );
        } else {
            itemViewHolder.binding.addCountLayout.setVisibility(View.GONE);
            itemViewHolder.binding.addToCartButton.setVisibility(View.GONE);
        }
        // State drives the progress bar and cart button: 1 shows the progress bar and hides the
        // button, while 0, 2 and any other value hide the progress bar and show the button only
        // under quick buy. State 2 also resets quantity, the count text to "1" and the remove
        // button's selection. Running after the quick-buy block, this overrides the cart button
        // visibility set there.
        final int itemState = items.isState();
        if (itemState != 0) {
            if (itemState != 1) {
                if (itemState == 2) {
                    this.quantity = 1;
                    itemViewHolder.binding.countText.setText("1");
                    itemViewHolder.binding.removeButton.setSelected(false);
                    itemViewHolder.binding.progressBar.setVisibility(View.GONE);
                    // 0 and 8 are the values of View.VISIBLE and View.GONE.
                    itemViewHolder.binding.addToCartButton.setVisibility(
                            ApiCallHelper.matchesString(itemViewHolder.itemView, R.string.quickbuy, "true") ? 0
                                    : 8
                    );
                } else {
                    itemViewHolder.binding.progressBar.setVisibility(View.GONE);
                    itemViewHolder.binding.addToCartButton.setVisibility(
                            ApiCallHelper.matchesString(itemViewHolder.itemView, R.string.quickbuy, "true") ? 0
                                    : 8
                    );
                }
            } else {
                itemViewHolder.binding.progressBar.setVisibility(View.VISIBLE);
                itemViewHolder.binding.addToCartButton.setVisibility(View.GONE);
            }
        } else {
            itemViewHolder.binding.progressBar.setVisibility(View.GONE);
            itemViewHolder.binding.addToCartButton.setVisibility(
                    ApiCallHelper.matchesString(itemViewHolder.itemView, R.string.quickbuy, "true") ? 0
                            : 8
            );
        }
        // With the wishlist shown, a positive total swaps the item image for the save layout and
        // its count, e.g. 5 shows "5"; zero or less shows the image instead.
        if (this.showWishList) {
            if (items.getTotalWishList() > 0) {
                itemViewHolder.binding.itemImage.setVisibility(View.GONE);
                itemViewHolder.binding.saveLayout.setVisibility(View.VISIBLE);
                itemViewHolder.binding.saveTotalText.setVisibility(View.VISIBLE);
                itemViewHolder.binding.saveTotalText.setText(String.valueOf(items.getTotalWishList()));
            } else {
                itemViewHolder.binding.itemImage.setVisibility(View.VISIBLE);
                itemViewHolder.binding.saveLayout.setVisibility(View.GONE);
                itemViewHolder.binding.saveTotalText.setVisibility(View.GONE);
            }
        }
        else {
            itemViewHolder.binding.saveLayout.setVisibility(View.GONE);
        }
        if (this.showOrderCount) {
            // E.g. a total of 12 reads "12 Sold"; zero or less hides the layout.
            if (items.getTotalOrder() > 0) {
                itemViewHolder.binding.soldCountLayout.setVisibility(View.VISIBLE);
                itemViewHolder.binding.soldText.setText(items.getTotalOrder() + " Sold");
            }
            else {
                itemViewHolder.binding.soldCountLayout.setVisibility(View.GONE);
            }
        }
        else {
            itemViewHolder.binding.soldCountLayout.setVisibility(View.GONE);
        }
        String url = items.getUrl();
        int isEmpty;
        // A null or empty url skips Glide and sets the fallback drawable directly; otherwise the
        // same drawable serves as the placeholder while loading and as the error image.
        if (url != null && url.length() != 0) {
            isEmpty = 0;
        }
        else {
            isEmpty = 1;
        }
        if (isEmpty == 0) {
            Glide.with(itemViewHolder.binding.getRoot()).load(items.getUrl()).error(R.drawable.ic_landing_item_background).placeholder(R.drawable.ic_landing_item_background).into(itemViewHolder.binding.saveImage);
        }
        else {
            itemViewHolder.binding.saveImage.setImageResource(R.drawable.ic_landing_item_background);
        }
        itemViewHolder.binding.itemNameText.setText(items.getName());
        // The image and the save layout both mirror the favourite flag through their selected
        // state.
        itemViewHolder.binding.itemImage.setSelected(items.isFav());
        itemViewHolder.binding.saveLayout.setSelected(items.isFav());
        // A nonzero percent shows a label such as "20% Off" for 20 and uses the promotion prices;
        // zero falls back to a Buy 1 Get 1 label or none, and to the original price.
        if (items.getPromotePercent() != 0) {
            itemViewHolder.binding.promotePercentText.setVisibility(View.VISIBLE);
            (itemViewHolder.binding.promotePercentText).setText(items.getPromotePercent() + "% Off");
            // The struck-through original price appears only without a from-to range and when the
            // prices differ, e.g. promote 800 against original 1000 shows it, while equal prices
            // hide it.
            final int showOriginalPrice = (!items.getHasFromToPrice() && items.getPromotePrice() != items.getOriginalPrice()) ? 1 : 0;
            itemViewHolder.binding.originalPriceText.setVisibility(showOriginalPrice != 0 ? View.VISIBLE : View.GONE);
            // A range prints the from and to prices joined by " ~ " and followed by "Ks";
            // otherwise one promote price followed by " Ks".
            if (items.getHasFromToPrice()) {
                (itemViewHolder.binding.promoPriceText)
                        .setText(new StringBuilder().append(ToastUtils.formatPrice(items.getFromPrice())).append(" ~ ").append(ToastUtils.formatPrice(items.getToPrice())).append("Ks").toString());
            }
            else {
                (itemViewHolder.binding.promoPriceText).setText(new StringBuilder().append(ToastUtils.formatPrice((long) items.getPromotePrice())).append(" Ks").toString());
            }
            final TextView originalPriceText = itemViewHolder.binding.originalPriceText;
            final StringBuilder sb = new StringBuilder();
            originalPriceText.setText(sb.append(ToastUtils.formatPrice((long) items.getOriginalPrice())).append(" Ks").toString());
            // The strike-through flag is added to the existing paint flags; the branch without a
            // promotion percent hides this view rather than removing the flag.
            itemViewHolder.binding.originalPriceText.setPaintFlags(itemViewHolder.binding.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        else {
            if (items.isGetOne()) {
                itemViewHolder.binding.promotePercentText.setVisibility(View.VISIBLE);
                (itemViewHolder.binding.promotePercentText).setText("Buy 1 Get 1");
            }
            else {
                itemViewHolder.binding.promotePercentText.setVisibility(View.GONE);
                (itemViewHolder.binding.promotePercentText).setText("");
            }
            if (items.getHasFromToPrice()) {
                (itemViewHolder.binding.promoPriceText)
                        .setText(new StringBuilder().append(ToastUtils.formatPrice(items.getFromPrice())).append(" ~ ").append(ToastUtils.formatPrice(items.getToPrice())).append("Ks").toString());
            }
            else {
                (itemViewHolder.binding.promoPriceText).setText(new StringBuilder().append(ToastUtils.formatPrice((long) items.getOriginalPrice())).append(" Ks").toString());
            }
            // Hidden whenever there is no promotion percent; the image, save and row listeners are
            // then set again below for the current item.
            itemViewHolder.binding.originalPriceText.setVisibility(View.GONE);
        }
        (itemViewHolder.binding.itemImage).setOnClickListener(new MultiClickListener(itemViewHolder,items,this,3));
        (itemViewHolder.binding.saveLayout).setOnClickListener(new ItemActionClickListener(itemViewHolder,items,this));
        (itemViewHolder.binding.getRoot()).setOnClickListener(new ItemPurchaseClickListener( this,itemViewHolder,items));
    }

    public interface OnItemClickListener
    {
        void onNewItemClick(final int p0);
    }

    /**
     * Inner class holding the inflated row binding; every holder this adapter creates is of this
     * type.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder
    {
        public static final int viewType = 0;
        public final ProductRowBinding binding;

        public ItemViewHolder(final ProductRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<NewItems>
    {
        // Only items in state 0 can count as unchanged
        @Override
        public boolean areContentsTheSame(final NewItems oldItem, final NewItems newItem) {
            if (Objects.equals(oldItem, newItem)) {
                if (newItem.isState() == 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean areItemsTheSame(final NewItems oldItem, final NewItems newItem) {
            // Rows are matched by product id alone, so a changed item that keeps its id counts as
            // an update of its row, not a removal plus an insertion.
            return oldItem.getProductId() == newItem.getProductId();
        }
    }
}
