package app.alarm.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.orderdetail.util.UpdateOrderDialog;

import app.order.OrderHistoryAdapter;
import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.ui.home.HomeFragment;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;

import model.Alarm;

/**
 * The reminder area's case of the first-commit lambda group app.alarm.dialog.ClickDispatcher,
 * which waits whole in src/pending/java (its other types belong to screens not joined yet):
 * 0, a row of AlarmAdapter, which hands its Alarm to the adapter's listener;
 * 4, the image of HomeFragment's pop-up banner, which opens the banner's link and closes it;
 * 7, a row of OrderHistoryAdapter (the Order tab), which hands the order's id and status to the
 * adapter's listener;
 * 18, the OK button of the order module's UpdateOrderDialog: the first commit's default branch
 * (NoteAlertHelper's OK, the same body) read with UpdateOrderDialog's names, the class that passes 18;
 * 8, the close icon of PendingOrderDetailFragment's order-complete dialog, which opens the bought
 * order's detail (its id is the one the view model keeps in paymentRetryCount).
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 18: {
                UpdateOrderDialog helper = (UpdateOrderDialog) this.first;
                UpdateOrderDialog.AlertButtonListener alertButtonListener = (UpdateOrderDialog.AlertButtonListener) this.second;
                View btnOkay = helper.btnOkay;
                // While Okay is disabled the click is ignored entirely: nothing is hidden and no
                // callback runs.
                if (btnOkay.isEnabled()) {
                    Dialog dialog = helper.dialog;
                    if (dialog != null) {
                        dialog.hide();
                    }
                    EditText etNote = helper.etCustomerMsg;
                    alertButtonListener.onPressed(etNote.getText().toString());
                }
                return;
            }
            case 0: {
                AlarmAdapter adapter = (AlarmAdapter) this.first;
                Alarm alarm = (Alarm) this.second;
                adapter.listener.onAlarmClick(alarm);
                return;
            }
            case 4: {
                HomeFragment fragment = (HomeFragment) this.first;
                Dialog dialog = (Dialog) this.second;
                // The banner link is opened before the dialog is dismissed.
                fragment.openBannerLink(fragment.getPopUpBanner().getBannerLinkId());
                dialog.dismiss();
                return;
            }
            case 8: {
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.first;
                PendingOrderDetailFragment fragment = (PendingOrderDetailFragment) this.second;
                // The dialog is dismissed first. Order detail is then started with the status id
                // fixed at 1, and finish() runs only after that start call.
                dialog.dismiss();
                Intent intent = new Intent(fragment.requireContext(), OrderDetailActivity.class);
                intent.putExtra("orderID", fragment.getViewModel().paymentRetryCount);
                intent.putExtra("OrderStatusID", 1);
                fragment.startActivity(intent);
                fragment.requireActivity().finish();
                return;
            }
            case 7: {
                OrderHistoryAdapter adapter = (OrderHistoryAdapter) this.first;
                OrderHistoryItem orderItem = (OrderHistoryItem) this.second;
                adapter.itemClickListener.onItemClick(orderItem.getOrderId(), orderItem.getOrderStatusId());
                return;
            }
        }
    }

    public ClickDispatcher(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
