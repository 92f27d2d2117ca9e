package com.jalroza.centrailized.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import model.Alarm;

/**
 * Stand-in for the missing LoadAlarmsReceiver. Registered locally by AlarmFragment, it hands the
 * reminders LoadAlarmsService loaded to its listener. Declared in the manifest for BOOT_COMPLETED
 * (no listener), it starts LoadAlarmsService to book the stored reminders again after a reboot.
 */
public final class LoadAlarmsReceiver extends BroadcastReceiver {
    private final AlarmsLoadedListener listener;

    public LoadAlarmsReceiver() {
        this(null);
    }

    public LoadAlarmsReceiver(AlarmsLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            context.startService(new Intent(context, LoadAlarmsService.class).setAction(Intent.ACTION_BOOT_COMPLETED));
        } else if (listener != null) {
            ArrayList<Alarm> alarms = intent.getParcelableArrayListExtra(LoadAlarmsService.EXTRA_ALARMS);
            listener.onAlarmsLoaded(alarms);
        }
    }

    public interface AlarmsLoadedListener {
        void onAlarmsLoaded(ArrayList<Alarm> alarms);
    }
}
