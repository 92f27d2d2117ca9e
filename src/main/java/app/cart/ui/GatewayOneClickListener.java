/*
 * Handles a tap on the second gateway option of a payment service in a dialog. It stores the
 * gateway at index 1 in the order view model, closes the dialog, and then picks a route. If that
 * gateway is a payment gateway, service id 1 shows a "coming soon" toast, id 2 navigates to
 * payAgainWithKpay, and any other id stops there. If it is not a payment gateway, it navigates to
 * payAgainFragment. The nav controller is found from the holder's item view.
 */
package app.cart.ui;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.futuremall.R;

import app.util.ToastUtils;

import app.order2.OrderViewModel;

public final class GatewayOneClickListener implements android.view.View.OnClickListener {
    public final OrderViewModel viewModel;
    public final CartResponseData.NewPaymentService service;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final Context context;
    public final PaymentServiceAdapter.PaymentServiceViewHolder holder;

    public GatewayOneClickListener(OrderViewModel viewModel, CartResponseData.NewPaymentService service, androidx.appcompat.app.AlertDialog dialog, Context context, PaymentServiceAdapter.PaymentServiceViewHolder holder) {
        this.viewModel = viewModel;
        this.service = service;
        this.dialog = dialog;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Index 1 means the service must list at least two gateways; with fewer, get throws before
        // the dialog is dismissed.
        this.viewModel.setGatewayInfo((CartResponseData.PaymentServiceGateWay) this.service.getPaymentServiceGateWay().get(1));
        this.dialog.dismiss();


        NavController navController;
        int destinationId;
        // Reads the same index-1 gateway again, so the stored gateway and the one that picks the
        // route are the same entry.
        if (((CartResponseData.PaymentServiceGateWay) this.service.getPaymentServiceGateWay().get(1)).isPaymentGateWay()) {
            int serviceId = this.service.getId();
            if (serviceId == 1) {
                ToastUtils.showToast(this.context, "coming soon");
                // The gateway is already saved and the dialog already closed, so returning here
                // leaves the user on the current screen with only the toast.
                return;
            }
            if (serviceId != 2) {
                return;
            }
            // Navigation.findNavController walks up from the row view, so the row must sit inside
            // a NavHost or this throws.
            navController = Navigation.findNavController(this.holder.itemView);
            destinationId = R.id.payAgainWithKpay;
        } else {
            navController = Navigation.findNavController(this.holder.itemView);
            destinationId = R.id.payAgainFragment;
        }
        navController.navigate(destinationId, null);
    }
}
