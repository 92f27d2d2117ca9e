package bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_member_cart, the digital member card, which the first commit uses but does
 * not have. MemberCartActivity looks the views up itself and passes them in; the root comes twice
 * (the layout's root and its id'd root view).
 */
public final class MemberCartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ImageButton imgClose;
    @NonNull
    public final ImageView imgQrcode;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvAccNumber;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvUserLevel;

    public MemberCartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
            @NonNull ImageButton imgClose, @NonNull ImageView imgQrcode, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView tvAccNumber, @NonNull TextView tvEndDate, @NonNull TextView tvName,
            @NonNull TextView tvStartDate, @NonNull TextView tvUserLevel) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        this.imgClose = imgClose;
        this.imgQrcode = imgQrcode;
        this.rootLayout = rootLayout;
        this.tvAccNumber = tvAccNumber;
        this.tvEndDate = tvEndDate;
        this.tvName = tvName;
        this.tvStartDate = tvStartDate;
        this.tvUserLevel = tvUserLevel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
