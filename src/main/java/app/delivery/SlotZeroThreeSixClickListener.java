/*
 * Handles clicks on the first, fourth and seventh date radios of a slot row, rad1, rad4 and rad7,
 * which the adapter wires with index 0, 1 and 2. Each branch reads the row's slot at the holder's
 * current position, picks dateList entry 0, 3 or 6, and reports through the adapter's
 * OnSlotChosenListener unless the raw date is in lockedDates or the raw "date from - to" text is
 * in the view model's paymentMethods. Among the three listener classes, only the index 0 branch
 * here also marks its own radio as selected.
 */
package app.delivery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.order2.CheckoutViewModel;
import app.util.ToastUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SlotZeroThreeSixClickListener implements View.OnClickListener {
    public final DeliverySlotAdapter adapter;
    public final DeliverySlotAdapter.SlotViewHolder holder;
    public final CheckoutViewModel viewModel;
    /**
     * 0 handles dateList index 0, 1 handles index 3, and any other value handles index 6.
     */
    public final int index;

    public SlotZeroThreeSixClickListener(DeliverySlotAdapter deliverySlotAdapter, DeliverySlotAdapter.SlotViewHolder slotViewHolder, CheckoutViewModel checkoutViewModel, int i) {
        index = i;
        this.adapter = deliverySlotAdapter;
        this.holder = slotViewHolder;
        this.viewModel = checkoutViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The branches repeat the same steps so each one keeps its own date index fixed.
        switch (index) {
            case 0: {
                DeliverySlotAdapter slotAdapter = this.adapter;
                DeliverySlotAdapter.SlotViewHolder slotHolder = this.holder;
                CheckoutViewModel model = this.viewModel;
                Intrinsics.checkNotNullParameter(slotAdapter, "this$0");
                Intrinsics.checkNotNullParameter(slotHolder, "this$1");
                Intrinsics.checkNotNullParameter(model, "$viewModel");
                // The raw date, a space and "from - to" form the text checked against
                // paymentMethods, e.g. "D 10:00 - 12:00".
                String test = slotAdapter.dateList.get(0) + " " + slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getFromTime() + " - " + slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getToTime();
                String slotString = slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getFromTime() + " - " + slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getToTime();
                // The formatted date followed by "(from - to)" matches the shape the adapter later
                // splits on "(".
                String sendToServer = ToastUtils.format(slotAdapter.dateList.get(0)) + '(' + slotString + ')';
                // Locked dates are stored raw, so the raw entry is compared and a locked column
                // ignores the click.
                if (!slotAdapter.lockedDates.contains(slotAdapter.dateList.get(0))) {
                    if (!CollectionsKt.toSet(model.paymentMethods).contains(test)) {
                        // Marks rad1 before reporting; the other branches here and the other two
                        // listener classes do not change radio selection.
                        slotHolder.binding.rad1.setSelected(true);
                        slotAdapter.chooseListener.onSlotChosen(slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getFromTime(), slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getToTime(), slotAdapter.dateList.get(0), sendToServer);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                DeliverySlotAdapter slotAdapter = this.adapter;
                RecyclerView.ViewHolder slotHolder = this.holder;
                CheckoutViewModel model = this.viewModel;
                Intrinsics.checkNotNullParameter(slotAdapter, "this$0");
                Intrinsics.checkNotNullParameter(slotHolder, "this$1");
                Intrinsics.checkNotNullParameter(model, "$viewModel");
                // Index 3 requires at least four dateList entries, or get throws
                // IndexOutOfBoundsException.
                String test = slotAdapter.dateList.get(3) + " " + slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getFromTime() + " - " + slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getToTime();
                String slotString = slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getFromTime() + " - " + slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getToTime();
                String sendToServer = ToastUtils.format(slotAdapter.dateList.get(3)) + '(' + slotString + ')';
                // Same lock and paymentMethods checks as index 0, but rad4 is not marked here.
                if (!slotAdapter.lockedDates.contains(slotAdapter.dateList.get(3))) {
                    if (!CollectionsKt.toSet(model.paymentMethods).contains(test)) {
                        slotAdapter.chooseListener.onSlotChosen(slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getFromTime(), slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getToTime(), slotAdapter.dateList.get(3), sendToServer);
                        return;
                    }
                    return;
                }
                return;
            }
            // Index 6 is the seventh column and needs a full seven-entry dateList.
            default: {
                DeliverySlotAdapter slotAdapter = this.adapter;
                RecyclerView.ViewHolder slotHolder = this.holder;
                CheckoutViewModel model = this.viewModel;
                Intrinsics.checkNotNullParameter(slotAdapter, "this$0");
                Intrinsics.checkNotNullParameter(slotHolder, "this$1");
                Intrinsics.checkNotNullParameter(model, "$viewModel");
                String test = slotAdapter.dateList.get(6) + " " + slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getFromTime() + " - " + slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getToTime();
                String slotString = slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getFromTime() + " - " + slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getToTime();
                String sendToServer = ToastUtils.format(slotAdapter.dateList.get(6)) + '(' + slotString + ')';
                if (!slotAdapter.lockedDates.contains(slotAdapter.dateList.get(6))) {
                    if (!CollectionsKt.toSet(model.paymentMethods).contains(test)) {
                        // The listener receives the row's from and to times, the raw seventh date
                        // and the formatted slot text.
                        slotAdapter.chooseListener.onSlotChosen(slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getFromTime(), slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getToTime(), slotAdapter.dateList.get(6), sendToServer);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
