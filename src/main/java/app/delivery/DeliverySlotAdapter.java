/*
 * Shows a grid of delivery choices: each RecyclerView row is one time slot from timeList, and each
 * row has seven radio images that stand for the first seven entries of dateList. Binding a row
 * compares the view model's selected date to the formatted dates to lock the earlier date columns,
 * records those dates in lockedDates, and marks the radio that matches the user's saved date and
 * slot, or the pickup value when usePickupDate is set. Each radio gets one of three click listener
 * classes that together cover date indexes 0 to 6. Those listeners read lockedDates and the view
 * model and report the choice through OnSlotChosenListener.
 */
package app.delivery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.order2.CheckoutViewModel;
import app.ui.binding.DeliveryServiceSheetBinding;
import app.ui.binding.ProductItemBinding;
import app.util.ToastUtils;

import com.jalroza.centrailized.model.response.DeliverySerivceTime;
import com.jalroza.futuremall.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Row count follows timeList while the seven date columns are fixed by the layout, so dateList
 * entries past index 6 get no radio, no lock icon and no selection.
 */
public final class DeliverySlotAdapter extends RecyclerView.Adapter {
    public final List<DeliverySerivceTime> timeList;
    /**
     * Raw date strings, compared with other values only after ToastUtils.format; entry k belongs
     * to radio k+1, and the click listeners read indexes 0 to 6 directly, so clicking a column
     * whose date is absent throws IndexOutOfBoundsException.
     */
    public final List<String> dateList;
    public final CheckoutViewModel viewModel;
    public final OnSlotChosenListener chooseListener;
    /**
     * Read only when usePickupDate is true; it must contain a "(" because the part after it is
     * read at index 1.
     */
    public final String pickupDate;
    /**
     * When true, the pickup value decides which radio is marked and the user's saved selection is
     * not shown.
     */
    public final boolean usePickupDate;
    /**
     * Raw dateList entries that come before the selected date; each bind appends them again and
     * nothing here clears them, and the click listeners ignore a column whose date is in this
     * list.
     */
    public ArrayList lockedDates;

    /**
     * Each object argument is checked at once, so a null fails here rather than at bind or click
     * time; usePickupDate is a primitive and needs no check.
     */
    public DeliverySlotAdapter(List<DeliverySerivceTime> list, List<String> wDateList, CheckoutViewModel viewModel, OnSlotChosenListener itemChooseListener, String picketUpDate, boolean usePickupDate) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(wDateList, "wDateList");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(itemChooseListener, "itemChooseListener");
        Intrinsics.checkNotNullParameter(picketUpDate, "picketUpDate");
        this.timeList = list;
        this.dateList = wDateList;
        this.viewModel = viewModel;
        this.chooseListener = itemChooseListener;
        this.pickupDate = picketUpDate;
        this.usePickupDate = usePickupDate;
        this.lockedDates = new ArrayList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_delivery_slot_item_view, parent, false);
        // missingId always names the last outer id tried, so when include itself is absent the
        // final throw reports include.
        int missingId = R.id.include;
        View includeView = ViewBindings.findChildViewById(view, R.id.include);
        // Binds the row views by id; a missing view ends in a NullPointerException naming its id
        notFound: {
            if (includeView != null) {
                // Ids inside the included layout are tracked separately and resolved through
                // includeView's resources in the throw below.
                int innerMissingId = R.id.divider;
                View divider = ViewBindings.findChildViewById(includeView, R.id.divider);
                if (divider != null) {
                    innerMissingId = R.id.timeFrom;
                    TextView timeFrom = (TextView) ViewBindings.findChildViewById(includeView, R.id.timeFrom);
                    if (timeFrom != null) {
                        innerMissingId = R.id.timeTo;
                        TextView timeTo = (TextView) ViewBindings.findChildViewById(includeView, R.id.timeTo);
                        if (timeTo != null) {
                            DeliveryServiceSheetBinding content = new DeliveryServiceSheetBinding((ConstraintLayout) includeView, divider, timeFrom, timeTo);
                            missingId = R.id.rad1;
                            ImageView rad1 = (ImageView) ViewBindings.findChildViewById(view, R.id.rad1);
                            if (rad1 != null) {
                                missingId = R.id.rad2;
                                ImageView rad2 = (ImageView) ViewBindings.findChildViewById(view, R.id.rad2);
                                if (rad2 != null) {
                                    missingId = R.id.rad3;
                                    ImageView rad3 = (ImageView) ViewBindings.findChildViewById(view, R.id.rad3);
                                    if (rad3 != null) {
                                        missingId = R.id.rad4;
                                        ImageView rad4 = (ImageView) ViewBindings.findChildViewById(view, R.id.rad4);
                                        if (rad4 != null) {
                                            missingId = R.id.rad5;
                                            ImageView rad5 = (ImageView) ViewBindings.findChildViewById(view, R.id.rad5);
                                            if (rad5 != null) {
                                                missingId = R.id.rad6;
                                                ImageView rad6 = (ImageView) ViewBindings.findChildViewById(view, R.id.rad6);
                                                if (rad6 != null) {
                                                    missingId = R.id.rad7;
                                                    ImageView rad7 = (ImageView) ViewBindings.findChildViewById(view, R.id.rad7);
                                                    if (rad7 != null) {
                                                        missingId = R.id.radio1;
                                                        RelativeLayout radio1 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.radio1);
                                                        if (radio1 != null) {
                                                            missingId = R.id.radioGroup;
                                                            // The radio group must exist, but it is not kept in
                                                            // the binding.
                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.radioGroup) != null) {
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                ProductItemBinding binding = new ProductItemBinding(root, content, rad1, rad2, rad3, rad4, rad5, rad6, rad7, radio1);
                                                                return new SlotViewHolder(binding);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // A missing outer view leaves the labelled block and falls through to
                            // the last throw, which names the outer id.
                            break notFound;
                        }
                    }
                }
                // Reached when a child of the included layout is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(includeView.getResources().getResourceName(innerMissingId)));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int i = 0;
        SlotViewHolder holder = (SlotViewHolder) viewHolder;
        // The slot shown in this row; position stays below timeList.size() because getItemCount
        // returns that size.
        DeliverySerivceTime deliTime = (DeliverySerivceTime) this.timeList.get(position);
        CheckoutViewModel model = this.viewModel;
        Intrinsics.checkNotNullParameter(deliTime, "deliTime");
        Intrinsics.checkNotNullParameter(model, "viewModel");
        ((TextView) ((DeliveryServiceSheetBinding) holder.binding.content).titleText).setText(deliTime.getFromTime());
        ((TextView) ((DeliveryServiceSheetBinding) holder.binding.content).serviceList).setText(deliTime.getToTime());
        // Keeps the text before the first "(", so a value like "D(10:00 - 12:00)" gives "D"; a
        // value with no "(" is kept whole.
        String date = (String) StringsKt.split(model.deliverySlot.getSelectedDate(), new String[]{"("}, false, 0).get(0);
        int size = this.dateList.size();
        int lockIndex = 0;
        // The last matching index wins; with no match lockIndex stays 0 and nothing is locked.
        for (int j = 0; j < size; j++) {
            if (Intrinsics.areEqual(ToastUtils.format(this.dateList.get(j)), date)) {
                lockIndex = j;
            }
        }
        // Dates before the selected one are locked
        while (i < lockIndex) {
            this.lockedDates.add(this.dateList.get(i));
            i++;
        }
        // lockIndex N puts the lock icon on the first N radios, e.g. 3 locks rad1 to rad3, the
        // same columns whose dates were just added; 0 and values above 6 lock nothing, and icons
        // set on an earlier bind are not reset here.
        switch (lockIndex) {
            case 1:
                holder.binding.rad1.setImageResource(R.drawable.ic_lock);
                break;
            case 2:
                holder.binding.rad1.setImageResource(R.drawable.ic_lock);
                holder.binding.rad2.setImageResource(R.drawable.ic_lock);
                break;
            case 3:
                holder.binding.rad1.setImageResource(R.drawable.ic_lock);
                holder.binding.rad2.setImageResource(R.drawable.ic_lock);
                ((ImageView) holder.binding.rad3).setImageResource(R.drawable.ic_lock);
                break;
            case 4:
                holder.binding.rad1.setImageResource(R.drawable.ic_lock);
                holder.binding.rad2.setImageResource(R.drawable.ic_lock);
                ((ImageView) holder.binding.rad3).setImageResource(R.drawable.ic_lock);
                ((ImageView) holder.binding.rad4).setImageResource(R.drawable.ic_lock);
                break;
            case 5:
                holder.binding.rad1.setImageResource(R.drawable.ic_lock);
                holder.binding.rad2.setImageResource(R.drawable.ic_lock);
                ((ImageView) holder.binding.rad3).setImageResource(R.drawable.ic_lock);
                ((ImageView) holder.binding.rad4).setImageResource(R.drawable.ic_lock);
                ((ImageView) holder.binding.rad5).setImageResource(R.drawable.ic_lock);
                break;
            case 6:
                holder.binding.rad1.setImageResource(R.drawable.ic_lock);
                holder.binding.rad2.setImageResource(R.drawable.ic_lock);
                ((ImageView) holder.binding.rad3).setImageResource(R.drawable.ic_lock);
                ((ImageView) holder.binding.rad4).setImageResource(R.drawable.ic_lock);
                ((ImageView) holder.binding.rad5).setImageResource(R.drawable.ic_lock);
                ((ImageView) holder.binding.rad6).setImageResource(R.drawable.ic_lock);
                break;
        }
        // Builds "from - to)" with a closing parenthesis because splitting "D(10:00 - 12:00)" on
        // "(" leaves "10:00 - 12:00)" as the second part, which is what it is compared with.
        StringBuilder sb = new StringBuilder();
        sb.append(this.timeList.get(holder.getAdapterPosition()).getFromTime());
        sb.append(" - ");
        sb.append(this.timeList.get(holder.getAdapterPosition()).getToTime());
        sb.append(')');
        String slotString = sb.toString();
        // Formatted copies let the saved date, which is compared in its formatted form, be found
        // by membership.
        List<String> formattedDates = new ArrayList<>();
        int size2 = this.dateList.size();
        for (int j = 0; j < size2; j++) {
            formattedDates.add(ToastUtils.format(this.dateList.get(j)));
        }
        // The saved value needs a "(" or get(1) throws IndexOutOfBoundsException; a second "("
        // would split the slot part further.
        List<String> userDate = StringsKt.split(model.deliverySlot.getUserSelectedDeliveryDate(), new String[]{"("}, false, 0);
        String userDateWeek = userDate.get(0);
        String slotTime = userDate.get(1);
        int selectedIndex;
        // A radio is marked only in the row whose slot text equals the saved slot; every other row
        // takes the else branch.
        if (formattedDates.contains(userDateWeek) && Intrinsics.areEqual(slotTime, slotString)) {
            int size3 = this.dateList.size();
            selectedIndex = 0;
            for (int j = 0; j < size3; j++) {
                if (Intrinsics.areEqual(ToastUtils.format(this.dateList.get(j)), userDateWeek)) {
                    selectedIndex = j;
                }
            }
            if (!this.usePickupDate) {
                // Index k selects radio k+1, e.g. 2 selects rad3; indexes above 6 select nothing,
                // and selection is only set, never cleared.
                switch (selectedIndex) {
                    case 0:
                        holder.binding.rad1.setSelected(true);
                        break;
                    case 1:
                        holder.binding.rad2.setSelected(true);
                        break;
                    case 2:
                        holder.binding.rad3.setSelected(true);
                        break;
                    case 3:
                        holder.binding.rad4.setSelected(true);
                        break;
                    case 4:
                        holder.binding.rad5.setSelected(true);
                        break;
                    case 5:
                        holder.binding.rad6.setSelected(true);
                        break;
                    case 6:
                        holder.binding.rad7.setSelected(true);
                        break;
                }
            }
        } else {
            selectedIndex = 0;
        }
        // The pickup value uses the same "date(from - to)" form and is split the same way.
        if (this.usePickupDate) {
            List<String> prevSelectedDate = StringsKt.split(this.pickupDate, new String[]{"("}, false, 0);
            String dateWeek = prevSelectedDate.get(0);
            String pickupSlotTime = prevSelectedDate.get(1);
            // If the pickup date or slot does not match this row, selectedIndex keeps its earlier
            // value and no radio is marked here.
            if (formattedDates.contains(dateWeek) && Intrinsics.areEqual(pickupSlotTime, slotString)) {
                int size4 = this.dateList.size();
                for (int j = 0; j < size4; j++) {
                    if (Intrinsics.areEqual(ToastUtils.format(this.dateList.get(j)), dateWeek)) {
                        selectedIndex = j;
                    }
                }
                switch (selectedIndex) {
                    case 0:
                        holder.binding.rad1.setSelected(true);
                        break;
                    case 1:
                        holder.binding.rad2.setSelected(true);
                        break;
                    case 2:
                        holder.binding.rad3.setSelected(true);
                        break;
                    case 3:
                        holder.binding.rad4.setSelected(true);
                        break;
                    case 4:
                        holder.binding.rad5.setSelected(true);
                        break;
                    case 5:
                        holder.binding.rad6.setSelected(true);
                        break;
                    case 6:
                        holder.binding.rad7.setSelected(true);
                        break;
                }
            }
        }
        // Throws NullPointerException when filterType is null, before any click listener is
        // attached.
        Objects.requireNonNull(model.filterType);
        // Radio k+1 maps to dateList index k: each listener class covers indexes three apart and
        // its last argument picks which, e.g. SlotZeroThreeSixClickListener with 0, 1, 2 handles
        // indexes 0, 3, 6.
        holder.binding.rad1.setOnClickListener(new SlotZeroThreeSixClickListener(this, holder, model, 0));
        holder.binding.rad2.setOnClickListener(new SlotOneFourClickListener(this, holder, model, 0));
        holder.binding.rad3.setOnClickListener(new SlotTwoFiveClickListener(this, holder, model, 0));
        holder.binding.rad4.setOnClickListener(new SlotZeroThreeSixClickListener(this, holder, model, 1));
        holder.binding.rad5.setOnClickListener(new SlotOneFourClickListener(this, holder, model, 1));
        holder.binding.rad6.setOnClickListener(new SlotTwoFiveClickListener(this, holder, model, 1));
        holder.binding.rad7.setOnClickListener(new SlotZeroThreeSixClickListener(this, holder, model, 2));
    }

    @Override
    public final int getItemCount() {
        return this.timeList.size();
    }

    public final class SlotViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so the click listeners can reach the radios of the row they were attached to.
         */
        public final ProductItemBinding binding;

        public SlotViewHolder(ProductItemBinding viewBind) {
            super(viewBind.getConstraintLayout());
            this.binding = viewBind;
            viewBind.getConstraintLayout().getContext();
        }
    }

    public interface OnSlotChosenListener {
        /**
         * date receives the raw dateList entry and selectedSlot the formatted "format(date)(from -
         * to)" text; a call happens only when the column is not locked and the date-and-slot text
         * is not in the view model's paymentMethods.
         */
        void onSlotChosen(String fromTime, String toTime, String date, String selectedSlot);
    }
}
