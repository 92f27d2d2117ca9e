/*
 * Pages through product images: each URL is loaded by Glide into a centre-cropped ImageView made
 * in code, and rows take no taps.
 */
package app.products;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** The product page's image pager: one full-width picture per URL of the list it is given. */
public final class ProductImageAdapter2 extends RecyclerView.Adapter<ProductImageAdapter2.ImageHolder> {
    public final ArrayList<String> images;

    public ProductImageAdapter2(ArrayList<String> images) {
        this.images = images;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // 300 dp in pixels, so density 3.0 gives 900 px.
        int height = (int) (300 * parent.getResources().getDisplayMetrics().density);
        // Uses the parent's width once it has been laid out; before that getWidth() is 0, so
        // MATCH_PARENT is used instead, and a parent 1080 px wide gives items 1080 px wide.
        view.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        Glide.with(holder.itemView).load(images.get(position)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(ImageView view) {
            super(view);
        }
    }
}
