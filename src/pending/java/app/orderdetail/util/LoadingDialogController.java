package app.orderdetail.util;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.v_2;

import com.bumptech.glide.j_2;
import com.jalroza.futuremall.R;

/**
 * One dialog per controller. It is created on the first toggleLoading and reused after that.
 */
public final class LoadingDialogController {
    public Dialog dialog;
    public v_2 activity;

    public LoadingDialogController(v_2 activity) {
        this.activity = activity;
    }

    /**
     * Whichever branch runs, the method ends by showing the dialog.
     */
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
                // FEATURE_NO_TITLE must be requested before setContentView.
                dialog4.requestWindowFeature(1);
            }
            Dialog dialog5 = this.dialog;
            if (dialog5 != null) {
                dialog5.setContentView(R.layout.dialog_loading_order);
            }
            Dialog dialog6 = this.dialog;
            Window window = (null != dialog6 ? dialog6.getWindow() : null);
            window.setBackgroundDrawable(new ColorDrawable(0));
            Dialog dialog7 = this.dialog;
            ImageView imageView = (null != dialog7 ? (ImageView) dialog7.findViewById(R.id.iv_loading) : null);
            l3.d_2 target = new l3.d_2(imageView);
            com.bumptech.glide.h_2 request = (com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) com.bumptech.glide.b_2.i(this.activity)
                    .p(R.drawable.loading_order).n(R.drawable.loading_order)).c();
            // Cross-fade the loading animation in over 300 ms
            j_2 transition = new d3.c_2();
            // 300 is the cross-fade duration in milliseconds.
            transition.t = new m3.a_2(300);
            com.bumptech.glide.h_2 fadingRequest = request.J(transition);
            fadingRequest.E(target, fadingRequest);
        }
        Dialog dialog9 = this.dialog;
        if (dialog9 != null) {
            dialog9.show();
        }
    }

    /**
     * Does nothing before the first toggleLoading, because the dialog is still null then.
     */
    public final void dismissLoading() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
