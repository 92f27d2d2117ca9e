package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.LayoutBinding;

/**
 * layoutType has no effect on the result: both switches return the same LinearLayout for every
 * value. The fields keep fixed view types for every layout type.
 */
public final class LinearItemBinding implements LayoutBinding {
    /** Selects which of the layouts sharing this class was bound. */
    public final int layoutType;
    public final LinearLayout rootView;
    public final ImageView imageViewNotification;
    public final TextView textViewNotificationTitle;
    public final TextView textViewNotificationMessage;

    public final LinearLayout getLinearRoot() {
        switch (layoutType) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    @Override
    public final View getRoot() {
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
        this.imageViewNotification = imageViewNotification2;
        this.textViewNotificationTitle = textViewNotificationTitle2;
        this.textViewNotificationMessage = textViewNotificationMessage2;
    }
}
