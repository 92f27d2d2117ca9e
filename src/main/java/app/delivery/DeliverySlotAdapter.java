package app.delivery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.order2.CheckoutViewModel;
import app.util.ToastUtils;

import com.jalroza.centrailized.model.response.DeliverySerivceTime;
import com.jalroza.centrailized.model.response.Occupied;
import com.jalroza.futuremall.R;

import java.util.List;

/**
 * A plain form of the first-commit DeliverySlotAdapter and its Slot*ClickListeners, which wait in
 * src/pending/java (their shrunk library names would change more first-commit lines than this
 * area may): one row per delivery time, seven columns for the seven dates of dateList. A date
 * before the first open one (deliverySlot.selectedDate) or a taken slot (deliverySlot.occupied)
 * shows a lock and ignores taps; the chosen slot (pickupDate when usePickupDate, else the cart's
 * userSelectedDeliveryDate), in the form formatted date + "(from - to)", is selected. A tap on a
 * free column reports its slot to chooseListener in that form.
 */
public final class DeliverySlotAdapter extends RecyclerView.Adapter<DeliverySlotAdapter.SlotViewHolder> {
    private static final int[] COLUMNS = {R.id.rad1, R.id.rad2, R.id.rad3, R.id.rad4, R.id.rad5, R.id.rad6, R.id.rad7};
    public final List<DeliverySerivceTime> timeList;
    public final List<String> dateList;
    public final CheckoutViewModel viewModel;
    public final OnSlotChosenListener chooseListener;
    public final String pickupDate;
    public final boolean usePickupDate;

    public DeliverySlotAdapter(List<DeliverySerivceTime> list, List<String> wDateList, CheckoutViewModel viewModel, OnSlotChosenListener itemChooseListener, String picketUpDate, boolean usePickupDate) {
        this.timeList = list;
        this.dateList = wDateList;
        this.viewModel = viewModel;
        this.chooseListener = itemChooseListener;
        this.pickupDate = picketUpDate;
        this.usePickupDate = usePickupDate;
    }

    @Override
    public SlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SlotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_delivery_slot_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(SlotViewHolder holder, int position) {
        String from = timeList.get(position).getFromTime();
        String to = timeList.get(position).getToTime();
        ((TextView) holder.itemView.findViewById(R.id.timeFrom)).setText(from);
        ((TextView) holder.itemView.findViewById(R.id.timeTo)).setText(to);
        String chosen = usePickupDate ? pickupDate : viewModel.deliverySlot.getUserSelectedDeliveryDate();
        String firstOpen = ToastUtils.format(viewModel.deliverySlot.getSelectedDate());
        for (int i = 0; i < COLUMNS.length; i++) {
            String date = dateList.get(i);
            String day = ToastUtils.format(date);
            String slot = day + "(" + from + " - " + to + ")";
            boolean locked = day.compareTo(firstOpen) < 0 || viewModel.deliverySlot.getOccupied().contains(new Occupied(day, from, to));
            ImageView column = holder.itemView.findViewById(COLUMNS[i]);
            column.setImageResource(locked ? R.drawable.ic_lock : 0);
            column.setSelected(slot.equals(chosen));
            column.setOnClickListener(locked ? null : v -> chooseListener.onSlotChosen(from, to, date, slot));
        }
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }

    public static final class SlotViewHolder extends RecyclerView.ViewHolder {
        public SlotViewHolder(View view) {
            super(view);
        }
    }

    public interface OnSlotChosenListener {
        /**
         * date is the raw dateList entry. selectedSlot is the formatted date followed by the slot
         * in parentheses, for example formatted date + "(09:00 - 12:00)".
         */
        void onSlotChosen(String fromTime, String toTime, String date, String selectedSlot);
    }
}
