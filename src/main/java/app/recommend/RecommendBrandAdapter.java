/*
 * Shows RecommendBrand entries as rows inflated from brand_item_view_recommend, each with a logo
 * and a name, and attaches a ClickDispatcher built with the holder, the brand and the code 20. The
 * items list is held by reference, so the row count follows whatever the caller later puts in it.
 * Each row's child views are looked up once when the row is created and kept in a
 * BrandItemViewBinding that every later bind reuses.
 */
package app.recommend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.brand.scroll.ClickDispatcher;
import app.ui.binding.BrandItemViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.jalroza.centrailized.model.response.RecommendBrand;
import com.jalroza.futuremall.R;

import java.util.ArrayList;

public final class RecommendBrandAdapter extends RecyclerView.Adapter {
    public final ArrayList<RecommendBrand> items;

    public final class RecommendBrandViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final BrandItemViewBinding binding;

        public RecommendBrandViewHolder(BrandItemViewBinding brandItemViewBinding) {
            super(brandItemViewBinding.getLinearRoot());
            this.binding = brandItemViewBinding;
        }
    }

    public RecommendBrandAdapter(ArrayList<RecommendBrand> arrayList) {
        this.items = arrayList;
    }

    // Inflates the item layout and fails with the name of the first missing child view
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; attaching
        // here would add it twice.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_item_view_recommend, parent, false);
        // missingId is moved forward before each lookup, so when a lookup returns null it already
        // names that view. For example, if brandName is found but cardBrand is not, the message
        // names cardBrand.
        int missingId = R.id.brandName;
        TextView brandName = (TextView) ViewBindings.findChildViewById(view, R.id.brandName);
        if (brandName != null) {
            missingId = R.id.cardBrand;
            // The card is only required to exist; it is not stored in the binding.
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardBrand) != null) {
                missingId = R.id.ivBrand;
                ImageView brandImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBrand);
                if (brandImage != null) {
                    // The cast needs the layout root to be a LinearLayout; any other root type
                    // throws ClassCastException.
                    LinearLayout layout = (LinearLayout) view;
                    BrandItemViewBinding brandItemViewBinding = new BrandItemViewBinding(layout, brandName, brandImage, 1);
                    return new RecommendBrandViewHolder(brandItemViewBinding);
                }
            }
        }
        // getResourceName gives the full resource name of the id, so the exception states exactly
        // which view the layout lacks.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendBrandViewHolder recommendBrandViewHolder = (RecommendBrandViewHolder)holder;
        Object obj = this.items.get(position);
        RecommendBrand recommendBrand = (RecommendBrand)obj;
        // While the logo loads the row shows loading_animation, and if the load fails it shows
        // ic_landing_item_background. Glide's into replaces any earlier request on the recycled
        // ImageView, so an older logo cannot land on the new row.
        BrandItemViewBinding brandItemViewBinding = recommendBrandViewHolder.binding;
        ((RequestBuilder)((RequestBuilder)Glide.with(brandItemViewBinding.getLinearRoot())
                .load(recommendBrand.getLogoUrl())
                .placeholder(R.drawable.loading_animation))
            .error(R.drawable.ic_landing_item_background))
            .into(brandItemViewBinding.brandImage);
        brandItemViewBinding.brandName.setText(recommendBrand.getName());
        // The listener is replaced on each bind so that it carries the brand now shown in this
        // row.
        brandItemViewBinding.getLinearRoot()
            .setOnClickListener(
                new ClickDispatcher(recommendBrandViewHolder, recommendBrand, 20));
    }
}
