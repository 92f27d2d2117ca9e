/*
 * Click handler for the pending order detail screen, with behaviour picked by the mode fixed at
 * construction: mode 0 hides the pending message layout, mode 1 toggles the order items section,
 * and any other mode asks to cancel the order. It reads and flips state kept on the fragment
 * (binding, isItemsExpanded and the isEnglish, isUnicode and isZawgyi flags) and checks the view
 * model's preOrderDetail. Cancelling takes two steps. This class shows the confirmation dialog,
 * and its OK button hands over to FragmentDialogClickListener mode 0, which issues the cancel
 * call.
 */
package app.orderdetail;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;

import app.util.ToastUtils;
import app.ui.binding.PendingOrderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PendingOrderActionListener implements View.OnClickListener {
    public final PendingOrderDetailFragment fragment;
    public final int mode;

    public PendingOrderActionListener(PendingOrderDetailFragment pendingOrderDetailFragment, int i) {
        this.mode = i;
        this.fragment = pendingOrderDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        String str;
        int i = this.mode;
        PendingOrderDetailFragment pendingOrderDetailFragment = this.fragment;
        switch (i) {
            case 0: {
                int requestCode = PendingOrderDetailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pendingOrderDetailFragment, "this$0");
                PendingOrderBinding pendingOrderBinding = pendingOrderDetailFragment.binding;
                // Visibility 8 is View.GONE, so the layout also stops taking space. A null binding
                // raises the uninitialized-property exception instead.
                if (pendingOrderBinding != null) {
                    View messageView = pendingOrderBinding.layoutOrderPendingMessage;
                    Intrinsics.checkNotNullExpressionValue(messageView, "binding.layoutOrderPendingMessage");
                    messageView.setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                int requestCode = PendingOrderDetailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pendingOrderDetailFragment, "this$0");
                // The flag is flipped before any view is touched, so the arrow and the section
                // both follow its new value.
                pendingOrderDetailFragment.isItemsExpanded = !pendingOrderDetailFragment.isItemsExpanded;
                PendingOrderBinding arrowBinding = pendingOrderDetailFragment.binding;
                if (arrowBinding != null) {
                    // The arrow's selected state mirrors the new flag.
                    arrowBinding.ivItemsArrow.setSelected(pendingOrderDetailFragment.isItemsExpanded);
                    PendingOrderBinding itemsBinding = pendingOrderDetailFragment.binding;
                    if (itemsBinding != null) {
                        View itemsView = itemsBinding.layoutOrderItems;
                        Intrinsics.checkNotNullExpressionValue(itemsView, "binding.layoutOrderItems");
                        // flag ^ true is the flag negated, so the section is VISIBLE (0) when the
                        // new flag is false and GONE (8) when it is true. For example, starting
                        // from false, one click sets true and hides the section, and a second
                        // click shows it again.
                        itemsView.setVisibility(pendingOrderDetailFragment.isItemsExpanded ^ true ? 0 : 8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                int requestCode = PendingOrderDetailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pendingOrderDetailFragment, "this$0");
                // An order whose preOrderDetail is marked deleted never gets the dialog and only
                // gets the already-canceled toast.
                if (!pendingOrderDetailFragment.getViewModel().preOrderDetail.isDeleted()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(pendingOrderDetailFragment.requireContext());
                    builder.setMessage("Are you sure! you want to cancel this order?");
                    // OK cancels through the dialog listener in mode 0. Cancel uses the shared
                    // listener that only dismisses.
                    builder.setPositiveButton("OK", new FragmentDialogClickListener(pendingOrderDetailFragment, 0));
                    builder.setNegativeButton("Cancel", DismissDialogListener.INSTANCE);
                    builder.show();
                    return;
                }
                // The toast text comes from the first set flag among isEnglish, isUnicode and
                // isZawgyi. If none is set, nothing is shown.
                if (pendingOrderDetailFragment.isEnglish) {
                    str = "Already canceled this order!";
                } else if (pendingOrderDetailFragment.isUnicode) {
                    str = "\u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u1015\u103c\u102e\u1038 \u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b";
                } else if (!pendingOrderDetailFragment.isZawgyi) {
                    return;
                } else {
                    str = "\u1016\u103a\u1000\u1039\u101e\u102d\u1019\u1039\u1038\u107f\u1015\u102e\u1038 \u103b\u1016\u1005\u1039\u101e\u100a\u1039\u104b";
                }
                Context requireContext = pendingOrderDetailFragment.requireContext();
                ToastUtils.showToast(requireContext, str);
                return;
            }
        }
    }
}
