/*
 * A five-second countdown on MainActivity that, once a second, writes a "Skip N" label into two
 * views of the activity's binding and, when time runs out, calls showMainLayout. The binding must
 * be set before start() is called, or the first tick ends in throw null.
 */
package app.callbacks2;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.jalroza.centrailized.MainActivity;

import app.ui.binding.NotificationBinding;
import app.ui.binding.UpdateDialogBinding;

public final class SkipTimer extends CountDownTimer {
    public final MainActivity activity;

    @Override
    public final void onTick(long j) {
        long j2 = (long) 1;
        // One is added to the whole seconds left: a tick with 4990 ms remaining gives 4 + 1 = 5
        // and "Skip 5", one with 990 ms gives "Skip 1".
        long secondsLeft = (j / 1000) + j2;
        NotificationBinding binding = activity.binding;
        if (binding == null) {
            g3.b_2.q("binding");
            throw null;
        }
        ((TextView) ((NotificationBinding) binding.recyclerView).loadingLayout)
            .setText(((int) secondsLeft) == 0
                ? " Skip"
                : "Skip " + secondsLeft);
        // The same label goes to the skip text reached through the second binding, so both views
        // show the same number.
        NotificationBinding binding2 = activity.binding;
        if (binding2 == null) {
            g3.b_2.q("binding");
            throw null;
        }
        ((UpdateDialogBinding) binding2.titleText)
            .skipText.setText(((int) secondsLeft) == 0
                ? " Skip"
                : "Skip " + secondsLeft);
    }

    public SkipTimer(MainActivity activity) {
        // Five seconds in all, ticking once a second.
        super(5000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        MainActivity mainActivity = this.activity;
        we.g_2<Object>[] ps = MainActivity.delegatedProperties;
        // Runs once the five seconds have elapsed, unless the timer was cancelled first.
        mainActivity.showMainLayout();
    }
}
