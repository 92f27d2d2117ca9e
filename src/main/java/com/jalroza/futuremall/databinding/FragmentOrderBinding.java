/*
 * Binds the order tab layout's views to typed fields so the tab's code can reach them without
 * lookups. inflate builds the view tree and hands its root to bind. bind finds each required child
 * by id and passes them all to the private constructor, which also stores eight of those views a
 * second time under alias fields. A layout lacking any required id makes bind throw, so a binding
 * exists only when every one of its views was found.
 */
package com.jalroza.futuremall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

/**
 * View binding of R.layout.fragment_order, the Order tab that OrderFragment shows. The first
 * commit's observers and date listener of that tab (app/order) read some views under the names of
 * merged bindings (SearchListBinding, OrderBinding); those names are kept here as second fields on
 * the same views: text1 = tvCount, text2 = tvError, view7 = rvOrderList, layout2 = noOrderLy,
 * relativeRoot = contentView, swipeRefreshLayout = swipeToRefresh, text4 = the order date text,
 * text6 = the payment date text.
 */
public final class FragmentOrderBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot. bind casts whatever view it is given to FrameLayout,
     * so a layout whose root is another type fails with a ClassCastException rather than the
     * missing-view error.
     */
    private final FrameLayout rootView;
    public final Button btnShop;
    public final ImageView ivFilter;
    public final AutoCompleteTextView etAutoSearch;
    public final Spinner spinnerOrder;
    public final Spinner spinnerPayment;
    public final LinearLayout orderDateContainer;
    public final LinearLayout paymentDateContainer;
    public final TextView tvOrderDate;
    public final TextView tvPaymentDate;
    public final ConstraintLayout contentView;
    public final TextView tvCount;
    public final SwipeRefreshLayout swipeToRefresh;
    public final RecyclerView rvOrderList;
    public final TextView tvError;
    public final LinearLayout noOrderLy;
    public final ProgressBar pgBar;
    public final FrameLayout loadingLayout;

    /**
     * Each alias holds the very same view object as its counterpart, not a copy, so a change made
     * through one name (text, visibility, adapter) shows under the other. Some aliases are typed
     * more loosely (View, ViewGroup) than their originals, so code that needs the specific widget
     * methods must use the original field or cast.
     */
    public final TextView text1;
    public final View text2;
    public final View view7;
    public final LinearLayout layout2;
    public final ViewGroup relativeRoot;
    public final ViewGroup swipeRefreshLayout;
    public final TextView text4;
    public final TextView text6;

    private FragmentOrderBinding(FrameLayout rootView, Button btnShop, ImageView ivFilter,
            AutoCompleteTextView etAutoSearch, Spinner spinnerOrder, Spinner spinnerPayment,
            LinearLayout orderDateContainer, LinearLayout paymentDateContainer, TextView tvOrderDate,
            TextView tvPaymentDate, ConstraintLayout contentView, TextView tvCount,
            SwipeRefreshLayout swipeToRefresh, RecyclerView rvOrderList, TextView tvError,
            LinearLayout noOrderLy, ProgressBar pgBar, FrameLayout loadingLayout) {
        this.rootView = rootView;
        this.btnShop = btnShop;
        this.ivFilter = ivFilter;
        this.etAutoSearch = etAutoSearch;
        this.spinnerOrder = spinnerOrder;
        this.spinnerPayment = spinnerPayment;
        this.orderDateContainer = orderDateContainer;
        this.paymentDateContainer = paymentDateContainer;
        this.tvOrderDate = tvOrderDate;
        this.tvPaymentDate = tvPaymentDate;
        this.contentView = contentView;
        this.tvCount = tvCount;
        this.swipeToRefresh = swipeToRefresh;
        this.rvOrderList = rvOrderList;
        this.tvError = tvError;
        this.noOrderLy = noOrderLy;
        this.pgBar = pgBar;
        this.loadingLayout = loadingLayout;
        // Aliases are assigned from the same constructor parameters, so they are non-null exactly
        // when the originals are, and bind guarantees that.
        this.text1 = tvCount;
        this.text2 = tvError;
        this.view7 = rvOrderList;
        this.layout2 = noOrderLy;
        this.relativeRoot = contentView;
        this.swipeRefreshLayout = swipeToRefresh;
        this.text4 = tvOrderDate;
        this.text6 = tvPaymentDate;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Always inflates with attachToParent false and adds the root by hand, so bind receives the
     * layout's own root rather than the parent. parent may be null only when attachToParent is
     * false; otherwise addView is called on null and throws a NullPointerException.
     */
    public static FragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the seventeen required children in a fixed order and writes each one's id into id
     * before its lookup. The first null breaks out of the labeled block with id still naming that
     * view. The constructor is reached only when every lookup succeeds.
     */
    public static FragmentOrderBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnShop;
            // The result is cast to the assignment's type, so a view that has the right id but the
            // wrong class throws a ClassCastException here instead of giving null.
            Button btnShop = ViewBindings.findChildViewById(rootView, id);
            if (btnShop == null) break missingId;
            id = R.id.ivFilter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) break missingId;
            id = R.id.etAutoSearch;
            AutoCompleteTextView etAutoSearch = ViewBindings.findChildViewById(rootView, id);
            if (etAutoSearch == null) break missingId;
            id = R.id.spinnerOrder;
            Spinner spinnerOrder = ViewBindings.findChildViewById(rootView, id);
            if (spinnerOrder == null) break missingId;
            id = R.id.spinnerPayment;
            Spinner spinnerPayment = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPayment == null) break missingId;
            id = R.id.order_date_container;
            LinearLayout orderDateContainer = ViewBindings.findChildViewById(rootView, id);
            if (orderDateContainer == null) break missingId;
            id = R.id.payment_date_container;
            LinearLayout paymentDateContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentDateContainer == null) break missingId;
            id = R.id.tvOrderDate;
            TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDate == null) break missingId;
            id = R.id.tvPaymentDate;
            TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentDate == null) break missingId;
            id = R.id.contentView;
            ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) break missingId;
            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) break missingId;
            id = R.id.swipeToRefresh;
            SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeToRefresh == null) break missingId;
            id = R.id.rvOrderList;
            RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderList == null) break missingId;
            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) break missingId;
            id = R.id.noOrderLy;
            LinearLayout noOrderLy = ViewBindings.findChildViewById(rootView, id);
            if (noOrderLy == null) break missingId;
            id = R.id.pgBar;
            ProgressBar pgBar = ViewBindings.findChildViewById(rootView, id);
            if (pgBar == null) break missingId;
            id = R.id.loadingLayout;
            FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) break missingId;
            return new FragmentOrderBinding((FrameLayout) rootView, btnShop, ivFilter, etAutoSearch,
                    spinnerOrder, spinnerPayment, orderDateContainer, paymentDateContainer, tvOrderDate,
                    tvPaymentDate, contentView, tvCount, swipeToRefresh, rvOrderList, tvError, noOrderLy,
                    pgBar, loadingLayout);
        }
        // Turns the missing id into its full resource name (package:type/entry), so the thrown
        // message names the absent view. For example, a layout without swipeToRefresh gives a
        // message ending with that id's name.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
