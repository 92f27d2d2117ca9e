/*
 * Binds a list of WishListItemResponse entries to wishlist rows in a RecyclerView and reports taps
 * on a row's wishlist icon or count through OnWishItemClickListener. onCreateViewHolder inflates
 * row_wish_list_item, looks up each required child view and wraps them in a WishListRowBinding
 * held by a WishListViewHolder. onBindViewHolder then fills that binding for the item at the given
 * position. It decides the visibility of the quantity controls, wish count, sold count and price
 * views, and formats prices with ToastUtils.formatAmount plus a " Ks" suffix. Because holders are
 * reused, each bind resets the visibility and click listeners of most views it uses, while the
 * holder's own wishlist-tap listener is attached once at creation.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.dialog.ClickHandler;
import app.brand.scroll.ClickDispatcher;
import app.brand.scroll.DispatchClickListener;
import app.callbacks2.Codes;
import app.delivery.HolderClickListener;
import app.timestamp.ApiCallHelper;
import app.ui.binding.WishListRowBinding;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.model.response.WishListItemResponse;
import com.jalroza.futuremall.R;
import app.util.ToastUtils;
import app.cart.AddToCartListener;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter type, so onBindViewHolder receives a plain ViewHolder and
 * must cast it to WishListViewHolder.
 */
public final class WishListAdapter extends RecyclerView.Adapter {
    /**
     * Read by position in both onBindViewHolder and the holder's onClick, and its size is the item
     * count; the field holds the caller's list reference, so later changes the caller makes to
     * that list are seen here.
     */
    public final List<WishListItemResponse> wishList;
    /**
     * Receives the tapped item and its adapter position from WishListViewHolder.onClick.
     */
    public final OnWishItemClickListener listener;
    public final boolean showWishCount;
    public final boolean showSoldCount;
    public int initialCount;
    public final AddToCartListener addToCartListener;

    /**
     * Called for taps on a row's ivAddWishList or rlWishImgSaveMyPage; both views produce the
     * identical call, so an implementation cannot tell which one was tapped.
     */
    public interface OnWishItemClickListener {
        void onItemClick(WishListItemResponse whish_item, int position);
    }

    /**
     * All three object arguments are checked by Intrinsics.checkNotNullParameter before they are stored. The two flags are
     * fixed for the adapter's lifetime and decide whether the wish-count and sold-count views are
     * shown.
     */
    public WishListAdapter(List<WishListItemResponse> wishList,
                           OnWishItemClickListener onItemClicked,
                           boolean showWishCount,
                           boolean showSoldCount,
                           AddToCartListener addToCartListener
    ) {
        Intrinsics.checkNotNullParameter(wishList, "wishList");
        Intrinsics.checkNotNullParameter(onItemClicked, "listener");
        Intrinsics.checkNotNullParameter(addToCartListener, "addToCartListener");
        this.wishList = wishList;
        this.listener = onItemClicked;
        this.showWishCount = showWishCount;
        this.showSoldCount = showSoldCount;
        this.addToCartListener = addToCartListener;
        this.initialCount = 1;
    }

    /**
     * Fills the row for position i in a fixed order: quick-buy controls, image, wish count, sold
     * count, name, selection states, then price.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a WishListViewHolder.
        final WishListViewHolder wishListViewHolder = (WishListViewHolder) holder;
        // The check throws, naming "item", if the list holds null at position i.
        final WishListItemResponse whish_item = (WishListItemResponse) wishList.get(i);
        Intrinsics.checkNotNullParameter(whish_item, "item");
        // The row view's context is used for the Glide request.
        final Context context = wishListViewHolder.itemView.getContext();
        // Holds the visibility given to tvOriginalPrice in the single-price percent-off case: it
        // stays 0 (View.VISIBLE) unless that case sets it to 8 (View.GONE).
        int i2 = 0;
        // Quick-buy controls are shown only when ApiCallHelper.matchesString reports a match for
        // the R.string.quickbuy resource and "true".
        if (ApiCallHelper.matchesString(wishListViewHolder.itemView, R.string.quickbuy, "true")) {
            ((ImageButton) wishListViewHolder.binding.removeProduct).setSelected(Codes.parseTextInt(wishListViewHolder.binding.tvProductCount) > 1);
            // The call just above selects removeProduct only when Codes.parseTextInt reads a count
            // above 1 from tvProductCount, so "3" selects it and "1" does not; the count row and
            // add-to-cart button are then made visible (0).
            LinearLayout linearLayout = (LinearLayout) wishListViewHolder.binding.lyaddCount;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.lyaddCount");
            linearLayout.setVisibility(0);
            MaterialButton materialButton = (MaterialButton) wishListViewHolder.binding.btnAddToCart;
            Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnAddToCart");
            // The listeners set next are created anew on every bind and capture this holder and
            // the adapter, and the add-to-cart handler also captures whish_item, so a reused row
            // does not keep a listener built for its previous item.
            materialButton.setVisibility(0);
            ((LinearLayout) wishListViewHolder.binding.lyaddCount).setOnClickListener(HolderClickListener.DEFAULT_CLICK);
            ((ImageButton) wishListViewHolder.binding.removeProduct).setOnClickListener(new ClickDispatcher(wishListViewHolder, WishListAdapter.this, 16));
            ((ImageButton) wishListViewHolder.binding.addProduct).setOnClickListener(new DispatchClickListener(WishListAdapter.this,  wishListViewHolder, 16));
            ((MaterialButton) wishListViewHolder.binding.btnAddToCart).setOnClickListener(new ClickHandler(wishListViewHolder, whish_item, WishListAdapter.this, 7));
        } else {
            // Both quick-buy views are set to 8 (GONE) rather than left alone, because a reused
            // row may have shown them for an earlier item.
            LinearLayout linearLayout2 = (LinearLayout) wishListViewHolder.binding.lyaddCount;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.lyaddCount");
            linearLayout2.setVisibility(8);
            MaterialButton materialButton2 = (MaterialButton) wishListViewHolder.binding.btnAddToCart;
            Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.btnAddToCart");
            materialButton2.setVisibility(8);
        }
        // Glide shows loading_order while the image loads and ic_landing_item_background if the
        // load fails, so ivProduct gets a new image or drawable on every bind.
        Glide.with(context).load(whish_item.getUrl()).placeholder(R.drawable.loading_order).error(R.drawable.ic_landing_item_background).into((ImageView) wishListViewHolder.binding.ivProduct);
        // With showWishCount on, a positive total shows the count layout and hides ivAddWishList,
        // and zero or less does the reverse; with the flag off only the count layout is hidden and
        // ivAddWishList keeps its current visibility.
        if (showWishCount) {
            if (whish_item.getTotalWishList() > 0) {
              ((ImageView) wishListViewHolder.binding.ivAddWishList).setVisibility(8);
              ((RelativeLayout) wishListViewHolder.binding.rlWishImgSaveMyPage).setVisibility(0);
              // The total is shown as plain text, so 12 becomes "12".
              wishListViewHolder.binding.tvSaveTotalCount.setVisibility(0);
              wishListViewHolder.binding.tvSaveTotalCount.setText(String.valueOf(whish_item.getTotalWishList()));
            } else {
                ((ImageView) wishListViewHolder.binding.ivAddWishList).setVisibility(0);
                ((RelativeLayout) wishListViewHolder.binding.rlWishImgSaveMyPage).setVisibility(8);
              wishListViewHolder.binding.tvSaveTotalCount.setVisibility(8);
            }
        } else {
            ((RelativeLayout) wishListViewHolder.binding.rlWishImgSaveMyPage).setVisibility(8);
        }
        // Sold count shows as "<n> Sold", for example 40 gives "40 Sold". When the flag is on and
        // the total is zero or less, the layout is hidden.
        if (showSoldCount) {
            if (whish_item.getTotalOrder() > 0) {
                ((LinearLayout) wishListViewHolder.binding.llSoldCount).setVisibility(0);
              wishListViewHolder.binding.tvSold.setText(whish_item.getTotalOrder() + " Sold");
            } else {
                wishListViewHolder.binding.llSoldCount.setVisibility(8);
            }
        } else {
            ((LinearLayout) wishListViewHolder.binding.llSoldCount).setVisibility(8);
        }
        wishListViewHolder.binding.tvItemName.setText(whish_item.getName());
        RelativeLayout ll_wish_count_my_page = (RelativeLayout) wishListViewHolder.binding.rlWishImgSaveMyPage;
        // Both wishlist views are marked selected on every bind, whatever the flags or counts
        // above decided.
        ll_wish_count_my_page.setSelected(true);
        ImageView iv_add_save_my_page = (ImageView) wishListViewHolder.binding.ivAddWishList;
        iv_add_save_my_page.setSelected(true);
        long intValue;
        StringBuilder stringBuilder;
        // tvOriginalPrice starts hidden on each bind; only the percent-off single-price case below
        // makes it visible again, so the other cases never show a price left from an earlier item.
        wishListViewHolder.binding.tvOriginalPrice.setVisibility(8);
        // Three price cases are checked in order: buy-one-get-one, then a non-zero promote
        // percent, then no promotion. In each, a range is shown as formatAmount(from) + " ~ " +
        // formatAmount(to) + " Ks" when getHasFromToPrice() is true, else a single amount with "
        // Ks".
        if (whish_item.isGetOne()) {
            TextView tvPromotePercent = wishListViewHolder.binding.tvPromotePercent;
            Intrinsics.checkNotNullExpressionValue(tvPromotePercent, "binding.tvPromotePercent");
            tvPromotePercent.setVisibility(View.VISIBLE);
            wishListViewHolder.binding.tvPromotePercent.setText("Buy 1 Get 1");
            // true ^ b equals !b, so this branch handles items without a price range;
            // buy-one-get-one shows the original price, not the promote price.
            if (true ^ whish_item.getHasFromToPrice()) {
                intValue = (long) whish_item.getOriginalPrice();
                TextView tvPromoPrice = wishListViewHolder.binding.tvPromoPrice;
                stringBuilder = new StringBuilder();
                tvPromoPrice.setText(stringBuilder.append(ToastUtils.formatAmount(intValue)).append(" Ks").toString());
            } else {
                TextView tvPromoPrice = wishListViewHolder.binding.tvPromoPrice;
                stringBuilder = new StringBuilder();
                stringBuilder.append(ToastUtils.formatAmount((long) whish_item.getFromPrice()));
                stringBuilder.append(" ~ ");
                intValue = (long) whish_item.getToPrice();
                tvPromoPrice.setText(stringBuilder.append(ToastUtils.formatAmount(intValue)).append(" Ks").toString());
            }
        } else if (whish_item.getPromotePercent() != 0) {
            // Any non-zero percent, negative included, reaches this case; a percent of 20 is shown
            // as "20 % Off".
            wishListViewHolder.binding.tvPromotePercent.setText(whish_item.getPromotePercent() + " % Off");
            TextView tvPromotePercent2 = wishListViewHolder.binding.tvPromotePercent;
            Intrinsics.checkNotNullExpressionValue(tvPromotePercent2, "binding.tvPromotePercent");
            tvPromotePercent2.setVisibility(View.VISIBLE);
            if (true ^ whish_item.getHasFromToPrice()) {
                // Single price: the promote price goes to tvPromoPrice and the original price to
                // tvOriginalPrice.
                intValue = (long) whish_item.getPromotePrice();
                TextView tvPromoPrice = wishListViewHolder.binding.tvPromoPrice;
                stringBuilder = new StringBuilder();
                tvPromoPrice.setText(stringBuilder.append(ToastUtils.formatAmount(intValue)).append(" Ks").toString());

                intValue = (long) whish_item.getOriginalPrice();
                TextView tvOriginalPrice = wishListViewHolder.binding.tvOriginalPrice;
                stringBuilder = new StringBuilder();
                tvOriginalPrice.setText(stringBuilder.append(ToastUtils.formatAmount(intValue)).append(" Ks").toString());

                // OR-ing in 16 (Paint.STRIKE_THRU_TEXT_FLAG) keeps the view's other paint flags;
                // the flag is not cleared elsewhere in this method, and it only shows while
                // tvOriginalPrice is visible, which happens only in this case.
                wishListViewHolder.binding.tvOriginalPrice.setPaintFlags(wishListViewHolder.binding.tvOriginalPrice.getPaintFlags() | 16);
                TextView tvOriginalPrice2 = wishListViewHolder.binding.tvOriginalPrice;
                Intrinsics.checkNotNullExpressionValue(tvOriginalPrice2, "binding.tvOriginalPrice");
                // The struck-through original price is only shown when it differs from the promotion price
                if (whish_item.getPromotePrice() == whish_item.getOriginalPrice()) {
                    // Example: a promote price of 9000 with an original of 9000 hides the
                    // original, while 8000 with 10000 shows both prices.
                    i2 = 8;
                }
                tvOriginalPrice2.setVisibility(i2);
            } else {
                // A price range leaves tvOriginalPrice hidden as it was set before the price
                // cases.
                TextView tvPromoPrice = wishListViewHolder.binding.tvPromoPrice;
                stringBuilder = new StringBuilder();
                stringBuilder.append(ToastUtils.formatAmount((long) whish_item.getFromPrice()));
                stringBuilder.append(" ~ ");
                intValue = (long) whish_item.getToPrice();
                tvPromoPrice.setText(stringBuilder.append(ToastUtils.formatAmount(intValue)).append(" Ks").toString());
            }
        } else {
            // No promotion: the percent label is hidden, and the price shown is either the
            // original price or the from/to range.
            TextView tvPromotePercent3 = wishListViewHolder.binding.tvPromotePercent;
            Intrinsics.checkNotNullExpressionValue(tvPromotePercent3, "binding.tvPromotePercent");
            tvPromotePercent3.setVisibility(8);
            if (true ^ whish_item.getHasFromToPrice()) {
                intValue = (long) whish_item.getOriginalPrice();
                TextView tvPromoPrice = wishListViewHolder.binding.tvPromoPrice;
                stringBuilder = new StringBuilder();
                tvPromoPrice.setText(stringBuilder.append(ToastUtils.formatAmount(intValue)).append(" Ks").toString());
            } else {
                TextView tvPromoPrice = wishListViewHolder.binding.tvPromoPrice;
                stringBuilder = new StringBuilder();
                stringBuilder.append(ToastUtils.formatAmount((long) whish_item.getFromPrice()));
                stringBuilder.append(" ~ ");
                intValue = (long) whish_item.getToPrice();
                tvPromoPrice.setText(stringBuilder.append(ToastUtils.formatAmount(intValue)).append(" Ks").toString());
            }
        }

        ((WishListViewHolder) holder).itemView.setOnClickListener(new ClickDispatcher(context, whish_item, 17));

    }

    /**
     * Holds one row's WishListRowBinding and is itself the click listener for the row's two
     * wishlist views; as an inner class it reaches the adapter's list and listener through
     * WishListAdapter.this.
     */
    public final class WishListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final WishListRowBinding binding;
        public final static int DEFAULT_TYPE = 0;

        /**
         * Listeners are attached once here rather than on each bind, because onClick looks up the
         * item by the adapter position at tap time.
         */
        public WishListViewHolder(WishListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ((ImageView) binding.ivAddWishList).setOnClickListener(this);
            ((RelativeLayout) binding.rlWishImgSaveMyPage).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Throws if called with a null view.
            Intrinsics.checkNotNull(view);
            int id = view.getId();
            // NO_POSITION (-1) means the row is not currently bound to an adapter position;
            // returning avoids calling wishList.get(-1).
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            // ivAddWishList and rlWishImgSaveMyPage lead to the same call and any other id is
            // ignored; getAdapterPosition() is read twice, once for the lookup and once for the
            // argument.
            if (id != R.id.ivAddWishList) {
                if (id != R.id.rlWishImgSaveMyPage) {
                    return;
                }
                WishListAdapter whishListAdapter = WishListAdapter.this;
                whishListAdapter.listener.onItemClick(whishListAdapter.wishList.get(getAdapterPosition()), getAdapterPosition());
            } else {
                WishListAdapter whishListAdapter = WishListAdapter.this;
                whishListAdapter.listener.onItemClick(whishListAdapter.wishList.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reflects the stored list's size at each call.
        return wishList.size();
    }

    /**
     * The type argument is ignored, because every row uses the same layout and holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Throws, naming "parent", if viewGroup is null.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_wish_list_item, viewGroup, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.add_product;
        ImageButton addProduct = (ImageButton) ViewBindings.findChildViewById(view, R.id.add_product);
        if (addProduct != null) {
            missingId = R.id.btn_add_to_cart;
            MaterialButton btnAddToCart = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_add_to_cart);
            if (btnAddToCart != null) {
                missingId = R.id.imgSaveMyPage;
                ImageView imgSaveMyPage = (ImageView) ViewBindings.findChildViewById(view, R.id.imgSaveMyPage);
                if (imgSaveMyPage != null) {
                    missingId = R.id.ivAddWishList;
                    ImageView ivAddWishList = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAddWishList);
                    if (ivAddWishList != null) {
                        missingId = R.id.ivProduct;
                        ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(view, R.id.ivProduct);
                        if (ivProduct != null) {
                            missingId = R.id.ivSold;
                            ImageView ivSold = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSold);
                            if (ivSold != null) {
                                missingId = R.id.layoutItemImg;
                                FrameLayout layoutItemImg = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutItemImg);
                                if (layoutItemImg != null) {
                                    missingId = R.id.llSoldCount;
                                    LinearLayout llSoldCount = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSoldCount);
                                    if (llSoldCount != null) {
                                        missingId = R.id.lyaddCount;
                                        LinearLayout lyaddCount = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lyaddCount);
                                        if (lyaddCount != null) {
                                            missingId = R.id.remove_product;
                                            ImageButton removeProduct = (ImageButton) ViewBindings.findChildViewById(view, R.id.remove_product);
                                            if (removeProduct != null) {
                                                missingId = R.id.rlWishImgSaveMyPage;
                                                RelativeLayout rlWishImgSaveMyPage = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlWishImgSaveMyPage);
                                                if (rlWishImgSaveMyPage != null) {
                                                    missingId = R.id.tvItemName;
                                                    TextView tvItemName = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemName);
                                                    if (tvItemName != null) {
                                                        missingId = R.id.tvOriginalPrice;
                                                        TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvOriginalPrice);
                                                        if (tvOriginalPrice != null) {
                                                            missingId = R.id.tv_product_count;
                                                            TextView tvProductCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_product_count);
                                                            if (tvProductCount != null) {
                                                                missingId = R.id.tvPromoPrice;
                                                                TextView tvPromoPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvPromoPrice);
                                                                if (tvPromoPrice != null) {
                                                                    missingId = R.id.tvPromotePercent;
                                                                    TextView tvPromotePercent = (TextView) ViewBindings.findChildViewById(view, R.id.tvPromotePercent);
                                                                    if (tvPromotePercent != null) {
                                                                        missingId = R.id.tvSaveTotalCount;
                                                                        TextView tvSaveTotalCount = (TextView) ViewBindings.findChildViewById(view, R.id.tvSaveTotalCount);
                                                                        if (tvSaveTotalCount != null) {
                                                                            missingId = R.id.tvSold;
                                                                            TextView tvSold = (TextView) ViewBindings.findChildViewById(view, R.id.tvSold);
                                                                            if (tvSold != null) {
                                                                                // The inflated root must be a ConstraintLayout, or
                                                                                // this cast throws ClassCastException.
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                // This point is reached only after every lookup
                                                                                // succeeded, so all arguments are non-null.
                                                                                WishListRowBinding binding = new WishListRowBinding(root, addProduct, btnAddToCart,
                                                                                        imgSaveMyPage, ivAddWishList, ivProduct, ivSold, layoutItemImg,
                                                                                        llSoldCount, lyaddCount, removeProduct, rlWishImgSaveMyPage,
                                                                                        tvItemName, tvOriginalPrice, tvProductCount, tvPromoPrice, tvPromotePercent,
                                                                                        tvSaveTotalCount, tvSold);
                                                                                return new WishListViewHolder(binding);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then names that view: a layout
        // without tv_product_count reports the resource name of R.id.tv_product_count, and the
        // NullPointerException stops holder creation.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
