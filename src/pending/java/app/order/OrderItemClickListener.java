package app.order;

import android.view.View;
import android.widget.AdapterView;

import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.ui.order.OrderFragment;

import java.util.ArrayList;

import g3.b_2;

public final class OrderItemClickListener implements AdapterView.OnItemClickListener {
    public final OrderFragment fragment;

    public OrderItemClickListener(OrderFragment fragment) {
        this.fragment=fragment;
    }

    /**
     * Which item was clicked is not read; every click restarts the search from a reset page and an
     * empty list.
     */
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        OrderFragment fragment = this.fragment;
        fragment.resetPage();
        ArrayList<OrderHistoryItem> orderItems = fragment.orderItems;
        if (orderItems == null) {
            b_2.q("orderItems");
        }

        orderItems.clear();
        // Passes pendingVoucherNo where the date and Boolean reloads pass voucherNo.
        fragment.loadOrders(
                fragment.pageNumber,
                fragment.pendingVoucherNo,
                fragment.searchType,
                fragment.searchMode,
                fragment.orderDateFilter,
                fragment.paymentDateFilter,
                fragment.minCount,
                fragment.maxCount
        );
    }
}
