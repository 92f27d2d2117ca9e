/*
 * Holds the views of the reminder sheet's form, which the caller has already found, in final
 * fields. The scroll view root is private and reachable only through getRoot. The form controls,
 * among them the time picker, name box, icon list and action labels, are public so they can be
 * read and given listeners directly.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_alarm_bottom_sheet, the add/edit reminder sheet (missing in the first
 * commit; AlarmFragment builds it view by view). Field names are the ones its users read:
 * nameEditText is etBottomSheetAddLabel, titleText tvBottomSheetAddAlarm, deleteButton
 * rlDeleteReminder, errorText tvWarningTitle.
 */
public final class AlarmBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final EditText nameEditText;

  /**
   * A RelativeLayout rather than a Button, so a delete click handler goes on the layout itself.
   */
  @NonNull
  public final RelativeLayout deleteButton;

  @NonNull
  public final RelativeLayout rlRepeat;

  @NonNull
  public final RecyclerView rvBottomSheetSelectIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvBottomSheetCancel;

  @NonNull
  public final TextView tvBottomSheetLabelNever;

  @NonNull
  public final TextView tvBottomSheetOkay;

  @NonNull
  public final TextView tvSelectedTimeWarning;

  @NonNull
  public final TextView errorText;

  /**
   * Arguments are taken in field declaration order. Six TextViews in a row, from titleText to
   * errorText, accept each other's values without a compile error, so keep the order exactly in
   * step with the caller.
   */
  public AlarmBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull TimePicker timePicker,
      @NonNull EditText nameEditText, @NonNull RelativeLayout deleteButton,
      @NonNull RelativeLayout rlRepeat, @NonNull RecyclerView rvBottomSheetSelectIcon,
      @NonNull TextView titleText, @NonNull TextView tvBottomSheetCancel,
      @NonNull TextView tvBottomSheetLabelNever, @NonNull TextView tvBottomSheetOkay,
      @NonNull TextView tvSelectedTimeWarning, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.timePicker = timePicker;
    this.nameEditText = nameEditText;
    this.deleteButton = deleteButton;
    this.rlRepeat = rlRepeat;
    this.rvBottomSheetSelectIcon = rvBottomSheetSelectIcon;
    this.titleText = titleText;
    this.tvBottomSheetCancel = tvBottomSheetCancel;
    this.tvBottomSheetLabelNever = tvBottomSheetLabelNever;
    this.tvBottomSheetOkay = tvBottomSheetOkay;
    this.tvSelectedTimeWarning = tvSelectedTimeWarning;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
