package app.delivery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

import app.alarm.dialog.ClickHandler;
import app.brand.scroll.DispatchClickListener;
import app.ui.binding.CardItemBinding2;

import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.futuremall.R;

import java.util.List;
import java.util.Objects;

/**
 * Adapter class for displaying a list of delivery addresses.
 *
 * @param addresses The list of delivery addresses to be displayed.
 * @param addressClickListener The listener for handling address click actions.
 */
public final class AddressAdapter extends RecyclerView.Adapter {
    /**
     * The list is stored as passed and read on every count and bind, so positions handed to the
     * listener index into this same list.
     */
    public final List<DeliveryAddressResp> addresses;
    public final AddressClickListener addressClickListener;

    /**
     * Interface for handling click events on address list items.
     */
    public interface AddressClickListener {
        void onEditAddress(int position);

        void onSelectAddress(int position);

        void onDeleteAddress(int position);
    }

    /**
     * Creates a new AddressAdapter instance.
     */
    public AddressAdapter(List<DeliveryAddressResp> addresses, AddressClickListener addressClickListener) {
        // The list is kept as given; a change made to it elsewhere shows up here only once the
        // adapter is notified.
        this.addresses = addresses;
        this.addressClickListener = addressClickListener;
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return addresses.size();
    }

    /**
     * Creates a new ViewHolder instance for a list item view and sets up the necessary bindings.
     *
     * @param parent The parent ViewGroup into which the new View will be added.
     * @param viewType The view type of the new View.
     * @return A new AddressViewHolder instance.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_select_address, parent, false);
        // Look up every required child view; the first missing one is reported
        int missingId = R.id.ivAddressLabel;
        ImageView ivAddressLabel = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAddressLabel);
        if (ivAddressLabel != null) {
            missingId = R.id.ivDeleteAddress;
            ImageView ivDeleteAddress = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDeleteAddress);
            if (ivDeleteAddress != null) {
                missingId = R.id.ivEditAddress;
                ImageView ivEditAddress = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEditAddress);
                if (ivEditAddress != null) {
                    missingId = R.id.layoutAddressInfo;
                    // layoutAddressInfo is only checked for presence; the binding is built without
                    // it.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutAddressInfo) != null) {
                        missingId = R.id.layoutLandMartkSA;
                        LinearLayout layoutLandMark = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutLandMartkSA);
                        if (layoutLandMark != null) {
                            missingId = R.id.radAddress;
                            ImageView radAddress = (ImageView) ViewBindings.findChildViewById(view, R.id.radAddress);
                            if (radAddress != null) {
                                missingId = R.id.tvAddress;
                                TextView tvAddress = (TextView) ViewBindings.findChildViewById(view, R.id.tvAddress);
                                if (tvAddress != null) {
                                    missingId = R.id.tvAddressLable;
                                    TextView tvAddressLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tvAddressLable);
                                    if (tvAddressLabel != null) {
                                        missingId = R.id.tvLandMark;
                                        TextView tvLandMark = (TextView) ViewBindings.findChildViewById(view, R.id.tvLandMark);
                                        if (tvLandMark != null) {
                                            // The layout root must be a RelativeLayout, or this
                                            // cast throws ClassCastException.
                                            RelativeLayout rootLayout = (RelativeLayout) view;
                                            CardItemBinding2 cardItemBinding = new CardItemBinding2(rootLayout,
                                                    ivAddressLabel, ivDeleteAddress, ivEditAddress, layoutLandMark,
                                                    radAddress, tvAddress, tvAddressLabel, tvLandMark);
                                            return new AddressViewHolder(cardItemBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and missingId then holds that view's
        // id. getResourceName gives the full "package:type/name" form for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Binds the data of the address at the given position in the data set to the associated ViewHolder.
     *
     * @param viewHolder The ViewHolder to which the data should be bound.
     * @param position The position of the address in the data set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AddressViewHolder holder = (AddressViewHolder) viewHolder;
        DeliveryAddressResp address = addresses.get(position);
        // Set the initial selection state of the item
        holder.binding.image3.setSelected(false);
        if (address.getSelected()) {
            holder.binding.image3.setSelected(true);
        }
        // Set the label name for the address
        String labelName = address.getLabelName();
        String label;
        // A null or empty label becomes "Other", which also selects the fallback icon in the
        // switch below.
        if (labelName == null || labelName.length() == 0) {
            label = "Other";
        } else {
            label = address.getLabelName();
        }
        holder.binding.labelTwo.setText(label);

        // Set the address details
        if (Objects.equals(address.getTownshipName(),
                "All Township (\u1019\u103c\u102d\u102f\u1014\u101a\u103a\u1021\u102c\u1038\u101c\u102f\u1036\u1038)")) {
            // The township must match this exact string. Only then is it left out, giving
            // "address, city" instead of "address, township, city".
            holder.binding.labelOne.setText(address.getAddress() + ", " + address.getCityName());
        } else {
            holder.binding.labelOne.setText(
                    address.getAddress() + ", " + address.getTownshipName() + ", " + address.getCityName());
        }

        // Show landmark text if available
        String landmark = address.getLandmark();
        // The row is hidden for a null or empty landmark, but its text is still set on the next
        // line either way.
        holder.binding.thirdLabel.setVisibility(
                landmark == null || landmark.length() == 0 ? View.GONE : View.VISIBLE);
        holder.binding.labelThree.setText(address.getLandmark());

        // Set the icon for the address type
        switch (label) {
            case "Home":
                holder.binding.image1.setImageResource(R.drawable.ic_home);
                break;
            case "Work":
                holder.binding.image1.setImageResource(R.drawable.ic_work);
                break;
            case "Other":
                holder.binding.image1.setImageResource(R.drawable.ic_asset_location_mypet);
                break;
            default:
                holder.binding.image1.setImageResource(R.drawable.ic_asset_location_mypet);
                break;
        }

        // Set the click listener for the address item
        holder.binding.getRoot().setOnClickListener(new DispatchClickListener(this, holder, 2));

        // Set the click listener for the delete action
        holder.binding.image2.setOnClickListener(new ClickHandler(address, holder, this, 3));
    }

    /**
     * Represents a ViewHolder for an individual item in the address list.
     */
    public final class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static final int VIEW_TYPE = 0;
        public final CardItemBinding2 binding;

        /**
         * Initializes the AddressViewHolder instance.
         *
         * @param binding The CardItemBinding2 instance for the item layout.
         */
        public AddressViewHolder(CardItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            // image2 is given this listener here, but onBindViewHolder overwrites it on every
            // bind.
            binding.image3.setOnClickListener(this);
            binding.cardView.setOnClickListener(this);
            binding.image2.setOnClickListener(this);
        }

        /**
         * Handles click events for the address item.
         *
         * @param v The clicked View.
         */
        @Override
        public void onClick(View v) {
            // v may be null. A null view or any id other than edit or radio does nothing.
            Integer id = v != null ? v.getId() : null;
            // Edit is checked first. Radio clicks only select, and no path here calls
            // onDeleteAddress.
            if (id == null || id.intValue() != R.id.ivEditAddress) {
                if (id != null && id.intValue() == R.id.radAddress) {
                    addressClickListener.onSelectAddress(getAdapterPosition());
                }
            } else {
                addressClickListener.onEditAddress(getAdapterPosition());
            }
        }
    }
}
