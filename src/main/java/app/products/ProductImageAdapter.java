/*
 * Loads each image URL into a fixed-height, fit-centred ImageView built in code, and reports taps
 * through ProductImageClickListener kind 13, which passes the row's current adapter position to
 * ImageClickListener.onImageClick. The adapter keeps the list it was given, not a copy, so a
 * change to that list shows only after the adapter is notified.
 */
package app.products;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The pictures of a size chart (ProductImageListActivity): one per URL; a tap tells the screen
 * which one, so it can open the zoom view there.
 */
public final class ProductImageAdapter extends RecyclerView.Adapter<ProductImageAdapter.ProductImageViewHolder> {
    public final ArrayList<String> images;
    public final ImageClickListener listener;

    public ProductImageAdapter(ArrayList<String> images, ImageClickListener listener) {
        this.images = images;
        this.listener = listener;
    }

    @Override
    public ProductImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // 240 dp turned into pixels: at density 2.0 this is 480 px, at 3.0 it is 720 px.
        int height = (int) (240 * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ProductImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductImageViewHolder holder, int position) {
        Glide.with(holder.itemView).load(images.get(position)).into((ImageView) holder.itemView);
        // The listener reads the holder's position at tap time, so a row that has moved reports
        // where it is now, not where it was bound.
        holder.itemView.setOnClickListener(new ProductImageClickListener(this, holder, 13));
    }

    @Override
    public int getItemCount() {
        // Bounds the positions passed to onBindViewHolder, so images.get(position) stays in range.
        return images.size();
    }

    public static final class ProductImageViewHolder extends RecyclerView.ViewHolder {
        public ProductImageViewHolder(ImageView view) {
            super(view);
        }
    }

    public interface ImageClickListener {
        void onImageClick(int position);
    }
}
