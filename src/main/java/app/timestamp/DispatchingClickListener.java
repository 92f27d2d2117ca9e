package app.timestamp;

import android.os.Vibrator;
import android.view.View;

import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.ui.alarm.RingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The reminder area's case of the first-commit lambda group app.timestamp.DispatchingClickListener,
 * which waits whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 3, RingActivity's "got it" button, which stops the sound and vibration and closes the screen.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 3: { // RingActivity
                RingActivity activity = (RingActivity) target;
                RingActivity.IntentFactory intentFactory = RingActivity.factory;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The alarm is stopped before the vibrator is touched. A null vibrator then throws
                // at checkNotNull with the alarm already stopped, and the activity is not
                // finished.
                AlarmReceiver.stopAlarm(activity);
                Vibrator vibrator = activity.vibrator;
                Intrinsics.checkNotNull(vibrator);
                vibrator.cancel();
                activity.finish();
                return;
            }
        }
    }
}
