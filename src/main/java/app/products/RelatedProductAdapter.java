/*
 * Shows related-category products as cards, reading them from an AsyncListDiffer whose current
 * list drives the count, each bind and each click. A bind fills the promotion dates and the
 * optional quick-buy count controls. It also sets the loading state, the wishlist and sold
 * counters, the image, the name and the price block. Button clicks go to
 * RelatedProductClickListener with the holder, the product, this adapter and an int code. A tap on
 * the whole card goes through the holder to itemClickListener with the product id. quantity is one
 * value shared by all rows, not a per-row count.
 */
package app.products;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.home.WishlistUpdater;
import app.timestamp.ApiCallHelper;
import app.ui.binding.BuyOneGetOneItemBinding;

import app.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.ProductByRelatedCategory;
import com.jalroza.futuremall.R;

import app.dates.DateFormatter;

import cart.AddToCartListener;
import cart.CartActionListener;

public final class RelatedProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CartActionListener itemClickListener;
    public final AddToCartListener addToCartListener;
    /**
     * Starts at 1 and is reset to 1 whenever a row with state 2 is bound; every row shares this
     * one value.
     */
    public int quantity;
    public final boolean showWishList;
    public final boolean showOrderCount;
    public final WishlistUpdater wishListener;
    /**
     * Built with this adapter so diff results are sent to it as update notifications, and
     * ProductDiffCallback decides which rows changed.
     */
    public final AsyncListDiffer<ProductByRelatedCategory> differ;

    public RelatedProductAdapter(CartActionListener itemClickListener,
                                 boolean showWishList, boolean showOrderCount, WishlistUpdater wishListener,
                                 AddToCartListener addToCartListener) {
        this.itemClickListener = itemClickListener;
        this.showWishList = showWishList;
        this.showOrderCount = showOrderCount;
        this.wishListener = wishListener;
        this.addToCartListener = addToCartListener;
        this.quantity = 1;
        final ProductDiffCallback diffCallback = new ProductDiffCallback();
        this.differ = new AsyncListDiffer<>(this, diffCallback);

    }

    @Override
    public int getItemCount() {
        // Counts the differ's current list, the same list that onBindViewHolder and the card click
        // index into.
        return this.differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BuyOneGetOneItemBinding binding = BuyOneGetOneItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        ProductByRelatedCategory product = this.differ.getCurrentList().get(position);
        TextView label = productViewHolder.binding.tvDate;
        TextView textView = label;
        String promotionStartDate = product.getPromotionStartDate();
        String promotionEndDate = product.getPromotionEndDate();
        DateFormatter.setPromotionDate(textView, promotionStartDate, promotionEndDate, 1);

        // The count controls and the add-to-cart button appear only when
        // ApiCallHelper.matchesString reports the quickbuy string matches "true"; otherwise they
        // are hidden.
        if (ApiCallHelper.matchesString(productViewHolder.itemView, R.string.quickbuy, "true")) {
            // Prefixing "0" makes an empty count parse as 0 instead of failing: "" becomes "0",
            // which is 0, and "3" becomes "03", which is 3. The remove button is selected only
            // when the count is above 1.
            productViewHolder.binding.removeProductButton.setSelected(Integer.parseInt("0" + productViewHolder.binding.tvProductCount.getText().toString().trim()) > 1);
            View view = productViewHolder.binding.lyAddCount;
            view.setVisibility(View.VISIBLE);
            view = productViewHolder.binding.btnAddToCart;
            view.setVisibility(View.VISIBLE);
            view = productViewHolder.binding.removeProductButton;
            // Remove, add and add-to-cart each get their own listener code (12, 13 and 4) and
            // share the holder, the product and this adapter.
            view.setOnClickListener(new RelatedProductClickListener(productViewHolder, product, this, 12));
            view = productViewHolder.binding.addProductButton;
            view.setOnClickListener(new RelatedProductClickListener(productViewHolder, product, this, 13));
            view = productViewHolder.binding.btnAddToCart;
            view.setOnClickListener(new RelatedProductClickListener(productViewHolder, product, this, 4));

        } else {
            View view = productViewHolder.binding.lyAddCount;
            view.setVisibility(View.GONE);
            view = productViewHolder.binding.btnAddToCart;
            view.setVisibility(View.GONE);
        }

        // State decides the loading look. With 1, the progress bar shows and add-to-cart hides.
        // With 2, quantity and the shown count go back to 1. With 2 or any other value, the
        // progress bar hides and add-to-cart follows the quickbuy check again, overriding the
        // visibility set above.
        switch(product.isState()) {
            case 1:
                productViewHolder.binding.progressBar.setVisibility(View.VISIBLE);
                productViewHolder.binding.btnAddToCart.setVisibility(View.GONE);
                break;
            case 2:
                this.quantity = 1;
                productViewHolder.binding.tvProductCount.setText("1");
                productViewHolder.binding.progressBar.setVisibility(View.GONE);
                productViewHolder.binding.btnAddToCart.setVisibility(
                        ApiCallHelper.matchesString(productViewHolder.itemView, R.string.quickbuy, "true") ? View.VISIBLE : View.GONE
                );
                break;
            default:
                productViewHolder.binding.progressBar.setVisibility(View.GONE);
                productViewHolder.binding.btnAddToCart.setVisibility(
                        ApiCallHelper.matchesString(productViewHolder.itemView, R.string.quickbuy, "true") ? View.VISIBLE : View.GONE
                );
        }

        // With the wishlist enabled and a positive total, the plain save icon is swapped for the
        // counted one; a total of 5 shows "5". With a total of 0, only the plain icon shows.
        if (this.showWishList) {
            if (product.getTotalWishList() > 0) {
                productViewHolder.binding.imgSave.setVisibility(View.GONE);
                productViewHolder.binding.rlImgSaveMyPage.setVisibility(View.VISIBLE);
                productViewHolder.binding.tvSaveTotalCount.setVisibility(View.VISIBLE);
                productViewHolder.binding.tvSaveTotalCount.setText(String.valueOf(product.getTotalWishList()));
            } else {
                productViewHolder.binding.imgSave.setVisibility(View.VISIBLE);
                productViewHolder.binding.rlImgSaveMyPage.setVisibility(View.GONE);
                productViewHolder.binding.tvSaveTotalCount.setVisibility(View.GONE);
            }
        } else {
            productViewHolder.binding.imgSave.setVisibility(View.VISIBLE);
            productViewHolder.binding.rlImgSaveMyPage.setVisibility(View.GONE);
        }

        // The sold row appears only when the flag is set and the total is positive; a total of 12
        // reads "12 Sold".
        if (this.showOrderCount) {
            if (product.getTotalOrder() > 0) {
                productViewHolder.binding.llSoldCount.setVisibility(View.VISIBLE);
                productViewHolder.binding.tvSold.setText(product.getTotalOrder() + " Sold");
            } else {
                productViewHolder.binding.llSoldCount.setVisibility(View.GONE);
            }
        } else {
            productViewHolder.binding.llSoldCount.setVisibility(View.GONE);
        }

        // Both save views take their selected state from isFav, so whichever one is visible shows
        // the favourite state.
        productViewHolder.binding.imgSave.setSelected(product.isFav());
        productViewHolder.binding.rlImgSaveMyPage.setSelected(product.isFav());

        // Shows the loading drawable while the image loads and the background drawable if the load
        // fails.
        Glide.with(productViewHolder.context).load(product.getUrl())
                .placeholder(R.drawable.loading_animation).error(R.drawable.ic_landing_item_background).into(productViewHolder.binding.ivItem);

        label = productViewHolder.binding.tvItemName;
        label.setVisibility(View.VISIBLE);

        productViewHolder.binding.tvItemName.setText(product.getName());

        // Buy-one-get-one takes precedence over a percentage discount; this branch sets only the
        // promotion label.
        if (product.isGetOne()) {
            productViewHolder.binding.tvPromotePercent.setVisibility(View.VISIBLE);
            label = productViewHolder.binding.tvPromotePercent;
            label.setText("Buy 1 Get 1");
        } else if (product.getPromotePercent() != 0) {
            label = productViewHolder.binding.tvPromotePercent;
            label.setVisibility(View.VISIBLE);

            label = productViewHolder.binding.tvPromotePercent;
            label.setText(product.getPromotePercent() + " % Off");

            label = productViewHolder.binding.tvOriginalItemPrice;
            label.setVisibility(product.getHasFromToPrice() || product.getPromotePrice() == product.getOriginalPrice() ? View.GONE : View.VISIBLE);

            TextView priceView = productViewHolder.binding.tvOriginalItemPrice;
            CharSequence priceText;
            StringBuilder priceBuilder = new StringBuilder();
            priceView.setText(priceBuilder.append(ToastUtils.formatPrice((long) product.getOriginalPrice())).append(" Ks").toString());

            priceView = productViewHolder.binding.tvPromoItemPrice;
            // A price range shows as the formatted from price, " ~ ", the formatted to price and "
            // Ks", taking the place of the single promote price.
            if (product.getHasFromToPrice()) {
                priceBuilder = (new StringBuilder())
                        .append(ToastUtils.formatPrice(product.getFromPrice()))
                        .append(" ~ ");
                priceText = priceBuilder.append(ToastUtils.formatPrice(product.getToPrice())).append(" Ks").toString();
            } else {
                priceBuilder = new StringBuilder();
                priceText = priceBuilder.append(ToastUtils.formatPrice((long) product.getPromotePrice())).append(" Ks").toString();
            }

            priceView.setText(priceText);

            priceView = productViewHolder.binding.tvOriginalItemPrice;
            priceView.setTextColor(androidx.core.content.ContextCompat.getColor(productViewHolder.context, R.color.default_text_color));

            priceView = productViewHolder.binding.tvOriginalItemPrice;
            // ORing in the strike-through flag keeps the view's other paint flags.
            priceView.setPaintFlags(priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // INVISIBLE keeps the percent label's space in the layout, while GONE removes the
            // original-price view. The main price then shows the range, or the original price when
            // there is no discount.
            productViewHolder.binding.tvPromotePercent.setVisibility(View.INVISIBLE);
            productViewHolder.binding.tvOriginalItemPrice.setVisibility(View.GONE);

            label = productViewHolder.binding.tvPromoItemPrice;
            StringBuilder priceBuilder;
            CharSequence priceText;
            if (product.getHasFromToPrice()) {
                priceBuilder = (new StringBuilder())
                        .append(ToastUtils.formatPrice(product.getFromPrice()))
                        .append(" ~ ");
                priceText = priceBuilder.append(ToastUtils.formatPrice(product.getToPrice())).append(" Ks").toString();
            } else {
                priceBuilder = new StringBuilder();
                priceText = priceBuilder.append(ToastUtils.formatPrice((long) product.getOriginalPrice())).append(" Ks").toString();
            }

            label.setText(priceText);
        }

        // The plain save icon and the counted save view get separate listener codes, 7 and 15.
        productViewHolder.binding.imgSave.setOnClickListener(new RelatedProductClickListener(productViewHolder, product, RelatedProductAdapter.this, 7));
        productViewHolder.binding.rlImgSaveMyPage.setOnClickListener(new RelatedProductClickListener(productViewHolder, product, RelatedProductAdapter.this, 15));
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final BuyOneGetOneItemBinding binding;
        public final Context context;

        @Override
        public final void onClick(View view) {
            RelatedProductAdapter adapter = RelatedProductAdapter.this;
            // Looks up the product by the holder's current adapter position at click time, so the
            // tap uses the differ's latest list.
            adapter.itemClickListener.onCartItemAdded(adapter.differ.getCurrentList().get(getAdapterPosition()).getProductId());
        }

        public ProductViewHolder(BuyOneGetOneItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            // Keeps the context for Glide and colour lookups; the constructor also makes the whole
            // card send its clicks to onClick.
            this.context = binding.rootView.getContext();
            binding.rootView.setOnClickListener(this);
        }
    }
}
