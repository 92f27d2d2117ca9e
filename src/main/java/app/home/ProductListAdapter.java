/*
 * Binds a list of ProductListItem into rows inflated from BuyOneGetOneItemBinding and attaches
 * listener objects that call back into this adapter's public fields and listeners. Each bind
 * resets the row's quantity to 1. It shows the quick-buy controls only when
 * ApiCallHelper.matchesString holds for the quickbuy string and "true". It shows wish and sold
 * counts according to the two flags set at construction. A row whose productId is -1 becomes a
 * "view more" tile that opens search with categoryId and keyword. Any other row shows the image,
 * name, saved state and price or promotion text. The items list is read directly, so changes to it
 * need a RecyclerView notify call before rows refresh.
 */
package app.home;

import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.ProductListItem;
import com.jalroza.futuremall.R;

import java.util.ArrayList;

import app.ui.binding.BuyOneGetOneItemBinding;
import app.delivery.HolderClickListener;
import app.callbacks2.Codes;
import app.timestamp.ApiCallHelper;
import app.brand.scroll.MultiClickListener;
import app.util.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.util.ToastUtils;
import app.cart.AddToCartListener;

public final class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * When true, products with a positive wish total show the save marker together with its count.
     */
    public boolean showWishCount;
    /**
     * When true, products with a positive order total show an "N Sold" label.
     */
    public boolean showSoldCount;
    public OnItemClickListener itemClickListener;
    /**
     * Called by ProductActionListener type 1 when the save marker is toggled.
     */
    public final WishlistUpdater saveListener;
    /**
     * categoryId and keyword are read by the "view more" tile's listener to build the search
     * request.
     */
    public int categoryId;
    public String keyword;
    public final AddToCartListener addToCartListener;
    /**
     * Passed to the cart listener as a string and to the favorite listener as an int.
     */
    public int sourceId;

    public ArrayList<ProductListItem> items;
    /**
     * A single value for the whole adapter, not one per row. Each bind resets it to 1, and the
     * minus button overwrites it. The add-to-cart action reads the row's text instead.
     */
    public int quantity;

    /**
     * dataList is not null-checked, so a null list fails on the first getItemCount call.
     */
    public ProductListAdapter(ArrayList<ProductListItem> dataList,
                              boolean showSaveCountSize,
                              boolean showSoldCount,
                              OnItemClickListener listener,
                              WishlistUpdater saveListener,
                              int categoryId,
                              String keyword,
                              AddToCartListener addToCartListener,
                              int sourceId) {
        super();
        Intrinsics.checkNotNullParameter(listener, "itemClickListener");
        Intrinsics.checkNotNullParameter(saveListener, "saveListener");
        Intrinsics.checkNotNullParameter(keyword, "name");
        Intrinsics.checkNotNullParameter(addToCartListener, "addToCartListener");
        items = dataList;
        this.showWishCount = showSaveCountSize;
        this.showSoldCount = showSoldCount;
        this.itemClickListener = listener;
        this.saveListener = saveListener;
        this.categoryId = categoryId;
        this.keyword = keyword;
        this.addToCartListener = addToCartListener;
        this.sourceId = sourceId;
        new AsyncListDiffer<>(this, new ProductDiffCallback());
        quantity = 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BuyOneGetOneItemBinding binding = BuyOneGetOneItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent);
        return new ProductViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ProductViewHolder.
        final ProductViewHolder product = (ProductViewHolder) holder;
        ProductListItem category = items.get(position);
        Intrinsics.checkNotNullExpressionValue(category, "eachCategoryList[position]");

        DateFormatter.setDateRange(
                product.binding.tvDate,
                category.getPromotionStartDate(),
                category.getPromotionEndDate());

        // Recycled rows keep their old text, so the count is put back to "1" on every bind.
        quantity = 1;
        product.binding.tvProductCount.setText("1");

        if (ApiCallHelper.matchesString(product.itemView, R.string.quickbuy, "true")) {
            // The minus button's selected state shows whether the count just reset is above 1.
            product.binding.removeProductButton.setSelected(Codes.parseTextInt(product.binding.tvProductCount) > 1);
            product.binding.lyAddCount.setVisibility(View.VISIBLE);
            product.binding.btnAddToCart.setVisibility(View.VISIBLE);
            product.binding.lyAddCount.setOnClickListener(HolderClickListener.DEALS_CLICK);

            // Minus uses ProductCountClickListener type 0, which lowers the count. The cart button
            // uses ProductActionListener type 0, which sends the displayed count.
            product.binding.removeProductButton.setOnClickListener(new ProductCountClickListener(product, this, 0));
            product.binding.addProductButton.setOnClickListener(new ProductItemClickListener(this, product, category));
            product.binding.btnAddToCart.setOnClickListener(new ProductActionListener(product, category, this, 0));
        } else {
            // Hidden quick-buy controls keep any listeners from an earlier bind, but they cannot
            // be tapped while gone.
            product.binding.lyAddCount.setVisibility(View.GONE);
            product.binding.btnAddToCart.setVisibility(View.GONE);
        }

        // A positive total swaps the plain save icon for the marker with its count. A zero total
        // shows the plain icon only.
        if (showWishCount) {
            if (category.getTotalWishList() > 0) {
                product.binding.imgSave.setVisibility(View.GONE);
                product.binding.rlImgSaveMyPage.setVisibility(View.VISIBLE);
                product.binding.tvSaveTotalCount.setVisibility(View.VISIBLE);
                product.binding.tvSaveTotalCount.setText(String.valueOf(category.getTotalWishList()));
            } else {
                product.binding.imgSave.setVisibility(View.VISIBLE);
                product.binding.rlImgSaveMyPage.setVisibility(View.GONE);
                product.binding.tvSaveTotalCount.setVisibility(View.GONE);
            }
        } else {
            product.binding.rlImgSaveMyPage.setVisibility(View.GONE);
        }

        if (showSoldCount) {
            if (category.getTotalOrder() > 0) {
                product.binding.llSoldCount.setVisibility(View.VISIBLE);
                // Example: a total of 12 displays "12 Sold".
                product.binding.tvSold.setText(category.getTotalOrder() + " Sold");
            } else {
                product.binding.llSoldCount.setVisibility(View.GONE);
            }
        } else {
            product.binding.llSoldCount.setVisibility(View.GONE);
        }

        // productId -1 marks a placeholder entry drawn as the "view more" tile instead of a
        // product.
        if (category.getProductId() == -1) {
            product.binding.tempViewMore.setVisibility(View.VISIBLE);

            // When quick-buy controls are visible, the tile is given a height of 310dp.
            // applyDimension converts this to pixels, so at a density of 2.0 it becomes 620px.
            if (product.binding.lyAddCount.getVisibility() == View.VISIBLE) {
                ViewGroup.LayoutParams params = product.binding.tempViewMore.getLayoutParams();
                params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 310, product.itemView.getContext().getResources().getDisplayMetrics());
                product.binding.tempViewMore.setLayoutParams(params);
            }
            product.binding.dataLayout.setVisibility(View.GONE);
            product.binding.imgViewMore.setImageResource(R.drawable.app_icon_shuya_language);
            product.binding.tempViewMore.setOnClickListener(new ProductCountClickListener(product, this, 1));
        } else
            {
            product.binding.tempViewMore.setVisibility(View.GONE);
            product.binding.dataLayout.setVisibility(View.VISIBLE);

            // A null or empty url skips Glide and shows the static background. Glide uses the same
            // drawable as placeholder and error image.
            if (category.getUrl() != null && !category.getUrl().isEmpty()) {
                Glide.with(product.binding.rootView)
                        .load(category.getUrl())
                        .error(R.drawable.ic_landing_item_background)
                        .placeholder(R.drawable.ic_landing_item_background)
                        .into(product.binding.ivItem);
            } else {
                product.binding.ivItem.setImageResource(R.drawable.ic_landing_item_background);
            }

            product.binding.tvItemName.setText(category.getName());
            // Both save views take isFav. ProductActionListener later reads imgSave's state to
            // work out the new count.
            product.binding.imgSave.setSelected(category.isFav());
            product.binding.rlImgSaveMyPage.setSelected(category.isFav());

            // With no percent discount, the badge shows "Buy 1 Get 1" or nothing at all. The price
            // is the from and to range joined by " ~ " when hasFromToPrice is set, otherwise the
            // original price.
            if (category.getPromotePercent() == 0) {
                if (category.isGetOne()) {
                    product.binding.tvPromotePercent.setVisibility(View.VISIBLE);
                    product.binding.tvPromotePercent.setText("Buy 1 Get 1");
                } else {
                    product.binding.tvPromotePercent.setVisibility(View.GONE);
                    product.binding.tvPromotePercent.setText("");
                }
                product.binding.tvPromoItemPrice.setText(category.getHasFromToPrice() ? ToastUtils.formatPrice(category.getFromPrice()) + " ~ " + ToastUtils.formatPrice(category.getToPrice()) + "Ks" : ToastUtils.formatPrice((long) category.getOriginalPrice()) + " Ks");
                product.binding.tvOriginalItemPrice.setVisibility(View.GONE);
            } else {
                // Example: a promotePercent of 20 displays "20 % Off".
                product.binding.tvPromotePercent.setText(category.getPromotePercent() + " % Off");
                product.binding.tvPromotePercent.setVisibility(View.VISIBLE);
                // The struck-through original price appears only for a single price that differs
                // from the promote price.
                product.binding.tvOriginalItemPrice.setVisibility(!category.getHasFromToPrice() && category.getPromotePrice() != category.getOriginalPrice() ? View.VISIBLE : View.GONE);
                product.binding.tvPromoItemPrice.setText(category.getHasFromToPrice() ? ToastUtils.formatPrice(category.getFromPrice()) + " ~ " + ToastUtils.formatPrice(category.getToPrice()) + "Ks" : ToastUtils.formatPrice((long) category.getPromotePrice()) + " Ks");
                product.binding.tvOriginalItemPrice.setText(new StringBuilder().append(ToastUtils.formatPrice((long) category.getOriginalPrice())).append(" Ks").toString());
                // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's existing paint flags.
                product.binding.tvOriginalItemPrice.setPaintFlags(product.binding.tvOriginalItemPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // These listeners are attached only for real products. The tile branch leaves the
            // row's previous ones in place, on views that are then gone.
            product.binding.imgSave.setOnClickListener(new ProductItemClickListener(product, category, this));
            product.binding.rlImgSaveMyPage.setOnClickListener(new ProductActionListener(product, category, this, 1));
            product.binding.rootView.setOnClickListener(new MultiClickListener(this, product, category, 2));
        }
    }

    public interface OnItemClickListener {
        void onCategoryProductClick(int position);
    }

    /**
     * An inner class, so each holder belongs to its adapter. The click listeners reach the row's
     * views through binding.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final BuyOneGetOneItemBinding binding;

        public ProductViewHolder(BuyOneGetOneItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
