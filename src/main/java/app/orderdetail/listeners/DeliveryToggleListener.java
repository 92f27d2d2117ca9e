/*
 * Routes clicks on the order-confirm screen by the kind given at construction. Kind 0 and the
 * default show or hide a section of the info panel to match its checkbox. Kind 1 opens the cancel
 * dialog, kind 2 sets the view model's isRefreshing and navigates to chat, and kind 3 opens
 * delivery selection with -1 as the current selection.
 */
package app.orderdetail.listeners;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.ui.ShopDooraOrderConfirmFragment;

import app.orderdetail.binding.ShopDooraOrderConfirmBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class DeliveryToggleListener implements View.OnClickListener {
    /**
     * Values 0 to 3 pick fixed actions; any other value falls to the address-section toggle.
     */
    public final int kind;
    public final ShopDooraOrderConfirmFragment fragment;

    public DeliveryToggleListener(ShopDooraOrderConfirmFragment shopDooraOrderConfirmFragment, int kind) {
        this.kind = kind;
        this.fragment = shopDooraOrderConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        ShopDooraOrderConfirmFragment confirmFragment = this.fragment;
        // Set only in case 0 and the default branch, after the second initialization check of
        // binding.
        ShopDooraOrderConfirmBinding checkedBinding = null;
        switch (this.kind) {
            case 0: {
                int defaultValue = ShopDooraOrderConfirmFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(confirmFragment, "this$0");

                // binding is read twice, once for the panel and once for the checkbox. Each read
                // throws UninitializedPropertyAccessException if the fragment has not set it yet.
                ShopDooraOrderConfirmBinding binding = confirmFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ConstraintLayout constraintLayout = (ConstraintLayout) binding.includeInfo.lyDeliInfo;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.includeInfo.lyDeliInfo");

                ShopDooraOrderConfirmBinding currentBinding = confirmFragment.binding;

                if (currentBinding != null)
                    checkedBinding = currentBinding;
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Example: a checked box makes the delivery info section VISIBLE. An unchecked box
                // makes it GONE, so it takes no space in the layout.
                boolean checked = ((CheckBox) checkedBinding.includeInfo.toggleInfoDeliBox).isChecked();
                int visibility = constraintLayout.VISIBLE;
                if (!checked) {
                    visibility = constraintLayout.GONE;
                }
                constraintLayout.setVisibility(visibility);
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
                // Set to true before navigating. The chat actions in OrderConfirmClickListener set
                // the same flag to false instead.
                confirmFragment.getViewModel().isRefreshing = true;
                NavHostFragment.findNavController(confirmFragment).navigate(R.id.action_shopDooraOrderConfirmFragment_to_chatFragment, null);
                return;
            }
            case 3: {


                int defaultValue = ShopDooraOrderConfirmFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(confirmFragment, "this$0");
                // Passes -1 as the current selection. OrderConfirmActionListener passes the
                // fragment's selectedDeliveryServiceId instead.
                confirmFragment.showDeliverySelectDialog(-1);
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

                ConstraintLayout constraintLayout2 = (ConstraintLayout) binding.includeInfo.lyDeliAddressInfo;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.includeInfo.lyDeliAddressInfo");

                ShopDooraOrderConfirmBinding currentBinding = confirmFragment.binding;

                if (currentBinding != null)
                    checkedBinding = currentBinding;
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Same rule as case 0, applied to the address section: a checked box gives
                // VISIBLE, an unchecked one GONE.
                boolean checked2 = ((CheckBox) checkedBinding.includeInfo.toggleInfoAddressBox).isChecked();
                int visibility2 = constraintLayout2.VISIBLE;
                if (!checked2) {
                    visibility2 = constraintLayout2.GONE;
                }
                constraintLayout2.setVisibility(visibility2);
                return;
            }
        }
    }


}
