/*
 * Renders POS line items in item_pos_price_info rows, each with a main line of name, price and
 * quantity and an optional buy-one-get-one line. The list starts as the constructor's ArrayList
 * and grows only through addItems, which also sets showFinalPrice and totalPrice for all rows at
 * once. When showFinalPrice is set, each row shows totalPrice and hides the get-one line;
 * otherwise the price is worked out per item from its original price, promotion and quantity. The
 * name is followed by the sku in parentheses unless it is empty or "default", and by a weight
 * suffix when a positive weight is present.
 */
package app.cart.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.fragment.app.b1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.observers2.TextViewHelper;
import app.ui.binding.PaymentServiceBinding;

import com.jalroza.centrailized.model.response.POSItem;
import com.jalroza.centrailized.model.response.WeightVO;
import com.jalroza.futuremall.R;

import util.ToastUtils;

import java.util.ArrayList;
import java.util.Locale;

import ye.n_2;

public final class PosItemAdapter extends RecyclerView.e_2 {
    /**
     * Appended to in place by addItems; nothing in this adapter removes entries.
     */
    public ArrayList<POSItem> items;
    public boolean showFinalPrice;
    /**
     * Shared by all rows: the one amount every row shows while showFinalPrice is true.
     */
    public int totalPrice;

    public final class PosItemViewHolder extends RecyclerView.b0 {
        public final PaymentServiceBinding binding;

        public PosItemViewHolder(PaymentServiceBinding paymentServiceBinding) {
            super(paymentServiceBinding.c());
            this.binding = paymentServiceBinding;
        }
    }

    public PosItemAdapter(ArrayList<POSItem> arrayList) {
        this.items = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public final int c() {
        return this.items.size();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void addItems(ArrayList<POSItem> arrayList, boolean showFinalPrice, int totalPrice) {
        g3.b_2.i(arrayList, "_arrayList");
        this.showFinalPrice = showFinalPrice;
        this.totalPrice = totalPrice;
        this.items.addAll(arrayList);
        f();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public final RecyclerView.b0 j(ViewGroup viewGroup, int i) {
        g3.b_2.i(viewGroup, "parent");
        View view = b1_2.a(viewGroup, R.layout.item_pos_price_info, viewGroup, false);
        // missingId is updated before each lookup, so a null result leaves it naming the view that
        // was not found.
        int missingId = R.id.posGetOneLy;
        LinearLayout posGetOneLy = (LinearLayout) o_2.g(view, R.id.posGetOneLy);
        if (posGetOneLy != null) {
            missingId = R.id.tv_pos_item_productName;
            TextView productName = (TextView) o_2.g(view, R.id.tv_pos_item_productName);
            if (productName != null) {
                missingId = R.id.tv_pos_item_productName_get_one;
                TextView productNameGetOne = (TextView) o_2.g(view, R.id.tv_pos_item_productName_get_one);
                if (productNameGetOne != null) {
                    missingId = R.id.tv_pos_item_productPrice;
                    TextView productPrice = (TextView) o_2.g(view, R.id.tv_pos_item_productPrice);
                    if (productPrice != null) {
                        missingId = R.id.tv_pos_item_productPrice_get_one;
                        TextView productPriceGetOne = (TextView) o_2.g(view, R.id.tv_pos_item_productPrice_get_one);
                        if (productPriceGetOne != null) {
                            missingId = R.id.tv_pos_item_qty;
                            TextView qty = (TextView) o_2.g(view, R.id.tv_pos_item_qty);
                            if (qty != null) {
                                missingId = R.id.tv_pos_item_qty_get_one;
                                TextView qtyGetOne = (TextView) o_2.g(view, R.id.tv_pos_item_qty_get_one);
                                if (qtyGetOne != null) {
                                    return new PosItemViewHolder(new PaymentServiceBinding((LinearLayout) view, posGetOneLy, productName, productNameGetOne, productPrice, productPriceGetOne, qty, qtyGetOne));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven view lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public final void h(RecyclerView.b0 viewHolder, int i) {
        PosItemViewHolder holder = (PosItemViewHolder) viewHolder;
        POSItem item = this.items.get(i);
        g3.b_2.g(item, "arrayList[position]");
        long shownPrice;
        // In this mode every row shows the same totalPrice, not its own price.
        if (this.showFinalPrice) {
            ((LinearLayout) holder.binding.posGetOneLy).setVisibility(8);
            TextView textView = holder.binding.tvPosItemProductPrice;
            shownPrice = this.totalPrice;
            textView.setText(ToastUtils.formatAmount(shownPrice));
        } else {
            ((LinearLayout) holder.binding.posGetOneLy).setVisibility(item.isGetOne() ? 0 : 8);
            if (item.isGetOne()) {
                ((TextView) holder.binding.tvPosItemQtyGetOne).setText(String.valueOf(item.getQty()));
                holder.binding.tvPosItemProductNameGetOne.setText(item.getPromotionGetOne().getGetOneProductName() + "(Buy 1 Get 1)");
            }
            // unit price after the promotion discount
            double d = 100;
            double remainingPercent = d - item.getPromotePercent();
            // Example: price 2000 with promotePercent 25 leaves 75 percent, so 2000 * 75 / 100 =
            // 1500.
            double discountedPrice = item.getPrice() * remainingPercent / d;
            TextView textView = holder.binding.tvPosItemProductPrice;
            // A positive originalPrice is shown as is, ignoring quantity and promotion; otherwise
            // a quantity of 0 or below shows one discounted unit, and a positive quantity
            // multiplies, e.g. qty 3 at 1500 gives 4500. The long cast drops any fraction.
            if (item.getOriginalPrice() > 0.0) {
                shownPrice = (long) item.getOriginalPrice();
            } else if (item.getQty() <= 0) {
                shownPrice = (long) discountedPrice;
            } else {
                shownPrice = (long) (item.getQty() * discountedPrice);
            }
            textView.setText(ToastUtils.formatAmount(shownPrice));
        }
        ((TextView) holder.binding.tvPosItemQty).setText(String.valueOf(item.getQty()));
        String weightText = "";
        if (item.getWeight() != null) {
            WeightVO weight = item.getWeight();
            double d2 = 0.0d;
            Double amount;
            // A null weight or a null amount counts as 0, which adds no weight suffix.
            if (weight != null && (amount = weight.getAmount()) != null) {
                d2 = amount.doubleValue();
            }
            if (d2 > 0.0d) {
                StringBuilder sb = new StringBuilder(" (Weight : ");
                // Appended as a double, so a weight of 2 prints as 2.0.
                sb.append(d2);
                sb.append(' ');
                WeightVO weight2 = item.getWeight();
                String symbol;
                // A missing symbol is treated as an empty string.
                if (weight2 == null || (symbol = weight2.getSymbol()) == null) {
                    symbol = "";
                }
                weightText = b1_2.b(sb, symbol, ')');
            }
        }
        String sku = item.getSku();
        // A null or empty sku becomes "" without calling n_2.L0.
        String trimmedSku = (sku == null || sku.length() == 0) ? "" : n_2.L0(item.getSku()).toString();
        TextView nameView = holder.binding.tvPosItemProductName;
        // Locale.ROOT keeps the lowercasing independent of the device locale, so "DEFAULT" matches
        // "default" on every device.
        String lowerCase = trimmedSku.toLowerCase(Locale.ROOT);
        g3.b_2.g(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // The sku is left out when it equals "default" in any case or is empty; when it is kept,
        // the parentheses hold item.getSku() as returned rather than trimmedSku, and weightText is
        // passed separately.
        TextViewHelper.setAppendedText(!g3.b_2.b(lowerCase, "default") && !g3.b_2.b(trimmedSku, "") ? new StringBuilder().append(item.getName()).append('(').append(item.getSku()).append(')') : new StringBuilder().append(item.getName()), weightText, nameView);
    }
}
