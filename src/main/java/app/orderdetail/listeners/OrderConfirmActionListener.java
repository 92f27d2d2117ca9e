/*
 * Handles order-confirm actions chosen by kind. Kind 0 checks the order before the customer is
 * notified: it gathers products whose setFromToPrice is false, checks the delivery service, and
 * then shows the notify dialog, the delivery selection dialog or a snackbar. Kind 1 shows the
 * leave dialog with the order icon, and kind 2 sets isRefreshing and opens chat. Any other kind
 * reopens delivery selection with the current choice.
 */
package app.orderdetail.listeners;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.data.model.PreOrderDetail;
import com.jalroza.orderdetail.ui.ShopDooraOrderConfirmFragment;

import app.dialog.ConfirmDialog;
import app.orderdetail.binding.ShopDooraOrderConfirmBinding;
import app.orderdetail.util.UpdateOrderDialog;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class OrderConfirmActionListener implements View.OnClickListener {
    public final int kind;
    public final ShopDooraOrderConfirmFragment fragment;

    public OrderConfirmActionListener(ShopDooraOrderConfirmFragment shopDooraOrderConfirmFragment, int kind) {
        this.kind = kind;
        this.fragment = shopDooraOrderConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        ShopDooraOrderConfirmFragment confirmFragment = this.fragment;
        switch (this.kind) {
            case 0: {


                int defaultValue = ShopDooraOrderConfirmFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(confirmFragment, "this$0");

                Iterable productInfo = confirmFragment.getViewModel().preOrderDetail.getProductInfo();
                ArrayList arrayList = new ArrayList();

                // Collects every product whose setFromToPrice is false; any entry here blocks the
                // notify dialog.
                for (Object obj : productInfo) {
                    if (!((PreOrderDetail.ProductInfo) obj).getSetFromToPrice()) {
                        arrayList.add(obj);
                    }
                }

                Collection mainDeliveryService = confirmFragment.getViewModel().preOrderDetail.getDeliveryInfo().getMainDeliveryService();
                // True when there is no delivery service to choose or one is already selected
                boolean deliveryResolved = mainDeliveryService == null || mainDeliveryService.isEmpty()
                        || confirmFragment.getViewModel().selectedDeliveryService.getDeliveryServiceId() != 0;
                // An unresolved delivery is tested before the product list, so the delivery dialog
                // wins when both checks fail. Example: two products with setFromToPrice false and
                // a non-empty service list with id 0 selected opens the delivery dialog, not the
                // snackbar.
                if (arrayList.isEmpty() && deliveryResolved) {
                    confirmFragment.isEditingNote = true;
                    UpdateOrderDialog dialogHelper = confirmFragment.getDialogHelper();
                    UpdateOrderDialog.showDefault(dialogHelper, "Define Product Price.", confirmFragment, true, R.drawable.iv_approve_order_pending, "Are you sure you want to proceed and send notification to customer?");
                } else if (!deliveryResolved) {
                    confirmFragment.showDeliverySelectDialog(confirmFragment.selectedDeliveryServiceId);
                } else {
                    ShopDooraOrderConfirmBinding binding = confirmFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reached when delivery is resolved but at least one product still has
                    // setFromToPrice false. Duration 0 is Snackbar.LENGTH_LONG.
                    Snackbar.make(binding.root, "Define Product Price First", 0).show();
                }
                return;
            }

            case 1: {


                int defaultValue = ShopDooraOrderConfirmFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(confirmFragment, "this$0");

                ConfirmDialog loadingDialogHelper = confirmFragment.getLoadingDialogHelper();
                String string3 = confirmFragment.getString(R.string.sure_to_leave);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.sure_to_leave)");
                String string4 = confirmFragment.getString(R.string.note_back_order);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.note_back_order)");
                // The same leave dialog as ConfirmBackPressedCallback, but with
                // R.drawable.ic_order as the icon instead of the warning icon.
                ConfirmDialog.show(loadingDialogHelper, string3, confirmFragment, R.drawable.ic_order, string4);
                return;
            }
            case 2: {

                int defaultValue = ShopDooraOrderConfirmFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(confirmFragment, "this$0");
                // Set to true before navigating, as in DeliveryToggleListener's chat action.
                confirmFragment.getViewModel().isRefreshing = true;
                NavHostFragment.findNavController(confirmFragment).navigate(R.id.action_shopDooraOrderConfirmFragment_to_chatFragment, null);

                return;
            }
            default: {

                int defaultValue = ShopDooraOrderConfirmFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(confirmFragment, "this$0");
                // Reopens delivery selection with the fragment's selectedDeliveryServiceId as the
                // current choice.
                confirmFragment.showDeliverySelectDialog(confirmFragment.selectedDeliveryServiceId);
                return;
            }

        }

    }


}
