/*
 * Dispatches order-confirm clicks by kind. Kind 0 copies the delivery-charge checkbox into the
 * view model, then recomputes the order summary and rebuilds the product list. Kind 1 opens the
 * cancel dialog, and kinds 2 and 3 clear the view model's isRefreshing flag and navigate to chat.
 * Any other kind shows or hides the customer detail section to match its checkbox.
 */
package app.orderdetail.listeners;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.ui.ShopDooraOrderConfirmFragment;

import zalsavio.viewmodel.ChatViewModel;
import app.orderdetail.binding.ShopDooraOrderConfirmBinding;
import app.orderdetail.util.OrderSummaryHelper;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class OrderConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final ShopDooraOrderConfirmFragment fragment;

    public OrderConfirmClickListener(ShopDooraOrderConfirmFragment shopDooraOrderConfirmFragment, int kind) {
        this.kind = kind;
        this.fragment = shopDooraOrderConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        ShopDooraOrderConfirmFragment confirmFragment = this.fragment;
        ShopDooraOrderConfirmBinding checkedBinding = null;
        switch (this.kind) {
            case 0: {
                int defaultValue = ShopDooraOrderConfirmFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(confirmFragment, "this$0");


                ChatViewModel viewModel = confirmFragment.getViewModel();
                ShopDooraOrderConfirmBinding binding = confirmFragment.binding;
                // binding is checked for initialization on each read. An unset binding throws
                // UninitializedPropertyAccessException rather than a plain NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The checkbox state is stored in the view model first, because updateOrderSummary
                // receives that same view model on the next call.
                viewModel.isLoadingMore = ((CheckBox) binding.includeCalc.chkDeliveryCharge).isChecked();

                ShopDooraOrderConfirmBinding summaryBinding = confirmFragment.binding;
                if (summaryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                OrderSummaryHelper.updateOrderSummary(summaryBinding, confirmFragment.getViewModel());
                // The product list is rebuilt after the summary is recomputed, in the same click.
                confirmFragment.setupProductList();
                return;
            }

            case 1: {
                int defaultValue = ShopDooraOrderConfirmFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(confirmFragment, "this$0");

                confirmFragment.showCancelDialog();
                return;
            }
            case 2: {

                int defaultValue = ShopDooraOrderConfirmFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(confirmFragment, "this$0");
                // Kinds 2 and 3 run identical code. Both set isRefreshing to false, whereas the
                // chat actions in DeliveryToggleListener and OrderConfirmActionListener set it to
                // true.
                confirmFragment.getViewModel().isRefreshing = false;
                NavHostFragment.findNavController(confirmFragment).navigate(R.id.action_shopDooraOrderConfirmFragment_to_chatFragment, null);
                return;
            }
            case 3: {

                int defaultValue = ShopDooraOrderConfirmFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(confirmFragment, "this$0");
                confirmFragment.getViewModel().isRefreshing = false;
                NavHostFragment.findNavController(confirmFragment).navigate(R.id.action_shopDooraOrderConfirmFragment_to_chatFragment, null);
                return;
            }

            default: {

                int defaultValue = ShopDooraOrderConfirmFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(confirmFragment, "this$0");
                ShopDooraOrderConfirmBinding binding = confirmFragment.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // This is the customer detail section that the toggleInfoNameBox checkbox controls
                // below.
                ConstraintLayout constraintLayout = (ConstraintLayout) binding.includeInfo.lyCusDetailInfo;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.includeInfo.lyCusDetailInfo");

                ShopDooraOrderConfirmBinding currentBinding = confirmFragment.binding;

                if (currentBinding != null)
                    checkedBinding = currentBinding;
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Example: a checked toggleInfoNameBox makes the customer detail section VISIBLE.
                // An unchecked box sets it GONE, so it takes no space.
                boolean checked = ((CheckBox) checkedBinding.includeInfo.toggleInfoNameBox).isChecked();
                int visibility = constraintLayout.VISIBLE;
                if (!checked) {
                    visibility = constraintLayout.GONE;
                }
                constraintLayout.setVisibility(visibility);
                return;
            }

        }

    }


}
