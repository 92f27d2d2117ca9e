/*
 * Shows a payment history, each row giving the service name, a formatted transaction date, a phone
 * number, the service image and the payment status, plus a full-detail link. onCreateViewHolder
 * looks up seven child views in a fixed order and records which id it is seeking, so a missing one
 * is reported by its resource name. onBindViewHolder fills the row from the payment at that
 * position. It gives the full-detail link a dispatcher holding this adapter and the holder.
 */
package app.preorder.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.b1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.data.model.OrderDetailResponse;

import java.util.ArrayList;

import app.brand.scroll.ClickDispatcher;
import app.ui.binding.NotificationBinding;
import formatting.MyanmarPriceUtil;
import g3.b_2;

public final class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.PaymentHistoryViewHolder> {
    /**
     * Declared to take an int; the detail link's dispatcher gets this adapter so it can reach the
     * callback.
     */
    public final OnPaymentItemClickListener listener;
    /**
     * Held as passed and read by position on each bind.
     */
    public final ArrayList<OrderDetailResponse.PaymentInfo> payments;

    public interface OnPaymentItemClickListener {
        void onPaymentItemClick(int i);
    }

    public PaymentHistoryAdapter(ArrayList<OrderDetailResponse.PaymentInfo> arrayList, OnPaymentItemClickListener onPaymentItemClickListener) {
        // Only the listener is checked here; the list is stored as given.
        b_2.i(onPaymentItemClickListener, "listener");
        this.payments = arrayList;
        this.listener = onPaymentItemClickListener;
    }

    @Override
    public PaymentHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        b_2.i(viewGroup, "parent");
        View view = b1_2.a(viewGroup, R.layout.item_payment_history, viewGroup, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.iv_payment;
        ImageView ivPayment = (ImageView) o_2.g(view, R.id.iv_payment);
        if (ivPayment != null) {
            // Each id is recorded before its lookup, so the throw below names the first view found
            // missing. Example: if only tv_payment_date is absent, the four lookups before it
            // succeed and the message names tv_payment_date.
            missingId = R.id.iv_payment_circle;
            ImageView ivPaymentCircle = (ImageView) o_2.g(view, R.id.iv_payment_circle);
            if (ivPaymentCircle != null) {
                missingId = R.id.tv_full_detail;
                TextView tvFullDetail = (TextView) o_2.g(view, R.id.tv_full_detail);
                if (tvFullDetail != null) {
                    missingId = R.id.tv_payment_date;
                    TextView tvPaymentDate = (TextView) o_2.g(view, R.id.tv_payment_date);
                    if (tvPaymentDate != null) {
                        missingId = R.id.tv_payment_phNo;
                        TextView tvPaymentPhNo = (TextView) o_2.g(view, R.id.tv_payment_phNo);
                        if (tvPaymentPhNo != null) {
                            missingId = R.id.tv_payment_platform;
                            TextView tvPaymentPlatform = (TextView) o_2.g(view, R.id.tv_payment_platform);
                            if (tvPaymentPlatform != null) {
                                missingId = R.id.tv_payment_status;
                                TextView tvPaymentStatus = (TextView) o_2.g(view, R.id.tv_payment_status);
                                if (tvPaymentStatus != null) {
                                    // The layout's root must be a ConstraintLayout for this cast
                                    // to succeed.
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    NotificationBinding notificationBinding = new NotificationBinding(layout, ivPayment, ivPaymentCircle, tvFullDetail, tvPaymentDate, tvPaymentPhNo, tvPaymentPlatform, tvPaymentStatus, 5);
                                    return new PaymentHistoryViewHolder(notificationBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup, with missingId still holding that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(PaymentHistoryViewHolder paymentHistoryViewHolder, int i) {
        PaymentHistoryViewHolder paymentHistoryViewHolder2 = paymentHistoryViewHolder;
        Object obj = this.payments.get(i);
        b_2.g(obj, "itemList[position]");
        OrderDetailResponse.PaymentInfo paymentInfo = (OrderDetailResponse.PaymentInfo) obj;
        ((TextView) paymentHistoryViewHolder2.binding.tvPaymentPlatform).setText(paymentInfo.getPaymentService().getName());
        ((TextView) paymentHistoryViewHolder2.binding.tvPaymentDate).setText(MyanmarPriceUtil.INSTANCE.formatDate(paymentInfo.getTransactionDate(), 0));
        ((TextView) paymentHistoryViewHolder2.binding.tvPaymentPhNo).setText(paymentInfo.getPhoneNo());
        ((RequestBuilder) ((RequestBuilder) Glide.with(paymentHistoryViewHolder2.binding.getRoot()).load(paymentInfo.getPaymentService().getImgPath()).n(R.drawable.ic_preview_picture)).c()).into((ImageView) paymentHistoryViewHolder2.binding.ivPayment);
        ((TextView) paymentHistoryViewHolder2.binding.tvPaymentStatus).setText(paymentInfo.getPaymentStatus().getName());
        View tvFullDetail = (TextView) paymentHistoryViewHolder2.binding.tvFullDetail;
        // Replaced on every bind; the dispatcher receives the holder itself along with this
        // adapter.
        tvFullDetail.setOnClickListener(new ClickDispatcher(this, paymentHistoryViewHolder2, 25));
    }

    @Override
    public int getItemCount() {
        return this.payments.size();
    }

    public final class PaymentHistoryViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final NotificationBinding binding;

        public PaymentHistoryViewHolder(NotificationBinding notificationBinding) {
            super(notificationBinding.getRoot());
            this.binding = notificationBinding;
        }
    }
}
