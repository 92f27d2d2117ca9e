package app.cart.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Switches a payment row between its full details and a reduced view as the toggle changes.
 */
public final class PaymentToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentInfoAdapter.PaymentViewHolder holder;
    public final PaymentInfoAdapter fragment;

    public PaymentToggleListener(PaymentInfoAdapter.PaymentViewHolder paymentViewHolder, PaymentInfoAdapter paymentInfoAdapter) {
        this.holder = paymentViewHolder;
        this.fragment = paymentInfoAdapter;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // When checked, the row is rebound from paymentInfos at index holder.e(), so that index
        // must stay within the list.
        if (isChecked) {
            this.holder.bindDetails(this.fragment.paymentInfos.get(this.holder.e()));
            return;
        }
        // When unchecked, only the service and status rows stay visible (0 is VISIBLE). The phone
        // number, date, both remark fields, status label and photo are set to GONE (8).
        LinearLayout layoutPaymentService = (LinearLayout) this.holder.binding.layoutPaymentService;
        g3.b_2.g(layoutPaymentService, "binding.layoutPaymentService");
        layoutPaymentService.setVisibility(0);
        LinearLayout layoutPaymentStatus = (LinearLayout) this.holder.binding.layoutPaymentStatus;
        g3.b_2.g(layoutPaymentStatus, "binding.layoutPaymentStatus");
        layoutPaymentStatus.setVisibility(0);
        LinearLayout layoutPhNum = (LinearLayout) this.holder.binding.layoutPhNum;
        g3.b_2.g(layoutPhNum, "binding.layoutPhNum");
        layoutPhNum.setVisibility(8);
        LinearLayout layoutPaymentDate = (LinearLayout) this.holder.binding.layoutPaymentDate;
        g3.b_2.g(layoutPaymentDate, "binding.layoutPaymentDate");
        layoutPaymentDate.setVisibility(8);
        EditText tvRemark = (EditText) this.holder.binding.tvRemark;
        g3.b_2.g(tvRemark, "binding.tvRemark");
        tvRemark.setVisibility(8);
        EditText tvRemarkPaymentNote = (EditText) this.holder.binding.tvRemarkPaymentNote;
        g3.b_2.g(tvRemarkPaymentNote, "binding.tvRemarkPaymentNote");
        tvRemarkPaymentNote.setVisibility(8);
        LinearLayout layoutPaymentStatusLabel = (LinearLayout) this.holder.binding.layoutPaymentStatusLabel;
        g3.b_2.g(layoutPaymentStatusLabel, "binding.layoutPaymentStatusLabel");
        layoutPaymentStatusLabel.setVisibility(8);
        View imgPhoto = this.holder.binding.imgPhoto;
        g3.b_2.g(imgPhoto, "binding.imgPhoto");
        imgPhoto.setVisibility(8);
    }
}
