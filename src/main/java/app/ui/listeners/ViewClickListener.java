package app.ui.listeners;

import android.app.Activity;
import android.os.Vibrator;
import android.view.View;

import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.ui.alarm.RingActivity;
import com.jalroza.centrailized.ui.profile.ChangePhoneNumberFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The reminder area's case of the first-commit lambda group app.ui.listeners.ViewClickListener,
 * which waits whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 4, RingActivity's dismiss button, which stops the sound and vibration and closes the screen;
 * the default (29), the back arrow of ChangePhoneNumberFragment, which finishes the activity.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                RingActivity ringActivity = (RingActivity) this.target;
                RingActivity.IntentFactory intentFactory = RingActivity.factory;
                Intrinsics.checkNotNullParameter(ringActivity, "this$0");
                // The alarm is stopped before the vibrator is checked, so a null vibrator throws
                // only after the alarm has already stopped.
                AlarmReceiver.stopAlarm(ringActivity);
                Vibrator vibrator = ringActivity.vibrator;
                Intrinsics.checkNotNull(vibrator);
                vibrator.cancel();
                ringActivity.finish();
                return;
            default:
                ChangePhoneNumberFragment changePhoneNumberFragment = (ChangePhoneNumberFragment) this.target;
                int changePhoneDefault = ChangePhoneNumberFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(changePhoneNumberFragment, "this$0");
                // As in the other finish branches, a detached fragment makes this a no-op.
                Activity changePhoneActivity = changePhoneNumberFragment.getActivity();
                if (changePhoneActivity != null) {
                    changePhoneActivity.finish();
                    return;
                }
                return;
        }
    }

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
