/*
 * Switches between the fragment's two bottom sheets, with the action set per instance. One action
 * hides the alarm sheet and brings up the repeat-days sheet; any other value only hides the alarm
 * sheet. All state lives in the fragment, and the listener only reads its dialogs and selected
 * alarm.
 */
package app.alarm.dialog;

import android.app.Dialog;
import android.view.View;

import com.jalroza.centrailized.ui.alarm.AlarmFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmRepeatOpenListener implements View.OnClickListener {
    // 0 opens the repeat sheet, anything else only closes the alarm sheet
    public final int action;
    public final AlarmFragment fragment;

    public AlarmRepeatOpenListener(AlarmFragment alarmFragment, int i) {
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
                // A null dialog means the fragment has not built its sheets yet, so this throws
                // UninitializedPropertyAccessException instead of opening anything.
                Dialog alarmSheetDialog = alarmFragment.alarmBottomSheetDialog;
                if (alarmSheetDialog != null) {
                    alarmSheetDialog.dismiss();
                    Dialog dialog = alarmFragment.mAlarmRepeatBottomSheetDialog;
                    if (dialog != null) {
                        dialog.show();
                        // The repeat days are bound after the sheet is shown, from the fragment's
                        // current selectedAlarm, so the checkboxes match that alarm each time the
                        // sheet opens.
                        alarmFragment.bindRepeatDays(alarmFragment.selectedAlarm);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetDialog");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetDialog");
                throw null;
            default:
                // The same null rule applies here, and no other fragment state changes.
                Intrinsics.checkNotNullParameter(alarmFragment, "this$0");
                Dialog alarmSheetDialog2 = alarmFragment.alarmBottomSheetDialog;
                if (alarmSheetDialog2 != null) {
                    alarmSheetDialog2.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetDialog");
                    throw null;
                }
        }
    }
}
