package app.orderdetail;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The joined case of the first-commit lambda group app.orderdetail.FragmentDialogClickListener,
 * which waits whole in src/pending/java (its other mode belongs to a screen not joined yet):
 * 0, the OK button of PendingOrderDetailFragment's cancel question, which cancels the order.
 */
public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds the owning fragment, typed as Fragment and cast per mode.
     */
    public final Fragment FragmentDialogClickListener;
    public final int mode;

    public FragmentDialogClickListener(Fragment fragment, int i) {
        this.mode = i;
        this.FragmentDialogClickListener = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        Fragment fragment = this.FragmentDialogClickListener;
        switch (mode) {
            case 0: {
                PendingOrderDetailFragment pendingOrderDetailFragment = (PendingOrderDetailFragment) fragment;
                int requestCode = PendingOrderDetailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pendingOrderDetailFragment, "this$0");
                // Positive answer of the cancel confirmation. The result is observed only while
                // the fragment's view exists.
                pendingOrderDetailFragment.getViewModel().cancelOrder(pendingOrderDetailFragment.getViewModel().paymentRetryCount).observe(pendingOrderDetailFragment.getViewLifecycleOwner(), new OrderStatusObserver(pendingOrderDetailFragment, 1));
                return;
            }
        }
    }
}
