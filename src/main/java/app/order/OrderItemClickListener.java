/*
 * Handles a tap on an item in an adapter view of the order screen by restarting the order search.
 * Paging goes back to page 1, the shown orders are cleared, and a fresh fetch is issued with the
 * fragment's current filters.
 */
package app.order;

import android.view.View;
import android.widget.AdapterView;

import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.ui.order.OrderFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemClickListener implements AdapterView.OnItemClickListener {
    public final OrderFragment fragment;

    public OrderItemClickListener(OrderFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        OrderFragment fragment = this.fragment;
        fragment.setPageNumber(1);
        ArrayList<OrderHistoryItem> orderItems = fragment.orderItems;
        if (orderItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderItems");
        }

        orderItems.clear();
        // Unlike the date picker's fetch, the sixth argument here is the fragment's search text
        // rather than its voucher number.
        fragment.fetchOrders(
                fragment.getUserId(),
                fragment.getPaymentDate(),
                fragment.getPaymentStatusIndex(),
                fragment.getOrderStatusIndex(),
                fragment.getOrderDate(),
                fragment.getSearchText(),
                fragment.getPageNumber(),
                fragment.getPageSize()
        );
    }
}
