/*
 * Shows a pending pre-order and its actions. onViewCreated reads the language flags and attaches
 * click listeners from three listener classes; each listener gets this fragment and a kind number
 * that picks which button's action it runs. It then fetches the order confirmation for the id held
 * in the shared OrderViewModel's paymentRetryCount. The response flows through a
 * ResourceCallback's LiveData into a ResourceObserver of kind 19. The expanded flags, delivery-day
 * range and adapter are public fields that start at false, 0 and null and are not set in this
 * class. getViewModel and getLoadingDialog give callers the shared view model and a single reused
 * dialog.
 */
package com.jalroza.centrailized.ui.orderdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.jalroza.centrailized.model.response.Tyre78PreOrderDetail;
import com.jalroza.centrailized.network.Resource;

import app.api.ResourceCallback;
import app.cart.ui.PreOrderAdapter;
import app.observers.ResourceObserver;
import app.order2.OrderViewModel;
import app.orderdetail.PendingOrderActionListener;
import app.orderdetail.PendingOrderClickListener;
import app.orderdetail.PendingOrderSubmitListener;
import app.timestamp.ApiCallHelper;
import app.ui.binding.PendingOrderBinding;
import retrofit2.Call;
import util.LanguagePrefs;
import utils.LoadingDialog;

/**
 * The pending pre-order screen of OrderDetailActivity (orders of status 6 or 7), missing from the
 * first commit: written with only the members its helpers read. It loads Order/GetOrderConfirm for
 * the order id the activity keeps in the view model's paymentRetryCount, shown by ResourceObserver
 * kind 19; confirm (PendingOrderSubmitListener 0) buys it cash on delivery, cancel
 * (PendingOrderActionListener 2) cancels it, the section headers fold their sections.
 */
public final class PendingOrderDetailFragment extends Fragment {
    public static final int REQUEST_CODE = 0;
    public static final int COMPANION_MARKER = 0;
    public static final int DEFAULT_VALUE = 0;

    public PendingOrderBinding binding;
    public boolean isEnglish;
    public boolean isUnicode;
    public boolean isZawgyi;
    public boolean isItemsExpanded;
    public boolean isAddressExpanded;
    public boolean isDeliveryServiceExpanded;
    public int fromEstDeliveryDay;
    public int toEstDeliveryDay;
    public PreOrderAdapter pendingAdapter;
    private LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PendingOrderBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LanguagePrefs languagePrefs = new LanguagePrefs(requireContext());
        // The flags are read straight from the preferences object, with false for any key that was
        // never stored.
        isEnglish = languagePrefs.preferences.getBoolean("english", false);
        isUnicode = languagePrefs.preferences.getBoolean("unicode", false);
        isZawgyi = languagePrefs.preferences.getBoolean("zawgyi", false);
        // The same listener class serves different buttons through its kind number. For example,
        // PendingOrderClickListener 0 is on back and 1 is on the address arrow.
        binding.btnBack.setOnClickListener(new PendingOrderClickListener(this, 0));
        binding.ivAddressArrow.setOnClickListener(new PendingOrderClickListener(this, 1));
        binding.ivClosePendingMessage.setOnClickListener(new PendingOrderActionListener(this, 0));
        binding.ivItemsArrow.setOnClickListener(new PendingOrderActionListener(this, 1));
        binding.btnCancelOrderPOD.setOnClickListener(new PendingOrderActionListener(this, 2));
        binding.btnConfirmOrderPOD.setOnClickListener(new PendingOrderSubmitListener(this, 0));
        binding.ivDeliServiceArrow.setOnClickListener(new PendingOrderSubmitListener(this, 1));

        // paymentRetryCount is passed as the order id argument. Both getViewModel calls return the
        // same activity-scoped instance.
        Call<Tyre78PreOrderDetail> call = getViewModel().repository.shopApi.getOrderConfirm(getViewModel().paymentRetryCount);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        // Loading is posted before enqueue. Because LiveData replays its latest value, the
        // observer added after enqueue still sees loading or the finished result.
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        // The observer is bound to the view lifecycle, so it stops receiving updates when the view
        // is destroyed.
        callback.liveData.observe(getViewLifecycleOwner(), new ResourceObserver(this, 19));
    }

    /** The activity's view model, which holds the order id. */
    public final OrderViewModel getViewModel() {
        // A new provider is built on each call. The activity's ViewModelStore still returns one
        // OrderViewModel, so every caller shares its state.
        return new ViewModelProvider(requireActivity()).get(OrderViewModel.class);
    }

    public final LoadingDialog getLoadingDialog() {
        // The dialog is created on first use, so this must run while the fragment is attached.
        // Later calls reuse it, so show and dismiss always act on the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
        }
        return loadingDialog;
    }
}
