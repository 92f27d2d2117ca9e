/*
 * Shows pre-order products in RecyclerView rows with their quantity controls hidden.
 * onCreateViewHolder inflates row_pending_order_item and gathers its child views into a
 * PendingOrderItemBinding, failing with the missing view's resource name if any is absent.
 * onBindViewHolder fills one row from the ProductInfo at its position: image, name, quantity, a
 * price line that is either a from–to range or a single price with the variation appended unless
 * it is "Default", a struck-through pre-promotion price when a promotion applies, and a line total
 * of price times quantity. The final-price block appears only when the adapter's showFinalPrice
 * flag is set.
 */
package app.cart.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PendingOrderItemBinding;

import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

import com.jalroza.centrailized.model.response.Tyre78PreOrderDetail;
import com.jalroza.futuremall.R;

import java.util.List;

public final class PreOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly, so any change a
     * caller makes to this list must be followed by the usual RecyclerView notify call to reach
     * the screen.
     */
    public final List<Tyre78PreOrderDetail.ProductInfo> items;
    /**
     * Fixed at construction and applied to every row's layoutFinalPrice.
     */
    public final boolean showFinalPrice;

    /**
     * Keeps the binding so each bind reaches the child views without looking them up again.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final PendingOrderItemBinding binding;

        public ProductViewHolder(PendingOrderItemBinding pendingOrderItemBinding) {
            // The binding's root RelativeLayout becomes the holder's itemView.
            super((RelativeLayout) pendingOrderItemBinding.root);
            this.binding = pendingOrderItemBinding;
        }
    }

    public PreOrderAdapter(List<Tyre78PreOrderDetail.ProductInfo> itemList, boolean showFinalPrice) {
        // A null list is rejected at once; an empty list is accepted and simply yields no rows.
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.items = itemList;
        this.showFinalPrice = showFinalPrice;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false: RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_pending_order_item, viewGroup, false);
        // missingId is set to each ID just before its lookup, so when a lookup returns null the
        // nested checks fall through with missingId naming exactly that view.
        int missingId = R.id.btn_decrease;
        ImageView btnDecrease = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_decrease);
        if (btnDecrease != null) {
            missingId = R.id.btn_delete;
            ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_delete);
            if (btnDelete != null) {
                missingId = R.id.btn_increase;
                ImageView btnIncrease = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_increase);
                if (btnIncrease != null) {
                    missingId = R.id.ivItem;
                    ImageView ivItem = (ImageView) ViewBindings.findChildViewById(view, R.id.ivItem);
                    if (ivItem != null) {
                        missingId = R.id.layoutCount;
                        LinearLayout layoutCount = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutCount);
                        if (layoutCount != null) {
                            missingId = R.id.layoutFinalPrice;
                            RelativeLayout layoutFinalPrice = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutFinalPrice);
                            if (layoutFinalPrice != null) {
                                missingId = R.id.layutItemInfo;
                                LinearLayout layutItemInfo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layutItemInfo);
                                if (layutItemInfo != null) {
                                    missingId = R.id.tvFinalItemPriceAndQTY;
                                    TextView tvFinalItemPriceAndQTY = (TextView) ViewBindings.findChildViewById(view, R.id.tvFinalItemPriceAndQTY);
                                    if (tvFinalItemPriceAndQTY != null) {
                                        missingId = R.id.tvItemName;
                                        TextView tvItemName = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemName);
                                        if (tvItemName != null) {
                                            missingId = R.id.tvItemPriceAndVariants;
                                            TextView tvItemPriceAndVariants = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemPriceAndVariants);
                                            if (tvItemPriceAndVariants != null) {
                                                missingId = R.id.tvOriginalPriceRange;
                                                TextView tvOriginalPriceRange = (TextView) ViewBindings.findChildViewById(view, R.id.tvOriginalPriceRange);
                                                if (tvOriginalPriceRange != null) {
                                                    missingId = R.id.tv_qty;
                                                    TextView tvQty = (TextView) ViewBindings.findChildViewById(view, R.id.tv_qty);
                                                    if (tvQty != null) {
                                                        missingId = R.id.tvTotalItemPrice;
                                                        TextView tvTotalItemPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalItemPrice);
                                                        if (tvTotalItemPrice != null) {
                                                            missingId = R.id.txtFinalOriginalPrice;
                                                            TextView txtFinalOriginalPrice = (TextView) ViewBindings.findChildViewById(view, R.id.txtFinalOriginalPrice);
                                                            if (txtFinalOriginalPrice != null) {
                                                                missingId = R.id.txtFinalPrice;
                                                                TextView txtFinalPrice = (TextView) ViewBindings.findChildViewById(view, R.id.txtFinalPrice);
                                                                if (txtFinalPrice != null) {
                                                                    // Reached only when all fifteen lookups found their
                                                                    // view.
                                                                    return new ProductViewHolder(new PendingOrderItemBinding((RelativeLayout) view, btnDecrease, btnDelete, btnIncrease, ivItem, layoutCount, layoutFinalPrice, layutItemInfo, tvFinalItemPriceAndQTY, tvItemName, tvItemPriceAndVariants, tvOriginalPriceRange, tvQty, tvTotalItemPrice, txtFinalOriginalPrice, txtFinalPrice));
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
        // Thrown for the first missing view only, e.g. if ivItem is absent the message ends with
        // the ivItem resource name and the IDs after it are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder either returns a ProductViewHolder or throws, so this cast holds for
        // every holder this adapter receives.
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        Tyre78PreOrderDetail.ProductInfo productInfo = this.items.get(i);
        Intrinsics.checkNotNullParameter(productInfo, "productInfo");
        // The decrease and increase buttons are hidden and dimmed to half opacity on every bind,
        // so recycled rows also come out without quantity edits.
        holder.binding.btnDecrease.setVisibility(8);
        ((ImageView) holder.binding.btnIncrease).setVisibility(8);
        holder.binding.btnDecrease.setAlpha(0.5f);
        ((ImageView) holder.binding.btnIncrease).setAlpha(0.5f);
        // Glide loads the product image into ivItem with the request tied to the row's root view,
        // showing ic_landing_item_background while the load is pending.
        com.bumptech.glide.Glide.with((RelativeLayout) holder.binding.root).load(productInfo.getProductUrl()).placeholder(R.drawable.ic_landing_item_background).into((ImageView) holder.binding.ivItem);
        holder.binding.tvItemName.setText(productInfo.getName());
        holder.binding.tvQty.setText(String.valueOf(productInfo.getQty()));
        // A from–to price reads as the formatted from amount, " ~ ", the formatted to amount and "
        // Ks"; a variation other than "Default" is then added after " / ".
        if (productInfo.getHasFromToPrice()) {
            // An exact, case-sensitive equals check: only the literal "Default" drops the
            // variation suffix.
            if (!Intrinsics.areEqual(productInfo.getVariation(), "Default")) {
                TextView textView = holder.binding.tvItemPriceAndVariants;
                StringBuilder sb = new StringBuilder();
                Integer fromPrice = productInfo.getFromPrice();
                // Both bounds must be non-null whenever getHasFromToPrice is true; a null one
                // throws here before the text view is updated.
                Intrinsics.checkNotNull(fromPrice);
                sb.append(ToastUtils.formatAmount(fromPrice.intValue()));
                sb.append(" ~ ");
                Integer toPrice = productInfo.getToPrice();
                Intrinsics.checkNotNull(toPrice);
                sb.append(ToastUtils.formatAmount(toPrice.intValue()));
                sb.append(" Ks / ");
                sb.append(productInfo.getVariation());
                textView.setText(sb.toString());
            } else {
                TextView textView = holder.binding.tvItemPriceAndVariants;
                StringBuilder sb = new StringBuilder();
                Integer fromPrice = productInfo.getFromPrice();
                Intrinsics.checkNotNull(fromPrice);
                sb.append(ToastUtils.formatAmount(fromPrice.intValue()));
                sb.append(" ~ ");
                Integer toPrice = productInfo.getToPrice();
                Intrinsics.checkNotNull(toPrice);
                sb.append(ToastUtils.formatAmount(toPrice.intValue()));
                sb.append(" Ks");
                textView.setText(sb.toString());
            }
        } else if (!Intrinsics.areEqual(productInfo.getVariation(), "Default")) {
            TextView textView = holder.binding.tvItemPriceAndVariants;
            StringBuilder sb = new StringBuilder();
            sb.append(ToastUtils.formatAmount((long) productInfo.getPrice()));
            sb.append(" Ks / ");
            sb.append(productInfo.getVariation());
            textView.setText(sb.toString());
        } else {
            TextView textView = holder.binding.tvItemPriceAndVariants;
            StringBuilder sb = new StringBuilder();
            sb.append(ToastUtils.formatAmount((long) productInfo.getPrice()));
            sb.append(" Ks ");
            textView.setText(sb.toString());
        }
        // Only a positive promotePercent shows the pre-promotion price; zero or below hides the
        // view, which also clears a value left on a recycled row.
        if (productInfo.getPromotePercent() > 0) {
            holder.binding.txtFinalOriginalPrice.setVisibility(0);
            // price before the promotion, shown struck through
            int promotePercent = 100 - productInfo.getPromotePercent();
            // Reverses the discount: price 900 with promotePercent 10 gives divisor 90, and 900 *
            // 100 / 90 = 1000.
            double originalPrice = productInfo.getPrice() * 100 / promotePercent;
            TextView priceView = holder.binding.txtFinalOriginalPrice;
            priceView.setText(new StringBuilder().append(ToastUtils.formatAmount((long) originalPrice)).append(" Ks").toString());
            TextView struckView = holder.binding.txtFinalOriginalPrice;
            // ORing in 16, Paint.STRIKE_THRU_FLAG, adds the strike-through while keeping the
            // view's other paint flags.
            struckView.setPaintFlags(struckView.getPaintFlags() | 16);
        } else {
            holder.binding.txtFinalOriginalPrice.setVisibility(8);
        }
        // Unit price and quantity on one line, e.g. price 1500 and qty 2 give the formatted 1500
        // followed by " Ks / 2 pc".
        holder.binding.tvFinalItemPriceAndQTY.setText(ToastUtils.formatAmount((long) productInfo.getPrice()) + " Ks / " + productInfo.getQty() + " pc");
        RelativeLayout relativeLayout = (RelativeLayout) holder.binding.layoutFinalPrice;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.layoutFinalPrice");
        // 0 is View.VISIBLE and 8 is View.GONE, so the whole final-price block follows
        // showFinalPrice on every row.
        relativeLayout.setVisibility(this.showFinalPrice ? 0 : 8);
        // Line total is price times qty, e.g. 1500 * 2 = 3000, cast to long before formatting so
        // any fraction is dropped.
        double qty = productInfo.getPrice() * productInfo.getQty();
        TextView totalView = holder.binding.tvTotalItemPrice;
        totalView.setText(new StringBuilder().append(ToastUtils.formatAmount((long) qty)).append(" Ks").toString());
    }
}
