/*
 * Renders RecommendProducts as product cards showing promotion dates, an image, the name, a
 * discount badge and prices suffixed with " Ks". When the quickbuy string resource matches "true",
 * each card also gets a quantity stepper and an add-to-cart button. Their click handlers receive
 * the holder, this adapter and the product, which lets them reach the AddToCartListener passed to
 * the constructor. Binding is done in ProductViewHolder.bind, called from onBindViewHolder inside
 * a try block that prints and swallows any exception, so a row that fails to bind is left partly
 * filled instead of crashing the list.
 */
package app.recommend;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alarm.dialog.ClickDispatcher;
import app.brand.scroll.MultiClickListener;
import app.callbacks2.ClickListener;
import app.callbacks2.Codes;
import app.cart.AddToCartListener;
import app.dates.DateFormatter;
import app.observers2.TextViewHelper;
import app.util.ToastUtils;
import app.timestamp.ApiCallHelper;
import app.ui.binding.ProductRowBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.RecommendProducts;
import com.jalroza.futuremall.R;

import java.util.ArrayList;

public final class RecommendProductAdapter extends RecyclerView.Adapter {
    public final AddToCartListener listener;

    public final ArrayList<RecommendProducts> products;

    public int mode;

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ProductRowBinding binding;

        public ProductViewHolder(ProductRowBinding productRowBinding) {
            super(productRowBinding.cardRoot);
            binding = productRowBinding;
        }

        @SuppressLint("SetTextI18n")
        public final void bind(RecommendProducts recommendProducts) {
            DateFormatter.setPromotionDate(
                binding.dateText,
                recommendProducts.getPromotionStartDate(),
                recommendProducts.getPromotionEndDate(),
                1);
            // The quick-buy check depends on a resource rather than on the product. Both branches
            // set the visibility of the stepper and the button, so a recycled card never keeps
            // controls from its previous state.
            if (ApiCallHelper.matchesString(itemView, R.string.quickbuy, "true")) {
                binding.addCountLayout.setVisibility(View.VISIBLE);
                binding.addToCartButton.setVisibility(View.VISIBLE);
                // The remove button appears selected only when the shown count is above 1, so "1"
                // leaves it unselected and "3" selects it. The count is read from the TextView, so
                // it is whatever that row currently displays.
                binding.removeButton.setSelected(Codes.parseTextInt(binding.countText) > 1);
                // All three handlers are created again on every bind so that each one refers to
                // the product now in this row.
                binding.removeButton.setOnClickListener(new ClickDispatcher(ProductViewHolder.this, RecommendProductAdapter.this, 13));
                binding.addButton.setOnClickListener(
                    new MultiClickListener(
                        RecommendProductAdapter.this, ProductViewHolder.this, recommendProducts, 9));
                binding.addToCartButton.setOnClickListener(
                    new ClickListener(
                        ProductViewHolder.this, recommendProducts, RecommendProductAdapter.this, 10));
            } else {
                binding.addCountLayout.setVisibility(View.GONE);
                binding.addToCartButton.setVisibility(View.GONE);
            }

            ((RequestBuilder)((RequestBuilder)Glide.with(binding.cardRoot)
                    .load(recommendProducts.getImageUrl())
                    .placeholder(R.drawable.ic_landing_item_background))
                .error(R.drawable.ic_landing_item_background))
                .into(binding.saveImage);
            binding.itemNameText.setText(recommendProducts.getName());
            // The badge shows for any non-zero percent and is hidden at 0.
            binding.promotePercentText.setVisibility(
                ((recommendProducts.getPromotePercent() != 0
                    ? 1 : 0)) != 0
                    ? View.VISIBLE : View.GONE);
            if (recommendProducts.getPromotePercent() != 0) {
                binding.promotePercentText
                    .setText(recommendProducts.getPromotePercent() + "% Off");
                // The struck-through original price shows only when the promoted price differs
                // from the regular price. For example, promote price 8000 with price 10000 shows
                // both prices, and equal prices show only the promoted one.
                binding.originalPriceText.setVisibility(
                    ((recommendProducts.getPromotePrice() == recommendProducts.getPrice()
                            ? 0 : 1)) != 0
                            ? View.VISIBLE : View.GONE);
                TextViewHelper.setText(new StringBuilder(ToastUtils.formatPrice((long)recommendProducts.getPromotePrice())),
                    " Ks", binding.promoPriceText);
                TextViewHelper.setText(new StringBuilder(ToastUtils.formatPrice((long)recommendProducts.getPrice())),
                    " Ks", binding.originalPriceText);
                TextView textView = binding.originalPriceText;
                // OR-ing in the strike-through flag keeps the view's other paint flags. The flag
                // is never cleared, but the else branch hides this view, so it never shows on a
                // card without a discount.
                textView.setPaintFlags((
                    textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG));
            } else {
                // Without a discount the original-price view is hidden and the promo-price view
                // carries the regular price, so a recycled card never shows a stale struck-through
                // price.
                binding.originalPriceText.setVisibility(View.GONE);
                TextViewHelper.setText(new StringBuilder(ToastUtils.formatPrice((long)recommendProducts.getPrice())),
                    " Ks", binding.promoPriceText);
            }
            binding.cardRoot.setOnClickListener(
                new ClickDispatcher(ProductViewHolder.this, recommendProducts, 14));
        }
    }

    public RecommendProductAdapter(ArrayList<RecommendProducts> itemList, AddToCartListener listener) {
        this.products = itemList;
        this.listener = listener;
        // mode starts at 1 for every new adapter.
        this.mode = 1;
    }

    @Override
    public final int getItemCount() {
        return products.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(
            ProductRowBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder)holder;
        // Any exception from the lookup or from bind, including an out-of-range position, is
        // caught here and only printed.
        try {
            Object obj = products.get(position);
            productViewHolder.bind((RecommendProducts)obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
