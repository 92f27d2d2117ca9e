/*
 * Drives the alarm sheet's entry and exit buttons, with the action chosen per instance: starting a
 * new alarm, asking to delete the selected one, or closing the repeat-days sheet to return to the
 * alarm sheet. It reads and changes AlarmFragment fields shared with the other listeners. Deletion
 * itself is handed to DeleteAlarmListener once the user confirms.
 */
package app.alarm.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.jalroza.centrailized.ui.alarm.AlarmFragment;
import com.jalroza.futuremall.R;

import app.ui.binding.AlarmBottomSheetBinding;
import kotlin.jvm.internal.Intrinsics;
import model.Alarm;

public final class AlarmSheetButtonListener implements View.OnClickListener {
    // 0 opens the sheet for a new alarm, 1 asks to delete the alarm, anything else returns from the repeat sheet
    public final int action;
    public final AlarmFragment fragment;

    public AlarmSheetButtonListener(AlarmFragment alarmFragment, int i) {
        this.action = i;
        this.fragment = alarmFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AlarmFragment alarmFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(alarmFragment, "this$0");
                // Resets the sheet for a new alarm: clearing isEditing makes the next save insert
                // a row, then the title is set, the delete button hidden and the name emptied
                // before the sheet is shown. The time picker and the fragment's day flags keep
                // their previous values.
                alarmFragment.isEditing = false;
                AlarmBottomSheetBinding alarmBottomSheetBinding = alarmFragment.mAlarmBottomSheetBinding;
                if (alarmBottomSheetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                    throw null;
                }
                alarmBottomSheetBinding.titleText.setText("Add Alarm");
                AlarmBottomSheetBinding alarmBottomSheetBinding2 = alarmFragment.mAlarmBottomSheetBinding;
                if (alarmBottomSheetBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                    throw null;
                }
                alarmBottomSheetBinding2.deleteButton.setVisibility(View.GONE);
                AlarmBottomSheetBinding alarmBottomSheetBinding3 = alarmFragment.mAlarmBottomSheetBinding;
                if (alarmBottomSheetBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                    throw null;
                }
                alarmBottomSheetBinding3.nameEditText.setText("");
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
                // When the pending alarmId is nonzero it replaces the id of selectedAlarm itself,
                // so the object the fragment holds is changed before the user confirms or cancels.
                Alarm alarm = alarmFragment.selectedAlarm;
                int pendingId = alarmFragment.alarmId;
                if (pendingId != 0) {
                    alarm.id = (long) pendingId;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(alarmFragment.getContext());
                builder.setTitle(R.string.delete_dialog_title);
                builder.setMessage(R.string.delete_dialog_content);
                // Only Yes leads to deletion, using the alarm as it is now. No is given no
                // listener, so that button just closes the dialog.
                builder.setPositiveButton("Yes", new DeleteAlarmListener(alarmFragment, alarm));
                builder.setNegativeButton("No", null);
                builder.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(alarmFragment, "this$0");
                // Goes back without reading the checkboxes, so the fragment's day flags and repeat
                // label stay as they were. Applying them is done by AlarmSaveListener's default
                // action.
                Dialog alarmSheetDialog = alarmFragment.mAlarmRepeatBottomSheetDialog;
                if (alarmSheetDialog != null) {
                    alarmSheetDialog.dismiss();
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
        }
    }
}
