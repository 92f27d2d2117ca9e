/*
 * Shows a list of delivery services as RecyclerView rows, each with an image, name, fee, arrival
 * range, phone and cities view. The adapter holds the list, the selected service id and a
 * selection listener. onCreateViewHolder inflates a row binding and wraps it in ServiceViewHolder,
 * which registers itself as the click listener on two of the row's views. onBindViewHolder fills a
 * row from the service at its position. A click on a view whose id is R.id.layoutServiceItem is
 * passed on to the listener's onServiceSelected.
 */
package app.delivery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.brand.scroll.DispatchClickListener;
import app.observers.AmountFormatter;
import app.ui.binding.DeliServiceItemBinding;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.futuremall.R;

import java.util.Collection;
import java.util.List;

/**
 * Lists the delivery services. The service whose id equals selectedServiceId is drawn selected.
 */
public final class DeliveryServiceAdapter2 extends RecyclerView.Adapter {
    /**
     * Stored as passed, not copied, so getItemCount and onBindViewHolder see any later change the
     * caller makes to this list.
     */
    public final List<CartResponseData.MainDeliveryService> serviceList;
    /**
     * Final, so the highlighted service cannot change for the life of this adapter.
     */
    public final int selectedServiceId;
    public final OnServiceSelectListener serviceListener;

    public interface OnServiceSelectListener {
        void onServiceSelected(int position);
    }

    public DeliveryServiceAdapter2(List<CartResponseData.MainDeliveryService> deliServiceList, int selectedServiceId, OnServiceSelectListener serviceClickListener) {
        g3.b_2.i(deliServiceList, "deliServiceList");
        g3.b_2.i(serviceClickListener, "serviceClickListener");
        this.serviceList = deliServiceList;
        this.selectedServiceId = selectedServiceId;
        this.serviceListener = serviceClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        g3.b_2.i(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        DeliServiceItemBinding inflate = DeliServiceItemBinding.inflate(from, parent);
        return new ServiceViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever returns ServiceViewHolder, so this cast holds for every
        // holder bound here.
        ServiceViewHolder holder = (ServiceViewHolder) viewHolder;
        CartResponseData.MainDeliveryService deliveryService = this.serviceList.get(position);
        g3.b_2.i(deliveryService, "deliveryService");
        int itemId = deliveryService.getDeliveryServiceId();
        // Matched by service id, not by position, so a reordered list still highlights the right
        // service.
        ((LinearLayout) holder.binding.rootGroup).setSelected(false);
        // The reset to false just above is needed because holders are reused: without it, a row
        // that once showed the selected service would stay highlighted for whatever service it
        // shows next.
        if (itemId == this.selectedServiceId) {
            ((LinearLayout) holder.binding.rootGroup).setSelected(true);
        }
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(holder.context).load(deliveryService.getImgPath()).n(R.drawable.loading_order)).into(holder.binding.imageView);
        holder.binding.nameText.setText(deliveryService.getDeliveryServiceName());
        TextView feeView = (TextView) holder.binding.feeText;
        StringBuilder sb = new StringBuilder();
        // The fee is cast to long before formatting, and " Ks" is the suffix handed to the
        // formatter along with the fee view.
        AmountFormatter.format((long) deliveryService.getDeliveryFee(), sb, " Ks", feeView);
        ((TextView) holder.binding.arrivalText).setText("Est Arrival " + deliveryService.getFromEstDeliveryDay() + " Days - " + deliveryService.getToEstDeliveryDay() + " Days");
        holder.binding.phoneText.setText(deliveryService.getContactPh());
        // costText serves as the cities view here, and the same view gets a new click listener at
        // the end of this method.
        View citiesView = holder.binding.costText;
        g3.b_2.g(citiesView, "binding.tvServiceCities");
        Collection availableCity = deliveryService.getAvailableCity();
        // 0 is View.VISIBLE and 8 is View.GONE. A null or empty availableCity hides the cities
        // view entirely.
        citiesView.setVisibility(!(availableCity == null || availableCity.isEmpty()) ? 0 : 8);
        // A view holds only one click listener. This replaces the holder set in the constructor,
        // so taps on costText never reach onClick.
        holder.binding.costText.setOnClickListener(new DispatchClickListener(holder, deliveryService, 3));
    }

    @Override
    public final int getItemCount() {
        // Row count follows the list size, so an empty list shows no rows.
        return this.serviceList.size();
    }

    /**
     * Inner, not static, so onClick can reach the enclosing adapter's serviceListener.
     */
    public final class ServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static final int defaultType = 0;
        public final DeliServiceItemBinding binding;
        public final Context context;

        public ServiceViewHolder(DeliServiceItemBinding viewBind) {
            super((LinearLayout) viewBind.rootGroup);
            this.binding = viewBind;
            Context context2 = viewBind.rootGroup.getContext();
            g3.b_2.g(context2, "itemView.context");
            this.context = context2;
            // This registration lasts only until the first bind, which replaces it on costText.
            viewBind.costText.setOnClickListener(this);
            ((RelativeLayout) viewBind.layoutGroup).setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View v) {
            Integer num;
            // A null view gives a null id, and nothing is dispatched.
            if (v == null) {
                num = null;
            } else {
                num = Integer.valueOf(v.getId());
            }
            if (num != null) {
                int id = num.intValue();
                int targetId = R.id.layoutServiceItem;
                // Only a view with this id triggers selection; clicks from any other view this
                // holder listens to end here with no effect.
                if (id == targetId) {
                    DeliveryServiceAdapter2.this.serviceListener.onServiceSelected(e());
                }
            }
        }
    }
}
