/*
 * Shows one order's voucher number and status and lets the seller approve payment or move the
 * order to a later status. onViewCreated binds the views, attaches click handlers, observes the
 * activity-scoped ChatViewModel's order detail, and then requests the order whose id
 * ChatState.CODE holds. Each action goes through send, which collects a result flow in the view's
 * lifecycle scope and either reloads the order on success or shows the failure message. onPressed
 * sends the dialog's note with whatever pendingActionType holds at that moment.
 */
package com.jalroza.orderdetail.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.data.model.OrderStatusUpdate;

import app.orderdetail.listeners.OrderStatusClickHandler;
import app.orderdetail.listeners.OrderVoucherClickHandler;
import app.orderdetail.util.InfoDialogController;
import app.orderdetail.util.UpdateOrderDialog;
import app.ui.binding.ShopDooraOrderDetailBinding;
import common.ChatState;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import network.ApiResult;
import zalsavio.viewmodel.ChatViewModel;
import zalsavio.viewmodel.OrderDetailState;

/**
 * The order module's order detail screen, missing from the first commit: it loads the order named
 * by ChatState and carries the seller's actions (approve payment, Packed, Delivering, Delivered)
 * that the first commit's OrderVoucherClickHandler and OrderStatusClickHandler call.
 */
public final class ShopDooraOrderDetailFragment extends Fragment implements UpdateOrderDialog.AlertButtonListener {
    /**
     * Set only in onViewCreated and never cleared, so it is null until the view exists.
     */
    public ShopDooraOrderDetailBinding binding;
    /** Packed, Delivering and Delivered wait for an approved payment. */
    public boolean isPaymentApproved;
    /** The action the confirm dialog is for: 1 Packed, 2 Delivering, 3 Delivered. */
    public int pendingActionType;
    /**
     * Both helpers are created lazily by their getters through requireActivity, so the getters
     * throw IllegalStateException while the fragment is not attached.
     */
    private InfoDialogController headerAdapter;
    private UpdateOrderDialog confirmDialog;

    public ShopDooraOrderDetailFragment() {
        super(R.layout.fragment_shop_doora_order_detail);
    }

    /**
     * Each call builds a new ViewModelProvider, but keyed by the activity it returns the same
     * ChatViewModel instance each time. That instance is shared with the activity's other
     * fragments.
     */
    public final ChatViewModel getOrderDetailViewModel() {
        return new ViewModelProvider(requireActivity()).get(ChatViewModel.class);
    }

    public final ShopDooraOrderDetailBinding getBinding() {
        return binding;
    }

    public final InfoDialogController getHeaderAdapter() {
        if (headerAdapter == null) {
            headerAdapter = new InfoDialogController(requireActivity());
        }
        return headerAdapter;
    }

    public final UpdateOrderDialog getConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new UpdateOrderDialog(requireActivity());
        }
        return confirmDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = ShopDooraOrderDetailBinding.bind(view);
        binding.btnApprovePayment.setOnClickListener(new OrderVoucherClickHandler(this, 1));
        binding.includeActions.rbPacked.setOnClickListener(new OrderVoucherClickHandler(this, 3));
        binding.includeActions.rbDelivering.setOnClickListener(new OrderStatusClickHandler(this, 3));
        binding.includeActions.rbDelivered.setOnClickListener(new OrderVoucherClickHandler(this, 4));
        // The observer is registered before fetchOrderDetail runs, so the first fetch's result
        // reaches it. It is tied to the view's lifecycle and stops when the view is destroyed.
        ChatViewModel viewModel = getOrderDetailViewModel();
        viewModel.orderDetailLiveData.observe(getViewLifecycleOwner(), value -> {
            OrderDetailState state = (OrderDetailState) value;
            // Loading states change nothing on screen. An error replaces only the status text and
            // leaves the previous orderDetail and isPaymentApproved in place. error must be
            // non-null, since isEmpty is called on it.
            if (state.isLoading) {
                return;
            }
            if (!state.error.isEmpty()) {
                binding.tvOrderStatus.setText(state.error);
                return;
            }
            // The loaded order is stored on the shared view model before the flag is read from it.
            // The approve button hides once isPaymentApproved is true, for example after the
            // reload that follows a successful approval.
            viewModel.orderDetail = state.orderDetailResponse;
            isPaymentApproved = viewModel.orderDetail.isPaymentApproved();
            binding.tvVoucherNo.setText(viewModel.orderDetail.getVoucherNo());
            binding.tvOrderStatus.setText(viewModel.orderDetail.getOrderStatus());
            binding.btnApprovePayment.setVisibility(isPaymentApproved ? View.GONE : View.VISIBLE);
        });
        viewModel.fetchOrderDetail(ChatState.CODE);
    }

    /** Approves the order's payment, then reloads the order. */
    public final void onApprovePayment() {
        send(getOrderDetailViewModel().getRepository().approvePayment(ChatState.CODE));
    }

    /** The confirm dialog's OK: the pending action becomes the order's next status, with the note. */
    @Override
    public void onPressed(String note) {
        // The status id sent is pendingActionType plus one. With pendingActionType 2 (Delivering),
        // the request asks for status 3.
        send(getOrderDetailViewModel().updateOrderStatus(new OrderStatusUpdate(ChatState.CODE, pendingActionType + 1, note, "")));
    }

    /**
     * Collection runs in the view's lifecycle scope, so a request still in flight is cancelled and
     * its result dropped when the view is destroyed. Results that are neither Success nor Failure
     * are ignored.
     */
    private void send(Flow call) {
        FlowKt.launchIn(FlowKt.onEach(call, (value, continuation) -> {
            ApiResult result = (ApiResult) value;
            if (result instanceof ApiResult.Success) {
                getOrderDetailViewModel().fetchOrderDetail(ChatState.CODE);
            } else if (result instanceof ApiResult.Failure) {
                // The order is not reloaded here, so the screen keeps showing the state from
                // before the failed action.
                getHeaderAdapter().showInfo(result.message, 3);
            }
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }
}
