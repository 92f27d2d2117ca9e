/*
 * Feeds a RecyclerView from the images list of payment approval entries, one row per entry.
 * onCreateViewHolder inflates the upload row and wraps its two required image views in a
 * PhotoCardBinding. onBindViewHolder fills the row's footerView from the entry, and shows or hides
 * binding.imageView depending on whether the entry's image string is empty and on how long the
 * list is. Each bind attaches two fresh listeners, one on the whole row and one on
 * binding.imageView, each built from this adapter and the entry.
 */
package app.delivery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.futuremall.R;

import app.callbacks2.ClickListener;
import app.brand.scroll.MultiClickListener;
import app.ui.binding.PhotoCardBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ApprovalImageAdapter extends RecyclerView.Adapter<ApprovalImageAdapter.ImageViewHolder> {

    /**
     * Public and non-final, so callers can swap the list; getItemCount and onBindViewHolder both
     * read it directly, so it must not be null.
     */
    public List<OrderReq.PaymentInfo.ApprovalImage> images;
    /**
     * Receives the row's removal and preview events, and is fixed at construction.
     */
    public final ApprovalImageListener listener;

    public static interface ApprovalImageListener {
        void onImageRemoved(int pos);

        void onImagePreview(OrderReq.PaymentInfo.ApprovalImage approvalImage);
    }

    public ApprovalImageAdapter(List<OrderReq.PaymentInfo.ApprovalImage> images, ApprovalImageListener approvalImageListener) {
        Intrinsics.checkNotNullParameter(images, "imageList");
        Intrinsics.checkNotNullParameter(approvalImageListener, "itemClickListener");
        this.images = images;
        this.listener = approvalImageListener;
    }

    public int getItemCount() {
        return this.images.size();
    }

    public void onBindViewHolder(ImageViewHolder imageViewHolder, int i) {
        ImageViewHolder imageViewHolder2 = imageViewHolder;
        OrderReq.PaymentInfo.ApprovalImage approvalImage = this.images.get(i);
        List<OrderReq.PaymentInfo.ApprovalImage> imageList = this.images;
        Intrinsics.checkNotNullParameter(approvalImage, "image");
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        // Branches on list length first. With more than five entries, an entry whose string is
        // empty hides both views, so nothing is drawn for it. With five or fewer, the same entry
        // gets the camera drawable in footerView instead. Example: with six entries, an empty last
        // entry gives a row with no images; with five entries, an empty last entry shows the
        // camera.
        if (imageList.size() > 5) {
            if (!Intrinsics.areEqual(approvalImage.getApprovalImage(), "")) {
                ((ImageView) imageViewHolder2.binding.footerView).setVisibility(View.VISIBLE);
                // footerView is made visible before the load, because an earlier bind of this
                // recycled row may have hidden it.
                Glide.with(imageViewHolder.itemView.getContext()).load(approvalImage.getApprovalImage()).into((ImageView) imageViewHolder2.binding.footerView);
                imageViewHolder2.binding.imageView.setVisibility(View.VISIBLE);
            } else {
                ((ImageView) imageViewHolder2.binding.footerView).setVisibility(View.GONE);
                imageViewHolder2.binding.imageView.setVisibility(View.GONE);
            }
        } else if (!Intrinsics.areEqual(approvalImage.getApprovalImage(), "")) {
            Glide.with(imageViewHolder.itemView.getContext()).load(approvalImage.getApprovalImage()).into((ImageView) imageViewHolder2.binding.footerView);
            imageViewHolder2.binding.imageView.setVisibility(View.VISIBLE);
        } else {
            // Placeholder for an entry with no image string; binding.imageView is hidden alongside
            // it.
            Glide.with(imageViewHolder.itemView.getContext()).load(R.drawable.ic_camera).into((ImageView) imageViewHolder2.binding.footerView);
            imageViewHolder2.binding.imageView.setVisibility(View.GONE);
        }

        // Set again on every bind because a view keeps only its latest listener, so the row always
        // acts on the entry it currently shows.
        imageViewHolder2.itemView.setOnClickListener(new MultiClickListener(approvalImage, this, imageViewHolder2, 1));

        View imageView = imageViewHolder2.binding.imageView;
        imageView.setOnClickListener(new ClickListener(this, approvalImage, imageList, 2));
    }

    public ImageViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself.
        View inflate = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_holder_in_image_upload, viewGroup, false);
        // i2 follows the id being looked up, so the exception below names the first view that was
        // not found.
        int i2 = R.id.ivImageDelete;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivImageDelete);
        if (imageView != null) {
            i2 = R.id.ivPaymentImage;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPaymentImage);
            if (imageView2 != null) {
                // The layout's root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                PhotoCardBinding photoCardBinding = new PhotoCardBinding(relativeLayout, imageView, imageView2, 3);
                return new ImageViewHolder(photoCardBinding);
            }
        }
        // Reached when either child lookup returns null; the message carries the resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }


    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without repeated lookups;
     * the root RelativeLayout becomes itemView.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public final PhotoCardBinding binding;

        public ImageViewHolder(PhotoCardBinding photoCardBinding) {
            super(photoCardBinding.asRelativeLayout());
            this.binding = photoCardBinding;
        }
    }
}
