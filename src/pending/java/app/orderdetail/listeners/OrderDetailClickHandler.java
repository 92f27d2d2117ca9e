/*
 * Dispatches clicks on the order detail screen by type, across seven numbered cases and a default.
 * Some branches show or hide chat and customer-info sections to match their checkbox. Others step
 * to the previous order or open the cancel or sort dialogs. The rest navigate to the order-confirm
 * or chat destination after setting flags on the shared view model. Branches that change an order
 * require an active customer account, and otherwise show a header note with the user's name.
 */
package app.orderdetail.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.ui.ShopDooraOrderDetailFragment;

import app.orderdetail.util.SortDialogFragment;

/**
 * Click listener for the order detail screen; the action is chosen by {@code type}.
 */
public final class OrderDetailClickHandler implements View.OnClickListener {

    /**
     * Values 0 to 6 pick a case; every other value, negative ones included, takes the default
     * branch and opens chat.
     */
    public final int type;
    public final ShopDooraOrderDetailFragment fragment;

    public OrderDetailClickHandler(ShopDooraOrderDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final ShopDooraOrderDetailFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                boolean isChecked = fragment.getBinding().includeChat.cbShowChat.isChecked();
                RecyclerView rvMessage = fragment.getBinding().includeChat.rvMessage;
                // 0 and 8 are View.VISIBLE and View.GONE. The checkbox has already toggled when
                // onClick runs, so all three chat views follow its new state together.
                rvMessage.setVisibility(isChecked ? 0 : 8);
                View lyMsg = fragment.getBinding().includeChat.lyMsg;
                lyMsg.setVisibility(isChecked ? 0 : 8);
                View tvViewAll = fragment.getBinding().includeChat.tvViewAll;
                tvViewAll.setVisibility(isChecked ? 0 : 8);
                return;
            }
            case 1: {
                boolean z = fragment.getBinding().includeInfo.cbCusDetail.isChecked();
                ConstraintLayout constraintLayout = fragment.getBinding().includeInfo.lyCusDetailInfo;
                constraintLayout.setVisibility(z ? 0 : 8);
                return;
            }
            case 2: {
                if (!fragment.getOrderDetailViewModel().orderDetail.isAccountActive()) {
                    fragment.getHeaderAdapter().showInfo(
                            fragment.getString(R.string.delete_account_order_note, fragment.getOrderDetailViewModel().orderDetail.getUserName()),
                            10
                    );
                    return;
                }
                // With payment approved, the click returns at once and the Cancel button keeps its
                // checked state; only the unapproved path unchecks it and shows a header message.
                if (fragment.isPaymentApproved) {
                    return;
                }
                fragment.getBinding().includeActions.rbCancel.setChecked(false);
                fragment.getHeaderAdapter().showInfo("\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1016\u102d\u102f\u1037 \u101c\u102d\u102f\u1021\u1015\u103a\u1015\u102b\u101e\u100a\u103a\u104b", 3);
                return;
            }
            case 3: {
                String previousOrderId = fragment.getOrderDetailViewModel().orderDetail.getPreviousOrderId();
                // Loads the previous order's id through the same view model instead of navigating
                // to a new screen.
                fragment.getOrderDetailViewModel().loadOrderDetail(previousOrderId);
                return;
            }
            case 4: {
                fragment.showCancelOrderDialog();
                return;
            }
            case 5: {
                // Shown under the tag PaymentFullDetailDialogBox, with -1 as the dialog's second
                // constructor argument.
                SortDialogFragment dialogFragment = new SortDialogFragment(fragment, -1);
                dialogFragment.show(fragment.E0(), "PaymentFullDetailDialogBox");
                return;
            }
            case 6: {

                if (!fragment.getOrderDetailViewModel().orderDetail.isAccountActive()) {
                    fragment.getHeaderAdapter().showInfo(
                            fragment.getString(R.string.delete_account_order_note,
                                    fragment.getOrderDetailViewModel().orderDetail.getUserName()), 10
                    );
                    return;
                }

                // Both flags are set before navigating; navigate receives a null bundle, so these
                // view model fields are the only data this click passes on.
                fragment.getOrderDetailViewModel().isOrderConfirmFlow = true;
                fragment.getOrderDetailViewModel().isFromChat = false;

                NavHostFragment.findNavController(fragment).navigate(R.id.action_shopDooraOrderDetailFragment_to_shopDooraOrderConfirmFragment, null);
                return;
            }
            default: {
                // isFromChat is false here, whereas the status handler's default sets it true
                // before the same navigation.
                fragment.getOrderDetailViewModel().isFromChat = false;
                NavHostFragment.findNavController(fragment).navigate(R.id.action_shopDooraOrderDetailFragment_to_chatFragment, null);
                return;
            }
        }
    }
}
