/*
 * Handles three buttons of the alarm editor, with the action chosen per instance, all working on
 * state kept in AlarmFragment. The repeat-days action copies the repeat sheet's seven checkboxes
 * into the fragment's day flags and returns to the alarm sheet. The save action later reads those
 * flags, along with the name, time picker, icon fields and pending id, into the selected alarm.
 * Saving writes the alarm through AlarmDatabase, schedules it with AlarmReceiver, reloads
 * LoadAlarmsService and refreshes the list. The day flags therefore have to be set before saving,
 * and isEditing decides whether a new row is inserted first.
 */
package app.alarm.dialog;

import android.app.Dialog;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import util.AlarmValuesMapper;
import util.TimePickerHelper;
import app.util.ToastUtils;

import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.broadcastReceiver.LoadAlarmsService;
import com.jalroza.centrailized.ui.alarm.AlarmFragment;

import app.ui.binding.AlarmBottomSheetBinding;
import app.ui.binding.ListScreenBinding;
import database.AlarmDatabase;
import kotlin.jvm.internal.Intrinsics;
import model.Alarm;

import java.util.Calendar;
import java.util.Objects;

public final class AlarmSaveListener implements View.OnClickListener {
    // 0 opens the alarm sheet, 1 saves the alarm, anything else applies the chosen repeat days
    public final int action;
    public final AlarmFragment fragment;

    /**
     * The action is checked at click time. The fragment is held so that each click reads its
     * current fields rather than values captured here.
     */
    public AlarmSaveListener(AlarmFragment alarmFragment, int i) {
        this.action = i;
        this.fragment = alarmFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean isTitleEmpty;
        int i = this.action;
        // Starts true and is cleared only when all seven day flags are false.
        boolean hasRepeatDay = true;
        AlarmFragment alarmFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(alarmFragment, "this$0");
                // Marks the next save as a new alarm. Unlike the add action in
                // AlarmSheetButtonListener, this leaves the sheet's title, name and delete button
                // as they were.
                alarmFragment.isEditing = false;
                Dialog dialog = alarmFragment.alarmBottomSheetDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetDialog");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(alarmFragment, "this$0");
                // A null binding or dialog at any later step throws
                // UninitializedPropertyAccessException, and steps already done, such as a database
                // write, are not undone.
                AlarmBottomSheetBinding alarmBottomSheetBinding = alarmFragment.mAlarmBottomSheetBinding;
                if (alarmBottomSheetBinding != null) {
                    // The name is the only input checked before saving.
                    String title = alarmBottomSheetBinding.nameEditText.getText().toString();
                    if (title == null || title.length() == 0) {
                        isTitleEmpty = true;
                    } else {
                        isTitleEmpty = false;
                    }
                    // An empty name shows the error text and skips the whole save, so nothing is
                    // written, but control still reaches the list refresh at the end.
                    if (isTitleEmpty) {
                        AlarmBottomSheetBinding alarmBottomSheetBinding2 = alarmFragment.mAlarmBottomSheetBinding;
                        if (alarmBottomSheetBinding2 != null) {
                            alarmBottomSheetBinding2.errorText.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                            throw null;
                        }
                    } else {
                        AlarmBottomSheetBinding alarmBottomSheetBinding3 = alarmFragment.mAlarmBottomSheetBinding;
                        if (alarmBottomSheetBinding3 != null) {
                            // Hides any error text left over from an earlier empty-name attempt.
                            alarmBottomSheetBinding3.errorText.setVisibility(View.GONE);
                            // A new alarm is stored in two steps: a default row is inserted here
                            // to get its row id, and the filled-in alarm is written by the update
                            // below. Editing skips this step and reuses selectedAlarm.
                            if (!alarmFragment.isEditing) {
                                SQLiteOpenHelper databaseHelper = AlarmDatabase.getInstance(alarmFragment.requireContext());
                                Objects.requireNonNull(databaseHelper);
                                // SQLiteDatabase.insert returns the new row id, or -1 if the
                                // insert fails, and that value becomes the alarm's id.
                                long insert = databaseHelper.getWritableDatabase().insert("alarms", null, AlarmValuesMapper.toContentValues(new Alarm()));
                                LoadAlarmsService.reload(alarmFragment.requireContext());
                                // Replaces the selected alarm with a fresh object that carries the
                                // new id and the current time. Its label, image, icon and days are
                                // filled in below.
                                alarmFragment.selectedAlarm = new Alarm(insert, System.currentTimeMillis(), null, null, 0);
                            }
                            Alarm alarm = alarmFragment.selectedAlarm;
                            // Builds the trigger time on today's date: field 13 (second) is set to
                            // 0, and fields 12 (minute) and 11 (hour of day) come from the picker.
                            // Example: picking 7:30 at 10:00 gives today at 07:30:00, which is
                            // earlier than now.
                            Calendar instance = Calendar.getInstance();
                            instance.set(13, 0);
                            AlarmBottomSheetBinding alarmBottomSheetBinding4 = alarmFragment.mAlarmBottomSheetBinding;
                            if (alarmBottomSheetBinding4 != null) {
                                instance.set(12, TimePickerHelper.getMinute(alarmBottomSheetBinding4.timePicker));
                                AlarmBottomSheetBinding alarmBottomSheetBinding5 = alarmFragment.mAlarmBottomSheetBinding;
                                if (alarmBottomSheetBinding5 != null) {
                                    instance.set(11, TimePickerHelper.getHour(alarmBottomSheetBinding5.timePicker));
                                    alarm.time = instance.getTimeInMillis();
                                    // A nonzero alarmId replaces the selected alarm's id. A value
                                    // of 0 means no id is pending, and the field is reset to 0
                                    // after the save.
                                    int pendingId = alarmFragment.alarmId;
                                    if (pendingId != 0) {
                                        alarm.id = (long) pendingId;
                                    }
                                    alarm.imageUrl = alarmFragment.urlIcon;
                                    alarm.label = title;
                                    // hasRepeatDay ends false only when all seven flags are false.
                                    // Example: with only isFriday set it stays true, so isReady is
                                    // true and needsReset is left unchanged.
                                    if (!alarmFragment.isMonday && !alarmFragment.isTuesday && !alarmFragment.isWednesday && !alarmFragment.isThursday && !alarmFragment.isFriday && !alarmFragment.isSaturday && !alarmFragment.isSunday) {
                                        hasRepeatDay = false;
                                    }
                                    alarmFragment.isReady = hasRepeatDay;
                                    alarm.iconIndex = alarmFragment.img_Id;
                                    // Days are passed as 1 for Monday through 7 for Sunday, in the
                                    // same order as the fragment's flags.
                                    alarm.setDay(1, alarmFragment.isMonday);
                                    alarm.setDay(2, alarmFragment.isTuesday);
                                    alarm.setDay(3, alarmFragment.isWednesday);
                                    alarm.setDay(4, alarmFragment.isThursday);
                                    alarm.setDay(5, alarmFragment.isFriday);
                                    alarm.setDay(6, alarmFragment.isSaturday);
                                    alarm.setDay(7, alarmFragment.isSunday);
                                    // With no repeat day chosen the alarm is flagged needsReset.
                                    // With any day chosen, the flag keeps whatever value the alarm
                                    // already had.
                                    if (!alarmFragment.isReady) {
                                        alarm.needsReset = true;
                                    }
                                    // Only an update that reports exactly one row counts as
                                    // success. Any other count shows the failure toast, but every
                                    // step after this still runs.
                                    if (AlarmDatabase.getInstance(alarmFragment.requireContext()).update(alarm) == 1) {
                                        ToastUtils.showToast(alarmFragment.requireActivity(), "Update Success");
                                    } else {
                                        ToastUtils.showToast(alarmFragment.requireActivity(), "Update Failed");
                                    }
                                    // Clearing the pending id, the name field and the delete
                                    // button leaves the sheet ready for the next add or edit.
                                    alarmFragment.alarmId = 0;
                                    AlarmBottomSheetBinding alarmBottomSheetBinding6 = alarmFragment.mAlarmBottomSheetBinding;
                                    if (alarmBottomSheetBinding6 != null) {
                                        alarmBottomSheetBinding6.nameEditText.setText("");
                                        AlarmBottomSheetBinding alarmBottomSheetBinding7 = alarmFragment.mAlarmBottomSheetBinding;
                                        if (alarmBottomSheetBinding7 != null) {
                                            View deleteReminderView = alarmBottomSheetBinding7.deleteButton;
                                            Intrinsics.checkNotNullExpressionValue(deleteReminderView, "alarmBottomSheetBinding.rlDeleteReminder");
                                            deleteReminderView.setVisibility(View.GONE);
                                            Log.i("TAGAGAGAGA", "saveAlarmData: " + alarm + " ");
                                            // Scheduling uses the same alarm object that was just
                                            // passed to the update, whether or not that update
                                            // succeeded.
                                            AlarmReceiver.scheduleNextAlarm(alarmFragment.getContext(), alarm);
                                            LoadAlarmsService.reload(alarmFragment.requireContext());
                                            Dialog alarmSheetDialog = alarmFragment.alarmBottomSheetDialog;
                                            if (alarmSheetDialog != null) {
                                                alarmSheetDialog.dismiss();
                                                alarmFragment.refreshAlarmList();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetDialog");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                            throw null;
                        }
                    }
                    // Runs after both branches, so the list is refreshed even when an empty name
                    // blocked the save.
                    alarmFragment.refreshAlarmList();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(alarmFragment, "this$0");
                // Copies the repeat sheet's checkboxes into the fragment's day flags; the alarm
                // itself is untouched until the next save. The binding fields map by position:
                // cbDesc to Monday, cbYearly to Tuesday, chkName to Wednesday, cbOrRoute to
                // Thursday, cbAsc to Friday, cbMonthly to Saturday and chkId to Sunday.
                ListScreenBinding listScreenBinding = alarmFragment.mAlarmRepeatBottomSheetBinding;
                if (listScreenBinding != null) {
                    alarmFragment.isMonday = ((CheckBox) listScreenBinding.cbDesc).isChecked();
                    ListScreenBinding listScreenBinding2 = alarmFragment.mAlarmRepeatBottomSheetBinding;
                    if (listScreenBinding2 != null) {
                        alarmFragment.isTuesday = ((CheckBox) listScreenBinding2.cbYearly).isChecked();
                        ListScreenBinding listScreenBinding3 = alarmFragment.mAlarmRepeatBottomSheetBinding;
                        if (listScreenBinding3 != null) {
                            alarmFragment.isWednesday = ((CheckBox) listScreenBinding3.chkName).isChecked();
                            ListScreenBinding listScreenBinding4 = alarmFragment.mAlarmRepeatBottomSheetBinding;
                            if (listScreenBinding4 != null) {
                                alarmFragment.isThursday = ((CheckBox) listScreenBinding4.cbOrRoute).isChecked();
                                ListScreenBinding listScreenBinding5 = alarmFragment.mAlarmRepeatBottomSheetBinding;
                                if (listScreenBinding5 != null) {
                                    alarmFragment.isFriday = ((CheckBox) listScreenBinding5.cbAsc).isChecked();
                                    ListScreenBinding listScreenBinding6 = alarmFragment.mAlarmRepeatBottomSheetBinding;
                                    if (listScreenBinding6 != null) {
                                        alarmFragment.isSaturday = ((CheckBox) listScreenBinding6.cbMonthly).isChecked();
                                        ListScreenBinding listScreenBinding7 = alarmFragment.mAlarmRepeatBottomSheetBinding;
                                        if (listScreenBinding7 != null) {
                                            alarmFragment.isSunday = ((CheckBox) listScreenBinding7.chkId).isChecked();
                                            // The repeat label is updated from the new flags
                                            // before the repeat sheet closes and the alarm sheet
                                            // reopens.
                                            alarmFragment.updateRepeatLabel();
                                            Dialog alarmSheetDialog2 = alarmFragment.mAlarmRepeatBottomSheetDialog;
                                            if (alarmSheetDialog2 != null) {
                                                alarmSheetDialog2.dismiss();
                                                Dialog dialog2 = alarmFragment.alarmBottomSheetDialog;
                                                if (dialog2 != null) {
                                                    dialog2.show();
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetDialog");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetDialog");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetBinding");
                    throw null;
                }
        }
    }
}
