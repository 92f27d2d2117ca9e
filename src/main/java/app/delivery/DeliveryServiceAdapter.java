package app.delivery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.brand.scroll.ClickDispatcher;
import app.ui.binding.DeliServiceItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.futuremall.R;

import java.util.Collection;
import java.util.List;

/**
 * Adapter class responsible for displaying a list of delivery services.
 *
 * @param deliServiceList The list of delivery services to be displayed.
 * @param selectedServiceId The ID of the selected delivery service.
 * @param serviceClickListener The interface for handling service click events.
 */
public final class DeliveryServiceAdapter extends RecyclerView.Adapter {
    /**
     * The list is stored as passed; counts and binds read it directly.
     */
    public final List<CartResponseData.MainDeliveryService> deliServiceList;
    /**
     * Selection is matched by service id, not by position. A row is marked selected when its
     * service id equals this value.
     */
    public final int selectedServiceId;
    public final ServiceClickListener serviceClickListener;

    /**
     * Interface for handling service click events.
     */
    public interface ServiceClickListener {
        void onServiceClick(int position);
    }

    /**
     * Creates a new instance of the DeliveryServiceAdapter.
     */
    public DeliveryServiceAdapter(List<CartResponseData.MainDeliveryService> deliServiceList, int selectedServiceId,
            ServiceClickListener serviceClickListener) {
        this.deliServiceList = deliServiceList;
        this.selectedServiceId = selectedServiceId;
        this.serviceClickListener = serviceClickListener;
    }

    /**
     * Returns the total number of delivery services in the list.
     *
     * @return The total number of delivery services.
     */
    @Override
    public int getItemCount() {
        return deliServiceList.size();
    }

    /**
     * Creates a new ServiceViewHolder instance to be attached to a list item.
     *
     * @param parent The parent ViewGroup of the list item.
     * @param viewType The type of the view being created.
     * @return A new ServiceViewHolder instance.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(
                DeliServiceItemBinding.inflate(
                        LayoutInflater.from(
                                parent.getContext()
                        ), parent
                )
        );
    }

    /**
     * Binds the data of the delivery service at the specified position to the given ServiceViewHolder.
     *
     * @param viewHolder The ServiceViewHolder to which the data is bound.
     * @param position The position of the delivery service in the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ServiceViewHolder holder = (ServiceViewHolder) viewHolder;
        CartResponseData.MainDeliveryService deliveryService = deliServiceList.get(position);

        if (deliveryService.getDeliveryServiceId() == selectedServiceId) {
            holder.itemView.setSelected(true);
        }
        // Set data to view components
        ((RequestBuilder) Glide.with(holder.binding.rootGroup).load(deliveryService.getImgPath())
                .placeholder(R.drawable.loading_order)).into(holder.binding.imageView);
        // Set delivery service name's text
        holder.binding.nameText.setText(deliveryService.getDeliveryServiceName());
        // Set delivery fee
        ((TextView) holder.binding.costView).setText(new StringBuilder().append(app.util.ToastUtils.formatNumber((long) deliveryService.getDeliveryFee())).append(" Ks").toString());
        // A service with from 2 and to 5 renders as "( 2 day to - 5 day)".
        ((TextView) holder.binding.deliveryRangeView).setText("( " + deliveryService.getFromEstDeliveryDay() + " day to - "
                + deliveryService.getToEstDeliveryDay() + " day)");
        holder.binding.phoneText.setText(deliveryService.getContactPh());
        // Show the available cities view only when the service has cities
        Collection<?> availableCity = deliveryService.getAvailableCity();
        // The cities view is hidden when the list is null or empty.
        holder.binding.serviceCitiesText.setVisibility(
                availableCity != null && !availableCity.isEmpty() ? View.VISIBLE : View.GONE);
        // Set the available cities view's click listener
        holder.binding.serviceCitiesText.setOnClickListener(new ClickDispatcher(holder, deliveryService, 5));
    }

    /**
     * ViewHolder class representing a delivery service item in the RecyclerView.
     */
    public final class ServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static final int VIEW_TYPE = 0;
        public final DeliServiceItemBinding binding;

        /**
         * Initializes the click listeners for the delivery service item view.
         *
         * @param binding The binding object for the delivery service item layout.
         */
        public ServiceViewHolder(DeliServiceItemBinding binding) {
            super(binding.rootGroup);
            this.binding = binding;
            // costText is overwritten in onBindViewHolder, so after binding only layoutGroup keeps
            // this listener.
            binding.serviceCitiesText.setOnClickListener(this);
            binding.layoutGroup.setOnClickListener(this);
        }

        /**
         * Handles click events on the delivery service item view.
         *
         * @param view The view that was clicked, or null if the source is unknown.
         */
        @Override
        public void onClick(View view) {
            Integer id = view != null ? view.getId() : null;
            // Only a view whose id is layoutServiceItem reports a click; any other id or a null
            // view is ignored.
            if (id != null && id.intValue() == R.id.layoutServiceItem) {
                serviceClickListener.onServiceClick(getAdapterPosition());
            }
        }
    }
}
