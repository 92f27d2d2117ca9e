/*
 * Supplies a coupon list that always reports three rows: each row is inflated from
 * row_coupon_item_view and wrapped in CouponViewHolder, and binding only casts the holder, so
 * every row shows the layout exactly as inflated.
 */
package app.productdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.futuremall.R;

import org.jetbrains.annotations.NotNull;

public final class CouponAdapter extends RecyclerView.Adapter {

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_coupon_item_view, parent, false);
        return new CouponViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        CouponViewHolder holder1 = (CouponViewHolder) holder;
    }


    @Override
    public int getItemCount() {
        return 3;
    }


    public static final class CouponViewHolder extends RecyclerView.ViewHolder {

        public CouponViewHolder(@NotNull View itemView) {
            super(itemView);
        }
    }
}
