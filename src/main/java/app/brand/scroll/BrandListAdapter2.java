package app.brand.scroll;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BrandItemViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.Brand;
import com.jalroza.futuremall.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Adapter over brands. On the "home" source the list is capped at 16 rows; on any other source
 * every brand gets a row.
 */
public final class BrandListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Brand> brandList;

    public OnBrandClickListener itemClickListener;

    public ArrayList items;

    public String source;

    public final class BrandViewHolder extends RecyclerView.ViewHolder {
        public final BrandItemViewBinding binding;

        public BrandViewHolder(BrandItemViewBinding brandItemViewBinding) {
            super(brandItemViewBinding.getLinearRoot());
            binding = brandItemViewBinding;
        }
    }

    public interface OnBrandClickListener {

        void onBrandClick(int pos);
    }

    /**
     * items is filled once here. Later changes to brandList do not reach it, while row count and
     * binding always read brandList.
     */
    public BrandListAdapter2(List brandList, OnBrandClickListener itemClickListener, String source) {
        items = new ArrayList();
        this.brandList = brandList;
        this.itemClickListener = itemClickListener;
        this.source = source;
        items.addAll(brandList);
    }

    // On the home screen at most 16 brands are shown
    @Override
    public final int getItemCount() {
        // Example: 20 brands on "home" gives 16 rows, 5 gives 5, and any other source gives 20. A
        // null source matches no "home" and shows every brand.
        return Objects.equals(source, "home") ?
            ((List)brandList).size() < 16 ?
                ((List)brandList).size() : 16 :
            ((List)brandList).size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BrandViewHolder(
            BrandItemViewBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BrandViewHolder brandViewHolder = (BrandViewHolder) holder;

        List<Brand> brandList = this.brandList;
        // position stays below getItemCount, so on "home" it never goes past index 15.
        Brand brand = brandList.get(position);
        ((RequestBuilder)Glide.with(brandViewHolder.binding.getLinearRoot()).load(brand.getLogoUrl()).placeholder(R.drawable.ic_landing_item_background)).into(brandViewHolder.binding.brandImage);
        brandViewHolder.binding.brandName.setText(brand.getName());
        brandViewHolder.binding.getLinearRoot().setOnClickListener(new ClickDispatcher(this, brandViewHolder, 2));
    }
}
