/*
 * Updates the order-history screen of an OrderFragment each time an observed Resource holding a
 * list of OrderHistoryItem changes. The observer holds a fixed set of filter values given at
 * construction, and onChanged branches on the ordinal of the resource status. Ordinal 0 dismisses
 * the loading dialog and puts non-empty data into the fragment's orderItems and checkingList,
 * refreshes the adapter and writes a total-count label, or else falls back to the earlier list or
 * the empty layout. Ordinal 1 uses the filter values to choose between the empty layout and the
 * content view, and ordinal 2 only hides text2. All views are reached through the fragment's
 * binding, which must already be set.
 */
package app.order;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalroza.futuremall.databinding.FragmentOrderBinding;

import utils.LoadingDialog;

import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.order.OrderFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Observer type, so onChanged receives an Object and casts it itself; any value
 * other than a Resource fails with a ClassCastException at that cast.
 */
public final class OrderHistoryObserver implements Observer {
    /**
     * Fragment whose binding, loadingDialog, orderItems, checkingList and orderHistoryAdapter are
     * read and written on each update; the observer keeps no view state of its own.
     */
    public final OrderFragment fragment;
    /**
     * Compared only with 1, in the ordinal-1 branch; any other value sends that branch straight to
     * the content view.
     */
    public final int filterMode;
    public final String voucherNo;
    /**
     * minCount and maxCount count as unset only when both are 0; a nonzero value in either one
     * counts as an active filter.
     */
    public final int minCount;
    public final int maxCount;
    /**
     * orderDate and paymentDate, like voucherNo, count as unset only when their length is 0, and
     * they must not be null because onChanged checks them on every call.
     */
    public final String orderDate;
    public final String paymentDate;

    /**
     * Stores the values without checks, so a null string is caught only when onChanged runs; the
     * fields are final, so these filters stay the same for the life of this observer.
     */
    public OrderHistoryObserver(OrderFragment orderFragment, int filterMode, String voucherNo, int minCount, int maxCount, String orderDate, String paymentDate) {
        this.fragment = orderFragment;
        this.filterMode = filterMode;
        this.voucherNo = voucherNo;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.orderDate = orderDate;
        this.paymentDate = paymentDate;
    }

    /**
     * Copies each field to a local before branching; an ordinal outside 0 to 2 leaves the screen
     * unchanged.
     */
    @Override
    public final void onChanged(Object object) {
        OrderFragment orderFragment = this.fragment;
        int filterMode = this.filterMode;
        String voucherNo = this.voucherNo;
        int minCount = this.minCount;
        int maxCount = this.maxCount;
        String orderDate = this.orderDate;
        String paymentDate = this.paymentDate;
        // The generic type is not checked by the cast, so a list with the wrong element type would
        // fail only later, where items are cast to OrderHistoryItem.
        Resource<List<OrderHistoryItem>> resource = (Resource)object;
        // These checks throw before any view is touched if the fragment or any string filter is
        // null; filterMode and the counts are primitives and need no check.
        Intrinsics.checkNotNullParameter(orderFragment, "this$0");
        Intrinsics.checkNotNullParameter(voucherNo, "$voucherNo");
        Intrinsics.checkNotNullParameter(orderDate, "$orderDate");
        Intrinsics.checkNotNullParameter(paymentDate, "$paymentDate");
        switch (resource.getStatus().ordinal()) {
            case 0: {
                // Only this branch dismisses the loading dialog, and a missing dialog throws
                // UninitializedPropertyAccessException instead of being skipped.
                LoadingDialog loadingDialog = orderFragment.loadingDialog;
                if (loadingDialog == null) {
                    // The throw null is never reached because the call before it always throws;
                    // the same pattern follows every uninitialized-property check below.
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog.dismiss();

                FragmentOrderBinding searchListBinding = orderFragment.binding;
                if (searchListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // text2 is hidden on every ordinal-0 update, whether the new data is empty or not.
                View textView = searchListBinding.text2;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvError");
                textView.setVisibility(View.GONE);
                // A null list and an empty list both take the fallback branch below.
                if (!(resource.getData() == null || resource.getData().isEmpty())) {
                    FragmentOrderBinding searchListBinding2 = orderFragment.binding;
                    if (searchListBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Shows the count and the list, hides layout2 and shows relativeRoot, so a
                    // screen that an earlier update left on the empty layout returns to the
                    // content view.
                    searchListBinding2.text1.setVisibility(View.VISIBLE);
                    searchListBinding2.layout2.setVisibility(View.GONE);
                    searchListBinding2.view7.setVisibility(View.VISIBLE);
                    searchListBinding2.relativeRoot.setVisibility(View.VISIBLE);
                    FragmentOrderBinding searchListBinding3 = orderFragment.binding;
                    if (searchListBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The label uses getTotalCount of the first item, not the list size: a total
                    // of 5 gives "Total of 5 orders" and a total of 1 gives "Total of 1 order"; 0
                    // also takes the singular, because only values above 1 take the plural.
                    searchListBinding3.text1.setText(((OrderHistoryItem)resource.getData().get(0)).getTotalCount() > 1 ? "Total of " + ((OrderHistoryItem)resource.getData().get(0)).getTotalCount() + " orders" : "Total of " + ((OrderHistoryItem)resource.getData().get(0)).getTotalCount() + " order");
                    ArrayList<OrderHistoryItem> arrayList = new ArrayList();

                    // The data is cast to ArrayList, so the resource must carry an ArrayList; any
                    // other List type throws ClassCastException here.
                    ArrayList<OrderHistoryItem> items = (ArrayList<OrderHistoryItem>) resource.getData();
                    ArrayList<OrderHistoryItem> orderItems = orderFragment.orderItems;
                    if (orderItems == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderItems");
                        throw null;
                    }

                    // Clearing before addAll replaces the shown list instead of appending to it,
                    // so orderItems holds exactly the latest data.
                    orderItems.clear();
                    ArrayList<OrderHistoryItem> orderItems1 = orderFragment.orderItems;
                    if (orderItems1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderItems");
                        throw null;
                    }

                    orderItems1.addAll(items);
                    // checkingList is pointed at the resource's own list object, while orderItems
                    // holds its own list filled with the same elements.
                    orderFragment.checkingList = items;
                    RecyclerView.Adapter adapter = orderFragment.orderHistoryAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderHistoryAdapter");
                        throw null;
                    }
                    // Called only after orderItems has been refilled, so the adapter redraws every
                    // row from the new contents.
                    adapter.notifyDataSetChanged();
                } else {
                    // With no new data, the earlier list decides the screen: if orderItems still
                    // holds items, they stay shown with their count; otherwise the empty layout is
                    // shown.
                    ArrayList<OrderHistoryItem> orderItems2 = orderFragment.orderItems;
                    if (orderItems2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderItems");
                        throw null;
                    }
                    if (orderItems2.size() > 0) {
                        FragmentOrderBinding searchListBinding4 = orderFragment.binding;
                        if (searchListBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        searchListBinding4.layout2.setVisibility(View.GONE);
                        FragmentOrderBinding searchListBinding5 = orderFragment.binding;
                        if (searchListBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        searchListBinding5.text1.setVisibility(View.VISIBLE);
                        FragmentOrderBinding searchListBinding6 = orderFragment.binding;
                        if (searchListBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // view7 is cast to RecyclerView here and in the else branch, so that
                        // binding field must hold a RecyclerView; setVisibility(0) is the same as
                        // View.VISIBLE.
                        RecyclerView recyclerView = (RecyclerView) searchListBinding6.view7;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvOrderList");
                        recyclerView.setVisibility(0);
                        FragmentOrderBinding searchListBinding7 = orderFragment.binding;
                        if (searchListBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = searchListBinding7.text1;
                        ArrayList<OrderHistoryItem> orderItems3 = orderFragment.orderItems;
                        if (orderItems3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("orderItems");
                            throw null;
                        }
                        // Same wording as the label above, but the total comes from the first item
                        // already in orderItems, so a stored total of 3 shows "Total of 3 orders"
                        // again.
                        textView2.setText(orderItems3.get(0).getTotalCount() > 1 ? "Total of " + orderItems3.get(0).getTotalCount() + " orders" : "Total of " + orderItems3.get(0).getTotalCount() + " order");
                    } else {
                        // With neither new data nor an earlier list, layout2 is shown and the list
                        // and count are hidden, while relativeRoot keeps whatever visibility it
                        // had.
                        FragmentOrderBinding searchListBinding8 = orderFragment.binding;
                        if (searchListBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        searchListBinding8.layout2.setVisibility(View.VISIBLE);
                        FragmentOrderBinding searchListBinding9 = orderFragment.binding;
                        if (searchListBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = (RecyclerView) searchListBinding9.view7;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvOrderList");
                        recyclerView.setVisibility(View.GONE);
                        FragmentOrderBinding searchListBinding10 = orderFragment.binding;
                        if (searchListBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView3 = searchListBinding10.text1;
                        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvCount");
                        textView3.setVisibility(View.GONE);
                    }
                }
                // Both the filled path and the empty path stop the refresh indicator; the return
                // after this keeps control from falling through into case 1.
                FragmentOrderBinding searchListBinding11 = orderFragment.binding;
                if (searchListBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwipeRefreshLayout) searchListBinding11.swipeRefreshLayout).setRefreshing(false);
                return;
            }
            // Ordinal 1 stops the refresh indicator and hides text1 before choosing between the
            // empty layout and the content view.
            case 1: {
                FragmentOrderBinding searchListBinding = orderFragment.binding;
                if (searchListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwipeRefreshLayout) searchListBinding.swipeRefreshLayout).setRefreshing(false);
                FragmentOrderBinding searchListBinding3 = orderFragment.binding;
                if (searchListBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = searchListBinding3.text1;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvCount");
                textView2.setVisibility(View.GONE);
                // The empty-order layout is shown only when filterMode is 1 and no filter value is set
                if (filterMode == 1 && (voucherNo.length() == 0)) {
                    // Example: filterMode 1 with an empty voucherNo and empty dates but maxCount 5
                    // fails this test and falls through to the content-view path below.
                    if (minCount == 0 && maxCount == 0) {
                        if (orderDate.length() == 0) {
                            if (paymentDate.length() == 0) {
                                FragmentOrderBinding searchListBinding4 = orderFragment.binding;
                                if (searchListBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                searchListBinding4.layout2.setVisibility(View.VISIBLE);
                                FragmentOrderBinding searchListBinding5 = orderFragment.binding;
                                if (searchListBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ConstraintLayout constraintLayout = (ConstraintLayout) searchListBinding5.relativeRoot;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.contentView");
                                // Hiding relativeRoot while layout2 is visible keeps the two from
                                // showing at once, and the return skips the text2 handling below.
                                constraintLayout.setVisibility(View.GONE);
                                return;
                            }
                        }
                    }
                }
                // Reached when filterMode is not 1 or any filter value is set.
                FragmentOrderBinding searchListBinding6 = orderFragment.binding;
                if (searchListBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchListBinding6.layout2.setVisibility(View.GONE);
                FragmentOrderBinding searchListBinding7 = orderFragment.binding;
                if (searchListBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) searchListBinding7.relativeRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.contentView");
                constraintLayout.setVisibility(View.VISIBLE);
                FragmentOrderBinding searchListBinding8 = orderFragment.binding;
                if (searchListBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View textView4 = searchListBinding8.text2;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvError");
                ArrayList<OrderHistoryItem> orderItems4 = orderFragment.orderItems;
                if (orderItems4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orderItems");
                    throw null;
                }
                // orderItems is not changed in this branch, so text2 depends on what was last
                // stored there: an empty list gives isEmpty() ^ true as false and so VISIBLE,
                // while a list of 4 items gives GONE.
                textView4.setVisibility(orderItems4.isEmpty() ^ true ? View.GONE : View.VISIBLE);
                return;
            }
            // Ordinal 2 only hides text2 and leaves the refresh indicator, the loading dialog and
            // every other view as they are.
            case 2: {
                FragmentOrderBinding searchListBinding = orderFragment.binding;
                if (searchListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View textView = searchListBinding.text2;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvError");
                textView.setVisibility(View.GONE);
                return;
            }
        }
    }
}
