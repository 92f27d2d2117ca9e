package utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The spinner shown while a request runs: a plain Dialog holding a ProgressBar, made on the first
 * show(). The first commit imports this one class as utils., util., common., app.common.,
 * app.util., app.utils., dialog., app.dialog. and app.ui.dialog.LoadingDialog.
 */
public final class LoadingDialog {

    private final Context context;
    /** Null until the first show(). */
    public Dialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public final void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new ProgressBar(context));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    /** Does nothing before the first show(). */
    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Same as dismiss. */
    public final void hide() {
        dismiss();
    }
}
