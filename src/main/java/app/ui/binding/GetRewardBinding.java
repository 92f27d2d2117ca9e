package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_get_reward, the reward QR screen (GetRewardFragment), which the first commit
 * uses but does not have. The fragment looks the views up itself and passes them in; the back arrow
 * comes as an included CardBinding.
 */
public final class GetRewardBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView btnOk;
    @NonNull public final RelativeLayout btnSaveQr;
    @NonNull public final CardBinding includeBack;
    @NonNull public final ImageView ivQrCode;
    @NonNull public final FrameLayout layoutRewardQR;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvMemberLevel;
    @NonNull public final TextView tvTotalPoint;

    public GetRewardBinding(@NonNull ConstraintLayout root, @NonNull TextView btnOk, @NonNull RelativeLayout btnSaveQr,
            @NonNull CardBinding includeBack, @NonNull ImageView ivQrCode, @NonNull FrameLayout layoutRewardQR,
            @NonNull TextView tvName, @NonNull TextView tvMemberLevel, @NonNull TextView tvTotalPoint) {
        this.root = root;
        this.btnOk = btnOk;
        this.btnSaveQr = btnSaveQr;
        this.includeBack = includeBack;
        this.ivQrCode = ivQrCode;
        this.layoutRewardQR = layoutRewardQR;
        this.tvName = tvName;
        this.tvMemberLevel = tvMemberLevel;
        this.tvTotalPoint = tvTotalPoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
