/*
 * Lists the payment services offered for paying again, showing each as a card with its icon. The
 * list and listener are fixed at construction. onCreateViewHolder inflates the card layout and
 * throws if the icon view is absent. onBindViewHolder loads the service icon and gives the card a
 * click dispatcher holding this adapter and the bound service.
 */
package app.preorder.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.b1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import java.util.ArrayList;

import app.brand.scroll.DispatchClickListener;
import app.ui.binding.CardBinding;
import g3.b_2;

public final class PayAgainPaymentAdapter extends RecyclerView.Adapter<PayAgainPaymentAdapter.PayAgainPaymentViewHolder> {
    /**
     * Callback for a tapped service. The card's dispatcher is built with this adapter and the
     * service it shows.
     */
    public final OnPaymentServiceClickListener listener;
    /**
     * Held as passed, so getItemCount and binds read its current size and contents.
     */
    public final ArrayList<PreOrderDetail.NewPaymentService> payments;

    public interface OnPaymentServiceClickListener {
        void onPaymentServiceClick(PreOrderDetail.NewPaymentService newPaymentService);
    }

    public PayAgainPaymentAdapter(ArrayList<PreOrderDetail.NewPaymentService> arrayList, OnPaymentServiceClickListener onPaymentServiceClickListener) {
        // Both arguments are checked before they are stored.
        b_2.i(arrayList, "paymentList");
        b_2.i(onPaymentServiceClickListener, "listener");
        this.payments = arrayList;
        this.listener = onPaymentServiceClickListener;
    }

    @Override
    public PayAgainPaymentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        b_2.i(viewGroup, "parent");
        View inflate = b1_2.a(viewGroup, R.layout.item_pay_again_payment_ly, viewGroup, false);
        ImageView ivPaymentIcon = (ImageView) o_2.g(inflate, R.id.iv_payment_icon);
        if (ivPaymentIcon != null) {
            CardBinding cardBinding = new CardBinding((CardView) inflate, ivPaymentIcon);
            return new PayAgainPaymentViewHolder(cardBinding);
        }
        // Reached only when the layout lacks the icon id; the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.iv_payment_icon)));
    }

    @Override
    public void onBindViewHolder(PayAgainPaymentViewHolder payAgainPaymentViewHolder, int i) {
        PayAgainPaymentViewHolder payAgainPaymentViewHolder2 = payAgainPaymentViewHolder;
        Object obj = this.payments.get(i);
        b_2.g(obj, "paymentList[position]");
        PreOrderDetail.NewPaymentService newPaymentService = (PreOrderDetail.NewPaymentService) obj;
        ((RequestBuilder) Glide.with((CardView) payAgainPaymentViewHolder2.binding.cardView).load(newPaymentService.getUrl()).n(R.drawable.ic_preview_picture)).into((ImageView) payAgainPaymentViewHolder2.binding.ivPaymentIcon);
        View cardView = (CardView) payAgainPaymentViewHolder2.binding.cardView;
        // A new dispatcher on each bind, so a recycled card carries the service it now shows, not
        // one from an earlier position.
        cardView.setOnClickListener(new DispatchClickListener(this, newPaymentService, 21));
    }

    @Override
    public int getItemCount() {
        return this.payments.size();
    }

    public final class PayAgainPaymentViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final CardBinding binding;

        public PayAgainPaymentViewHolder(CardBinding cardBinding) {
            super((CardView) cardBinding.cardView);
            this.binding = cardBinding;
        }
    }
}
