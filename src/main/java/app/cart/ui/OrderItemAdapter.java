/*
 * Binds order line items into rows of a RecyclerView. Each row shows the item's weight, remark
 * marker, name, SKU text with quantity, image and price. In coin mode every row shows the same
 * coin amount and unit instead of a price. Otherwise the row shows buy-one-get-one details when
 * present, and either a plain price or a struck-through original price next to a promotion price.
 * onCreateViewHolder checks every required child view of row_order_item_view_mypet and throws if
 * one is absent. onBindViewHolder writes to that binding through the shared ItemViewHolder.
 */
package app.cart.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.jalroza.centrailized.model.response.OrderItem;
import com.jalroza.centrailized.model.response.WeightVO;
import com.jalroza.futuremall.R;

import app.ui.binding.ForgotPasswordBinding;

import java.util.List;

import app.brand.scroll.MultiClickListener;

import app.util.ToastUtils;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Has one view type; every holder is an ItemViewHolder built in onCreateViewHolder.
 */
public final class OrderItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * When true, price widgets are replaced by the coin total for every row, and the get-one and
     * strike-through price areas are hidden.
     */
    public final boolean isCoinMode;
    /**
     * One amount shared by all rows, not a per-item value.
     */
    public final int coinAmount;
    /**
     * Stored as given, so changes to this list show up only after the adapter is notified.
     */
    public final List<OrderItem> orderItems;
    public final ItemClickListener itemClickListener;
    /**
     * Appended after the formatted coin amount in coin mode, separated by a space.
     */
    public final String pointUnit;

    public OrderItemAdapter(List<OrderItem> orderItemList, boolean isCoinMode, int coinAmount, ItemClickListener itemClickListener, String pointUnit) {
        this.isCoinMode = isCoinMode;
        this.coinAmount = coinAmount;
        orderItems = orderItemList;
        this.itemClickListener = itemClickListener;
        this.pointUnit = pointUnit;

    }

    @Override
    public final int getItemCount() {
        return this.orderItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        OrderItemAdapter.ItemViewHolder itemViewHolder = (OrderItemAdapter.ItemViewHolder) holder;
        OrderItem item = this.orderItems.get(position);
        WeightVO weight = item.getWeight();

        // A null weight hides the weight area; otherwise it is shown and filled with amount and
        // symbol.
        if (weight == null) {
            itemViewHolder.binding.rlForgetPasswordButton.setVisibility(View.GONE);
        } else {
            itemViewHolder.binding.rlForgetPasswordButton.setVisibility(View.VISIBLE);
            TextView weightText = (TextView) itemViewHolder.binding.toolBarLayout;
            StringBuilder weightBuilder = new StringBuilder();
            WeightVO weightForAmount = item.getWeight();
            // Missing amount or symbol falls back to 0 or an empty string. For example, amount 2.5
            // with symbol "kg" gives "2.5 kg", and a null symbol gives "2.5 " with a trailing
            // space.
            Object amount = weightForAmount != null ? weightForAmount.getAmount() : null;
            if (amount == null) {
                amount = 0;
            }
            weightBuilder.append(amount).append(' ');
            WeightVO weightForSymbol = item.getWeight();
            String symbol = weightForSymbol != null ? weightForSymbol.getSymbol() : null;
            if (symbol == null) {
                symbol = "";
            }
            weightBuilder.append(symbol);
            weightText.setText(weightBuilder.toString());
        }

        String buyerRemark = item.getBuyerRemark();
        // The remark marker is shown only for a non-null, non-empty buyer remark.
        itemViewHolder.binding.titleLayout.setVisibility(buyerRemark != null && buyerRemark.length() != 0 ? View.VISIBLE : View.GONE);
        itemViewHolder.binding.passwordText.setText(item.getName());
        // A mutable holder so the same SKU string can be handed to MultiClickListener and read
        // again later in this method.
        Ref.ObjectRef<String> skuForGetOne = new Ref.ObjectRef<>();
        skuForGetOne.element = "";
        String skuValue;
        // Commas become " / " separators; for example, "Red,XL" becomes "Red / XL".
        if (StringsKt.contains(item.getSkuValue(), ",", false)) {
            skuValue = StringsKt.replace(item.getSkuValue(), ",", " / ", false);
        }
        else {
            skuValue = item.getSkuValue();
        }
        skuForGetOne.element = skuValue;
        // The listener gets the adapter, this holder and the shared SKU holder; it is set again on
        // every bind, so a recycled row never keeps an old item's SKU.
        itemViewHolder.binding.confirmedButton.setOnClickListener(new MultiClickListener(this, itemViewHolder, skuForGetOne, 6));
        // Singular "item" covers quantities 0 and 1; 2 or more gives "items".
        String unitKpay = item.getQty() > 1 ? "items" : "item";
        // Coin mode hides the get-one area and the original-price text, then shows the formatted
        // coinAmount plus pointUnit in the coinsColorHome colour.
        if (this.isCoinMode) {
            itemViewHolder.binding.scrollRoot.setVisibility(View.GONE);
            itemViewHolder.binding.phoneCodeMyanText.setVisibility(View.GONE);
            StringBuilder coinBuilder = (new StringBuilder()).append(ToastUtils.formatAmount(coinAmount)).append(' ');
            coinBuilder.append(pointUnit);
            itemViewHolder.binding.emailOrPhoneNoEditText.setText(coinBuilder.toString());
            itemViewHolder.binding.emailOrPhoneNoEditText.setTextColor(androidx.core.content.ContextCompat.getColor(itemViewHolder.itemView.getContext(),
                    R.color.coinsColorHome));
        } else {

            // The get-one area is shown or hidden on every bind, so a recycled row does not keep a
            // previous item's promotion.
            itemViewHolder.binding.scrollRoot.setVisibility(item.isGetOne() ? View.VISIBLE : View.GONE);
            if (item.isGetOne()) {
                itemViewHolder.binding.secondLabelText.setVisibility(View.VISIBLE);
                Glide.with(itemViewHolder.context).load(item.getPromotionGetOne().getUrl()).error(R.drawable.ic_landing_item_background).into(itemViewHolder.binding.imageBack);
                ((TextView) itemViewHolder.binding.viewPhone).setText(item.getPromotionGetOne().getGetOneProductName());

                // Quantities 0 and 1 both read "1 item"; 3 gives "3 items".
                String er = item.getQty() == 0 || item.getQty() == 1 ? "1 item" : item.getQty() + " items";
                String getOneSkuValue = item.getPromotionGetOne().getGetProductDetailSkuValueForGetOne().getValue();
                // An empty or null get-one SKU shows only the count; otherwise, for example,
                // "Blue" with qty 3 gives "Blue / 3 items".
                itemViewHolder.binding.forgetPasswordButton.setText(getOneSkuValue == null || getOneSkuValue.length() == 0 ? er : getOneSkuValue + " / " + er);


            }
            // With no promote percent and no reward percent the original price is shown alone,
            // truncated to a whole number; 1999.9 shows as "1999 Ks".
            if (item.getPromotePercent() == 0 && item.getRewardPercent() == 0.0) {
                itemViewHolder.binding.phoneCodeMyanText.setVisibility(View.GONE);
                itemViewHolder.binding.emailOrPhoneNoEditText.setText((long) item.getOriginalPrice() + " Ks");
            } else {
                // This runs after the get-one branch, so it hides secondLabelText even if it was
                // just made visible for a get-one item.
                itemViewHolder.binding.secondLabelText.setVisibility(View.GONE);
                // The original price is shown next to the promotion price only when the two
                // differ.
                itemViewHolder.binding.phoneCodeMyanText.setVisibility(item.getPromotePrice() == item.getOriginalPrice() ? View.GONE : View.VISIBLE);
                itemViewHolder.binding.phoneCodeMyanText.setText(String.valueOf((long) item.getOriginalPrice()));
                // strike through the original price
                itemViewHolder.binding.phoneCodeMyanText.setPaintFlags(itemViewHolder.binding.phoneCodeMyanText.getPaintFlags() | 16);
                // Promotion price is truncated to a long the same way as the plain original price.
                itemViewHolder.binding.emailOrPhoneNoEditText.setText((long) item.getPromotePrice() + " Ks");
            }

        }

        TextView skuText;
        String skuLabel;
        // The literal "Default" SKU is not printed; only the quantity label follows, for example
        // "/ 2 items", or "/ 1 item" for qty 0.
        if ("Default".equals(skuForGetOne.element)) {
            skuText = (TextView) itemViewHolder.binding.emailOrPhoneNoTil;
            skuLabel = item.getQty() == 0 ? "/ 1 item" : "/ " + item.getQty() + ' ' + unitKpay;
            skuText.setText(skuLabel);
        }
        else {
            skuText = (TextView) itemViewHolder.binding.emailOrPhoneNoTil;
            StringBuilder skuBuilder = (new StringBuilder()).append(' ');


            // Qty 0 gives " Red / XL  / 1 item" with two spaces before the slash; qty 2 gives "
            // Red / XL / 2 items".
            skuLabel = item.getQty() == 0 ? " " + skuForGetOne.element + "  / 1 item" : skuBuilder.append(skuForGetOne.element).append(" / ").append(item.getQty()).append(' ').append(unitKpay).toString();
            skuText.setText(skuLabel);
        }

        // Unlike the get-one image, this load sets no error drawable.
        Glide.with(itemViewHolder.context)
                .load(item.getUrl())
                .into(itemViewHolder.binding.imageLock);

    }

    /**
     * Looks up each required child in a fixed order, keeping the current id in id so a failure can
     * name the first missing view.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order_item_view_mypet, parent, false);
        int id = R.id.cartGetOneLy;
        ConstraintLayout cartGetOneLy = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        ForgotPasswordBinding binding;
        if (cartGetOneLy != null) {
            id = R.id.cvImgItem;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.imgGetOne;
                ImageView imgGetOne = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imgGetOne != null) {
                    id = R.id.imgItem;
                    ImageView imgItem = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imgItem != null) {
                        id = R.id.ivRemarkProduct;
                        ImageView ivRemarkProduct = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivRemarkProduct != null) {
                            id = R.id.layoutMsgAndDelete;
                            LinearLayout layoutMsgAndDelete = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (layoutMsgAndDelete != null) {
                                id = R.id.llWeightCart;
                                LinearLayout llWeightCart = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (llWeightCart != null) {
                                    id = R.id.otherGetOneOp;
                                    TextView otherGetOneOp = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (otherGetOneOp != null) {
                                        id = R.id.tempNam;
                                        TextView tempNam = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tempNam != null) {
                                            id = R.id.tvOriginalPrice;
                                            TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvOriginalPrice != null) {
                                                id = R.id.tvProductName;
                                                TextView tvProductName = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvProductName != null) {
                                                    id = R.id.tvPromoteBuyOne;
                                                    TextView tvPromoteBuyOne = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvPromoteBuyOne != null) {
                                                        id = R.id.tvPromotionPrice;
                                                        TextView tvPromotionPrice = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvPromotionPrice != null) {
                                                            id = R.id.tvSkuValue;
                                                            TextView tvSkuValue = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvSkuValue != null) {
                                                                id = R.id.tvWeightCart;
                                                                TextView tvWeightCart = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvWeightCart != null) {
                                                                    id = R.id.txtGetOnePd;
                                                                    TextView txtGetOnePd = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (txtGetOnePd != null) {
                                                                        // The root view is cast to RelativeLayout, so the
                                                                        // layout's root element must be a RelativeLayout or
                                                                        // this throws ClassCastException.
                                                                        binding = new ForgotPasswordBinding(


                                                                                (RelativeLayout) view,

                                                                                cartGetOneLy,
                                                                                imgGetOne,
                                                                                imgItem,
                                                                                ivRemarkProduct,
                                                                                layoutMsgAndDelete,
                                                                                llWeightCart,
                                                                                otherGetOneOp,
                                                                                tempNam,
                                                                                tvOriginalPrice,
                                                                                tvProductName,
                                                                                tvPromoteBuyOne,
                                                                                tvPromotionPrice,
                                                                                tvSkuValue,
                                                                                tvWeightCart,
                                                                                txtGetOnePd);
                                                                        return new OrderItemAdapter.ItemViewHolder(binding);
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

        // Reached only when a lookup returned null; getResourceName turns id into a readable name
        // for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultViewType = 0;
        public final ForgotPasswordBinding binding;
        public final Context context;


        public ItemViewHolder(ForgotPasswordBinding rowViewBinding) {
            super((View) rowViewBinding.getRoot());
            this.binding = rowViewBinding;

            // Taken from the row root and used by Glide loads during binding.
            this.context = rowViewBinding.getRoot().getContext();


        }
    }

    /**
     * Callback carrying the row position, quantity and SKU text of a chosen item.
     */
    public interface ItemClickListener {
        void onItemClick(int position, int qty, String sku);
    }

}
