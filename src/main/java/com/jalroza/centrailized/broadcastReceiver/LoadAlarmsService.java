package com.jalroza.centrailized.broadcastReceiver;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import database.AlarmDatabase;
import model.Alarm;

/**
 * Stand-in for the missing LoadAlarmsService: reads the stored reminders and sends them as a local
 * broadcast (ACTION, extra "alarms") to LoadAlarmsReceiver. Started with BOOT_COMPLETED as its
 * action (by LoadAlarmsReceiver after a reboot), it books every reminder again with AlarmManager.
 */
public final class LoadAlarmsService extends Service {
    public static final String ACTION = "com.jalroza.centrailized.ALARMS_LOADED";
    public static final String EXTRA_ALARMS = "alarms";

    public static void reload(Context context) {
        context.startService(new Intent(context, LoadAlarmsService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ArrayList<Alarm> alarms = new ArrayList<>(AlarmDatabase.getInstance(this).getAll());
        if (intent != null && Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            for (Alarm alarm : alarms) {
                AlarmReceiver.scheduleNextAlarm(this, alarm);
            }
        }
        Intent loaded = new Intent(ACTION);
        loaded.putParcelableArrayListExtra(EXTRA_ALARMS, alarms);
        LocalBroadcastManager.getInstance(this).sendBroadcast(loaded);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
