/*
 * Keeps one loading dialog per controller, built on the first toggleLoading call with no title
 * bar, a transparent background and a loading drawable loaded by Glide with a cross-fade. On later
 * calls an existing dialog is dismissed if showing and shown if not, and every path ends with a
 * show call. dismissLoading hides the dialog if one was built.
 */
package app.orderdetail.util;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.jalroza.futuremall.R;

public final class LoadingDialogController {
    /**
     * Created on the first toggleLoading call and reused after that.
     */
    public Dialog dialog;
    public FragmentActivity activity;

    public LoadingDialogController(FragmentActivity activity) {
        this.activity = activity;
    }

    public final void toggleLoading() {
        if (this.dialog != null) {
            Dialog dialog = this.dialog;
            if (dialog.isShowing()) {
                Dialog dialog2 = this.dialog;
                dialog2.dismiss();
            } else {
                Dialog dialog3 = this.dialog;
                dialog3.show();
            }
        } else {
            this.dialog = new Dialog(this.activity);
            Dialog dialog4 = this.dialog;
            if (dialog4 != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE, and it is requested before the content
                // view is set.
                dialog4.requestWindowFeature(1);
            }
            Dialog dialog5 = this.dialog;
            if (dialog5 != null) {
                dialog5.setContentView(R.layout.dialog_loading_order);
            }
            Dialog dialog6 = this.dialog;
            Window window = (null != dialog6 ? dialog6.getWindow() : null);
            // Color 0 is transparent, so only the loading layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            Dialog dialog7 = this.dialog;
            ImageView imageView = (null != dialog7 ? (ImageView) dialog7.findViewById(R.id.iv_loading) : null);
            com.bumptech.glide.request.target.DrawableImageViewTarget target = new com.bumptech.glide.request.target.DrawableImageViewTarget(imageView);
            // The same drawable serves as the error fallback, so a failed load still shows the
            // loading image.
            com.bumptech.glide.RequestBuilder request = Glide.with(this.activity)
                    .load(R.drawable.loading_order).error(R.drawable.loading_order).centerCrop();
            // Cross-fade the loading animation in over 300 ms
            com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions transition = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions();
            transition.crossFade(300);
            com.bumptech.glide.RequestBuilder fadingRequest = request.transition(transition);
            // The load is bound here, after setContentView, so iv_loading already exists when it
            // is looked up.
            fadingRequest.into(target);
        }
        // Reached on every path, so toggleLoading always ends by calling show.
        Dialog dialog9 = this.dialog;
        if (dialog9 != null) {
            dialog9.show();
        }
    }

    public final void dismissLoading() {
        Dialog dialog = this.dialog;
        // Does nothing until toggleLoading has built a dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
