package app.order;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.order.OrderFragment;

import ge.d_2;
import ge.h_2;

import java.util.ArrayList;
import java.util.List;

import g3.b_2;

/**
 * kind selects what the observed value is: 0 expects a Boolean that triggers a reload, any other
 * value a Resource holding a String array for autoSuggestList.
 */
public final class OrderFragmentObserver implements Observer {
    public final OrderFragment fragment;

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
                Boolean it = (Boolean) o;
                if (it) {
                    // Unlike the click and date listeners, this reload keeps the current page and
                    // the held orders.
                    fragment.loadOrders(
                            fragment.pageNumber,
                            fragment.voucherNo,
                            fragment.searchType,
                            fragment.searchMode,
                            fragment.orderDateFilter,
                            fragment.paymentDateFilter,
                            fragment.minCount,
                            fragment.maxCount
                    );
                }
            }
            default -> {
                OrderFragment fragment = this.fragment;
                Resource result = (Resource) o;
                // the first status is the one that carries data
                if (result.getStatus().ordinal() == 0) {
                    String[] productNameList = (String[]) result.getData();

                    // Null data leaves the suggestions and the adapter untouched; an empty array
                    // still clears the list and notifies.
                    if (productNameList != null) {
                        ArrayList<String> suggestions = fragment.autoSuggestList;
                        if (suggestions == null) {
                            b_2.q("autoSuggestList");
                        }

                        // Cleared first so each result replaces the old suggestions. At most 10
                        // are kept: 25 names add the first 10, 7 names add all 7.
                        suggestions.clear();
                        if (productNameList.length > 10) {
                            suggestions = fragment.autoSuggestList;
                            if (suggestions == null) {
                                b_2.q("autoSuggestList");
                            }
                            // keep only the first 10 suggestions
                            List list;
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
                                list = d_2.P(productNameList);
                            }
                            suggestions.addAll(list);
                        } else {
                            suggestions = fragment.autoSuggestList;
                            if (suggestions == null) {
                                b_2.q("autoSuggestList");
                            }
                            h_2.I(suggestions, productNameList);
                        }

                        ArrayAdapter<String> adapter = fragment.autoSuggestAdapter;
                        if (adapter == null) {
                            b_2.q("autoSuggestAdapter");
                        }

                        // Notified once the list is rebuilt, in both the trimmed and the full
                        // case.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
