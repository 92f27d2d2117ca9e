/*
 * Shows a list of image URLs as full-screen pages, each with a close icon and a zoomable PhotoView
 * that Glide loads the image into. Each created page checks that its three required child views
 * exist and wraps them in a binding that the holder keeps. The first bind after construction with
 * a non-zero start index loads the image at that index and then resets the index to 0. From then
 * on, every bind loads the URL at the bound position.
 */
package app.products;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

import databinding.SlipImageFullscreenPreviewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.github.chrisbanes.photoview.PhotoView;
import com.jalroza.futuremall.R;

import java.util.ArrayList;

/** @noinspection ALL*/
public final class ImagePreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<String> imageUrls;
    public final ImageActionListener listener;
    /**
     * Starting index passed to the constructor; the first bind that finds it non-zero consumes it
     * and sets it back to 0.
     */
    public int currentPosition;

    public ImagePreviewAdapter(ArrayList<String> imageUrls, int position, ImageActionListener listener) {
        this.imageUrls = imageUrls;
        this.currentPosition = position;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.imageUrls.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.slip_image_fullscreen_preview, parent, false);
        // Tracks the id of the view that is being looked up, for the error message
        int missingId = R.id.RelativeLayout1;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.RelativeLayout1);
        if (relativeLayout != null) {
            // missingId moves forward after each successful lookup, so the thrown message names
            // the first view that was absent.
            missingId = R.id.iconCloseSlip;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iconCloseSlip);
            if (closeIcon != null) {
                missingId = R.id.image_preview;
                PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(view, R.id.image_preview);
                if (photoView != null) {
                    // The inflated layout's root is treated as a LinearLayout and becomes the
                    // binding's rootView.
                    LinearLayout rootLayout = (LinearLayout) view;
                    SlipImageFullscreenPreviewBinding binding = new SlipImageFullscreenPreviewBinding(rootLayout, relativeLayout, closeIcon, photoView);
                    return new ImagePreviewAdapter.ImageViewHolder(binding);
                }
            }
        }
        // Resolves the id to its resource name so the exception states which view the layout
        // lacked.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImagePreviewAdapter.ImageViewHolder imageViewHolder = (ImagePreviewAdapter.ImageViewHolder) holder;
        String itm = this.imageUrls.get(position);
        // Example: built with position 3, the first bind (usually position 0) loads imageUrls[3]
        // and zeroes currentPosition, so later binds load their own URLs.
        if (this.currentPosition != 0) {
            RequestManager requestManager = Glide.with(imageViewHolder.binding.rootView);
            String currentUrl = this.imageUrls.get(this.currentPosition);
            requestManager.load(currentUrl).into(imageViewHolder.binding.imagePreview);
            this.currentPosition = 0;
        } else {
            Glide.with(imageViewHolder.binding.rootView).load(itm).into(imageViewHolder.binding.imagePreview);
        }

        ImageView closeIcon = imageViewHolder.binding.iconCloseSlip;
        // The close click is handed to ProductImageClickListener, built with this adapter, a null
        // second argument and the code 23.
        closeIcon.setOnClickListener(new ProductImageClickListener(this, null, 23));
    }

    /**
     * Keeps the binding so binds reach the close icon and PhotoView without looking them up again.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final SlipImageFullscreenPreviewBinding binding;

        public ImageViewHolder(SlipImageFullscreenPreviewBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public interface ImageActionListener {
        void onClose();
    }
}
