package app.ui.listeners;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.orderdetail.OrderDetailStateObserver;

import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The joined cases of the first-commit lambda group app.ui.listeners.DialogClickListener, which
 * waits whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 2, the OK button of the order detail's cancel question, which cancels the order (the first
 * commit's requestOrderAction(orderId) is OrderViewModel.cancelOrder of the order id the view
 * model keeps in paymentRetryCount).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment target;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        switch (kind) {
            case 2:
                int orderDefault = OrderDetailFragment.DEFAULT_VALUE;
                OrderDetailFragment orderDetailFragment = (OrderDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(orderDetailFragment, "this$0");
                orderDetailFragment.getOrderDetailViewModel().cancelOrder(orderDetailFragment.getOrderDetailViewModel().paymentRetryCount).observe(orderDetailFragment.getViewLifecycleOwner(), new OrderDetailStateObserver(orderDetailFragment, 1));
                return;
        }
    }

    public DialogClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }
}
