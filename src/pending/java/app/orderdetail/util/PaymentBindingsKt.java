/*
 * Fills the payment part of an order detail screen from an OrderDetailResponse, writing into one
 * shared PaymentHistoryBinding. bindPaymentHistory shows a counted history list or hides that
 * section. bindPaymentInfo describes the latest payment entry: status badge, service logo, account
 * details, date and slip images. The checkboxes wired here toggle sections later through listeners
 * that keep the same binding. bindPaymentInfo reads the last element of getPaymentInfo() several
 * times, so that list must be non-empty, and its pay button also depends on the shared flag
 * ChatState.isPaymentButtonEnabled.
 */
package app.orderdetail.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.preorder.ui.PaymentHistoryAdapter;
import app.preorder.ui.PaymentSlipAdapter;
import app.ui.handlers.ClickHandler3;

import chat.ChatState;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.data.model.OrderDetailResponse;
import com.jalroza.orderdetail.ui.ShopDooraOrderDetailFragment;

import compat.ContextColorCompat;

import databinding.IncludePaymentInfoBinding;
import databinding.PaymentHistoryBinding;

import java.util.ArrayList;
import java.util.Collection;

public final class PaymentBindingsKt {
    @SuppressLint({"SetTextI18n"})
    public static final void bindPaymentHistory(PaymentHistoryBinding binding, OrderDetailResponse orderDetailResponse, Context context, ShopDooraOrderDetailFragment shopDooraOrderDetailFragment) {
        // The checkbox listener is attached before the branch, so it is set whether or not the
        // history ends up visible.
        binding.includePaymentHistory.checkBox.setOnClickListener(new ClickHandler3(binding, 22));
        Collection<OrderDetailResponse.PaymentInfo> paymentHistory = orderDetailResponse.getPaymentHistory();
        if (!(paymentHistory == null || paymentHistory.isEmpty())) {
            ArrayList<OrderDetailResponse.PaymentInfo> historyList = orderDetailResponse.getPaymentHistory();
            // For example, three history entries give the title "Payment History (3)".
            binding.includePaymentHistory.historyTitle.setText("Payment History (" + (historyList != null ? Integer.valueOf(historyList.size()) : null) + ')');
            PaymentHistoryAdapter paymentHistoryAdapter = new PaymentHistoryAdapter(orderDetailResponse.getPaymentHistory(), shopDooraOrderDetailFragment);
            RecyclerView historyRecycler = (RecyclerView) binding.includePaymentHistory.recyclerView;
            // Tells RecyclerView that adapter changes do not resize the list itself, which skips
            // extra layout passes.
            historyRecycler.setHasFixedSize(true);
            historyRecycler.setAdapter(paymentHistoryAdapter);
            View v = binding.includePaymentHistory.getRoot();
            // The include root and the separator view are shown or hidden together, here and in
            // the empty case below.
            v.setVisibility(0);
            View viewPaymentHistory = binding.viewPaymentHistory;
            viewPaymentHistory.setVisibility(0);
            return;
        }
        // Reached when the history is null or empty, so neither the list nor its separator takes
        // any space.
        View v2 = binding.includePaymentHistory.getRoot();
        v2.setVisibility(8);
        View viewPaymentHistory2 = binding.viewPaymentHistory;
        viewPaymentHistory2.setVisibility(8);
    }

    @SuppressLint({"SetTextI18n"})
    public static final void bindPaymentInfo(PaymentHistoryBinding binding, OrderDetailResponse orderDetailResponse, Context context) {
        // The latest payment is taken to be the last element; an empty list would throw here.
        OrderDetailResponse.PaymentInfo paymentInfoData = orderDetailResponse.getPaymentInfo().get(orderDetailResponse.getPaymentInfo().size() - 1);
        // Type 1 makes the listener show or hide payInfoLy according to this checkbox.
        binding.includePaymentInfo.paymentCheckBox.setOnClickListener(new VisibilityClickListener(binding, 1));
        IncludePaymentInfoBinding includePaymentInfoLy = binding.includePaymentInfo;
        View lyPaymentBtn = includePaymentInfoLy.lyPaymentBtn;
        // For example, status id 1 with the flag on shows the button, while any other status or
        // the flag off hides it.
        boolean showPaymentBtn = paymentInfoData.getPaymentStatus().getId() == 1 && ChatState.isPaymentButtonEnabled;
        lyPaymentBtn.setVisibility(showPaymentBtn ? 0 : 8);
        // Order status id 5 hides the button afterwards, overriding the result above.
        if (orderDetailResponse.getOrderStatus().getId() == 5) {
            View lyPaymentBtn2 = includePaymentInfoLy.lyPaymentBtn;
            lyPaymentBtn2.setVisibility(8);
        }
        includePaymentInfoLy.statusBadge.setText(paymentInfoData.getPaymentStatus().getName());
        // The badge is tinted orange for payment status id 1 and green for every other status.
        includePaymentInfoLy.statusBadge.setBackgroundTintList(ContextColorCompat.getColorStateList(context, paymentInfoData.getPaymentStatus().getId() == 1 ? R.color.orange : R.color.green));
        includePaymentInfoLy.paymentStatusText.setText(paymentInfoData.getPaymentStatus().getName());
        ((RequestBuilder) ((RequestBuilder) Glide.with(binding.rootView).load(paymentInfoData.getPaymentService().getImgPath()).n(R.drawable.ic_preview_picture)).c()).into(includePaymentInfoLy.paymentServiceImage);
        String bankName = paymentInfoData.getPaymentService().getBankName();
        // A non-empty bank name selects bank-style labels; otherwise the service name is used as
        // both title and label prefix.
        if (!(bankName == null || bankName.length() == 0)) {
            includePaymentInfoLy.phoneNoText.setText(paymentInfoData.getPhoneNo());
            includePaymentInfoLy.bankNameText.setText(paymentInfoData.getPaymentService().getBankName());
            includePaymentInfoLy.accountLabel.setText("Account Number");
        } else {
            String phoneNo = paymentInfoData.getPhoneNo();
            includePaymentInfoLy.bankNameText.setText(paymentInfoData.getPaymentService().getName());
            includePaymentInfoLy.accountLabel.setText(paymentInfoData.getPaymentService().getName() + " \u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a");
            TextView phoneNoText = includePaymentInfoLy.phoneNoText;
            // Only numbers longer than two characters are checked; for example, "0095..." becomes
            // "095...", while "09..." or a bare "00" stay unchanged.
            if (paymentInfoData.getPhoneNo().length() > 2) {
                String substring = phoneNo.substring(0, 2);
                // A "00" prefix loses its first zero
                if (substring.startsWith("00")) {
                    phoneNo = phoneNo.substring(1);
                }
            }
            phoneNoText.setText(phoneNo);
        }
        includePaymentInfoLy.transactionDateText.setText(ChatState.INSTANCE.formatDate(paymentInfoData.getTransactionDate(), 0));
        // Re-reads the same last payment entry that paymentInfoData already holds.
        OrderDetailResponse.PaymentInfo payment = orderDetailResponse.getPaymentInfo().get(orderDetailResponse.getPaymentInfo().size() - 1);
        ArrayList<OrderDetailResponse.PaymentInfo.PaymentSlipList> pSlipList = new ArrayList<>();
        // For example, an approved list of two images passes both to the adapter; an empty list
        // with a non-empty approveImg passes that single image; when both are empty the label is
        // hidden and the adapter gets an empty list.
        if (payment.getApprovedImageList().isEmpty()) {
            if (payment.getApproveImg().length() == 0) {
                View tvScreenShot = includePaymentInfoLy.tvScreenShot;
                tvScreenShot.setVisibility(8);
            } else {
                View tvScreenShot2 = includePaymentInfoLy.tvScreenShot;
                tvScreenShot2.setVisibility(0);
                pSlipList.add(new OrderDetailResponse.PaymentInfo.PaymentSlipList(orderDetailResponse.getPaymentInfo().get(orderDetailResponse.getPaymentInfo().size() - 1).getApproveImg()));
            }
        } else {
            View tvScreenShot3 = includePaymentInfoLy.tvScreenShot;
            tvScreenShot3.setVisibility(0);
            pSlipList.addAll(orderDetailResponse.getPaymentInfo().get(orderDetailResponse.getPaymentInfo().size() - 1).getApprovedImageList());
        }
        // The adapter is set even when the list is empty, so slips from an earlier bind on the
        // same binding are replaced.
        PaymentSlipAdapter paymentSlipAdapter = new PaymentSlipAdapter(pSlipList);
        RecyclerView screenShotList = includePaymentInfoLy.screenShotList;
        screenShotList.setHasFixedSize(true);
        screenShotList.setAdapter(paymentSlipAdapter);
    }
}
