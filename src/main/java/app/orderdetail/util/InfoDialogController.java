/*
 * Builds and shows a new info dialog on each showInfo call, with no title bar, a transparent
 * background, full width and the given message. The type argument decides the rest. Type 4 makes
 * the dialog non-cancelable, types 2 and 3 show a failure icon, type 10 a delete-account icon and
 * every other type a success mark. Type 1 shows the hint text instead of the button.
 */
package app.orderdetail.util;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import app.ui.handlers.ClickHandler;
import com.google.android.material.button.MaterialButton;
import com.jalroza.futuremall.R;

public final class InfoDialogController {
    /**
     * Holds the most recently built dialog; each showInfo call replaces it.
     */
    public Dialog dialog;
    public FragmentActivity activity;

    public InfoDialogController(FragmentActivity activity) {
        this.activity = activity;
    }

    public final void showInfo(String message, int type) {
        this.dialog = new Dialog(this.activity);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView,
            // which comes next.
            dialog.requestWindowFeature(1);
        }
        // Only type 4 stops the user from cancelling the dialog with the back key; every other
        // type allows it.
        if (type == 4) {
            Dialog dialog2 = this.dialog;
            if (dialog2 != null) {
                dialog2.setCancelable(false);
            }
        } else {
            Dialog dialog3 = this.dialog;
            if (dialog3 != null) {
                dialog3.setCancelable(true);
            }
        }
        Dialog dialog4 = this.dialog;
        if (dialog4 != null) {
            dialog4.setContentView(R.layout.dialog_show_info);
        }
        Dialog dialog5 = this.dialog;
        Window window = (dialog5 != null ? dialog5.getWindow() : null);
        // Color 0 is transparent, so only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        Dialog dialog6 = this.dialog;
        Window window2 = (dialog6 != null ? dialog6.getWindow() : null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        window2.setLayout(-1, -2);
        Dialog dialog7 = this.dialog;
        TextView textView = (dialog7 != null ? (TextView) dialog7.findViewById(R.id.tvMessage) : null);
        Dialog dialog8 = this.dialog;
        ImageView imageView = (dialog8 != null ? (ImageView) dialog8.findViewById(R.id.ivSuccessLogo) : null);
        // Glide loads into this target, which sets the loaded drawable on the logo view.
        DrawableImageViewTarget target = new DrawableImageViewTarget(imageView);
        Dialog dialog9 = this.dialog;
        MaterialButton materialButton = (dialog9 != null ? (MaterialButton) dialog9.findViewById(R.id.goToDownload) : null);
        Dialog dialog10 = this.dialog;
        TextView textView2 = (dialog10 != null ? (TextView) dialog10.findViewById(R.id.textView3) : null);
        materialButton.setOnClickListener(new ClickHandler(this, 20));

        if (textView != null) {
            textView.setText(message);
        }

        // Types 2, 3 and 10 keep the default button and hint visibility
        if (type != 2 && type != 3 && type != 10) {
            // Visibility 8 is GONE and 0 is VISIBLE: type 1 hides the button and shows the hint,
            // and any other type outside 2, 3 and 10 does the reverse.
            if (type == 1) {
                materialButton.setVisibility(8);
                textView2.setVisibility(0);
            } else {
                materialButton.setVisibility(0);
                textView2.setVisibility(8);
            }
        }

        // For example, type 2 loads the failure icon, type 10 the delete-account icon, and type 4
        // the success mark on a non-cancelable dialog.
        RequestBuilder<Drawable> request = Glide.with(this.activity)
                .load(type == 2 || type == 3 ? R.drawable.ic_payment_fail : type == 10 ? R.drawable.delete_account : R.drawable.success_mark).centerCrop();
        request.into(target);

        WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
        Dialog dialog11 = this.dialog;
        Window window5;
        WindowManager.LayoutParams attributes;
        if (dialog11 != null && (window5 = dialog11.getWindow()) != null) {
            attributes = window5.getAttributes();
        } else {
            attributes = null;
        }
        // Starts from the window's current attributes and then offsets them by 20 on x and y,
        // measured from the window's gravity.
        layoutParams2.copyFrom(attributes);
        layoutParams2.x = 20;
        layoutParams2.y = 20;
        Dialog dialog12 = this.dialog;
        Window window6 = (dialog12 != null ? dialog12.getWindow() : null);
        if (window6 != null) {
            window6.setAttributes(layoutParams2);
        }
        Dialog dialog13 = this.dialog;
        if (dialog13 != null) {
            dialog13.show();
        }
        Dialog dialog14 = this.dialog;
        if (dialog14 != null) {
            dialog14.show();
        }
    }

}
