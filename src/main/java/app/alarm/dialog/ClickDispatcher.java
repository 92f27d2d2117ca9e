package app.alarm.dialog;

import android.view.View;

import model.Alarm;

/**
 * The reminder area's case of the first-commit lambda group app.alarm.dialog.ClickDispatcher,
 * which waits whole in src/pending/java (its other types belong to screens not joined yet):
 * 0, a row of AlarmAdapter, which hands its Alarm to the adapter's listener.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AlarmAdapter adapter = (AlarmAdapter) this.first;
                Alarm alarm = (Alarm) this.second;
                adapter.listener.onAlarmClick(alarm);
                return;
            }
        }
    }

    public ClickDispatcher(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
