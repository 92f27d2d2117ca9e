/*
 * Groups the order screen's notice views so code can show or hide each panel through one object.
 * It holds four ConstraintLayout panels (check, fail, cancel and success), each paired with an
 * ImageView close button, plus the tvCancel text, under a LinearLayout root. The constructor only
 * stores the references it is given.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.include_order_notification, the notices of the order detail screen.
 * The first commit's OrderDetailFragment looks the views up itself and builds it with this
 * constructor.
 */
public final class IncludeNotificationBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView btnCloseCancel;
    public final ImageView btnCloseCheck;
    public final ImageView btnCloseFail;
    public final ImageView btnCloseSuccess;
    public final ConstraintLayout notiCheck;
    public final ConstraintLayout notiFail;
    public final ConstraintLayout notiOrderCancel;
    public final ConstraintLayout notiSuccess;
    public final TextView tvCancel;

    /**
     * The four close buttons come first and then the four panels. Buttons run cancel, check, fail,
     * success, while panels run check, fail, cancel, success, so match each button to its argument
     * by name, not by position.
     */
    public IncludeNotificationBinding(LinearLayout root, ImageView btnCloseCancel, ImageView btnCloseCheck,
            ImageView btnCloseFail, ImageView btnCloseSuccess, ConstraintLayout notiCheck,
            ConstraintLayout notiFail, ConstraintLayout notiOrderCancel, ConstraintLayout notiSuccess,
            TextView tvCancel) {
        this.root = root;
        this.btnCloseCancel = btnCloseCancel;
        this.btnCloseCheck = btnCloseCheck;
        this.btnCloseFail = btnCloseFail;
        this.btnCloseSuccess = btnCloseSuccess;
        this.notiCheck = notiCheck;
        this.notiFail = notiFail;
        this.notiOrderCancel = notiOrderCancel;
        this.notiSuccess = notiSuccess;
        this.tvCancel = tvCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
