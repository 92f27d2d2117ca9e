package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of fragment_return_policy and fragment_warranty (the back arrow, the description and
 * the title, as those screens pass them). layoutType has no effect on the result: both switches return the same LinearLayout for every
 * value. The fields keep fixed view types for every layout type.
 */
public final class LinearItemBinding implements ViewBinding {
    /** Selects which of the layouts sharing this class was bound. */
    public final int layoutType;
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvDescription;
    public final TextView tvTitle;

    public final LinearLayout getLinearRoot() {
        switch (layoutType) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    @Override
    public final LinearLayout getRoot() {
        switch (layoutType) {
            case 0:
                return getLinearRoot();
            default:
                return getLinearRoot();
        }
    }

    /**
     * Any int is accepted, since both switches fall back to rootView in their default branch.
     */
    public LinearItemBinding(LinearLayout rootView2, ImageView imageViewNotification2, TextView textViewNotificationTitle2, TextView textViewNotificationMessage2, int layoutType2) {
        this.layoutType = layoutType2;
        this.rootView = rootView2;
        this.ivBack = imageViewNotification2;
        this.tvDescription = textViewNotificationTitle2;
        this.tvTitle = textViewNotificationMessage2;
    }
}
