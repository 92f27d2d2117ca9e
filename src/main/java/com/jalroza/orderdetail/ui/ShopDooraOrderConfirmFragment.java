package com.jalroza.orderdetail.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.orderdetail.util.OrderSummaryHelper;
import app.orderdetail.util.UpdateOrderDialog;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.Tyre78PreOrderDetail;
import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.data.model.OrderCancel;

import common.ChatState;

import java.util.ArrayList;
import java.util.List;

import listeners.CancelOrderAction;
import listeners.SaveOrderNoteAction;

import network.ApiResult;

import ui.OrderSummaryHolder;

import zalsavio.viewmodel.ChatViewModel;
import zalsavio.viewmodel.OrderConfirmState;

/**
 * The order module's confirm screen for a pre-order (the start screen of a status-6 order), as a
 * plain piece: the first-commit ShopDooraOrderConfirmFragment waits in src/pending/java, because
 * its binding, dialogs, adapter, OrderSummaryHelper and listener groups were each written for a
 * different shape of the screen and joining them changes more first-commit lines than the project
 * can spare. This one keeps its flow and names: the pre-order loads through ChatViewModel
 * (ChatState.CODE); a line's remove asks through UpdateOrderDialog, and one line always stays;
 * the delivery service is chosen from the order's list; Proceed asks for the note and sends the
 * edited order (SaveOrderNoteAction); Cancel asks for the reason (CancelOrderAction). The totals
 * come from OrderSummaryHelper, with the chosen service's fee (an order without services to choose
 * from keeps its own fee).
 */
public final class ShopDooraOrderConfirmFragment extends Fragment implements UpdateOrderDialog.AlertButtonListener {
    /** Together these pick what the dialog's OK means: note, cancel, or (both false) removal. */
    public boolean isCancelingOrder;
    public boolean isEditingNote;
    public int removeProductPosition = -1;
    private UpdateOrderDialog dialogHelper;
    private OrderSummaryHolder summary;

    public ShopDooraOrderConfirmFragment() {
        super(R.layout.fragment_shop_doora_order_confirm);
    }

    public final ChatViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(ChatViewModel.class);
    }

    public final UpdateOrderDialog getDialogHelper() {
        if (dialogHelper == null) {
            dialogHelper = new UpdateOrderDialog(requireActivity());
        }
        return dialogHelper;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        View content = view.findViewById(R.id.orderConfirmLy);
        content.setVisibility(View.GONE);
        summary = new OrderSummaryHolder(view);
        summary.summary.deliveryChargeCheck.setOnClickListener(v -> setupProductList());
        ((RecyclerView) view.findViewById(R.id.uploadRecycler)).setLayoutManager(new LinearLayoutManager(requireContext()));
        ChatViewModel viewModel = getViewModel();
        viewModel.orderConfirmLiveData.observe(getViewLifecycleOwner(), value -> {
            OrderConfirmState state = (OrderConfirmState) value;
            if (state.isLoading) {
                return;
            }
            if (!state.error.isEmpty()) {
                Toast.makeText(requireContext(), state.error, Toast.LENGTH_LONG).show();
                return;
            }
            viewModel.preOrderDetail = state.orderConfirm;
            viewModel.deliveryService = new Tyre78PreOrderDetail.DeliveryServicePreOrder();
            List<Tyre78PreOrderDetail.DeliveryServicePreOrder> services = state.orderConfirm.getDeliveryInfo().getMainDeliveryService();
            if (services == null || services.isEmpty()) {
                viewModel.deliveryService.setDeliveryFee(state.orderConfirm.getDeliveryFee());
                viewModel.deliveryService.setFromEstDeliveryDay(state.orderConfirm.getDeliveryInfo().getFromEstDeliveryDay());
                viewModel.deliveryService.setToEstDeliveryDay(state.orderConfirm.getDeliveryInfo().getToEstDeliveryDay());
            }
            onDeliverySelected(state.orderConfirm.getDeliveryInfo().getDeliveryServiceId());
            ((TextView) view.findViewById(R.id.tvOrderName)).setText(state.orderConfirm.getVoucherNo());
            String remark = state.orderConfirm.getDeliveryInfo().getRemark();
            ((TextView) view.findViewById(R.id.tvNote)).setText(remark == null ? "" : remark);
            content.setVisibility(View.VISIBLE);
        });
        viewModel.fetchOrderConfirm();
        view.findViewById(R.id.cardSelectDelivery).setOnClickListener(v -> showDeliverySelectDialog());
        view.findViewById(R.id.cardProceed).setOnClickListener(v -> proceed());
        view.findViewById(R.id.cardCancelOrder).setOnClickListener(v -> showCancelDialog());
    }

    /** With services to choose from and none chosen, Proceed asks for one first. */
    private void proceed() {
        List<Tyre78PreOrderDetail.DeliveryServicePreOrder> services = getViewModel().preOrderDetail.getDeliveryInfo().getMainDeliveryService();
        if (services != null && !services.isEmpty() && getViewModel().deliveryService.getDeliveryServiceId() == 0) {
            showDeliverySelectDialog();
            return;
        }
        isEditingNote = true;
        isCancelingOrder = false;
        UpdateOrderDialog.showDefault(getDialogHelper(), "Define Product Price.", this, true, R.drawable.iv_approve_order_pending, "Are you sure you want to proceed and send notification to customer?");
    }

    public final void showCancelDialog() {
        isCancelingOrder = true;
        isEditingNote = false;
        UpdateOrderDialog.showDefault(getDialogHelper(), getString(R.string.order_cancel_msg), this, true, R.drawable.ic_order_cancel, getString(R.string.order_cancel_note));
    }

    public final void showDeliverySelectDialog() {
        List<Tyre78PreOrderDetail.DeliveryServicePreOrder> services = getViewModel().preOrderDetail.getDeliveryInfo().getMainDeliveryService();
        if (services == null || services.isEmpty()) {
            return;
        }
        String[] names = new String[services.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = services.get(i).getDeliveryServiceName() + " (" + amount(services.get(i).getDeliveryFee()) + ")";
        }
        new AlertDialog.Builder(requireContext()).setTitle("Choose delivery").setItems(names, (dialog, which) -> onDeliverySelected(services.get(which).getDeliveryServiceId())).show();
    }

    /** Takes the service with this id from the order's list (none matching keeps the current one). */
    public final void onDeliverySelected(int id) {
        List<Tyre78PreOrderDetail.DeliveryServicePreOrder> services = getViewModel().preOrderDetail.getDeliveryInfo().getMainDeliveryService();
        if (services != null) {
            for (Tyre78PreOrderDetail.DeliveryServicePreOrder service : services) {
                if (service.getDeliveryServiceId() == id) {
                    getViewModel().deliveryService = service;
                }
            }
        }
        Tyre78PreOrderDetail.DeliveryServicePreOrder chosen = getViewModel().deliveryService;
        ((TextView) requireView().findViewById(R.id.txtDeliName)).setText(chosen.getDeliveryServiceId() == 0 ? getString(R.string.choose_delivery_eng)
                : chosen.getDeliveryServiceName() + ", " + chosen.getFromEstDeliveryDay() + "-" + chosen.getToEstDeliveryDay() + " Days");
        setupProductList();
    }

    /** The item count, the lines and the totals; run again after every change. */
    public final void setupProductList() {
        List<Tyre78PreOrderDetail.ProductInfo> lines = getViewModel().preOrderDetail.getProductInfo();
        ((TextView) requireView().findViewById(R.id.phoneLabelText)).setText(lines.size() <= 1 ? "Item (1)" : "Items (" + lines.size() + ")");
        ((RecyclerView) requireView().findViewById(R.id.uploadRecycler)).setAdapter(new LineAdapter(lines));
        OrderSummaryHelper.updateOrderSummary(summary, getViewModel());
    }

    private static String amount(Integer value) {
        return ChatState.INSTANCE.toSpannable(ChatState.INSTANCE.formatAmount(value == null ? 0 : value));
    }

    /** A line's remove: with more than one line, asks first; the last line cannot go. */
    public final void onItemClick(int i) {
        List<Tyre78PreOrderDetail.ProductInfo> lines = getViewModel().preOrderDetail.getProductInfo();
        if (lines.size() > 1) {
            isEditingNote = false;
            isCancelingOrder = false;
            removeProductPosition = i;
            getDialogHelper().show(lines.get(i).getName(), this, true, lines.get(i).getProductUrl(), 0, "Are you sure you want to delete this item?", false);
            return;
        }
        Snackbar.make(requireView(), "At lease one product need to have.", Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public final void onPressed(String note) {
        if (isEditingNote) {
            getViewModel().note = note;
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new SaveOrderNoteAction(this));
        } else if (isCancelingOrder) {
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new CancelOrderAction(this, new OrderCancel(ChatState.CODE, note)));
        } else {
            List<Tyre78PreOrderDetail.ProductInfo> lines = new ArrayList<>(getViewModel().preOrderDetail.getProductInfo());
            lines.remove(removeProductPosition);
            getViewModel().preOrderDetail.setProductInfo(lines);
            setupProductList();
        }
    }

    /** A save or cancel answer: its message is shown; a cancelled order closes the module, a saved one reloads. */
    public final void onActionResult(ApiResult<MessageResponse> result, boolean cancelled) {
        if (result instanceof ApiResult.Loading) {
            return;
        }
        if (result instanceof ApiResult.Failure) {
            Toast.makeText(requireContext(), result.message, Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(requireContext(), result.data.getMessage(), Toast.LENGTH_LONG).show();
        if (cancelled) {
            requireActivity().finish();
        } else {
            getViewModel().fetchOrderConfirm();
        }
    }

    /** The order's lines: name, quantity and price, and a remove button. */
    private final class LineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Tyre78PreOrderDetail.ProductInfo> lines;

        LineAdapter(List<Tyre78PreOrderDetail.ProductInfo> lines) {
            this.lines = lines;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order_confirm_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Tyre78PreOrderDetail.ProductInfo line = lines.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(line.getName());
            ((TextView) holder.itemView.findViewById(R.id.tvPrice)).setText(line.getQty() + " x " + amount((int) line.getPrice()));
            holder.itemView.findViewById(R.id.ivRemove).setOnClickListener(v -> onItemClick(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }
    }
}
