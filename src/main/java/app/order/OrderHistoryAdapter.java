/*
 * Supplies a RecyclerView with one card per order history entry, held in a list the caller owns.
 * onCreateViewHolder inflates the row layout, checks that every required child view exists, and
 * wraps the views in a RowOrderHistoryBinding inside an OrderViewHolder. onBindViewHolder then
 * reloads the language flags from LanguagePrefs and fills that row from its OrderHistoryItem:
 * visibility of points and price, relative date, order status icon and localized label, payment
 * status, and two Glide image loads. Each bind resets the state it touches, such as visibility,
 * listeners and the dollar-sign drawable, because a recycled holder still carries what the
 * previous item set.
 */
package app.order;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowOrderHistoryBinding;
import app.timestamp.TimeAgo;
import app.alarm.dialog.ClickDispatcher;
import app.brand.scroll.DispatchClickListener;

import app.util.ToastUtils;
import util.LanguagePrefs;
import androidx.core.content.ContextCompat;
import app.image.PlaceholderUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.futuremall.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Binds OrderHistoryItem entries to cards inflated from row_order_history_list.
 */
public final class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.OrderViewHolder> {

    /**
     * Stored at construction and not read in this class; the row click listener is built from the
     * whole adapter instead.
     */
    public final OrderItemClickListener itemClickListener;
    /**
     * Read directly by getItemCount and onBindViewHolder, so any change to this list must be
     * followed by the matching RecyclerView notify call to keep positions in step.
     */
    public ArrayList<OrderHistoryItem> orderHistoryList;
    /**
     * Appended after a single space to the formatted point total shown in tvPoint.
     */
    public final String pointUnit;

    /**
     * These three flags are shared adapter state, overwritten on every bind. English is checked
     * first, then Unicode, then Zawgyi, so English wins if more than one is set.
     */
    public boolean isUnicode;
    public boolean isZawgyi;
    public boolean isEnglish;
    /**
     * Replaced with a new instance on each bind using the row's context.
     */
    public LanguagePrefs languagePref;

    public OrderHistoryAdapter(
            ArrayList<OrderHistoryItem> orderHistoryList,
            OrderItemClickListener itemClickListener,
            String pointUnit
    ) {
        this.orderHistoryList = orderHistoryList;
        this.itemClickListener = itemClickListener;
        this.pointUnit = pointUnit;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("TASDFADFADSFA", "onCreateViewHolder: ");
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order_history_list, parent, false);
        // Holds the ID currently being looked up, so that after a break the error message names
        // the first view that was missing.
        int missingId;
        // Labeled block: any break skips the return and falls through to the throw below, so the
        // method either returns a fully bound holder or throws.
        bind:
        {
            missingId = R.id.iconPrint;
            // Some views, such as this one, are only checked for presence and are not passed to
            // the binding.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iconPrint) == null) break bind;
            missingId = R.id.imageDollarSign;
            ImageView imageDollarSign = (ImageView) ViewBindings.findChildViewById(view, R.id.imageDollarSign);
            if (imageDollarSign == null) break bind;
            missingId = R.id.imageOrder;
            ImageView imageOrder = (ImageView) ViewBindings.findChildViewById(view, R.id.imageOrder);
            if (imageOrder == null) break bind;
            missingId = R.id.imagePayment;
            ImageView imagePayment = (ImageView) ViewBindings.findChildViewById(view, R.id.imagePayment);
            if (imagePayment == null) break bind;
            missingId = R.id.imageProduct;
            ImageView imageProduct = (ImageView) ViewBindings.findChildViewById(view, R.id.imageProduct);
            if (imageProduct == null) break bind;
            missingId = R.id.imgLayout;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.imgLayout) == null) break bind;
            missingId = R.id.img_voucher;
            ImageView imgVoucher = (ImageView) ViewBindings.findChildViewById(view, R.id.img_voucher);
            if (imgVoucher == null) break bind;
            missingId = R.id.iv_arrow;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_arrow) == null) break bind;
            missingId = R.id.layoutCancelOrder;
            LinearLayout layoutCancelOrder = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutCancelOrder);
            if (layoutCancelOrder == null) break bind;
            missingId = R.id.layoutItemsPrice;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutItemsPrice) == null) break bind;
            missingId = R.id.layoutOrderInfo;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutOrderInfo) == null) break bind;
            missingId = R.id.layoutOrderStatus;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutOrderStatus) == null) break bind;
            missingId = R.id.tvImgCount;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvImgCount) == null) break bind;
            missingId = R.id.tvItemCount;
            TextView tvItemCount = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemCount);
            if (tvItemCount == null) break bind;
            missingId = R.id.tvOrder;
            TextView tvOrder = (TextView) ViewBindings.findChildViewById(view, R.id.tvOrder);
            if (tvOrder == null) break bind;
            missingId = R.id.tvOrderDesc;
            TextView tvOrderDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tvOrderDesc);
            if (tvOrderDesc == null) break bind;
            missingId = R.id.tvOrderedDate;
            TextView tvOrderedDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvOrderedDate);
            if (tvOrderedDate == null) break bind;
            missingId = R.id.tvPaymentStatus;
            TextView tvPaymentStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tvPaymentStatus);
            if (tvPaymentStatus == null) break bind;
            missingId = R.id.tvPlus;
            TextView tvPlus = (TextView) ViewBindings.findChildViewById(view, R.id.tvPlus);
            if (tvPlus == null) break bind;
            missingId = R.id.tvPoint;
            TextView tvPoint = (TextView) ViewBindings.findChildViewById(view, R.id.tvPoint);
            if (tvPoint == null) break bind;
            missingId = R.id.tvPrice;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrice);
            if (tvPrice == null) break bind;
            missingId = R.id.tvVoucherNumber;
            TextView tvVoucherNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tvVoucherNumber);
            if (tvVoucherNumber == null) break bind;

            // The layout's root must be a CardView; otherwise this cast throws ClassCastException.
            CardView root = (CardView) view;
            // The arguments are positional, so their order must match the RowOrderHistoryBinding
            // constructor exactly.
            RowOrderHistoryBinding binding = new RowOrderHistoryBinding(root, imageDollarSign, imageOrder,
                    imagePayment, imageProduct, imgVoucher, layoutCancelOrder, tvItemCount, tvOrder,
                    tvOrderDesc, tvOrderedDate, tvPaymentStatus, tvPlus, tvPoint, tvPrice, tvVoucherNumber);
            return new OrderViewHolder(binding);
        }
        // getResourceName gives the full "package:type/entry" name of the missing ID.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {

        // position comes from RecyclerView and must be within the list; the item is read on every
        // bind and never cached.
        OrderHistoryItem orderHistoryItem = this.orderHistoryList.get(position);
        OrderHistoryItem item = orderHistoryItem;

        Context context = holder.itemView.getContext();
        languagePref = new LanguagePrefs(context);

        // Each key defaults to false when absent, so with no stored preference all three flags are
        // false.
        isUnicode = languagePref.sharedPreferences.getBoolean("unicode", false);
        isZawgyi = languagePref.sharedPreferences.getBoolean("zawgyi", false);
        isEnglish = languagePref.sharedPreferences.getBoolean("english", false);

        // Description
        TextView tvOrderDesc = holder.binding.tvOrderDesc;
        String description = item.getOrderDescription();
        // A null or zero-length description hides the view (8 is View.GONE, 0 is View.VISIBLE);
        // the text is still set to "" so a recycled row never shows old text.
        boolean descriptionEmpty = description == null || description.length() == 0;
        tvOrderDesc.setVisibility(descriptionEmpty ? 8 : 0);
        TextView tvOrderDesc2 = holder.binding.tvOrderDesc;
        String desc = item.getOrderDescription();
        tvOrderDesc2.setText(desc != null ? desc : "");

        // Points & Price visibility
        TextView tvPoint = holder.binding.tvPoint;
        // Points show only when positive; the text is set regardless of visibility.
        tvPoint.setVisibility(item.getTotalPoint() > 0 ? 0 : 8);

        TextView tvPointAmount = holder.binding.tvPoint;
        tvPointAmount.setText(new StringBuilder().append(ToastUtils.formatNumber(item.getTotalPoint())).append(' ').append(this.pointUnit).toString());

        TextView tvPlus = holder.binding.tvPlus;
        // The plus sign appears only when both parts are present. For example, 200 points and
        // price 5000 show "points + price"; 200 points and price 0 show points only; 0 points and
        // 0 price show only the price.
        tvPlus.setVisibility(item.getTotalPoint() > 0 && item.getPrice() > 0.0 ? 0 : 8);

        TextView tvPrice = holder.binding.tvPrice;
        // Price shows if positive or if there are no points, so a free order with no points still
        // shows "0 Ks". The status switch below can override this.
        tvPrice.setVisibility(item.getPrice() > 0.0 || item.getTotalPoint() == 0 ? 0 : 8);

        // Voucher & product info
        holder.binding.tvVoucherNumber.setText("Order " + item.getVoucherNo());
        // The cast to long drops any fraction, so a price of 1999.9 is shown as 1999 before
        // formatting.
        holder.binding.tvPrice.setText(ToastUtils.formatNumber((long) item.getPrice()) + " Ks");

        String dateString = item.getCreatedDate();
        // The pattern has no zone, so the string is read in the device's default time zone. Text
        // that doesn't match throws ParseException, which is rethrown unchecked and ends the bind.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date parsedDate;
        try {
            parsedDate = inputFormat.parse(dateString);
        } catch (ParseException e) {
            throw rethrowUnchecked(e);
        }
        long epochTime = parsedDate.getTime();

        Context itemContext = holder.itemView.getContext();
        String timeAgo;
        // TimeAgo receives both the raw string and the parsed epoch milliseconds; its
        // ParseException is also rethrown unchecked.
        try { timeAgo = new TimeAgo(dateString, itemContext).formatRelativeTime(epochTime, false); } catch (ParseException e) { throw rethrowUnchecked(e); }
        holder.binding.tvOrderedDate.setText(timeAgo);

        // The voucher listener is replaced on every bind so it refers to the current holder and
        // item.
        holder.binding.imgVoucher.setOnClickListener(
                new DispatchClickListener(holder, item, 9)
        );
        // Made visible here because a recycled holder may have been hidden by the canceled case;
        // only status 5 hides it again.
        holder.binding.imgVoucher.setVisibility(0);

        // Only quantities above 1 use the plural, so 0 and 1 both read "Item".
        if (item.getQty() > 1) {
            holder.binding.tvItemCount.setText(item.getQty() + " Items, Total");
        } else {
            holder.binding.tvItemCount.setText(item.getQty() + " Item, Total");
        }

        // Order Status Handling
        String orderStatusText;
        // Statuses 1 to 5 set a fixed icon and a localized label chosen by the language flags; 6
        // and any other ID show the server-provided status text. Every branch sets
        // layoutCancelOrder's visibility, since recycled rows keep the old value.
        switch (item.getOrderStatusId()) {
            // The string resource suffix follows the flag: _eng, _uni or _zg, in that priority.
            case 1: // ORDERED
                holder.binding.imageOrder.setImageResource(R.drawable.ic_asset_order_mypet_red);
                LinearLayout cancelLayout = holder.binding.layoutCancelOrder;
                cancelLayout.setVisibility(8);
                if (isEnglish) {
                    orderStatusText = context.getString(R.string.ordered_eng);
                    holder.binding.tvOrder.setText(orderStatusText);
                } else if (isUnicode) {
                    orderStatusText = context.getString(R.string.ordered_uni);
                    holder.binding.tvOrder.setText(orderStatusText);
                } else if (isZawgyi) {
                    orderStatusText = context.getString(R.string.ordered_zg);
                    holder.binding.tvOrder.setText(orderStatusText);
                }
                break;
            case 2: // PACKAGED
                holder.binding.imageOrder.setImageResource(R.drawable.ic_order_pack_blue);
                LinearLayout cancelLayout2 = holder.binding.layoutCancelOrder;
                cancelLayout2.setVisibility(8);
                if (isEnglish) {
                    orderStatusText = context.getString(R.string.packaged_eng);
                    holder.binding.tvOrder.setText(orderStatusText);
                } else if (isUnicode) {
                    orderStatusText = context.getString(R.string.packaged_uni);
                    holder.binding.tvOrder.setText(orderStatusText);
                } else if (isZawgyi) {
                    orderStatusText = context.getString(R.string.packaged_zg);
                    holder.binding.tvOrder.setText(orderStatusText);
                }
                break;
            case 3: // SENDING
                holder.binding.imageOrder.setImageResource(R.drawable.ic_order_truck_blue);
                LinearLayout cancelLayout3 = holder.binding.layoutCancelOrder;
                cancelLayout3.setVisibility(8);
                if (isEnglish) {
                    orderStatusText = context.getString(R.string.sending_eng);
                    holder.binding.tvOrder.setText(orderStatusText);
                } else if (isUnicode) {
                    orderStatusText = context.getString(R.string.sending_uni);
                    holder.binding.tvOrder.setText(orderStatusText);
                } else if (isZawgyi) {
                    orderStatusText = context.getString(R.string.sending_zg);
                    holder.binding.tvOrder.setText(orderStatusText);
                }
                break;
            case 4: // SENT
                holder.binding.imageOrder.setImageResource(R.drawable.ic_order_mark_green);
                LinearLayout cancelLayout4 = holder.binding.layoutCancelOrder;
                cancelLayout4.setVisibility(8);
                if (isEnglish) {
                    orderStatusText = context.getString(R.string.sent_eng);
                    holder.binding.tvOrder.setText(orderStatusText);
                } else if (isUnicode) {
                    orderStatusText = context.getString(R.string.sent_uni);
                    holder.binding.tvOrder.setText(orderStatusText);
                } else if (isZawgyi) {
                    orderStatusText = context.getString(R.string.sent_zg);
                    holder.binding.tvOrder.setText(orderStatusText);
                }
                break;
            // Canceled is the only status that shows layoutCancelOrder, and the only one that
            // hides imgVoucher.
            case 5: // CANCELED
                holder.binding.imageOrder.setImageResource(R.drawable.ic_order_deleted);
                LinearLayout cancelLayout5 = holder.binding.layoutCancelOrder;
                cancelLayout5.setVisibility(0);
                ImageView img = holder.binding.imgVoucher;
                img.setVisibility(8);
                if (isEnglish) {
                    orderStatusText = context.getString(R.string.canceled_eng);
                    holder.binding.tvOrder.setText(orderStatusText);
                } else if (isUnicode) {
                    orderStatusText = context.getString(R.string.canceled_uni);
                    holder.binding.tvOrder.setText(orderStatusText);
                } else if (isZawgyi) {
                    orderStatusText = context.getString(R.string.canceled_zg);
                    holder.binding.tvOrder.setText(orderStatusText);
                }
                break;
            // Status 6 hides the price, overriding the points/price rule computed above.
            case 6: {
                TextView price = holder.binding.tvPrice;
                price.setVisibility(8);
                holder.binding.imageOrder.setImageResource(R.drawable.ic_order_bag_pink);
                holder.binding.layoutCancelOrder.setVisibility(8);
                holder.binding.tvOrder.setText(item.getOrderStatus());
                break;
            }
            // Any other status forces the price visible, again regardless of the points/price
            // rule.
            default: {
                TextView price = holder.binding.tvPrice;
                price.setVisibility(0);
                holder.binding.imageOrder.setImageResource(R.drawable.ic_order_bag_pink);
                holder.binding.layoutCancelOrder.setVisibility(8);
                holder.binding.tvOrder.setText(item.getOrderStatus());
            }
        }

        // Payment status
        holder.binding.imageDollarSign.setImageDrawable(holder.dollarSignDrawable);
        String paymentStatus = item.getPaymentStatusName();
        boolean paymentEmpty = paymentStatus == null || paymentStatus.length() == 0;
        String checkingText;
        // A null or empty payment status name shows "Pending" with the dollar sign visible and the
        // payment-service image hidden.
        if (paymentEmpty) {
            holder.binding.tvPaymentStatus.setText("Pending");
            ImageView dollarSign = holder.binding.imageDollarSign;
            dollarSign.setVisibility(0);
            ImageView imgPayment = holder.binding.imagePayment;
            imgPayment.setVisibility(8);
        } else {
            // IDs 1 and 3 use the orderListCount color resource, ID 2 uses a fixed hex color, and
            // any other ID shows "Pending".
            int paymentId = item.getPaymentStatusId();
            holder.binding.imagePayment.setVisibility(0);
            if (paymentId == 1) {
                if (isEnglish) {
                    checkingText = context.getString(R.string.statusChecking_eng);
                    holder.binding.tvPaymentStatus.setText(checkingText);
                } else if (isUnicode) {
                    checkingText = context.getString(R.string.statusChecking_uni);
                    holder.binding.tvPaymentStatus.setText(checkingText);
                } else if (isZawgyi) {
                    checkingText = context.getString(R.string.statusChecking_zg);
                    holder.binding.tvPaymentStatus.setText(checkingText);
                }
                // The color is set after the text, and only in the branches for IDs 1 to 3, so
                // rows with other IDs keep whatever color they had before.
                TextView tvPaymentStatus = holder.binding.tvPaymentStatus;
                Context ctx = holder.itemView.getContext();
                int checkingColor = ContextCompat.getColor(ctx, R.color.orderListCount);
                tvPaymentStatus.setTextColor(checkingColor);
            } else if (paymentId == 2) {
                if (isEnglish) {
                    checkingText = context.getString(R.string.statusSuccess_eng);
                    holder.binding.tvPaymentStatus.setText(checkingText);
                } else if (isUnicode) {
                    checkingText = context.getString(R.string.statusSuccess_uni);
                    holder.binding.tvPaymentStatus.setText(checkingText);
                } else if (isZawgyi) {
                    checkingText = context.getString(R.string.statusSuccess_zg);
                    holder.binding.tvPaymentStatus.setText(checkingText);
                }
                TextView tvPaymentStatus = holder.binding.tvPaymentStatus;
                int valueRight = Color.parseColor("#F3B421");
                tvPaymentStatus.setTextColor(valueRight);
            } else if (paymentId == 3) {
                if (isEnglish) {
                    checkingText = context.getString(R.string.statusFail_eng);
                    holder.binding.tvPaymentStatus.setText(checkingText);
                } else if (isUnicode) {
                    checkingText = context.getString(R.string.statusFail_uni);
                    holder.binding.tvPaymentStatus.setText(checkingText);
                } else if (isZawgyi) {
                    checkingText = context.getString(R.string.statusFail_zg);
                    holder.binding.tvPaymentStatus.setText(checkingText);
                }
                TextView tvPaymentStatus = holder.binding.tvPaymentStatus;
                Context ctx = holder.itemView.getContext();
                int failColor = ContextCompat.getColor(ctx, R.color.orderListCount);
                tvPaymentStatus.setTextColor(failColor);
                // Only a failed payment swaps the dollar-sign icon; the restore above undoes this
                // on the next bind.
                ImageView imageDollarSign = holder.binding.imageDollarSign;
                imageDollarSign.setImageResource(R.drawable.ic_gray_dollar_sign);
            } else {
                // This branch hides the dollar sign and sets a resource on imagePayment, but the
                // Glide request into imagePayment further down replaces that image once it loads.
                holder.binding.tvPaymentStatus.setText("Pending");
                ImageView dollarSign = holder.binding.imageDollarSign;
                dollarSign.setVisibility(8);
                ImageView imgPayment = holder.binding.imagePayment;
                imgPayment.setImageResource(R.drawable.ic_gray_dollar_sign);
            }
        }

        // An empty product URL loads the resource ID returned by PlaceholderUtils, boxed as an
        // Integer so Glide treats it as a resource; otherwise the remote image loads with a
        // background placeholder while it is pending.
        String productUrl = item.getProductUrl();
        boolean productUrlEmpty = productUrl == null || productUrl.length() == 0;
        RequestBuilder glideRequest;
        if (productUrlEmpty) {
            glideRequest = Glide.with(context).load(Integer.valueOf(PlaceholderUtils.getPlaceholderRes(context)));
        } else {
            glideRequest = Glide.with(context).load(item.getProductUrl()).placeholder(R.drawable.ic_landing_item_background);
        }
        glideRequest.into(holder.binding.imageProduct);
        // The payment-service image follows the same rule as the product image and always targets
        // imagePayment, even when that view is hidden.
        String imagePath = item.getPaymentServiceImgPath();
        boolean imagePathEmpty = imagePath == null || imagePath.length() == 0;
        RequestBuilder paymentServiceRequest;
        if (imagePathEmpty) {
            paymentServiceRequest = Glide.with(context).load(Integer.valueOf(PlaceholderUtils.getPlaceholderRes(context)));
        } else {
            paymentServiceRequest = Glide.with(context).load(item.getPaymentServiceImgPath()).placeholder(R.drawable.ic_landing_item_background);
        }
        paymentServiceRequest.into(holder.binding.imagePayment);

        // The row listener gets the adapter itself rather than a holder, along with the bound
        // item.
        holder.itemView.setOnClickListener(
                new ClickDispatcher(this, item, 7)
        );
    }

    @Override
    public int getItemCount() {
        // The count is read live from the list, so it must agree with the list whenever
        // RecyclerView asks.
        return this.orderHistoryList.size();
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and does nothing at runtime, so the
        // original checked exception propagates unwrapped. The method never returns, and the
        // RuntimeException return type only lets callers write "throw" so the compiler sees the
        // path end.
        throw (T) thrown;
    }

    public interface OrderItemClickListener {
        /**
         * Listener contract taking two ints; the adapter stores an implementation but does not
         * call it itself.
         */
        void onItemClick(int groupPosition, int purchaseItemId);
    }

    /**
     * Inner (non-static) holder, so it can only be created through an adapter instance, as
     * onCreateViewHolder does.
     */
    public final class OrderViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VALUE = 0;
        public final RowOrderHistoryBinding binding;
        /**
         * The dollar-sign image as it was inflated, kept so each bind can restore it after the
         * failed-payment branch replaces it.
         */
        private final Drawable dollarSignDrawable;

        public OrderViewHolder(RowOrderHistoryBinding binding) {
            super(binding.root);
            this.binding = binding;
            // Captured in the constructor, before any bind has changed the image, so it always
            // holds the layout's own drawable.
            this.dollarSignDrawable = binding.imageDollarSign.getDrawable();
        }
    }
}
