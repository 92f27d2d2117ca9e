/*
 * Holds the reminder list screen's views used to show the nearest reminder, the list, the empty
 * state and the add buttons. The caller passes every view it found, and the constructor keeps only
 * those declared as fields. The ConstraintLayout root stays private behind getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of fragment_alarm (AlarmFragment builds it view by view). In the first commit this layout
 * is variant 0 of the merged PaymentBankBinding, which waits in src/pending/java because its
 * inflate needs the payment area's layout; the fields here carry the names AlarmFragment uses.
 */
public final class FragmentAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The extended and plain floating buttons differ in type, so the compiler rejects a call that
   * swaps them.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabAlarmBottomSheet;

  @NonNull
  public final ImageView ivAlarmNearest;

  @NonNull
  public final RelativeLayout lyDataLy;

  @NonNull
  public final RelativeLayout noAlarmLy;

  @NonNull
  public final RelativeLayout rlNearestTime;

  @NonNull
  public final RecyclerView rvAlarm;

  @NonNull
  public final TextView tvAlarmNearestDesc;

  @NonNull
  public final TextView tvAlarmNearestTitle;

  /**
   * Eighteen views arrive in alphabetical order after the root, but only ten, root included, are
   * stored. imgNoAlar, rlImageView, rlTooBar, tvAlarmNearestTime, tvAlarmNearestTimeFormat,
   * tvAlarmTitle, txtNoAlarm and txtNoAlarmDesc cannot be reached from the binding afterwards, so
   * a caller that needs one must keep its own reference.
   */
  public FragmentAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAdd, @NonNull FloatingActionButton fabAlarmBottomSheet,
      @NonNull ImageView imgNoAlar, @NonNull ImageView ivAlarmNearest,
      @NonNull RelativeLayout lyDataLy, @NonNull RelativeLayout noAlarmLy,
      @NonNull RelativeLayout rlImageView, @NonNull RelativeLayout rlNearestTime,
      @NonNull RelativeLayout rlTooBar, @NonNull RecyclerView rvAlarm,
      @NonNull TextView tvAlarmNearestDesc, @NonNull TextView tvAlarmNearestTime,
      @NonNull TextView tvAlarmNearestTimeFormat, @NonNull TextView tvAlarmNearestTitle,
      @NonNull TextView tvAlarmTitle, @NonNull TextView txtNoAlarm, @NonNull TextView txtNoAlarmDesc) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.fabAlarmBottomSheet = fabAlarmBottomSheet;
    this.ivAlarmNearest = ivAlarmNearest;
    // lyDataLy and noAlarmLy are both RelativeLayouts passed side by side; swapping them compiles
    // and binds each name to the other view.
    this.lyDataLy = lyDataLy;
    this.noAlarmLy = noAlarmLy;
    this.rlNearestTime = rlNearestTime;
    this.rvAlarm = rvAlarm;
    this.tvAlarmNearestDesc = tvAlarmNearestDesc;
    this.tvAlarmNearestTitle = tvAlarmNearestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
