/*
 * Handles a tap on the first gateway option of a payment service. The flow matches
 * GatewayOneClickListener but reads index 0. It stores that gateway in the order view model,
 * dismisses the dialog, then checks isPaymentGateWay. For a payment gateway, service id 1 shows a
 * "coming soon" toast, id 2 navigates to payAgainWithKpay, and other ids do nothing more. A
 * non-payment gateway always navigates to payAgainFragment. Navigation goes through the controller
 * that owns the holder's item view.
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

public final class GatewayZeroClickListener implements android.view.View.OnClickListener {
    public final OrderViewModel viewModel;
    public final CartResponseData.NewPaymentService service;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final Context context;
    public final PaymentServiceAdapter.PaymentServiceViewHolder holder;

    public GatewayZeroClickListener(OrderViewModel viewModel, CartResponseData.NewPaymentService service, androidx.appcompat.app.AlertDialog dialog, Context context, PaymentServiceAdapter.PaymentServiceViewHolder holder) {
        this.viewModel = viewModel;
        this.service = service;
        this.dialog = dialog;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Copies the fields into locals; behaviour is the same as reading the fields directly.
        OrderViewModel viewModel = this.viewModel;
        CartResponseData.NewPaymentService service = this.service;
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        Context context = this.context;
        PaymentServiceAdapter.PaymentServiceViewHolder holder = this.holder;
        // Index 0 requires a non-empty gateway list, otherwise get throws an
        // IndexOutOfBoundsException.
        viewModel.setGatewayInfo((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(0));
        // Dismissing before the branch means every path closes the dialog, including the toast and
        // early-return cases.
        dialog.dismiss();
        NavController navController;
        int destinationId;
        if (((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(0)).isPaymentGateWay()) {
            int serviceId = service.getId();
            // Service ids 1 and 2 are the only ones handled for payment gateways; for example, id
            // 3 falls through to the return below with no navigation.
            if (serviceId == 1) {
                ToastUtils.showToast(context, "coming soon");
                return;
            }
            if (serviceId != 2) {
                return;
            }
            navController = Navigation.findNavController(holder.itemView);
            destinationId = R.id.payAgainWithKpay;
        } else {
            navController = Navigation.findNavController(holder.itemView);
            // The non-gateway route does not check the service id, so any id reaches
            // payAgainFragment.
            destinationId = R.id.payAgainFragment;
        }
        navController.navigate(destinationId, null);
    }
}
