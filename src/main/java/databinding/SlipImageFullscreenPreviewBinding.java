package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * View binding of slip_image_fullscreen_preview (one picture of the zoom view with its close
 * button). ImagePreviewAdapter looks the views up and passes them in.
 */
public final class SlipImageFullscreenPreviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    public final RelativeLayout relativeLayout;
    public final ImageView iconCloseSlip;
    public final PhotoView imagePreview;

    public SlipImageFullscreenPreviewBinding(@NonNull LinearLayout rootView, RelativeLayout relativeLayout, ImageView iconCloseSlip,
            PhotoView imagePreview) {
        this.rootView = rootView;
        this.relativeLayout = relativeLayout;
        this.iconCloseSlip = iconCloseSlip;
        this.imagePreview = imagePreview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
