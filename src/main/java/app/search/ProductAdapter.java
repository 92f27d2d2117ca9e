/*
 * Binds a list of Product items to card rows showing the name, promotion dates, a promotion badge,
 * prices, an image, the wishlist total and the sold count. onBindViewHolder decides each part from
 * the product and from the showWishList and showOrderCount flags. It then wires click listeners
 * that share this adapter: ProductActionClickListener on the add button and the wishlist layout,
 * and ProductClickListener on the add-to-cart button and the whole row. DispatchClickListener is
 * wired to the remove button and ClickListener to itemImage. The quantity field holds one value
 * for the whole adapter; the add handler writes it from whichever row was clicked.
 */
package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.brand.scroll.DispatchClickListener;
import app.callbacks2.ClickListener;
import app.callbacks2.Codes;
import app.cart.AddToCartListener;
import androidx.core.content.ContextCompat;
import app.util.DateFormatter;
import app.home.WishlistUpdater;
import app.timestamp.ApiCallHelper;
import app.ui.binding.ProductRowBinding;
import app.util.ToastUtils;

import com.jalroza.centrailized.model.response.Product;
import com.jalroza.futuremall.R;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    /**
     * Not final, so the list can be replaced; getItemCount and bind read whichever list is
     * current.
     */
    public ArrayList<Product> itemList;
    public final OnProductClickListener itemClickListener;
    public final AddToCartListener addToCartListener;
    public final WishlistUpdater saveListener;
    /**
     * Both flags are read on every bind, so changing them only shows once rows are rebound.
     */
    public boolean showOrderCount;
    public boolean showWishList;
    /**
     * Starts at 1, and the add handler overwrites it with the clicked row's shown count before
     * incrementing.
     */
    public int quantity = 1;

    public interface OnProductClickListener {
        void onProductSelected(int i);
    }

    /**
     * z becomes showWishList and z2 becomes showOrderCount; the three listeners must not be null.
     */
    public ProductAdapter(ArrayList<Product> arrayList, OnProductClickListener onProductClickListener, WishlistUpdater wishlistUpdater, boolean z, boolean z2, AddToCartListener addToCartListener2) {
        Intrinsics.checkNotNullParameter(onProductClickListener, "itemClickListener");
        Intrinsics.checkNotNullParameter(wishlistUpdater, "saveListener");
        Intrinsics.checkNotNullParameter(addToCartListener2, "addToCartListener");
        this.itemList = arrayList;
        this.itemClickListener = onProductClickListener;
        this.saveListener = wishlistUpdater;
        this.showWishList = z;
        this.showOrderCount = z2;
        this.addToCartListener = addToCartListener2;
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 0;
        public final ProductRowBinding binding;

        public ProductViewHolder(ProductRowBinding productRowBinding) {
            super(productRowBinding.cardRoot);
            this.binding = productRowBinding;
        }
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ProductViewHolder(ProductRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    @Override
    public void onBindViewHolder(ProductViewHolder productViewHolder, int i) {
        Object obj = this.itemList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "itemList[position]");
        Product product = (Product) obj;
        TextView textView = productViewHolder.binding.dateText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDate");
        // The date range text is rewritten from the promotion start and end on every bind, so
        // recycled rows do not keep an earlier product's dates.
        DateFormatter.setDateRange(textView, product.getPromotionStartDate(), product.getPromotionEndDate());
        // Background color and zero elevation are set on every bind, so all cards look the same
        // whatever row they showed before.
        productViewHolder.binding.promoCard.setCardBackgroundColor(ContextCompat.getColor(productViewHolder.itemView.getContext(), R.color.backgroundGrey));
        productViewHolder.binding.promoCard.setCardElevation(0.0f);
        // The quick-buy controls appear only when the quickbuy string resource matches "true";
        // otherwise both controls are hidden and no listeners are attached to them.
        if (ApiCallHelper.matchesString(productViewHolder.itemView, R.string.quickbuy, "true")) {
            View addCountLayout = productViewHolder.binding.addCountLayout;
            Intrinsics.checkNotNullExpressionValue(addCountLayout, "binding.lyaddCount");
            addCountLayout.setVisibility(0);
            View addToCartButton = productViewHolder.binding.addToCartButton;
            Intrinsics.checkNotNullExpressionValue(addToCartButton, "binding.btnAddToCart");
            addToCartButton.setVisibility(0);
            // Remove is selected only when the shown count exceeds 1, so "3" selects it and "1"
            // does not.
            productViewHolder.binding.removeButton.setSelected(Codes.parseTextInt(productViewHolder.binding.countText) > 1);
            productViewHolder.binding.removeButton.setOnClickListener(new DispatchClickListener(productViewHolder, this, 19));
            // The argument order (adapter, holder, product) makes this the quantity-increment
            // listener.
            productViewHolder.binding.addButton.setOnClickListener(new ProductActionClickListener(this, productViewHolder, product));
            productViewHolder.binding.addToCartButton.setOnClickListener(new ProductClickListener(productViewHolder, product, this));
        } else {
            View addCountLayout2 = productViewHolder.binding.addCountLayout;
            Intrinsics.checkNotNullExpressionValue(addCountLayout2, "binding.lyaddCount");
            addCountLayout2.setVisibility(8);
            View addToCartButton2 = productViewHolder.binding.addToCartButton;
            Intrinsics.checkNotNullExpressionValue(addToCartButton2, "binding.btnAddToCart");
            addToCartButton2.setVisibility(8);
        }
        Context context = productViewHolder.itemView.getContext();
        productViewHolder.binding.itemNameText.setText(product.getName());
        // With the wishlist on, a positive total replaces itemImage with saveLayout and shows the
        // number, while a total of 0 shows only itemImage. With it off, only saveLayout is hidden.
        if (this.showWishList) {
            if (product.getTotalWishList() > 0) {
                productViewHolder.binding.itemImage.setVisibility(8);
                productViewHolder.binding.saveLayout.setVisibility(0);
                productViewHolder.binding.saveTotalText.setVisibility(0);
                productViewHolder.binding.saveTotalText.setText(String.valueOf(product.getTotalWishList()));
            } else {
                productViewHolder.binding.itemImage.setVisibility(0);
                productViewHolder.binding.saveLayout.setVisibility(8);
                productViewHolder.binding.saveTotalText.setVisibility(8);
            }
        } else {
            productViewHolder.binding.saveLayout.setVisibility(8);
        }
        // The sold count shows only when the flag is on and at least one order exists, so 12
        // orders shows "12 Sold" and 0 hides it.
        if (!this.showOrderCount) {
            productViewHolder.binding.soldCountLayout.setVisibility(8);
        } else if (product.getTotalOrder() > 0) {
            productViewHolder.binding.soldCountLayout.setVisibility(0);
            productViewHolder.binding.soldText.setText(product.getTotalOrder() + " Sold");
        } else {
            productViewHolder.binding.soldCountLayout.setVisibility(8);
        }
        // Both views take the favorite state, so whichever one is visible shows it and the
        // wishlist handler can test either.
        productViewHolder.binding.itemImage.setSelected(product.isFav());
        productViewHolder.binding.saveLayout.setSelected(product.isFav());
        // A percent discount takes priority over buy-one-get-one, so a product with 10 percent and
        // the flag set shows "10 % Off". When neither applies, the badge is emptied and hidden.
        if (product.getPromotePercent() > 0) {
            productViewHolder.binding.promotePercentText.setText(product.getPromotePercent() + " % Off");
            TextView textView4 = productViewHolder.binding.promotePercentText;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvPromotePercent");
            textView4.setVisibility(0);
        } else if (product.isGetOne()) {
            productViewHolder.binding.promotePercentText.setText("Buy 1 Get 1");
            TextView textView5 = productViewHolder.binding.promotePercentText;
            Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvPromotePercent");
            textView5.setVisibility(0);
        } else {
            productViewHolder.binding.promotePercentText.setText("");
            TextView textView6 = productViewHolder.binding.promotePercentText;
            Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvPromotePercent");
            textView6.setVisibility(8);
        }
        // A promote price of zero or less counts as no promotion: the from-to range shows if
        // present, else the original price, and the struck-out original is hidden.
        if (product.getPromotePrice() <= 0.0d) {
            TextView textView7 = productViewHolder.binding.promoPriceText;
            if (product.getHasFromToPrice()) {
                StringBuilder sb = new StringBuilder();
                sb.append(ToastUtils.formatPrice(product.getFromPrice()));
                sb.append(" ~ ");
                textView7.setText(sb.append(ToastUtils.formatPrice(product.getToPrice())).append(" Ks").toString());
            } else {
                // The long cast truncates before formatting, so 1500.9 is formatted as 1500.
                textView7.setText(new StringBuilder().append(ToastUtils.formatPrice((long) product.getOriginalPrice())).append(" Ks").toString());
            }
            TextView textView8 = productViewHolder.binding.originalPriceText;
            Intrinsics.checkNotNullExpressionValue(textView8, "binding.tvOriginalItemPrice");
            textView8.setVisibility(8);
        } else {
            TextView textView9 = productViewHolder.binding.originalPriceText;
            Intrinsics.checkNotNullExpressionValue(textView9, "binding.tvOriginalItemPrice");
            // The original price is hidden when a range is shown or when it equals the promote
            // price, so no number is struck out next to itself.
            textView9.setVisibility(product.getHasFromToPrice() || product.getPromotePrice() == product.getOriginalPrice() ? 8 : 0);
            TextView textView10 = productViewHolder.binding.promoPriceText;
            if (product.getHasFromToPrice()) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(ToastUtils.formatPrice(product.getFromPrice()));
                sb2.append(" ~ ");
                textView10.setText(sb2.append(ToastUtils.formatPrice(product.getToPrice())).append(" Ks").toString());
            } else {
                textView10.setText(new StringBuilder().append(ToastUtils.formatPrice((long) product.getPromotePrice())).append(" Ks").toString());
            }
            TextView textView11 = productViewHolder.binding.originalPriceText;
            textView11.setText(new StringBuilder().append(ToastUtils.formatPrice((long) product.getOriginalPrice())).append(" Ks").toString());
            // Strike through the original price
            textView11.setPaintFlags(textView11.getPaintFlags() | 16);
        }
        // A null or empty URL loads the local background drawable; otherwise the remote image
        // loads with that drawable as placeholder.
        String url = product.getUrl();
        if (url == null || url.length() == 0) {
            com.bumptech.glide.Glide.with(context).load(Integer.valueOf(R.drawable.ic_landing_item_background)).into(productViewHolder.binding.saveImage);
        } else {
            com.bumptech.glide.Glide.with(context).load(product.getUrl()).placeholder(R.drawable.ic_landing_item_background).into(productViewHolder.binding.saveImage);
        }
        // Listeners are attached anew on every bind, so each one holds the product now bound to
        // this holder.
        productViewHolder.binding.itemImage.setOnClickListener(new ClickListener(productViewHolder, product, this, 14));
        // The argument order (holder, product, adapter) makes this the wishlist toggle.
        productViewHolder.binding.saveLayout.setOnClickListener(new ProductActionClickListener(productViewHolder, product, this));
        productViewHolder.itemView.setOnClickListener(new ProductClickListener(this, productViewHolder, product));
    }
}
