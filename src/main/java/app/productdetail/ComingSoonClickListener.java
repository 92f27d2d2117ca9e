/*
 * Shows the same "coming soon" toast through ToastUtils on every click, using the context given at
 * construction. The stored index picks a switch branch, but every branch does the same thing.
 */
package app.productdetail;

import android.content.Context;
import android.view.View;

import app.util.ToastUtils;

public final class ComingSoonClickListener implements View.OnClickListener {

    public final int i;

    public final Context context;

    public ComingSoonClickListener(Context context, int i) {
        this.i = i;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        switch (this.i) {
            case 0: {
                Context context = this.context;
                ToastUtils.showToast(context, "coming soon");
                return;
            }
            default: {
                Context context = this.context;
                ToastUtils.showToast(context, "coming soon");
                return;
            }
        }
    }
}
