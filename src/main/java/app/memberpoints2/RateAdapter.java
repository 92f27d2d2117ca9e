/*
 * A RecyclerView adapter for point-rate products. Each row shows the product name, its price in
 * Ks, a points figure worked out from the price and two rates, and an image loaded with Glide. The
 * rows are inflated by hand and wrapped in a FragmentSelectAddressBinding, whose field names don't
 * match the roles they play here. The mode field picks one of three wordings for the points text,
 * and each row's click goes to a DispatchClickListener given this adapter and the row's item.
 */
package app.memberpoints2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

import app.brand.scroll.DispatchClickListener;
import app.observers2.TextViewHelper;
import app.ui.binding.FragmentSelectAddressBinding;
import app.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.MemberPointProduct;
import com.jalroza.futuremall.R;

import java.util.List;

public final class RateAdapter extends RecyclerView.Adapter {
    /**
     * Callback type whose onClick takes an int.
     */
    public final OnRateClickListener delegate;
    /**
     * Selects the points text: 1, 2 or any other value.
     */
    public int mode;
    /**
     * Divisor in the points formula, as a double, so 0 gives Infinity or NaN rather than an
     * exception.
     */
    public double productRate;
    /**
     * Multiplier in the points formula.
     */
    public int pointRate;
    public List<MemberPointProduct.PointRateProductList> rates;
    public final String pointUnit;

    public class RateViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final FragmentSelectAddressBinding binding;

        public RateViewHolder(FragmentSelectAddressBinding fragmentSelectAddressBinding) {
            // The holder's itemView is the binding's addAddressButton field, cast to
            // RelativeLayout.
            super((RelativeLayout) fragmentSelectAddressBinding.addAddressButton);
            this.binding = fragmentSelectAddressBinding;
        }
    }

    public interface OnRateClickListener {
        void onClick(int i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, as RecyclerView attaches item views itself.
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_holder_in_member_coin_products_item, viewGroup, false);
        // missingId is moved forward before each lookup, so when a lookup returns null the
        // exception names the first child that was not found.
        int missingId = R.id.ivMemberCoinProductItem;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMemberCoinProductItem);
        if (imageView != null) {
            missingId = R.id.tvMemberCoinProductDataNeedCoin;
            TextView needCoinView = (TextView) ViewBindings.findChildViewById(view, R.id.tvMemberCoinProductDataNeedCoin);
            if (needCoinView != null) {
                missingId = R.id.tvMemberCoinProductDataPrice;
                TextView priceView = (TextView) ViewBindings.findChildViewById(view, R.id.tvMemberCoinProductDataPrice);
                if (priceView != null) {
                    missingId = R.id.tvMemberCoinProductDataTitle;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tvMemberCoinProductDataTitle);
                    if (titleView != null) {
                        // The layout root is assumed to be a RelativeLayout. Any other root type
                        // fails with ClassCastException.
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        // The binding receives the root and the four child views in lookup order.
                        FragmentSelectAddressBinding binding = new FragmentSelectAddressBinding(relativeLayout, imageView, needCoinView, priceView, titleView);
                        return new RateViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        return this.rates.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RateViewHolder rateViewHolder = (RateViewHolder) holder;
        MemberPointProduct.PointRateProductList pointRateProductList = this.rates.get(i);
        ((TextView) rateViewHolder.binding.root).setText(pointRateProductList.getProductName());
        ((TextView) rateViewHolder.binding.toolBar).setText(ToastUtils.formatAmount((long) pointRateProductList.getProductPrice()) + " Ks");
        double productPrice = pointRateProductList.getProductPrice();
        RateAdapter rateAdapter = RateAdapter.this;
        // points = price × pointRate ÷ productRate, truncated toward zero. For price 10000,
        // pointRate 3 and productRate 1000.0 this is 30. With productRate 0, a positive price
        // becomes Integer.MAX_VALUE and a zero price becomes NaN, which casts to 0.
        int points = (int) ((productPrice * rateAdapter.pointRate) / rateAdapter.productRate);
        TextView textView = (TextView) rateViewHolder.binding.addressList;
        int mode = rateAdapter.mode;
        // Mode 1 puts pointUnit after "You will get N ". Modes 2 and other put the unit inside the
        // builder and append one of two fixed suffix strings.
        if (mode == 1) {
            TextViewHelper.setText(new StringBuilder().append("You will get ").append(points).append(' '), rateAdapter.pointUnit, (TextView) textView);
        } else if (mode == 2) {
            TextViewHelper.setText(new StringBuilder().append(points).append(' ').append(rateAdapter.pointUnit), " \u101b\u101b\u103e\u102d\u1019\u100a\u103a\u104b", (TextView) textView);
        } else {
            TextViewHelper.setText(new StringBuilder().append(points).append(' ').append(rateAdapter.pointUnit), " \u101b\u101b\u103d\u102d\u1019\u100a\u1039\u104b", (TextView) textView);
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(rateViewHolder.itemView.getContext()).load(pointRateProductList.getUrl()).placeholder(R.drawable.loading_animation)).error(R.drawable.ic_landing_item_background)).into(rateViewHolder.binding.backButton);
        // Bound per row so the click carries this row's item.
        rateViewHolder.itemView.setOnClickListener(new DispatchClickListener(rateAdapter, pointRateProductList, 17));
    }

    public RateAdapter(List<MemberPointProduct.PointRateProductList> rates, double productRate, int pointRate, int mode, OnRateClickListener delegate, String pointUnit) {
        this.rates = rates;
        this.productRate = productRate;
        this.pointRate = pointRate;
        this.mode = mode;
        this.delegate = delegate;
        this.pointUnit = pointUnit;
    }
}
