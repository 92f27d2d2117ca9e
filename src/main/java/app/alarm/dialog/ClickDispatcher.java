package app.alarm.dialog;

import app.dialog.ConfirmDialog;
import app.preorder.ui.DeliveryServiceAdapter;
import com.jalroza.orderdetail.data.model.PreOrderDetail;
import com.jalroza.centrailized.ui.productdetail.VideoPlayerActivity;
import com.jalroza.centrailized.ui.search.CategoryFragment;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import android.content.Intent;
import android.content.Context;
import com.jalroza.centrailized.model.response.RecommendProducts;
import app.callbacks2.Codes;
import app.recommend.RecommendProductAdapter;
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
 * 16, Cancel in the order module's leave dialog (app.dialog.ConfirmDialog), which hides it and tells
 * the screen to stay (onConfirm);
 * 17, a row of the order module's delivery-service list (DeliveryServiceAdapter), which selects
 * that service and tells the dialog;
 * 0, a row of AlarmAdapter, which hands its Alarm to the adapter's listener;
 * 4, the image of HomeFragment's pop-up banner, which opens the banner's link and closes it;
 * 13 and 14, the minus button and the card of a RecommendProductAdapter row (lower the count;
 * open the product);
 * 15, the category video's play button on CategoryFragment, which opens VideoPlayerActivity;
 * 7, a row of OrderHistoryAdapter (the Order tab), which hands the order's id and status to the
 * adapter's listener;
 * 18, the OK button of the order module's UpdateOrderDialog: the first commit's default branch
 * (NoteAlertHelper's OK, the same body) read with UpdateOrderDialog's names, the class that passes 18;
 * 8, the close icon of PendingOrderDetailFragment's order-complete dialog, which opens the bought
 * order's detail (its id is the one the view model keeps in paymentRetryCount).
 * 2, the city field of the cart's DeliveryAddressFragment, which clears the chosen city and opens
 * the city picker with the bundle (callFrom=cart).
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
            case 2: {
                com.jalroza.centrailized.ui.cart.DeliveryAddressFragment fragment = (com.jalroza.centrailized.ui.cart.DeliveryAddressFragment) this.first;
                android.os.Bundle bundle = (android.os.Bundle) this.second;
                // Reset the chosen city before picking a new one
                fragment.getViewModel().selectedCity.setName("");
                fragment.getViewModel().selectedCity.setId(0);
                app.callbacks.NavigationHelper.findNavController(fragment)
                        .navigate(com.jalroza.futuremall.R.id.action_deliveryAddressFragment_to_chooseCityFragment, bundle);
                return;
            }
            case 0: {
                AlarmAdapter adapter = (AlarmAdapter) this.first;
                Alarm alarm = (Alarm) this.second;
                adapter.listener.onAlarmClick(alarm);
                return;
            }
            case 13: {
                RecommendProductAdapter.ProductViewHolder holder = (RecommendProductAdapter.ProductViewHolder) this.first;
                RecommendProductAdapter adapter = (RecommendProductAdapter) this.second;
                // Decrease the quantity, never below 1
                if (Codes.parseTextInt(holder.binding.countText) > 1) {
                    adapter.mode = Integer.parseInt(holder.binding.countText.getText().toString()) - 1;
                    holder.binding.removeButton.setSelected(adapter.mode > 1);
                    holder.binding.countText.setText(String.valueOf(adapter.mode));
                } else {
                    holder.binding.removeButton.setSelected(false);
                }
                return;
            }
            case 14: {
                RecommendProductAdapter.ProductViewHolder holder = (RecommendProductAdapter.ProductViewHolder) this.first;
                RecommendProducts recommendProducts = (RecommendProducts) this.second;
                Context context = holder.itemView.getContext();
                Intent intent = ProductDetailActivity.IntentFactory.createIntent(context);
                intent.putExtra("from", "productDetail");
                intent.putExtra("productID", recommendProducts.getId());
                holder.itemView.getContext().startActivity(intent);
                return;
            }
            case 15: {
                String url = (String) this.first;
                CategoryFragment fragment = (CategoryFragment) this.second;
                // A null or empty URL does nothing. The player opens only for a non-empty URL.
                if (url != null && url.length() != 0) {
                    Intent intent = new Intent(fragment.requireContext(), VideoPlayerActivity.class);
                    intent.putExtra("url", url);
                    fragment.startActivity(intent);
                }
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
            case 16: {
                ConfirmDialog helper = (ConfirmDialog) this.first;
                ConfirmDialog.ConfirmListener alertButtonListener = (ConfirmDialog.ConfirmListener) this.second;
                Dialog dialog = helper.dialog;
                // A null dialog is skipped, but the positive callback still runs after the hide.
                if (dialog != null) {
                    dialog.hide();
                }
                alertButtonListener.onConfirm();
                return;
            }
            case 17: {
                DeliveryServiceAdapter adapter = (DeliveryServiceAdapter) this.first;
                PreOrderDetail.DeliveryServicePreOrder deliveryServicePreOrder = (PreOrderDetail.DeliveryServicePreOrder) this.second;
                // The id is stored before the listener call and the full refresh, so every rebind
                // sees the new selection.
                adapter.setSelectedId(deliveryServicePreOrder.getDeliveryServiceId());
                adapter.getListener().onItemSelected(deliveryServicePreOrder.getDeliveryServiceId());
                adapter.notifyDataSetChanged();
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
