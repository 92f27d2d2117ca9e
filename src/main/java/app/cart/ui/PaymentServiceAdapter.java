/*
 * Lists the available payment services as tappable image rows. Each bind loads the service's image
 * with a placeholder and gives the row a ClickListener. That listener gets the shared
 * OrderViewModel, the service and the holder. Holders expose their item view, which the gateway
 * click listeners use to find the NavController.
 */
package app.cart.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ClickListener;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.futuremall.R;

import app.ui.binding.ItemCartPaymentBinding;

import java.util.List;

import app.order2.OrderViewModel;

public final class PaymentServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Public and not final, so it can be replaced; the adapter does not notify itself when that
    * happens.
    */
   public List<CartResponseData.NewPaymentService> services;

   public final OrderViewModel viewModel;

   public PaymentServiceAdapter(List<CartResponseData.NewPaymentService> itemList, OrderViewModel viewModel) {
      super();
      this.services = itemList;
      this.viewModel = viewModel;
   }

   @Override
   public final int getItemCount() {
      return this.services.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      PaymentServiceAdapter.PaymentServiceViewHolder holder1 = (PaymentServiceAdapter.PaymentServiceViewHolder) holder;
      CartResponseData.NewPaymentService service = this.services.get(position);
      OrderViewModel viewModel = this.viewModel;
      // img1 shows while the image loads.
      Glide.with(holder1.context).load(service.getUrl()).placeholder(R.drawable.img1).into(holder1.binding.ivPaymentType);
      // A new listener is attached on each bind, so a recycled row always acts on its current
      // service.
      holder1.itemView.setOnClickListener(new ClickListener(viewModel, service, holder1, 7));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemCartPaymentBinding itemBinding =

      ItemCartPaymentBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

      return new PaymentServiceAdapter.PaymentServiceViewHolder(itemBinding);
   }

   /**
    * Static, so the gateway listeners can hold a holder without an adapter instance and navigate
    * from its itemView.
    */
   public static final class PaymentServiceViewHolder extends RecyclerView.ViewHolder {
      public static final int defaultViewType = 0;
      public final ItemCartPaymentBinding binding;
      public final Context context;

      public PaymentServiceViewHolder(ItemCartPaymentBinding itemBinding) {
         super((View) itemBinding.getRootLayout());
         this.binding = itemBinding;
         // Taken from the root layout; Glide uses it when loading the payment icon.
         this.context = itemBinding.getRootLayout().getContext();
      }
   }
}
