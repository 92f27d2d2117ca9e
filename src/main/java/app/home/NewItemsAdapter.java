/*
 * Shows a list of NewItems rows whose contents come from an AsyncListDiffer driven by
 * NewItemsDiffCallback, so the count and binding both read the differ's current list. A row whose
 * product id is -1 becomes a "view more" tile. Every other row becomes a product card. Its save
 * area, sold count, quantity controls, add-to-cart button, image and prices are set from the item,
 * from two constructor flags and from a quickbuy resource check. Click handling goes to separate
 * listener classes that receive the holder, the item and this adapter, and one quantity field is
 * shared by every row.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.futuremall.R;

import app.brand.scroll.DispatchClickListener;
import app.callbacks2.ClickListener;
import app.callbacks2.Codes;
import app.timestamp.ApiCallHelper;
import app.ui.binding.BuyOneGetOneItemBinding;
import app.cart.AddToCartListener;
import util.LanguagePrefs;
import app.util.ToastUtils;
import app.util.DateFormatter;

public final class NewItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final OnItemClickListener listener;

    public final WishlistUpdater saveListener;

    public final AddToCartListener addToCartListener;

    /**
     * Owns the current list. Positions in getItemCount and onBindViewHolder refer to the last list
     * the differ published.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer<NewItems> differ;

    /**
     * When false, the counted save layout (rlImgSaveMyPage) is hidden on every row, whatever the
     * item's wish total.
     */
    public boolean showWishCount;

    /**
     * When false, the sold-count row is hidden for every item.
     */
    public boolean showSoldCount;

    /**
     * One quantity for the whole adapter, not one per row. It starts at 1, is reset to 1 whenever
     * a row binds with state 2, and can be written by row listeners that receive this adapter.
     */
    public int quantity;

    public interface OnItemClickListener {
        void onBuyOneItemClick(int productId);
    }

    /**
     * Keeps the row binding and a LanguagePrefs built from the row's context. The prefs are read
     * only when the row is bound as the view-more tile.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultValue = 0;

        public final BuyOneGetOneItemBinding binding;

        public final LanguagePrefs languagePrefs;

        public ItemViewHolder(BuyOneGetOneItemBinding buyOneGetOneItemBinding) {
            super(buyOneGetOneItemBinding.rootView);
            this.binding = buyOneGetOneItemBinding;
            Context context = buyOneGetOneItemBinding.rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            this.languagePrefs = new LanguagePrefs(context);
        }
    }

    /**
     * The three listeners must be non-null. The differ is bound to this adapter, so the updates it
     * computes are dispatched back here.
     */
    public NewItemsAdapter(boolean showWishCount, boolean showSoldCount, OnItemClickListener listener, WishlistUpdater saveListener, AddToCartListener addToCartListener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(saveListener, "saveListener");
        Intrinsics.checkNotNullParameter(addToCartListener, "addToCartListener");
        this.showWishCount = showWishCount;
        this.showSoldCount = showSoldCount;
        this.listener = listener;
        this.saveListener = saveListener;
        this.addToCartListener = addToCartListener;
        NewItemsDiffCallback newItemsDiffCallback = new NewItemsDiffCallback();
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, newItemsDiffCallback);
        this.quantity = 1;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        // Empty until a list has been submitted to the differ.
        return this.differ.getCurrentList().size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder b0Var, int position) {
        boolean noUrl;
        ItemViewHolder holder = (ItemViewHolder) b0Var;
        Object obj = this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "differ.currentList[position]");
        NewItems item = (NewItems) obj;
        TextView textView = holder.binding.tvDate;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDate");
        DateFormatter.setDateRange(textView, item.getPromotionStartDate(), item.getPromotionEndDate());
        // Product id -1 marks the view-more tile. The branch hides the product layout, shows
        // tempViewMore with a fixed image, and returns before any product field is bound.
        if (item.getProductId() == -1) {
            // Each language flag defaults to false when unset. The values read at bind time are
            // handed to the tile's click listener.
            boolean english = holder.languagePrefs.prefs.getBoolean("english", false);
            boolean unicode = holder.languagePrefs.prefs.getBoolean("unicode", false);
            boolean zawgyi = holder.languagePrefs.prefs.getBoolean("zawgyi", false);
            View view = holder.binding.tempViewMore;
            Intrinsics.checkNotNullExpressionValue(view, "binding.tempViewMore");
            // 0 and 8 are View.VISIBLE and View.GONE throughout this method.
            view.setVisibility(0);
            View view2 = holder.binding.dataLayout;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.dataLayout");
            view2.setVisibility(8);
            holder.binding.imgViewMore.setImageResource(R.drawable.app_icon_shuya_language);
            if (ApiCallHelper.matchesString(holder.itemView, R.string.quickbuy, "true")) {
                ViewGroup.LayoutParams layoutParams = holder.binding.tempViewMore.getLayoutParams();
                // Unit 1 is COMPLEX_UNIT_DIP, so the tile height becomes 310dp converted to
                // pixels, e.g. 930px at density 3.0.
                layoutParams.height = (int) TypedValue.applyDimension(1, 310.0f, holder.itemView.getContext().getResources().getDisplayMetrics());
                holder.binding.tempViewMore.setLayoutParams(layoutParams);
            }
            holder.binding.tempViewMore.setOnClickListener(new BuyOneGetOneClickListener(holder, english, unicode, zawgyi));
            return;
        }
        View view9 = holder.binding.tempViewMore;
        Intrinsics.checkNotNullExpressionValue(view9, "binding.tempViewMore");
        view9.setVisibility(8);
        View view10 = holder.binding.dataLayout;
        Intrinsics.checkNotNullExpressionValue(view10, "binding.dataLayout");
        view10.setVisibility(0);
        // With wish counts on, a positive total swaps the plain save icon for the counted layout
        // and shows the number, e.g. 12 shows "12". A total of 0 or less shows only the plain
        // icon.
        if (this.showWishCount) {
            if (item.getTotalWishList() > 0) {
                holder.binding.imgSave.setVisibility(8);
                holder.binding.rlImgSaveMyPage.setVisibility(0);
                holder.binding.tvSaveTotalCount.setVisibility(0);
                holder.binding.tvSaveTotalCount.setText(String.valueOf(item.getTotalWishList()));
            } else {
                holder.binding.imgSave.setVisibility(0);
                holder.binding.rlImgSaveMyPage.setVisibility(8);
                holder.binding.tvSaveTotalCount.setVisibility(8);
            }
        } else {
            holder.binding.rlImgSaveMyPage.setVisibility(8);
        }
        if (this.showSoldCount) {
            if (item.getTotalOrder() > 0) {
                holder.binding.llSoldCount.setVisibility(0);
                // Example: a total order of 7 shows "7 Sold", while 0 hides the row.
                holder.binding.tvSold.setText(item.getTotalOrder() + " Sold");
            } else {
                holder.binding.llSoldCount.setVisibility(8);
            }
        } else {
            holder.binding.llSoldCount.setVisibility(8);
        }
        holder.binding.dataLayout.setVisibility(0);
        if (ApiCallHelper.matchesString(holder.itemView, R.string.quickbuy, "true")) {
            // The remove button is selected only when the displayed count is above 1, e.g. "2"
            // selects it and "1" does not.
            holder.binding.removeProductButton.setSelected(Codes.parseTextInt(holder.binding.tvProductCount) > 1);
            View view12 = holder.binding.lyAddCount;
            Intrinsics.checkNotNullExpressionValue(view12, "binding.lyAddCount");
            view12.setVisibility(0);
            View view13 = holder.binding.btnAddToCart;
            Intrinsics.checkNotNullExpressionValue(view13, "binding.btnAddToCart");
            view13.setVisibility(0);
            // lyAddCount gets a shared placeholder listener. The remove, add and add-to-cart
            // buttons get listeners that capture this holder, the item and this adapter.
            holder.binding.lyAddCount.setOnClickListener(PlaceholderClickListener.BUY_ONE_LISTENER);
            holder.binding.removeProductButton.setOnClickListener(new DispatchClickListener(holder, this, 5));
            holder.binding.addProductButton.setOnClickListener(new NewItemsClickListener(this, holder, item));
            holder.binding.btnAddToCart.setOnClickListener(new NewItemsActionListener(holder, item, this));
        } else {
            View view14 = holder.binding.lyAddCount;
            Intrinsics.checkNotNullExpressionValue(view14, "binding.lyAddCount");
            view14.setVisibility(8);
            View view15 = holder.binding.btnAddToCart;
            Intrinsics.checkNotNullExpressionValue(view15, "binding.btnAddToCart");
            view15.setVisibility(8);
        }
        // State 1 shows the progress bar in place of add-to-cart. State 2 resets the quantity and
        // the count text to 1 and clears the remove button. Any other state only hides the
        // progress bar. In the last two cases, add-to-cart is visible only when the quickbuy check
        // passes.
        int state = item.isState();
        int visibility;
        if (state == 1) {
            View view16 = holder.binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(view16, "binding.progressBar");
            view16.setVisibility(0);
            View view17 = holder.binding.btnAddToCart;
            Intrinsics.checkNotNullExpressionValue(view17, "binding.btnAddToCart");
            view17.setVisibility(8);
        } else if (state != 2) {
            View view18 = holder.binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(view18, "binding.progressBar");
            view18.setVisibility(8);
            View view19 = holder.binding.btnAddToCart;
            Intrinsics.checkNotNullExpressionValue(view19, "binding.btnAddToCart");
            if (ApiCallHelper.matchesString(holder.itemView, R.string.quickbuy, "true")) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            view19.setVisibility(visibility);
        } else {
            // This reset changes the quantity every listener on this adapter sees, not only this
            // row's.
            this.quantity = 1;
            holder.binding.tvProductCount.setText("1");
            holder.binding.removeProductButton.setSelected(false);
            View view20 = holder.binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(view20, "binding.progressBar");
            view20.setVisibility(8);
            View view21 = holder.binding.btnAddToCart;
            Intrinsics.checkNotNullExpressionValue(view21, "binding.btnAddToCart");
            if (ApiCallHelper.matchesString(holder.itemView, R.string.quickbuy, "true")) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            view21.setVisibility(visibility);
        }
        View view22 = holder.binding.tempViewMore;
        Intrinsics.checkNotNullExpressionValue(view22, "binding.tempViewMore");
        view22.setVisibility(8);
        View view23 = holder.binding.dataLayout;
        Intrinsics.checkNotNullExpressionValue(view23, "binding.dataLayout");
        view23.setVisibility(0);
        // A missing or empty URL skips Glide and sets the background drawable directly. Otherwise
        // Glide shows that drawable while loading and on error.
        String url = item.getUrl();
        if (url == null || url.length() == 0) {
            noUrl = true;
        } else {
            noUrl = false;
        }
        if (noUrl) {
            holder.binding.ivItem.setImageResource(R.drawable.ic_landing_item_background);
        } else {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(holder.binding.rootView).load(item.getUrl())
                    .error(R.drawable.ic_landing_item_background)).placeholder(R.drawable.ic_landing_item_background)).into(holder.binding.ivItem);
        }
        // Both save views mirror the item's favourite flag.
        holder.binding.imgSave.setSelected(item.isFav());
        holder.binding.rlImgSaveMyPage.setSelected(item.isFav());
        holder.binding.rlImgSaveMyPage.setOnClickListener(new ClickListener(holder, item, this, 3));
        // A nonzero promote percent shows the promotion price or range, and shows the original
        // price only when there is no range. Example: a from price of 5000 and a to price of 9000
        // show both formatted prices joined by " ~ " and followed by "Ks" with no space, and the
        // original price is hidden.
        if (item.getPromotePercent() != 0) {
            TextView textView3 = holder.binding.tvOriginalItemPrice;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvOriginalItemPrice");
            textView3.setVisibility(!item.getHasFromToPrice() ? 0 : 8);
            TextView textView4 = holder.binding.tvPromoItemPrice;
            String str2;
            if (item.getHasFromToPrice()) {
                StringBuilder builder = new StringBuilder();
                builder.append(ToastUtils.formatPrice(item.getFromPrice()));
                builder.append(" ~ ");
                builder.append(ToastUtils.formatPrice(item.getToPrice()));
                builder.append("Ks");
                str2 = builder.toString();
            } else {
                str2 = ToastUtils.formatPrice((long) item.getPromotePrice()) + " Ks";
            }
            textView4.setText(str2);
            TextView textView5 = holder.binding.tvOriginalItemPrice;
            StringBuilder builder2 = new StringBuilder();
            textView5.setText(builder2.append(ToastUtils.formatPrice((long) item.getOriginalPrice())).append(" Ks").toString());
            // 16 is Paint.STRIKE_THRU_TEXT_FLAG. It is OR-ed onto the current flags so the other
            // paint flags are kept.
            holder.binding.tvOriginalItemPrice.setPaintFlags(16 | holder.binding.tvOriginalItemPrice.getPaintFlags());
        } else {
            // Without a promotion, the same range format is used when there is a range, otherwise
            // the original price with " Ks". The original-price view is hidden.
            TextView textView6 = holder.binding.tvPromoItemPrice;
            String str;
            if (item.getHasFromToPrice()) {
                StringBuilder builder = new StringBuilder();
                builder.append(ToastUtils.formatPrice(item.getFromPrice()));
                builder.append(" ~ ");
                builder.append(ToastUtils.formatPrice(item.getToPrice()));
                builder.append("Ks");
                str = builder.toString();
            } else {
                str = ToastUtils.formatPrice((long) item.getOriginalPrice()) + " Ks";
            }
            textView6.setText(str);
            TextView textView7 = holder.binding.tvOriginalItemPrice;
            Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvOriginalItemPrice");
            textView7.setVisibility(8);
        }
        holder.binding.tvItemName.setText(item.getName());
        holder.binding.imgSave.setOnClickListener(new NewItemsClickListener(holder, item, this));
        // The row tap uses an NewItemsActionListener built with the adapter first, unlike the
        // add-to-cart one built with the holder first.
        holder.binding.rootView.setOnClickListener(new NewItemsActionListener(this, holder, item));
    }

    /**
     * viewType is ignored; every row inflates the same binding.
     */
    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        BuyOneGetOneItemBinding binding = BuyOneGetOneItemBinding.inflate(from, parent);
        return new ItemViewHolder(binding);
    }
}
