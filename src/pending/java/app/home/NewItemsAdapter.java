package app.home;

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
import app.observers.AmountFormatter;
import app.timestamp.ApiCallHelper;
import app.ui.binding.BuyOneGetOneItemBinding;
import cart.AddToCartListener;
import common.LanguagePrefs;
import common.ToastUtils;
import dates.DateFormatter;

/**
 * Row adapter for new items. The list lives in the differ, so updates are diffed with
 * NewItemsDiffCallback.
 */
public final class NewItemsAdapter extends RecyclerView.e_2<RecyclerView.b0> {

    public final QuantityChangeListener listener;

    public final WishlistUpdater saveListener;

    public final AddToCartListener addToCartListener;

    public final androidx.recyclerview.widget.e_2<NewItems> differ;

    public boolean showWishCount;

    public boolean showSoldCount;

    /**
     * One quantity for the whole adapter, not per row. It starts at 1 and is reset to 1 whenever a
     * row in state 2 binds.
     */
    public int quantity;

    public interface QuantityChangeListener {
        void onQuantityChanged(int position);
    }

    public final class ItemViewHolder extends RecyclerView.b0 {
        public final BuyOneGetOneItemBinding binding;

        public final LanguagePrefs languagePrefs;

        public ItemViewHolder(BuyOneGetOneItemBinding buyOneGetOneItemBinding) {
            super(buyOneGetOneItemBinding.root);
            this.binding = buyOneGetOneItemBinding;
            Context context = buyOneGetOneItemBinding.root.getContext();
            g3.b_2.g(context, "itemView.context");
            this.languagePrefs = new LanguagePrefs(context);
        }
    }

    public NewItemsAdapter(boolean showWishCount, boolean showSoldCount, QuantityChangeListener listener, WishlistUpdater saveListener, AddToCartListener addToCartListener) {
        g3.b_2.i(listener, "listener");
        g3.b_2.i(saveListener, "saveListener");
        g3.b_2.i(addToCartListener, "addToCartListener");
        this.showWishCount = showWishCount;
        this.showSoldCount = showSoldCount;
        this.listener = listener;
        this.saveListener = saveListener;
        this.addToCartListener = addToCartListener;
        NewItemsDiffCallback newItemsDiffCallback = new NewItemsDiffCallback();
        this.differ = new androidx.recyclerview.widget.e_2<>(this, newItemsDiffCallback);
        this.quantity = 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public final int c() {
        // Count and binding read the same differ list, so positions stay consistent.
        return this.differ.f.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public final void h(RecyclerView.b0 b0Var, int position) {
        boolean noUrl;
        ItemViewHolder holder = (ItemViewHolder) b0Var;
        Object obj = this.differ.f.get(position);
        g3.b_2.g(obj, "differ.currentList[position]");
        NewItems item = (NewItems) obj;
        TextView textView = holder.binding.tvDate;
        g3.b_2.g(textView, "binding.tvDate");
        DateFormatter.setDateRange(textView, item.getPromotionStartDate(), item.getPromotionEndDate(), 1);
        // Product ID -1 marks a language tile, not a product. It shows tempViewMore, hides dataLy
        // and returns before any product binding.
        if (item.getProductId() == -1) {
            // The language flags are read at bind time and handed to the click listener. Later
            // changes take effect only on the next bind.
            boolean english = holder.languagePrefs.prefs.getBoolean("english", false);
            boolean unicode = holder.languagePrefs.prefs.getBoolean("unicode", false);
            boolean zawgyi = holder.languagePrefs.prefs.getBoolean("zawgyi", false);
            View view = holder.binding.tempViewMore;
            g3.b_2.g(view, "binding.tempViewMore");
            // 0 is View.VISIBLE and 8 is View.GONE.
            view.setVisibility(0);
            View view2 = holder.binding.dataLy;
            g3.b_2.g(view2, "binding.dataLy");
            view2.setVisibility(8);
            holder.binding.ivMoreIcon.setImageResource(R.drawable.app_icon_shuya_language);
            if (ApiCallHelper.stringResEquals(holder.t, R.string.quickbuy, "true")) {
                ViewGroup.LayoutParams layoutParams = holder.binding.tempViewMore.getLayoutParams();
                // Unit 1 is COMPLEX_UNIT_DIP, so the 310 dp tile becomes 620 px at density 2.0.
                layoutParams.height = (int) TypedValue.applyDimension(1, 310.0f, holder.t.getContext().getResources().getDisplayMetrics());
                holder.binding.tempViewMore.setLayoutParams(layoutParams);
            }
            holder.binding.tempViewMore.setOnClickListener(new LanguageClickListener(holder, english, unicode, zawgyi));
            return;
        }
        // Holders are recycled from tile rows, so the tile view must be hidden again here.
        View view9 = holder.binding.tempViewMore;
        g3.b_2.g(view9, "binding.tempViewMore");
        view9.setVisibility(8);
        View view10 = holder.binding.dataLy;
        g3.b_2.g(view10, "binding.dataLy");
        view10.setVisibility(0);
        if (this.showWishCount) {
            // A positive wish count shows the counter layout. Zero falls back to the plain save
            // icon.
            if (item.getTotalWishList() > 0) {
                holder.binding.ivSave.setVisibility(8);
                holder.binding.rlSaveMyPage.setVisibility(0);
                holder.binding.tvSaveCount.setVisibility(0);
                holder.binding.tvSaveCount.setText(String.valueOf(item.getTotalWishList()));
            } else {
                holder.binding.ivSave.setVisibility(0);
                holder.binding.rlSaveMyPage.setVisibility(8);
                holder.binding.tvSaveCount.setVisibility(8);
            }
        } else {
            holder.binding.rlSaveMyPage.setVisibility(8);
        }
        if (this.showSoldCount) {
            if (item.getTotalOrder() > 0) {
                holder.binding.llSoldCount.setVisibility(0);
                holder.binding.tvSoldCount.setText(item.getTotalOrder() + " Sold");
            }
        } else {
            holder.binding.llSoldCount.setVisibility(8);
        }
        holder.binding.infoLayout.setVisibility(0);
        if (ApiCallHelper.stringResEquals(holder.t, R.string.quickbuy, "true")) {
            // Minus shows as enabled only while the shown quantity is above 1.
            holder.binding.btnMinus.setSelected(Codes.parseTextInt(holder.binding.tvQuantity) > 1);
            View view12 = holder.binding.lyaddCount;
            g3.b_2.g(view12, "binding.lyaddCount");
            view12.setVisibility(0);
            View view13 = holder.binding.btnAddToCart;
            g3.b_2.g(view13, "binding.btnAddToCart");
            view13.setVisibility(0);
            holder.binding.lyaddCount.setOnClickListener(PlaceholderClickListener.BUY_ONE_LISTENER);
            holder.binding.btnMinus.setOnClickListener(new DispatchClickListener(holder, this, 5));
            holder.binding.btnPlus.setOnClickListener(new NewItemActionClickListener(this, holder, item));
            holder.binding.btnAddToCart.setOnClickListener(new NewItemPurchaseClickListener(holder, item, this));
        } else {
            View view14 = holder.binding.lyaddCount;
            g3.b_2.g(view14, "binding.lyaddCount");
            view14.setVisibility(8);
            View view15 = holder.binding.btnAddToCart;
            g3.b_2.g(view15, "binding.btnAddToCart");
            view15.setVisibility(8);
        }
        // State 1 shows the progress bar and hides add-to-cart. State 2 also resets the quantity
        // to 1. Any other value hides progress and shows add-to-cart only when quickbuy is "true".
        int state = item.isState();
        int visibility;
        if (state == 1) {
            View view16 = holder.binding.progressBar;
            g3.b_2.g(view16, "binding.progressBar");
            view16.setVisibility(0);
            View view17 = holder.binding.btnAddToCart;
            g3.b_2.g(view17, "binding.btnAddToCart");
            view17.setVisibility(8);
        } else if (state != 2) {
            View view18 = holder.binding.progressBar;
            g3.b_2.g(view18, "binding.progressBar");
            view18.setVisibility(8);
            View view19 = holder.binding.btnAddToCart;
            g3.b_2.g(view19, "binding.btnAddToCart");
            if (ApiCallHelper.stringResEquals(holder.t, R.string.quickbuy, "true")) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            view19.setVisibility(visibility);
        } else {
            // Resets both the shared field and the text, so the next listener parse starts from 1.
            this.quantity = 1;
            holder.binding.tvQuantity.setText("1");
            View view20 = holder.binding.progressBar;
            g3.b_2.g(view20, "binding.progressBar");
            view20.setVisibility(8);
            View view21 = holder.binding.btnAddToCart;
            g3.b_2.g(view21, "binding.btnAddToCart");
            if (ApiCallHelper.stringResEquals(holder.t, R.string.quickbuy, "true")) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            view21.setVisibility(visibility);
        }
        View view22 = holder.binding.tempViewMore;
        g3.b_2.g(view22, "binding.tempViewMore");
        view22.setVisibility(8);
        View view23 = holder.binding.dataLy;
        g3.b_2.g(view23, "binding.dataLy");
        view23.setVisibility(0);
        String url = item.getUrl();
        // A null or empty URL uses the local drawable and skips the Glide request.
        if (url == null || url.length() == 0) {
            noUrl = true;
        } else {
            noUrl = false;
        }
        if (noUrl) {
            holder.binding.ivItem.setImageResource(R.drawable.ic_landing_item_background);
        } else {
            ((com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) com.bumptech.glide.b_2.g(holder.binding.root).q(item.getUrl())
                    .h(R.drawable.ic_landing_item_background)).n(R.drawable.ic_landing_item_background)).F(holder.binding.ivItem);
        }
        // Both save views start from the item's favourite flag.
        holder.binding.ivSave.setSelected(item.isFav());
        holder.binding.rlSaveMyPage.setSelected(item.isFav());
        holder.binding.rlSaveMyPage.setOnClickListener(new ClickListener(holder, item, this, 3));
        // A non-zero promote percent shows the promotion price. The original price is shown struck
        // through unless the item has a from-to price range.
        if (item.getPromotePercent() != 0) {
            TextView textView3 = holder.binding.tvOriginalItemPrice;
            g3.b_2.g(textView3, "binding.tvOriginalItemPrice");
            textView3.setVisibility(!item.getHasFromToPrice() ? 0 : 8);
            TextView textView4 = holder.binding.tvItemPrice;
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
            AmountFormatter.setAmountText((long) item.getOriginalPrice(), builder2, " Ks", textView5);
            // 16 is Paint.STRIKE_THRU_TEXT_FLAG. It is OR-ed in, so the view's other paint flags
            // are kept.
            holder.binding.tvOriginalItemPrice.setPaintFlags(16 | holder.binding.tvOriginalItemPrice.getPaintFlags());
        } else {
            TextView textView6 = holder.binding.tvItemPrice;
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
            g3.b_2.g(textView7, "binding.tvOriginalItemPrice");
            textView7.setVisibility(8);
        }
        holder.binding.tvItemName.setText(item.getName());
        holder.binding.ivSave.setOnClickListener(new NewItemActionClickListener(holder, item, this));
        // Tapping the whole row opens the item.
        holder.binding.root.setOnClickListener(new NewItemPurchaseClickListener(this, holder, item));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public final RecyclerView.b0 j(ViewGroup parent, int viewType) {
        g3.b_2.i(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        BuyOneGetOneItemBinding binding = BuyOneGetOneItemBinding.inflate(from, parent);
        return new ItemViewHolder(binding);
    }
}
