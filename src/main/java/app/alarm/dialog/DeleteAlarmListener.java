/*
 * Runs when the delete confirmation is accepted. It cancels the alarm's scheduled trigger, then
 * deletes its row from the alarms table by _id. On success it reloads LoadAlarmsService and closes
 * both the confirmation dialog and the alarm sheet.
 */
package app.alarm.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.broadcastReceiver.LoadAlarmsService;
import com.jalroza.centrailized.ui.alarm.AlarmFragment;
import com.jalroza.futuremall.R;

import database.AlarmDatabase;
import kotlin.jvm.internal.Intrinsics;
import model.Alarm;

import java.util.Objects;

public final class DeleteAlarmListener implements DialogInterface.OnClickListener {
    public final AlarmFragment fragment;
    /**
     * The alarm captured when the confirmation was built; its id selects the row to delete.
     */
    public final Alarm alarm;

    public DeleteAlarmListener(AlarmFragment alarmFragment, Alarm alarm) {
        this.fragment = alarmFragment;
        this.alarm = alarm;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AlarmFragment fragment = this.fragment;
        Alarm deletedAlarm = this.alarm;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(deletedAlarm, "$alarm");
        // Cancelling happens before the delete and regardless of its result, so a failed delete
        // still leaves the alarm unscheduled.
        AlarmReceiver.cancelAlarm(fragment.getContext(), deletedAlarm);
        SQLiteOpenHelper databaseHelper = AlarmDatabase.getInstance(fragment.getContext());
        Objects.requireNonNull(databaseHelper);
        // delete returns the number of rows removed. Only a count of exactly 1 counts as success;
        // any other count shows the failure toast and skips the reload and the sheet dismissal.
        int deleteRow = databaseHelper.getWritableDatabase().delete("alarms", "_id=?", new String[]{Long.toString(deletedAlarm.id)});
        if (deleteRow == 1) {
            Toast.makeText(fragment.getContext(), (int) R.string.delete_complete, Toast.LENGTH_SHORT).show();
            LoadAlarmsService.reload(fragment.getContext());
            dialog.dismiss();
            // A null alarm sheet throws UninitializedPropertyAccessException after the row has
            // already been deleted.
            Dialog alarmSheetDialog = fragment.alarmBottomSheetDialog;
            if (alarmSheetDialog != null) {
                alarmSheetDialog.dismiss();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetDialog");
                throw null;
            }
        } else {
            Toast.makeText(fragment.getContext(), (int) R.string.delete_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
