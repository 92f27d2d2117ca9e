/*
 * Holds one reminder row's views: the RelativeLayout root returned by getRoot, an icon, and three
 * TextViews for title, time and time format. The constructor stores the views it is given without
 * lookups or checks.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding of viewholder_in_alarm, one row of the reminder list (missing in the first commit). */
public final class ViewholderInAlarmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlarmItem;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final TextView tvAlarmTimeFormat;

  @NonNull
  public final TextView tvAlarmTitle;

  /**
   * ivAlarmItem and ivAlarmNext are both ImageViews and adjacent, as are the three TextViews at
   * the end, so shifted arguments still compile.
   */
  public ViewholderInAlarmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAlarmItem,
      @NonNull ImageView ivAlarmNext, @NonNull RelativeLayout rlImageView,
      @NonNull TextView tvAlarmTime, @NonNull TextView tvAlarmTimeFormat,
      @NonNull TextView tvAlarmTitle) {
    this.rootView = rootView;
    this.ivAlarmItem = ivAlarmItem;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmTimeFormat = tvAlarmTimeFormat;
    this.tvAlarmTitle = tvAlarmTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
