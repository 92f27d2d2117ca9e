/*
 * Lets the shopper pick a delivery week, day and time slot during checkout, and stores the choice
 * in a CheckoutViewModel that is shared with the hosting activity. onCreateView looks up every
 * required child view, builds the binding from them and wires the OK button. onViewCreated wires
 * the week tabs and the back icon, prepares the weeks in the view model and then clicks the first
 * week tab itself. setupSlotList shows the slots through a DeliverySlotAdapter that reports back
 * to onSlotChosen. onSlotChosen saves the date and times, shows them and rebuilds the list.
 */
package com.jalroza.centrailized.ui.cart;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.callbacks.DateOptionClickListener;
import app.timestamp.DispatchingClickListener;
import app.ui.binding.ChooseLanguageBinding;
import app.ui.listeners.ViewClickListener;
import app.date.DateUtils;
import utils.LoadingDialog;
import app.delivery.DeliverySlotAdapter;
import app.order2.CheckoutViewModel;

import com.jalroza.centrailized.model.response.DeliverySerivceTime;
import com.jalroza.futuremall.R;

import java.util.List;

import kotlin.jvm.internal.Reflection;

public final class DeliveryDateFragment extends Fragment implements DeliverySlotAdapter.OnSlotChosenListener {
    public static final int defaultIndex = 0;
    public static final int dateOptionId = 0;
    /**
     * Assigned only in onCreateView, so onViewCreated, setupSlotList and onSlotChosen must not run
     * before it or they dereference null.
     */
    public ChooseLanguageBinding binding;
    /**
     * Created from the hosting activity once the view has been built.
     */
    public LoadingDialog progressHelper;
    /**
     * Replaced by a new adapter on every setupSlotList call, and onSlotChosen notifies whichever
     * adapter was created last.
     */
    public DeliverySlotAdapter slotListAdapter;
    /**
     * Store, extras and factory all come from the hosting activity, so every fragment of that
     * activity using the same lazy gets one CheckoutViewModel instance. It is resolved on the
     * first getValue, and requireActivity throws if the fragment is not attached at that point.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(CheckoutViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());

    public DeliveryDateFragment() {
        super();
    }

    public final CheckoutViewModel getViewModel() {
        return (CheckoutViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_delivery_date, container, false);
        // id always holds the view currently being checked, so when a lookup fails the exception
        // below names that view. For example, if tvD3 is absent, id is R.id.tvD3 when the checks
        // stop.
        int id = R.id.btn_ok;
        TextView btnOk = (TextView) ViewBindings.findChildViewById(view, R.id.btn_ok);
        if (btnOk != null) {
            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(view, R.id.divider2);
            if (divider2 != null) {
                id = R.id.iconBackShoppingCart;
                ImageView iconBackShoppingCart = (ImageView) ViewBindings.findChildViewById(view, R.id.iconBackShoppingCart);
                if (iconBackShoppingCart != null) {
                    id = R.id.rvDeliverySlotList;
                    RecyclerView rvDeliverySlotList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvDeliverySlotList);
                    if (rvDeliverySlotList != null) {
                        id = R.id.textView;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                        if (textView != null) {
                            id = R.id.textView3;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView3);
                            if (textView3 != null) {
                                id = R.id.textView4;
                                RelativeLayout textView4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.textView4);
                                if (textView4 != null) {
                                    id = R.id.tvD1;
                                    TextView tvD1 = (TextView) ViewBindings.findChildViewById(view, R.id.tvD1);
                                    if (tvD1 != null) {
                                        id = R.id.tvD2;
                                        TextView tvD2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvD2);
                                        if (tvD2 != null) {
                                            id = R.id.tvD3;
                                            TextView tvD3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvD3);
                                            if (tvD3 != null) {
                                                id = R.id.tvD4;
                                                TextView tvD4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvD4);
                                                if (tvD4 != null) {
                                                    id = R.id.tvD5;
                                                    TextView tvD5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvD5);
                                                    if (tvD5 != null) {
                                                        id = R.id.tvD6;
                                                        TextView tvD6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvD6);
                                                        if (tvD6 != null) {
                                                            id = R.id.tvD7;
                                                            TextView tvD7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvD7);
                                                            if (tvD7 != null) {
                                                                id = R.id.tvSelectedDeliDate;
                                                                TextView tvSelectedDeliDate = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.tvSelectedDeliDate);
                                                                if (tvSelectedDeliDate != null) {
                                                                    id = R.id.tvShopLbl;
                                                                    RelativeLayout tvShopLbl = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                                            R.id.tvShopLbl);
                                                                    if (tvShopLbl != null) {
                                                                        id = R.id.tvWeek1;
                                                                        TextView tvWeek1 = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.tvWeek1);
                                                                        if (tvWeek1 != null) {
                                                                            id = R.id.tvWeek2;
                                                                            TextView tvWeek2 = (TextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.tvWeek2);
                                                                            if (tvWeek2 != null) {
                                                                                // The root is cast to LinearLayout, so the layout's
                                                                                // top element must be a LinearLayout or this throws
                                                                                // ClassCastException.
                                                                                this.binding = new ChooseLanguageBinding((LinearLayout) view,
                                                                                        btnOk, divider2, iconBackShoppingCart,
                                                                                        rvDeliverySlotList, textView, textView3,
                                                                                        textView4, tvD1, tvD2, tvD3, tvD4, tvD5,
                                                                                        tvD6, tvD7, tvSelectedDeliDate, tvShopLbl,
                                                                                        tvWeek1, tvWeek2);
                                                                                progressHelper = new LoadingDialog(requireActivity());
                                                                                // The OK button and the first week tab (in
                                                                                // onViewCreated) use the same listener class with
                                                                                // different indexes, 1 here and 0 there.
                                                                                binding.btnOk.setOnClickListener(new DateOptionClickListener(this, 1));
                                                                                LinearLayout root = (LinearLayout) binding.root;
                                                                                return root;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null. getResourceName gives the
        // package:type/entry form of that view's id for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Listeners are attached before performClick below, because performClick runs the week-one
     * listener at once and would do nothing if no listener were set.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) binding.tvWeek1).setOnClickListener(new DateOptionClickListener(this, 0));
        ((TextView) binding.tvWeek2).setOnClickListener(new ViewClickListener(this, 9));
        binding.iconBackShoppingCart.setOnClickListener(new DispatchingClickListener(this, 8));
        // The two weeks and the slot times come with the cart (deliverySlot); the first week shows.
        getViewModel().setDeliveryWeeks();
        // Runs after setDeliveryWeeks, so the view model's week setup is finished when the
        // week-one listener fires.
        binding.tvWeek1.performClick();
    }

    /**
     * The layout manager is reset and a fresh adapter is built on each call. The adapter gets the
     * view model and this fragment as its OnSlotChosenListener, so a chosen slot calls back into
     * onSlotChosen.
     */
    public final void setupSlotList(List<DeliverySerivceTime> serviceTimes, List<String> townshipList, String pickUpDate, boolean isCodEnabled) {
        slotListAdapter = new DeliverySlotAdapter(serviceTimes, townshipList, getViewModel(), this, pickUpDate, isCodEnabled);
        ((RecyclerView) binding.rvDeliverySlotList).setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView recyclerView = (RecyclerView) binding.rvDeliverySlotList;
        recyclerView.setAdapter(slotListAdapter);
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public final void onSlotChosen(String deliFromTime, String deliToTime, String date, String pickUpDate) {
        // These three fields are written to the shared view model, so later checkout screens using
        // the same activity-scoped instance read the chosen slot from there.
        getViewModel().deliveryDate = date;
        getViewModel().deliveryFromTime = deliFromTime;
        getViewModel().deliveryToTime = deliToTime;
        ((TextView) binding.tvSelectedDeliDate).setText(DateUtils.formatDate(date) + " (" + deliFromTime + " - " + deliToTime + ")");
        // The first list is always sortType. isAutoRefresh only decides whether wishlistItems or
        // secondaryList is passed as the second list, and the COD flag is passed as true in both
        // branches.
        if (getViewModel().isAutoRefresh) {
            setupSlotList(getViewModel().sortType, getViewModel().wishlistItems, pickUpDate, true);
        } else {
            setupSlotList(getViewModel().sortType, getViewModel().secondaryList, pickUpDate, true);
        }
        // setupSlotList has just replaced slotListAdapter, so this refreshes every row of the
        // newly attached adapter.
        slotListAdapter.notifyDataSetChanged();
    }
}
