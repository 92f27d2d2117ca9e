/*
 * Handles clicks on the second and fifth date radios of a slot row, rad2 and rad5, whose listeners
 * the adapter creates with index 0 and 1. A click reads the row's slot from the adapter's timeList
 * at the holder's current position and looks up dateList entry 1 or 4. It then reports the choice
 * through the adapter's OnSlotChosenListener, unless that date is locked or the date-and-slot text
 * is found in the view model's paymentMethods.
 */
package app.delivery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.order2.CheckoutViewModel;
import app.util.ToastUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SlotOneFourClickListener implements View.OnClickListener {
    public final DeliverySlotAdapter adapter;
    public final DeliverySlotAdapter.SlotViewHolder holder;
    public final CheckoutViewModel viewModel;
    /**
     * 0 handles dateList index 1; any other value handles index 4.
     */
    public final int index;

    public SlotOneFourClickListener(DeliverySlotAdapter deliverySlotAdapter, DeliverySlotAdapter.SlotViewHolder slotViewHolder, CheckoutViewModel checkoutViewModel, int i) {
        index = i;
        this.adapter = deliverySlotAdapter;
        this.holder = slotViewHolder;
        this.viewModel = checkoutViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The position is read at click time, so the slot follows the row's current place in
        // timeList rather than its place when bound.
        switch (index) {
            case 0: {
                DeliverySlotAdapter slotAdapter = this.adapter;
                RecyclerView.ViewHolder slotHolder = this.holder;
                CheckoutViewModel model = this.viewModel;
                Intrinsics.checkNotNullParameter(slotAdapter, "this$0");
                Intrinsics.checkNotNullParameter(slotHolder, "this$1");
                Intrinsics.checkNotNullParameter(model, "$viewModel");
                // test has the form "date from - to" with the raw date, e.g. "D 10:00 - 12:00",
                // and is matched against paymentMethods.
                String test = slotAdapter.dateList.get(1) + " " + slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getFromTime() + " - " + slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getToTime();
                String slotString = slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getFromTime() + " - " + slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getToTime();
                // The reported slot is the formatted date followed by "(from - to)", the same
                // shape the adapter splits on "(" when binding.
                String sendToServer = ToastUtils.format(slotAdapter.dateList.get(1)) + '(' + slotString + ')';
                // A click on a locked column does nothing; lockedDates holds raw dates, so the raw
                // entry is compared.
                if (!slotAdapter.lockedDates.contains(slotAdapter.dateList.get(1))) {
                    // Any equal string in paymentMethods blocks the report; the set is rebuilt
                    // from the view model on each click.
                    if (!CollectionsKt.toSet(model.paymentMethods).contains(test)) {
                        slotAdapter.chooseListener.onSlotChosen(slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getFromTime(), slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getToTime(), slotAdapter.dateList.get(1), sendToServer);
                        return;
                    }
                    return;
                }
                return;
            }
            // Same steps as case 0 with dateList index 4; a dateList with fewer than five entries
            // throws IndexOutOfBoundsException here.
            default: {
                DeliverySlotAdapter slotAdapter = this.adapter;
                RecyclerView.ViewHolder slotHolder = this.holder;
                CheckoutViewModel model = this.viewModel;
                Intrinsics.checkNotNullParameter(slotAdapter, "this$0");
                Intrinsics.checkNotNullParameter(slotHolder, "this$1");
                Intrinsics.checkNotNullParameter(model, "$viewModel");
                String test = slotAdapter.dateList.get(4) + " " + slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getFromTime() + " - " + slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getToTime();
                String slotString = slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getFromTime() + " - " + slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getToTime();
                String sendToServer = ToastUtils.format(slotAdapter.dateList.get(4)) + '(' + slotString + ')';
                if (!slotAdapter.lockedDates.contains(slotAdapter.dateList.get(4))) {
                    if (!CollectionsKt.toSet(model.paymentMethods).contains(test)) {
                        slotAdapter.chooseListener.onSlotChosen(slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getFromTime(), slotAdapter.timeList.get(slotHolder.getAdapterPosition()).getToTime(), slotAdapter.dateList.get(4), sendToServer);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
