/*
 * Updates the order screen from one response of an order-list request. The constructor captures
 * the page number and filter values used for that request, and onChanged branches on the response
 * status. One status fills or empties the list and count, another shows the empty layout or the
 * error text, and a third only hides the error text. Visibility is toggled on views in the
 * fragment's binding, and the fragment's order list, adapter and checking list are updated in
 * place so the recycler view redraws from them.
 */
package app.order;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import utils.LoadingDialog;

import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.order.OrderFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.jalroza.futuremall.databinding.FragmentOrderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListObserver implements Observer {
    /**
     * The fragment owns the binding, loading dialog, order list and adapter that this observer
     * reads and changes; each access re-reads the field and throws
     * UninitializedPropertyAccessException when it is null.
     */
    public final OrderFragment fragment;
    /**
     * The filter fields hold the values the request was made with, not the fragment's current
     * ones, so a late response is judged by its own filters.
     */
    public final int pageNumber ;
    public final String voucherNo ;
    public final int searchType ;
    public final int searchMode ;
    public final String orderDate ;
    public final String paymentDate ;

    public OrderListObserver(OrderFragment fragment,int pageNumber,String voucherNo ,int searchType ,int searchMode ,String orderDate,String paymentDate){
        this.fragment=fragment;
        this.pageNumber=pageNumber;
        this.voucherNo=voucherNo;
        this.searchType=searchType;
        this.searchMode=searchMode;
        this.orderDate=orderDate;
        this.paymentDate=paymentDate;
    }

    @Override
    public final void onChanged(Object o) {
        /*
         * The observer on the order list
         * */
        OrderFragment fragment = this.fragment;
        int pageNumber = this.pageNumber;
        String voucherNo = this.voucherNo;
        int searchType = this.searchType;
        int searchMode = this.searchMode;
        String orderDate = this.orderDate;
        String paymentDate = this.paymentDate;
        Resource it = (Resource) o;
        /*
         * Handle the three states of the request by their ordinal
         * */
        FragmentOrderBinding binding;
        // Branches use the status enum's ordinal, so reordering the status constants would change
        // which branch runs.
        switch (it.getStatus().ordinal()) {
            case 0: {
                LoadingDialog loadingDialog = fragment.loadingDialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                }

                // The loading dialog is dismissed on this status and on ordinal 1, but not on
                // ordinal 2.
                loadingDialog.dismiss();
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // Visibility values are the Android constants: 8 is GONE and 0 is VISIBLE.
                binding.tvError.setVisibility(8);
                // The payload is read as a collection for the empty test and later as a List and
                // an ArrayList, so a non-empty payload must be an ArrayList of order items.
                Collection data = (Collection) it.getData();
                boolean isEmpty;
                // A null payload counts as empty, so it takes the same path as an empty list.
                if (data != null) {
                    isEmpty = data.isEmpty();
                } else {
                    isEmpty = true;
                }

                if (!isEmpty) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    // Content, list and count are made visible and the no-orders layout is hidden,
                    // undoing any empty state left by an earlier response.
                    binding.contentView.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    binding.noOrderLy.setVisibility(8);
                    binding.rvOrderList.setVisibility(0);
                    binding.tvCount.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    TextView countView = binding.tvCount;
                    String countText;
                    StringBuilder builder;
                    // The count comes from the first item's total count, not the page size; a
                    // total of 1 yields "Total of 1 order", and a total of 25 yields "Total of 25
                    // orders".
                    if (((OrderHistoryItem) ((List) it.getData()).get(0)).getTotalCount() != 1) {
                        builder = new StringBuilder();
                        builder.append("Total of ");
                        builder.append(((OrderHistoryItem) ((List) it.getData()).get(0)).getTotalCount());
                        builder.append(" orders");
                        countText = builder.toString();
                    } else {
                        builder = new StringBuilder();
                        builder.append("Total of ");
                        builder.append(((OrderHistoryItem) ((List) it.getData()).get(0)).getTotalCount());
                        builder.append(" order");
                        countText = builder.toString();
                    }

                    countView.setText((CharSequence) countText);
                    ArrayList<OrderHistoryItem> orders = new ArrayList<>();
                    orders = (ArrayList<OrderHistoryItem>) it.getData();
                    ArrayList<OrderHistoryItem> orderItems = fragment.orderItems;
                    if (orderItems == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderItems");
                    }

                    // The list is cleared and refilled with this response's items, so each
                    // non-empty page replaces what was shown instead of adding to it.
                    orderItems.clear();
                    orderItems = fragment.orderItems;
                    if (orderItems == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderItems");
                    }

                    orderItems.addAll(orders);
                    // The fragment's checking list is set to the response's own list object.
                    fragment.checkingList = orders;
                    RecyclerView.Adapter adapter = fragment.orderHistoryAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderHistoryAdapter");
                    }

                    // The adapter is notified after the shared order list changes, so the recycler
                    // view shows the new items.
                    adapter.notifyDataSetChanged();
                } else {
                    ArrayList<OrderHistoryItem> orderItems = fragment.orderItems;
                    if (orderItems == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderItems");
                    }

                    // An empty response while items are already held keeps them visible and
                    // rebuilds the count text from the first held item, with the same singular and
                    // plural rule as above.
                    if (orderItems.size() > 0) {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        binding.noOrderLy.setVisibility(8);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        binding.rvOrderList.setVisibility(0);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        binding.tvCount.setVisibility(0);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        TextView countView = binding.tvCount;
                        ArrayList<OrderHistoryItem> items = fragment.orderItems;
                        if (items == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("orderItems");
                        }

                        String countText;
                        StringBuilder builder;
                        // The size check above guarantees that item 0 exists.
                        if (items.get(0).getTotalCount() != 1) {
                            builder = new StringBuilder();
                            builder.append("Total of ");
                            items = fragment.orderItems;
                            if (items == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("orderItems");
                            }

                            builder.append(items.get(0).getTotalCount());
                            builder.append(" orders");
                            countText = builder.toString();
                        } else {
                            builder = new StringBuilder();
                            builder.append("Total of ");
                            items = fragment.orderItems;
                            if (items == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("orderItems");
                            }

                            builder.append(items.get(0).getTotalCount());
                            builder.append(" order");
                            countText = builder.toString();
                        }

                        countView.setText((CharSequence) countText);
                    } else {
                        // With every captured filter empty or zero, the full no-orders layout
                        // replaces the content; with any filter set, the content area stays
                        // visible instead. A null voucher number or date string would throw here.
                        boolean noFilters = voucherNo.length() == 0 && searchType == 0 && searchMode == 0
                                && orderDate.length() == 0 && paymentDate.length() == 0;

                        if (noFilters) {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            binding.noOrderLy.setVisibility(0);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            binding.contentView.setVisibility(8);
                        } else {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            binding.contentView.setVisibility(0);
                        }

                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        // The count line is hidden in both cases because there is no total to
                        // show.
                        binding.tvCount.setVisibility(8);
                    }
                }

                // Whichever data branch ran, the pull-to-refresh spinner stops and the loading
                // layout is hidden before leaving.
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.loadingLayout.setVisibility(8);
                break;
            }
            // This status first ends both loading indicators, then chooses between the no-orders
            // layout and the error text.
            case 1: {
                LoadingDialog loadingDialog = fragment.loadingDialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                }

                // Dismissal and the spinner stop come before the visibility choice, so they happen
                // on this status whatever the page or filters.
                loadingDialog.dismiss();
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
                // This is the same all-empty test as in the data branch, here combined with the
                // page number.
                boolean noFilters = voucherNo.length() == 0 && searchType == 0 && searchMode == 0
                        && orderDate.length() == 0 && paymentDate.length() == 0;
                View target;
                int visibility;
                // Only page 1 with no filters switches to the no-orders layout and hides content.
                // Otherwise content stays visible and tvError appears only when no orders are
                // held: on page 2 with 10 orders already loaded, the list stays and tvError is
                // hidden.
                if (pageNumber == 1 && noFilters) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    binding.noOrderLy.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    target = binding.contentView;
                    visibility = 8;
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    binding.noOrderLy.setVisibility(8);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    binding.contentView.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    target = binding.tvError;
                    ArrayList<OrderHistoryItem> orderItems = fragment.orderItems;
                    if (orderItems == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderItems");
                    }

                    if (!orderItems.isEmpty()) {
                        visibility = 8;
                    } else {
                        visibility = 0;
                    }
                }

                // target and visibility are chosen above so that a single call applies either the
                // content hiding or the error-text toggle.
                target.setVisibility(visibility);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // The count line is hidden on this status regardless of which branch ran.
                binding.tvCount.setVisibility(8);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.loadingLayout.setVisibility(8);
                break;
            }
            // This status only hides the error text; it leaves the loading dialog, spinner and
            // lists unchanged.
            case 2: {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.tvError.setVisibility(8);
                break;
            }
            // Any further ordinal is ignored.
            default:
        }

    }
}
