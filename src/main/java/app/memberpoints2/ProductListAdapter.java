/*
 * A RecyclerView adapter that lists MemberPointProduct entries as "amount Ks = points unit" rows,
 * reusing the member-level row layout. One row is styled as selected (blue text, inner view
 * visible) and the rest gray with the inner view gone, by comparing selectedPosition with each
 * holder's binding adapter position. Clicks go to a ClickDispatcher given this adapter and the
 * holder. OnProductSelectedListener receives an int.
 */
package app.memberpoints2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.brand.scroll.ClickDispatcher;
import app.observers2.TextViewHelper;
import app.ui.binding.MemberLevelItemBinding;
import app.util.ToastUtils;

import com.jalroza.centrailized.model.response.MemberPointProduct;
import com.jalroza.futuremall.R;

import java.util.List;

public final class ProductListAdapter extends RecyclerView.Adapter {
    public final OnProductSelectedListener listener;
    public List<MemberPointProduct> products;
    /**
     * Never set in the constructor, so it starts at Java's default 0 and the first row is shown as
     * selected until it is changed.
     */
    public int selectedPosition;
    /**
     * Unit text placed after the point count in every row.
     */
    public final String pointUnit;

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final MemberLevelItemBinding binding;

        public ProductViewHolder(MemberLevelItemBinding binding) {
            super(binding.getLinearRoot());
            this.binding = binding;
        }
    }

    public interface OnProductSelectedListener {
        void onSelected(int i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The same layout as LevelAdapter rows, so tabSelectedView holds the label and innerView
        // is the selection indicator.
        return new ProductViewHolder(MemberLevelItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        MemberPointProduct memberPointProduct = this.products.get(i);
        TextView textView = (TextView) productViewHolder.binding.tabSelectedView;
        // The amount is cast to long, dropping any fraction, then formatted, and the point count
        // follows. For amount 5000 and point 50 the builder holds the formatted 5000 + " Ks = 50
        // ", and pointUnit is passed to TextViewHelper separately.
        TextViewHelper.setText(new StringBuilder().append(ToastUtils.formatAmount((long) memberPointProduct.getAmount())).append(" Ks = ").append(memberPointProduct.getPoint()).append(' '), this.pointUnit, (TextView) textView);
        // Rebuilt on each bind so the click refers to the holder as now bound.
        productViewHolder.binding.getLinearRoot().setOnClickListener(new ClickDispatcher(this, productViewHolder, 18));
        if (this.selectedPosition == productViewHolder.getBindingAdapterPosition()) {
            // 0 is View.VISIBLE. The early return keeps the selected colour from being
            // overwritten.
            productViewHolder.binding.innerView.setVisibility(0);
            ((TextView) productViewHolder.binding.tabSelectedView).setTextColor(androidx.core.content.ContextCompat.getColor(productViewHolder.itemView.getContext(), R.color.colorBlue));
            return;
        }
        ((TextView) productViewHolder.binding.tabSelectedView).setTextColor(androidx.core.content.ContextCompat.getColor(productViewHolder.itemView.getContext(), R.color.textGray));
        // 8 is View.GONE.
        productViewHolder.binding.innerView.setVisibility(8);
    }

    public ProductListAdapter(List<MemberPointProduct> memberCoilProductTitleList, OnProductSelectedListener onProductSelectedListener, String pointUnit) {
        this.products = memberCoilProductTitleList;
        this.listener = onProductSelectedListener;
        this.pointUnit = pointUnit;
    }
}
