/*
 * Lists cart payment services as rows, each showing the service's image loaded by Glide from its
 * URL. Holders are created from ItemCartPaymentBinding, and each starts with the shared
 * PAYMENT_CLICK listener on its root. The first bind replaces that listener with a
 * DispatchClickListener built from this adapter and the holder. The PaymentChooseListener given at
 * construction is kept for the chosen-item callback.
 */
package app.delivery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.CartResponseData;

import app.brand.scroll.DispatchClickListener;
import app.ui.binding.ItemCartPaymentBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentServiceAdapter extends RecyclerView.Adapter<PaymentServiceAdapter.PaymentViewHolder> {
    public final PaymentChooseListener listener;

    public final List<CartResponseData.NewPaymentService> services;

    public static final class PaymentViewHolder extends RecyclerView.ViewHolder {
        public final ItemCartPaymentBinding binding;

        /**
         * Assigned in the static block, so it is not a compile-time constant; reading it from
         * another class triggers this holder's class initialization.
         */
        public static final int DEFAULT_TYPE;

        static {
            DEFAULT_TYPE = 0;
        }

        public PaymentViewHolder(ItemCartPaymentBinding itemCartPaymentBinding) {
            super(itemCartPaymentBinding.getRootLayout());
            this.binding = itemCartPaymentBinding;
            // Holds only until onBindViewHolder runs, because the listener set there overwrites
            // this one; a view keeps only its last click listener.
            itemCartPaymentBinding.getRootLayout().setOnClickListener(HolderClickListener.PAYMENT_CLICK);
        }
    }

    public interface PaymentChooseListener {
        void onItemChosen(int i);
    }

    public PaymentServiceAdapter(List<CartResponseData.NewPaymentService> list, PaymentChooseListener paymentChooseListener) {
        Intrinsics.checkNotNullParameter(list, "serviceList");
        Intrinsics.checkNotNullParameter(paymentChooseListener, "itemChooseListener");
        // Keeps the caller's list itself rather than a copy, so later changes to it show up on the
        // next count or bind.
        this.services = list;
        this.listener = paymentChooseListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.services.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(PaymentViewHolder paymentViewHolder, int i) {
        PaymentViewHolder paymentViewHolder2 = paymentViewHolder;
        CartResponseData.NewPaymentService newPaymentService = this.services.get(i);
        Intrinsics.checkNotNullParameter(newPaymentService, "s");
        // The image is reloaded on each bind, so a recycled row never keeps the previous service's
        // picture.
        Glide.with(paymentViewHolder2.itemView.getContext()).load(newPaymentService.getUrl()).into(paymentViewHolder2.binding.ivPaymentType);
        // A fresh listener on each bind carries the holder rather than the position i, and
        // replaces PAYMENT_CLICK.
        paymentViewHolder2.binding.getRootLayout().setOnClickListener(new DispatchClickListener(this, paymentViewHolder2, 4));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final PaymentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new PaymentViewHolder(ItemCartPaymentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
