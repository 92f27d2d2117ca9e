/*
 * One observer class serves two fragment streams, chosen by kind. With kind 0, a boolean value
 * triggers a refetch of orders using the fragment's current filters when it is true. With any
 * other kind, the value is a resource holding an array of product names. That array refills the
 * fragment's autocomplete list with at most ten entries and then refreshes its adapter.
 */
package app.order;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.order.OrderFragment;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrderFragmentObserver implements Observer {
    public final OrderFragment fragment;

    /**
     * Set once at construction; 0 means the boolean reload stream, and every other number means
     * the product-name resource stream.
     */
    public final int kind;

    public OrderFragmentObserver(OrderFragment fragment, int kind){
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0 -> {
                /*
                 * Reload the orders when the observed value is true
                 * */
                OrderFragment fragment = this.fragment;
                // Unboxing makes a null value throw a NullPointerException; false does nothing.
                Boolean it = (Boolean) o;
                if (it) {
                    fragment.fetchOrders(
                            fragment.getUserId(),
                            fragment.getPaymentDate(),
                            fragment.getPaymentStatusIndex(),
                            fragment.getOrderStatusIndex(),
                            fragment.getOrderDate(),
                            fragment.getVoucherNo(),
                            fragment.getPageNumber(),
                            fragment.getPageSize()
                    );
                }
            }
            default -> {
                OrderFragment fragment = this.fragment;
                Resource result = (Resource) o;
                // the first status is the one that carries data
                if (result.getStatus().ordinal() == 0) {
                    String[] productNameList = (String[]) result.getData();

                    // A null array also leaves the old suggestions in place; only a non-null array
                    // clears and refills them.
                    if (productNameList != null) {
                        ArrayList<String> suggestions = fragment.autoSuggestList;
                        if (suggestions == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("autoSuggestList");
                        }

                        // The list is cleared first so suggestions from an earlier response never
                        // mix with the new ones.
                        suggestions.clear();
                        if (productNameList.length > 10) {
                            suggestions = fragment.autoSuggestList;
                            if (suggestions == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("autoSuggestList");
                            }
                            // keep only the first 10 suggestions
                            List list;
                            // This repeats the outer bound, so the copy loop always runs here:
                            // with 15 names it adds names 0 through 9 and breaks when count
                            // reaches 10.
                            if (10 < productNameList.length) {
                                ArrayList<String> products = new ArrayList<>(10);
                                int count = 0;
                                for (String item : productNameList) {
                                    products.add(item);
                                    if (++count == 10) {
                                        break;
                                    }
                                }
                                list = products;
                            } else {
                                list = ArraysKt.toList(productNameList);
                            }
                            suggestions.addAll(list);
                        } else {
                            suggestions = fragment.autoSuggestList;
                            if (suggestions == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("autoSuggestList");
                            }
                            // Ten or fewer names are added in array order, so 4 names give 4
                            // suggestions.
                            CollectionsKt.addAll(suggestions, productNameList);
                        }

                        ArrayAdapter<String> adapter = fragment.autoSuggestAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("autoSuggestAdapter");
                        }

                        // Notifying after the list is rebuilt lets the adapter redraw from the new
                        // contents.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
