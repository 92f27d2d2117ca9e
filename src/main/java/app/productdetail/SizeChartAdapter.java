/*
 * Shows one card per SizeChart and loads that chart's URL into the card's image view with Glide.
 * On each bind it also rebuilds the imageUrls list with every chart's URL in list order. Rows are
 * built by inflating row_size_chart_item_view and wrapping it in a RelativeHolderBinding by hand.
 * Clicks go to ProductMediaClickListener with the holder and this adapter.
 */
package app.productdetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RelativeHolderBinding;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.SizeChart;
import com.jalroza.futuremall.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SizeChartAdapter extends RecyclerView.Adapter {

    public final List<SizeChart> sizeCharts;

    /**
     * Public and rebuilt from sizeCharts on every bind, so once any row has bound it holds one
     * entry per chart, in the same order, null URLs included. It stays empty before the first
     * bind.
     */
    @NotNull
    public ArrayList<String> imageUrls;
    public SizeChartAdapter(@NotNull List<SizeChart> sizeChatList) {
        this.sizeCharts = sizeChatList;
        this.imageUrls = new ArrayList<String>();
    }


    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View viewDataBinding = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_size_chart_item_view, parent, false);
        CardView cardView = (CardView) viewDataBinding;
        ImageView imgProductSize = (ImageView) ViewBindings.findChildViewById(viewDataBinding, R.id.imgProductSize);
        // If the layout lacks imgProductSize, creation stops here with a NullPointerException
        // whose message carries the resource name of the missing id.
        if (imgProductSize == null) {
            String missingId = viewDataBinding.getResources().getResourceName(R.id.imgProductSize);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final RelativeHolderBinding binding = new RelativeHolderBinding(cardView, cardView, imgProductSize, 3);
        return new SizeChartViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        SizeChartViewHolder holder1 = (SizeChartViewHolder) holder;
        // Clearing first keeps the list from gaining another full copy of the chart URLs on each
        // bind.
        this.imageUrls.clear();

        for (SizeChart sizeChart: sizeCharts) {
            imageUrls.add(sizeChart.getUrl());
        }
        SizeChart sizeChart = (SizeChart) sizeCharts.get(position);

        Glide.with(holder1.context).load(sizeChart.getUrl()).into((ImageView) ((SizeChartViewHolder) holder1).binding.secondChild);
        ((SizeChartViewHolder) holder1).itemView.setOnClickListener(new ProductMediaClickListener(holder1, this, 14));
    }


    @Override
    public int getItemCount() {
        return sizeCharts.size();
    }


    public final class SizeChartViewHolder extends RecyclerView.ViewHolder {

        public final RelativeHolderBinding binding;
        public final Context context;

        public SizeChartViewHolder(@NotNull RelativeHolderBinding binding) {
            super((CardView) binding.rootLayout);
            this.binding = binding;
            context = ((RecyclerView.ViewHolder) this).itemView.getContext();
        }
    }
}
