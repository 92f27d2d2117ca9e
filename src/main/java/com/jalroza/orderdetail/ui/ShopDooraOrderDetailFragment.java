package com.jalroza.orderdetail.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalroza.futuremall.R;

import common.ChatState;
import zalsavio.viewmodel.ChatViewModel;
import zalsavio.viewmodel.OrderDetailState;

/**
 * The order module's order detail screen, missing from the first commit (its click handlers in
 * app/orderdetail/listeners wait for it): it loads the order named by ChatState and shows it.
 */
public final class ShopDooraOrderDetailFragment extends Fragment {
    public TextView tvVoucherNo;
    public TextView tvOrderStatus;

    public ShopDooraOrderDetailFragment() {
        super(R.layout.fragment_shop_doora_order_detail);
    }

    public final ChatViewModel getOrderDetailViewModel() {
        return new ViewModelProvider(requireActivity()).get(ChatViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        tvVoucherNo = view.findViewById(R.id.tvVoucherNo);
        tvOrderStatus = view.findViewById(R.id.tvOrderStatus);
        ChatViewModel viewModel = getOrderDetailViewModel();
        viewModel.orderDetailLiveData.observe(getViewLifecycleOwner(), value -> {
            OrderDetailState state = (OrderDetailState) value;
            if (state.isLoading) {
                return;
            }
            if (!state.error.isEmpty()) {
                tvOrderStatus.setText(state.error);
                return;
            }
            viewModel.orderDetail = state.orderDetailResponse;
            tvVoucherNo.setText(viewModel.orderDetail.getVoucherNo());
            tvOrderStatus.setText(viewModel.orderDetail.getOrderStatus());
        });
        viewModel.fetchOrderDetail(ChatState.CODE);
    }
}
