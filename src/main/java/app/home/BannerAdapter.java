/*
 * Feeds an image slider with banner pictures. The slide count is the size of the supplied
 * BannerItem list. Each slide view is inflated from the banner row layout and wrapped in a holder.
 * Binding loads the item's URL into the holder's image with Glide, showing a placeholder drawable
 * until the image arrives, and gives the slide a DispatchingClickListener built from this adapter.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalroza.centrailized.model.response.BannerItem;
import com.jalroza.futuremall.R;

import app.timestamp.DispatchingClickListener;
import app.ui.binding.PhotoCardBinding;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public final class BannerAdapter extends SliderViewAdapter<BannerAdapter.BannerViewHolder> {

    /**
     * Checked non-null at construction; this class never calls it directly.
     */
    public final BannerClickListener listener;

    /**
     * Read by getCount and onBindViewHolder. The constructor stores the caller's list reference
     * rather than a copy, so later changes to that list show up at the next count or bind.
     */
    public final ArrayList<BannerItem> imgList;

    public final int bannerType;

    public interface BannerClickListener {
        void onBannerClick(int position);
    }

    /**
     * Holds the slide's root layout and its main image. The constructor also requires the
     * binding's second image view to be non-null but does not keep it.
     */
    public final class BannerViewHolder extends SliderViewAdapter.ViewHolder {
        public ImageView image;

        public BannerViewHolder(PhotoCardBinding photoCardBinding) {
            super((ConstraintLayout) photoCardBinding.container);
            ImageView imageView = photoCardBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivBannerItem");
            this.image = imageView;
            ImageView imageView2 = (ImageView) photoCardBinding.footerView;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivBannerItemMypage");
        }
    }

    /**
     * imgList and listener must be non-null, or the Kotlin checks throw; bannerType is stored
     * exactly as given.
     */
    public BannerAdapter(ArrayList<BannerItem> imgList, int bannerType, BannerClickListener listener) {
        Intrinsics.checkNotNullParameter(imgList, "imgList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.imgList = imgList;
        this.bannerType = bannerType;
        this.listener = listener;
    }

    @Override // SliderViewAdapter
    public final int getCount() {
        return this.imgList.size();
    }

    @Override // SliderViewAdapter
    public final void onBindViewHolder(BannerViewHolder viewHolder, int position) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;
        Object obj = this.imgList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "imgList[position]");
        BannerItem bannerItem = (BannerItem) obj;
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(bannerItem.getUrl())
                .placeholder(R.drawable.ic_landing_item_background)).into(holder.image);
        View view = holder.itemView;
        if (view != null) {
            // The listener receives this adapter and the code 11, not the bound position.
            view.setOnClickListener(new DispatchingClickListener(this, 11));
        }
    }

    @Override // SliderViewAdapter
    public final BannerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflates without attaching the view to the parent; the holder takes the inflated root,
        // which is cast to ConstraintLayout further down.
        View inflate = LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null).inflate(R.layout.row_banner_item_view, viewGroup, false);
        // viewId always holds the id of the lookup being tried, so the exception at the end can
        // name the missing view's resource.
        int viewId = R.id.iv_banner_item;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_banner_item);
        if (imageView != null) {
            viewId = R.id.iv_banner_item_mypage;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_banner_item_mypage);
            if (imageView2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                return new BannerViewHolder(new PhotoCardBinding(constraintLayout, imageView, imageView2, 1));
            }
        }
        // Reached when either image view is absent from the inflated layout; the message names the
        // first one that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
