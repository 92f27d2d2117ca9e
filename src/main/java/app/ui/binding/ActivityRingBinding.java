package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_ring (RingActivity builds it view by view). In the first commit this layout
 * is variant 0 of the merged ProductItemBinding, which waits in src/pending/java because its other
 * variant needs the order area's DeliveryServiceSheetBinding; the fields here carry the names
 * RingActivity uses: imageLeft is ivAlarmRinging, sideLayout rlDimiss, buttonLayout rlGotIt,
 * timeText tvAlarmTimeRinging, titleText tvAlarmTitleRinging.
 */
public final class ActivityRingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final RelativeLayout sideLayout;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  public ActivityRingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAlarmItem,
      @NonNull ImageView imageLeft, @NonNull ImageView ringImg, @NonNull RelativeLayout sideLayout,
      @NonNull RelativeLayout buttonLayout, @NonNull RelativeLayout rlImageView,
      @NonNull TextView timeText, @NonNull TextView tvAlarmTimeRingingFormat,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.sideLayout = sideLayout;
    this.buttonLayout = buttonLayout;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
