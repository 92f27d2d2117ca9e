/*
 * Click handler for the pending order detail screen: mode 0 leaves the detail for MainActivity,
 * and any other mode toggles the delivery address section. State lives on the fragment, whose
 * binding and isAddressExpanded flag are read and written here. Each view access re-reads binding
 * and raises the uninitialized-property exception if it is null.
 */
package app.orderdetail;

import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;

import app.ui.binding.PendingOrderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PendingOrderClickListener implements View.OnClickListener {
    public final PendingOrderDetailFragment fragment;
    public final int mode;

    public PendingOrderClickListener(PendingOrderDetailFragment pendingOrderDetailFragment, int i) {
        this.mode = i;
        this.fragment = pendingOrderDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        PendingOrderDetailFragment pendingOrderDetailFragment = this.fragment;
        switch (i) {
            case 0: {
                int requestCode = PendingOrderDetailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pendingOrderDetailFragment, "this$0");
                // MainActivity is started with the extra "from" set to "orderDetail". The current
                // activity is then finished, so it does not stay on the back stack beneath it.
                Intent intent = new Intent(pendingOrderDetailFragment.getContext(), MainActivity.class);
                intent.putExtra("from", "orderDetail");
                pendingOrderDetailFragment.startActivity(intent);
                pendingOrderDetailFragment.requireActivity().finish();
                return;
            }
            default: {
                int requestCode = PendingOrderDetailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pendingOrderDetailFragment, "this$0");
                // The flag is flipped first, and the arrow, address row and name row all follow
                // its new value.
                pendingOrderDetailFragment.isAddressExpanded = !pendingOrderDetailFragment.isAddressExpanded;
                PendingOrderBinding arrowBinding = pendingOrderDetailFragment.binding;
                if (arrowBinding != null) {
                    arrowBinding.ivAddressArrow.setSelected(pendingOrderDetailFragment.isAddressExpanded);
                    PendingOrderBinding addressBinding = pendingOrderDetailFragment.binding;
                    if (addressBinding != null) {
                        View addressView = addressBinding.lyDeliverAddress;
                        Intrinsics.checkNotNullExpressionValue(addressView, "binding.lyDeliverAddress");
                        boolean z = pendingOrderDetailFragment.isAddressExpanded;
                        // The address and name rows are both VISIBLE (0) when the new flag is
                        // false and GONE (8) when it is true, written two ways with the same
                        // result. For example, flipping false to true hides both rows, and the
                        // next click shows them.
                        addressView.setVisibility(!z ? 0 : 8);
                        PendingOrderBinding nameBinding = pendingOrderDetailFragment.binding;
                        if (nameBinding != null) {
                            View nameView = nameBinding.lyDeliverName;
                            Intrinsics.checkNotNullExpressionValue(nameView, "binding.lyDeliverName");
                            nameView.setVisibility(pendingOrderDetailFragment.isAddressExpanded ? 8 : 0);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
