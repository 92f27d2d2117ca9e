/*
 * Binds order line items into product rows of a list adapter, with the nested callback deciding
 * item identity and content changes. onBindViewHolder fills, in order, the promotion dates,
 * weight, promotion tag, prices, product image and name, quantity or option, and buyer remark,
 * choosing each view's visibility from fields of the item. In cart mode every row shows the same
 * point price built from the constructor's scale and unit instead of money prices. Otherwise the
 * price block picks, in order of precedence, percent-off, amount-off or plain pricing. Rows whose
 * order name is "Course" hide the quantity and option views.
 */
package app.preorder.ui;

import android.support.v4.media.d_2;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.d1_2;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.data.model.OrderDetailResponse;

import java.util.ArrayList;

import app.ui.handlers.ClickHandler2;
import app.ui.handlers.ClickHandler3;
import bindings.ProductItemBinding;
import formatting.MyanmarPriceUtil;
import g3.b_2;
import strings.BrandUrlUtils;
import textconcat.StringConcat;
import app.observers2.TextViewHelper;

public final class OrderItemAdapter extends ListAdapter<OrderDetailResponse.OrderItem, OrderItemAdapter.OrderItemViewHolder> {
    /**
     * When true, the get-one block and old price are hidden, and tvPrice shows the point price
     * instead of a money price.
     */
    public final boolean isCartMode;
    public final String pointUnit;
    /**
     * Formatted as the point price of every row in cart mode; no item field feeds that figure.
     */
    public final int priceScale;

    public OrderItemAdapter(ArrayList<OrderDetailResponse.OrderItem> arrayList, String appName, String pointUnit, boolean isCartMode, int priceScale) {
        // All instances share the one diff callback, so identity and content rules are the same
        // for every list.
        super(OrderItemDiffCallback.INSTANCE);
        b_2.i(appName, "appName");
        b_2.i(pointUnit, "pointUnit");
        this.isCartMode = isCartMode;
        this.priceScale = priceScale;
        this.pointUnit = pointUnit;
    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        b_2.i(viewGroup, "parent");
        // Each new holder gets its own freshly inflated binding inside the parent.
        return new OrderItemViewHolder(ProductItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public void onBindViewHolder(OrderItemViewHolder orderItemViewHolder, int i) {
        final OrderItemViewHolder orderItemViewHolder2 = orderItemViewHolder;
        OrderDetailResponse.OrderItem orderItem = (OrderDetailResponse.OrderItem) getItem(i);
        // A null item skips the whole bind, so a recycled row keeps whatever it last showed.
        if (orderItem != null) {
            MyanmarPriceUtil myanmarPriceUtil = MyanmarPriceUtil.INSTANCE;
            TextView tvDate = orderItemViewHolder2.binding.tvDate;
            b_2.g(tvDate, "binding.tvDate");
            MyanmarPriceUtil.setDateRange(tvDate, orderItem.getPromotionStartDate(), orderItem.getPromotionEndDate());
            // A null weight hides the row outright. A weight with a missing or zero amount reaches
            // the else branch, where the amount becomes 0.0 and the row is hidden by the check
            // below.
            if (orderItem.getWeight() == null) {
                orderItemViewHolder2.binding.llWeightCart.setVisibility(8);
            } else {
                OrderDetailResponse.WeightVO weight = orderItem.getWeight();
                Double amount;
                double weightAmount;
                if (weight != null && (amount = weight.getAmount()) != null) {
                    weightAmount = amount;
                } else {
                    weightAmount = 0.0;
                }
                View llWeightCart = orderItemViewHolder2.binding.llWeightCart;
                b_2.g(llWeightCart, "binding.llWeightCart");
                // Only a positive amount shows the row. Example: amount 1.5 gives text "1.5 "
                // followed by the symbol, or just "1.5 " if the symbol is missing, since a null
                // symbol becomes empty.
                llWeightCart.setVisibility(weightAmount > 0.0 ? 0 : 8);
                TextView tvWeight = orderItemViewHolder2.binding.tvWeight;
                StringBuilder weightText = new StringBuilder().append(weightAmount).append(' ');
                OrderDetailResponse.WeightVO weight2 = orderItem.getWeight();
                String symbol;
                if (weight2 == null || (symbol = weight2.getSymbol()) == null) {
                    symbol = "";
                }
                TextViewHelper.appendText(weightText, symbol, tvWeight);
            }
            View view = orderItemViewHolder2.binding.tvPromoteTag;
            b_2.g(view, "binding.tvPromoteTag");
            // The tag shows for any nonzero percent or for a get-one item. Get-one text wins when
            // both apply: percent 10 with get-one reads "Buy 1 Get 1", and percent 10 alone reads
            // "10% Off".
            view.setVisibility(orderItem.getPromotePercent() != 0 || orderItem.isGetOne() ? 0 : 8);
            orderItemViewHolder2.binding.tvPromoteTag.setText(orderItem.isGetOne() ? "Buy 1 Get 1" : orderItem.getPromotePercent() + "% Off");
            View view3 = orderItemViewHolder2.binding.tvProductDetailDisplay;
            b_2.g(view3, "binding.tvProductDetailDisplay");
            // The range line shows only for items with a from-to price. Its text is set only in
            // the percent and plain branches below, so in cart mode and in the amount-off branch
            // it keeps its earlier text.
            view3.setVisibility(orderItem.getHasFromToPrice() ? 0 : 8);
            if (this.isCartMode) {
                // Shows the point price with its unit instead of the money price
                View view4 = orderItemViewHolder2.binding.cartGetOneLy;
                b_2.g(view4, "binding.cartGetOneLy");
                view4.setVisibility(8);
                orderItemViewHolder2.binding.tvOldPrice.setVisibility(8);
                TextView textView12 = orderItemViewHolder2.binding.tvPrice;
                // The figure comes from the constructor's scale, not from the item, so every cart
                // row shows the same number followed by the point unit.
                TextViewHelper.appendText(new StringBuilder().append(myanmarPriceUtil.formatPrice(this.priceScale)).append(' '), this.pointUnit, textView12);
            } else {
                View view2 = orderItemViewHolder2.binding.cartGetOneLy;
                b_2.g(view2, "binding.cartGetOneLy");
                view2.setVisibility(orderItem.isGetOne() ? 0 : 8);
                if (orderItem.isGetOne()) {
                    OrderDetailResponse.PromotionGetOne promotionGetOne = orderItem.getPromotionGetOne();
                    ((RequestBuilder) ((RequestBuilder) Glide.with(orderItemViewHolder2.binding.rootView).load(promotionGetOne != null ? promotionGetOne.getUrl() : null).h(R.drawable.ic_preview_picture)).c()).into(orderItemViewHolder2.binding.ivGetOne);
                    TextView textView5 = orderItemViewHolder2.binding.tvGetOneName;
                    StringBuilder freeText = d_2.a("Free \"");
                    OrderDetailResponse.PromotionGetOne promotionGetOne1 = orderItem.getPromotionGetOne();
                    // With no promotion, StringBuilder appends the word "null" between the quotes.
                    freeText.append(promotionGetOne1 != null ? promotionGetOne1.getGetOneProductName() : null);
                    freeText.append("\" ");
                    textView5.setText(freeText.toString());
                    // Quantities 0 and 1 both read "1 item", and 3 reads "3 items". With a
                    // non-empty option value v, the text becomes "v / 3 items"; with a null or
                    // empty value, just "3 items".
                    String str2 = (orderItem.getQty() == 0 || orderItem.getQty() == 1) ? "1 item" : orderItem.getQty() + " items";
                    OrderDetailResponse.PromotionGetOne promotionGetOne2 = orderItem.getPromotionGetOne();
                    OrderDetailResponse.PromotionGetOne.SkuDetail skuDetail;
                    String value = (promotionGetOne2 == null || (skuDetail = promotionGetOne2.getGetProductDetailSkuValueForGetOne()) == null) ? null : skuDetail.getValue();
                    orderItemViewHolder2.binding.tvGetOneQty.setText(value != null && value.length() != 0 ? StringConcat.concat(value, " / ", str2) : str2);
                }
                String formattedOriginalPrice = myanmarPriceUtil.formatPrice(orderItem.getOriginalPrice());
                // A percent discount takes precedence, so an item with both a percent and an
                // amount off is priced by the percent branch.
                if (orderItem.getPromotePercent() != 0) {
                    orderItemViewHolder2.binding.tvOldPrice.setVisibility(0);
                    TextView textView6 = orderItemViewHolder2.binding.tvProductDetailDisplay;
                    StringBuilder displayPrice = d_2.a("Display price: ");
                    Integer promoteFromPrice = orderItem.getPromoteFromPrice();
                    // A missing from-price appends "null" into the display text.
                    displayPrice.append(promoteFromPrice != null ? myanmarPriceUtil.formatPrice(promoteFromPrice.intValue()) : null);
                    displayPrice.append(" ~ ");
                    Integer promoteToPrice = orderItem.getPromoteToPrice();
                    String promoteTo;
                    SpannableStringBuilder spannable;
                    // A missing to-price leaves the span null, which then appends as "null".
                    if (promoteToPrice != null && (promoteTo = myanmarPriceUtil.formatPrice(promoteToPrice.intValue())) != null) {
                        spannable = myanmarPriceUtil.toSpannable(promoteTo);
                    } else {
                        spannable = null;
                    }
                    displayPrice.append((Object) spannable);
                    textView6.setText(displayPrice.toString());
                    // The promote price becomes the current price, followed by " Ks".
                    orderItemViewHolder2.binding.tvPrice.setText(myanmarPriceUtil.formatPrice(orderItem.getPromotePrice()) + " Ks");
                    TextView textView7 = orderItemViewHolder2.binding.tvOldPrice;
                    String str;
                    // The struck-through old price shows the whole from-to range when the item has
                    // one, otherwise the single original price.
                    if (orderItem.getHasFromToPrice()) {
                        str = myanmarPriceUtil.formatPrice(orderItem.getFromPrice()) + " ~ " + myanmarPriceUtil.formatPrice(orderItem.getToPrice()) + " Ks";
                    } else {
                        str = formattedOriginalPrice + " Ks";
                    }
                    textView7.setText(str);
                    TextView textView8 = orderItemViewHolder2.binding.tvOldPrice;
                    // OR-ing in 16, the strike-through paint flag, adds the line while keeping any
                    // other flags already set.
                    textView8.setPaintFlags(textView8.getPaintFlags() | 16);
                } else if (orderItem.getAmountOff() > 0) {
                    orderItemViewHolder2.binding.tvOldPrice.setVisibility(0);
                    // Example: original 5000 with 1000 off shows formatPrice(4000) followed by "
                    // Ks", and the old price shows the formatted 5000.
                    orderItemViewHolder2.binding.tvPrice.setText(myanmarPriceUtil.formatPrice(orderItem.getOriginalPrice() - orderItem.getAmountOff()) + " Ks");
                    orderItemViewHolder2.binding.tvOldPrice.setText(formattedOriginalPrice + " Ks");
                    TextView textView9 = orderItemViewHolder2.binding.tvOldPrice;
                    textView9.setPaintFlags(textView9.getPaintFlags() | 16);
                } else {
                    // With no discount, the range text is still written even when the range line
                    // is hidden, and the old price is hidden.
                    TextView textView10 = orderItemViewHolder2.binding.tvProductDetailDisplay;
                    StringBuilder displayRange = d_2.a("Display price: ");
                    displayRange.append(myanmarPriceUtil.formatPrice(orderItem.getFromPrice()));
                    displayRange.append(" ~ ");
                    displayRange.append((Object) myanmarPriceUtil.toSpannable(myanmarPriceUtil.formatPrice(orderItem.getToPrice())));
                    textView10.setText(displayRange.toString());
                    orderItemViewHolder2.binding.tvOldPrice.setVisibility(8);
                    orderItemViewHolder2.binding.tvPrice.setText(formattedOriginalPrice + " Ks");
                }
            }
            // Image and name are set in every mode and for every order type.
            Glide.with(orderItemViewHolder2.itemView).load(orderItem.getUrl()).into(orderItemViewHolder2.binding.ivProduct);
            orderItemViewHolder2.binding.tvProductName.setText(orderItem.getName());
            // Exact match only; any other order name takes the quantity-and-option path.
            if (b_2.b(orderItem.getOrderName(), "Course")) {
                View textView13 = orderItemViewHolder2.binding.tvProductSku;
                b_2.g(textView13, "binding.tvProductSku");
                textView13.setVisibility(8);
                View view5 = orderItemViewHolder2.binding.cartQtyLy;
                b_2.g(view5, "binding.cartQtyLy");
                view5.setVisibility(8);
            } else {
                View view6 = orderItemViewHolder2.binding.cartQtyLy;
                b_2.g(view6, "binding.cartQtyLy");
                view6.setVisibility(0);
                orderItemViewHolder2.binding.tvQty.setText(String.valueOf(orderItem.getQty()));
                View textView14 = orderItemViewHolder2.binding.tvProductSku;
                b_2.g(textView14, "binding.tvProductSku");
                // The option line is hidden for an empty or "Default" value, though its text below
                // is still set.
                textView14.setVisibility(!b_2.b(orderItem.getSkuValue(), "") && !b_2.b(orderItem.getSkuValue(), "Default") ? 0 : 8);
                orderItemViewHolder2.binding.tvProductSku.setText(d_2.a("Product Option: ").append(orderItem.getSkuValue()).toString());
            }
            View layoutRemark = orderItemViewHolder2.binding.layoutRemark;
            b_2.g(layoutRemark, "binding.layoutRemark");
            // The remark row shows only for a non-empty remark. getBuyerRemark is called directly,
            // so it must not return null.
            layoutRemark.setVisibility(orderItem.getBuyerRemark().length() > 0 ? 0 : 8);
            // Both the short and the full remark view get the same text.
            orderItemViewHolder2.binding.tvRemark.setText(BrandUrlUtils.trim(orderItem.getBuyerRemark()).toString());
            orderItemViewHolder2.binding.tvFullRemark.setText(BrandUrlUtils.trim(orderItem.getBuyerRemark()).toString());
            if (orderItem.getBuyerRemark().length() > 0) {
                // post queues the runnable on the view's thread, so it runs after this bind
                // returns rather than during it.
                orderItemViewHolder2.binding.tvRemark.post(new d1_2(orderItemViewHolder2, 10));
            }
            // Both expand and collapse listeners are replaced on every bind, so they always
            // receive the holder being bound now.
            orderItemViewHolder2.binding.tvShowMore.setOnClickListener(new ClickHandler3(orderItemViewHolder2, 20));
            orderItemViewHolder2.binding.tvShowLess.setOnClickListener(new ClickHandler2(orderItemViewHolder2, 12));
        }
    }

    public final class OrderItemViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ProductItemBinding binding;

        public OrderItemViewHolder(ProductItemBinding productItemBinding) {
            super(productItemBinding.rootView);
            this.binding = productItemBinding;
        }
    }

    public static final class OrderItemDiffCallback extends DiffUtil.ItemCallback<OrderDetailResponse.OrderItem> {
        /**
         * A single shared instance; the callback holds no state.
         */
        public static final OrderItemDiffCallback INSTANCE = new OrderItemDiffCallback();

        @Override
        public boolean a(OrderDetailResponse.OrderItem orderItem, OrderDetailResponse.OrderItem orderItem2) {
            return b_2.b(orderItem, orderItem2);
        }

        @Override
        public boolean b(OrderDetailResponse.OrderItem orderItem, OrderDetailResponse.OrderItem orderItem2) {
            // Compares ids only, so two items with equal ids count as one entry even if their
            // other fields differ.
            return orderItem.getId() == orderItem2.getId();
        }
    }
}
