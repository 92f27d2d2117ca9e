/*
 * Reacts to a payment row's toggle. Checking it hands the row's PaymentInfo to holder.bindDetails,
 * which decides the row's layout from that data. Unchecking sets the layout directly: it shows the
 * dropdownCheckCustomCustomer and nrcFiled containers and hides six other views, namely
 * extraContainer, divider2, the two EditText fields, otpNumber and phoneNumberButtonSmsOtp2.
 */
package app.cart.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class PaymentToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentInfoAdapter.PaymentViewHolder holder;
    /**
     * Supplies paymentInfos, which is read at toggle time using the holder's current adapter
     * position rather than a position fixed when the listener was created.
     */
    public final PaymentInfoAdapter fragment;

    public PaymentToggleListener(PaymentInfoAdapter.PaymentViewHolder paymentViewHolder, PaymentInfoAdapter paymentInfoAdapter) {
        this.holder = paymentViewHolder;
        this.fragment = paymentInfoAdapter;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // When checked, the row is rebound from paymentInfos at index holder.getAdapterPosition(), so that index
        // must stay within the list.
        if (isChecked) {
            this.holder.bindDetails(this.fragment.paymentInfos.get(this.holder.getAdapterPosition()));
            return;
        }
        // Each binding view is checked for null before use, so a missing view fails at the check
        // with its binding path as the message instead of failing inside setVisibility.
        LinearLayout layoutPaymentService = (LinearLayout) this.holder.binding.dropdownCheckCustomCustomer;
        Intrinsics.checkNotNullExpressionValue(layoutPaymentService, "binding.dropdownCheckCustomCustomer");
        // 0 is View.VISIBLE, so this container and nrcFiled below are shown again after being
        // unchecked.
        layoutPaymentService.setVisibility(0);
        LinearLayout layoutPaymentStatus = (LinearLayout) this.holder.binding.nrcFiled;
        Intrinsics.checkNotNullExpressionValue(layoutPaymentStatus, "binding.nrcFiled");
        layoutPaymentStatus.setVisibility(0);
        LinearLayout layoutPhNum = (LinearLayout) this.holder.binding.extraContainer;
        Intrinsics.checkNotNullExpressionValue(layoutPhNum, "binding.extraContainer");
        // 8 is View.GONE: the view is hidden and also gives up its layout space, unlike INVISIBLE;
        // the five hides after this one follow the same pattern.
        layoutPhNum.setVisibility(8);
        LinearLayout layoutPaymentDate = (LinearLayout) this.holder.binding.divider2;
        Intrinsics.checkNotNullExpressionValue(layoutPaymentDate, "binding.divider2");
        layoutPaymentDate.setVisibility(8);
        EditText tvRemark = (EditText) this.holder.binding.phoneNumberFieldOtp;
        Intrinsics.checkNotNullExpressionValue(tvRemark, "binding.phoneNumberFieldOtp");
        tvRemark.setVisibility(8);
        EditText tvRemarkPaymentNote = (EditText) this.holder.binding.phoneNumberButtonSmsOtpNonIcon;
        Intrinsics.checkNotNullExpressionValue(tvRemarkPaymentNote, "binding.phoneNumberButtonSmsOtpNonIcon");
        tvRemarkPaymentNote.setVisibility(8);
        LinearLayout layoutPaymentStatusLabel = (LinearLayout) this.holder.binding.otpNumber;
        Intrinsics.checkNotNullExpressionValue(layoutPaymentStatusLabel, "binding.otpNumber");
        layoutPaymentStatusLabel.setVisibility(8);
        // Held as a plain View because only its visibility is changed here.
        View imgPhoto = this.holder.binding.phoneNumberButtonSmsOtp2;
        Intrinsics.checkNotNullExpressionValue(imgPhoto, "binding.phoneNumberButtonSmsOtp2");
        imgPhoto.setVisibility(8);
    }
}
