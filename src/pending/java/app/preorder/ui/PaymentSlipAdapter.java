/*
 * Shows payment slip images as cards, loading each slip's approved image URL with Glide and giving
 * every card a click handler built from its holder. The slip list is also read directly by
 * NextImageClickListener, which steps through it by index and reloads the same approved URL into a
 * photo view. This adapter's list therefore bounds that listener's position.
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
import com.jalroza.orderdetail.data.model.OrderDetailResponse;

import java.util.ArrayList;

import app.ui.binding.CityItemBinding;
import app.ui.handlers.ClickHandler2;
import g3.b_2;

public final class PaymentSlipAdapter extends RecyclerView.Adapter<PaymentSlipAdapter.PaymentSlipViewHolder> {
    /**
     * Shared with NextImageClickListener, whose bounds check compares against this list's size.
     */
    public final ArrayList<OrderDetailResponse.PaymentInfo.PaymentSlipList> slips;

    public PaymentSlipAdapter(ArrayList<OrderDetailResponse.PaymentInfo.PaymentSlipList> arrayList) {
        // Stored as passed; getItemCount and every bind read it directly.
        this.slips = arrayList;
    }

    @Override
    public PaymentSlipViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        b_2.i(viewGroup, "parent");
        View inflate = b1_2.a(viewGroup, R.layout.item_payment_slip, viewGroup, false);
        ImageView ivPaymentSlip = (ImageView) o_2.g(inflate, R.id.iv_payment_slip);
        if (ivPaymentSlip != null) {
            CityItemBinding cityItemBinding = new CityItemBinding((CardView) inflate, ivPaymentSlip, 2);
            return new PaymentSlipViewHolder(cityItemBinding);
        }
        // Reached only when the slip layout lacks the image id; the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.iv_payment_slip)));
    }

    @Override
    public void onBindViewHolder(PaymentSlipViewHolder paymentSlipViewHolder, int i) {
        PaymentSlipViewHolder paymentSlipViewHolder2 = paymentSlipViewHolder;
        // The position must be within the list; RecyclerView passes positions below getItemCount.
        Object obj = this.slips.get(i);
        b_2.g(obj, "imgList[position]");
        OrderDetailResponse.PaymentInfo.PaymentSlipList paymentSlipList = (OrderDetailResponse.PaymentInfo.PaymentSlipList) obj;
        ((RequestBuilder) Glide.with((CardView) paymentSlipViewHolder2.binding.cardView).load(paymentSlipList.getApprovedImgUrl()).n(R.drawable.ic_preview_picture)).into((ImageView) paymentSlipViewHolder2.binding.ivPaymentSlip);
        ((CardView) paymentSlipViewHolder2.binding.cardView).setOnClickListener(new ClickHandler2(paymentSlipViewHolder2, 13));
    }

    @Override
    public int getItemCount() {
        return this.slips.size();
    }

    public final class PaymentSlipViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final CityItemBinding binding;

        public PaymentSlipViewHolder(CityItemBinding cityItemBinding) {
            super((CardView) cityItemBinding.cardView);
            this.binding = cityItemBinding;
        }
    }
}
