/*
 * Rings alarms and books their next occurrence. onReceive takes the Alarm from the broadcast,
 * starts a looping sound in a static player that stopAlarm also uses, and posts a notification
 * that opens the ring screen. If the screen is off it wakes it, then calls scheduleNextAlarm. That
 * method cancels alarms with no enabled day and otherwise finds the next enabled day, then hands
 * AlarmManager a broadcast back to this receiver. The alarm id serves as the notification id and
 * as the request code of every PendingIntent, which keeps alarms apart and lets cancelAlarm
 * address the one that was booked.
 */
package com.jalroza.centrailized.broadcastReceiver;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.util.SparseBooleanArray;

import com.jalroza.centrailized.ui.alarm.RingActivity;
import com.jalroza.futuremall.R;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import model.Alarm;

import util.AlarmValuesMapper;

public final class AlarmReceiver extends BroadcastReceiver {

    /**
     * Static so a player started by one broadcast can be stopped later by stopAlarm; a new ring
     * releases the older player before creating another.
     */
    public static MediaPlayer mediaPlayer;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent must carry the "bundle_extra" bundle, because the next line reads from it
        // directly.
        Bundle bundleExtra = intent.getBundleExtra("bundle_extra");

        Alarm alarm = bundleExtra.getParcelable("alarm_key");
        // An absent alarm is only logged, with a new exception to record the stack; nothing rings
        // and nothing is rescheduled.
        if (alarm == null) {
            NullPointerException exception = new NullPointerException();
            Log.e("AlarmReceiver", "Alarm is null", exception);
        } else {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(context, R.raw.alarm);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();

            int notificationId = alarm.getId();

            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from API 26. There the channel's importance, vibration and Do
            // Not Disturb bypass decide how the alert behaves, and creation is skipped when the
            // lookup finds an existing channel.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationManager channelManager = context.getSystemService(NotificationManager.class);
                if (channelManager != null) {
                    String channelName = context.getString(R.string.channel_name);
                    if (channelManager.getNotificationChannel(channelName) == null) {
                        NotificationChannel channel = new NotificationChannel("alarm_channel", channelName, NotificationManager.IMPORTANCE_HIGH);
                        channel.enableVibration(true);
                        // Durations in milliseconds that alternate between waiting and vibrating,
                        // starting with a wait.
                        long[] vibrationPattern = new long[]{1000L, 500L, 1000L, 500L, 1000L, 500L};
                        channel.setVibrationPattern(vibrationPattern);
                        channel.setBypassDnd(true);
                        channelManager.createNotificationChannel(channel);
                    }
                }
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "alarm_channel");
            builder.setSmallIcon(R.drawable.app_icon_manifest);
            builder.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
            builder.setContentTitle(context.getString(R.string.app_name));
            builder.setContentText(alarm.label);
            builder.setTicker(alarm.label);
            // The builder's own vibration, sound and priority matter below API 26, where no
            // channel applies.
            builder.setVibrate(new long[]{1000L, 500L, 1000L, 500L, 1000L, 500L});
            builder.setSound(RingtoneManager.getDefaultUri(2));
            builder.setContentIntent(createLandingPendingIntent(context, alarm));
            builder.setAutoCancel(true);
            builder.setPriority(1);

            notificationManager.notify(notificationId, builder.build());



            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

            // When the screen is off, a full wake lock with ACQUIRE_CAUSES_WAKEUP turns it on. The
            // 10000 ms timeout releases the lock by itself after ten seconds.
            if (!powerManager.isInteractive()) {
                @SuppressWarnings("deprecation")
                PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "App:AlarmReceiver");
                wakeLock.acquire(10000L);
            }

            scheduleNextAlarm(context, alarm);
        }
    }

    /**
     * Stops the looping sound that onReceive started in the shared player.
     */
    public static void stopAlarm(Context context) {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.stop();
        } else {
            mediaPlayer = MediaPlayer.create(context, R.raw.alarm);
            mediaPlayer.stop();
        }

    }

    @SuppressLint("UnspecifiedImmutableFlag")
    public static void scheduleNextAlarm(Context context, Alarm alarm) {
        SimpleDateFormat dateFormat = AlarmValuesMapper.dateFormat;
        SparseBooleanArray alarmDays = alarm.days;
        // an alarm is only scheduled when it rings every day or has at least one day set
        boolean shouldSchedule = alarm.needsReset;
        for (int i = 0; i < alarmDays.size() && !shouldSchedule; i++) {
            shouldSchedule = alarmDays.valueAt(i);
        }
        if (!shouldSchedule) {
            cancelAlarm(context, alarm);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(alarm.time);
            long currentTime = System.currentTimeMillis();

            int startIndex;


            // Maps the alarm's weekday to a Monday-based position: Monday is 0 through Saturday 5,
            // and Sunday falls to the default 6. The day flags below are read by position 0 to 6
            // in this same order.
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.MONDAY:
                    startIndex = 0;
                    break;
                case Calendar.TUESDAY:
                    startIndex = 1;
                    break;
                case Calendar.WEDNESDAY:
                    startIndex = 2;
                    break;
                case Calendar.THURSDAY:
                    startIndex = 3;
                    break;
                case Calendar.FRIDAY:
                    startIndex = 4;
                    break;
                case Calendar.SATURDAY:
                    startIndex = 5;
                    break;
                default:
                    startIndex = 6;
                    break;
            }


            Log.i("TAGAGAGAGA", "getStartIndexFromTime: " + startIndex);

            int daysDelta = 0;


            boolean everyDay = alarm.needsReset;
            Log.i("TAGAGAGA", "getTimeForNextAlarm: " + alarmDays.valueAt(0));

            // Example: alarm.time is a past Wednesday 07:00 and only position 4 (Friday) is set.
            // Position 2 fails, so the calendar moves to Thursday (3, fails), then Friday, where
            // the flag is set and the time lies ahead, so Friday 07:00 is chosen. If no position
            // matches within seven steps, the loop stops with the calendar seven days ahead.
            if (!everyDay) {
                // move forward day by day until an enabled day in the future is found
                boolean found;
                do {
                    found = alarmDays.valueAt((startIndex + daysDelta) % 7) && calendar.getTimeInMillis() > currentTime;

                    if (!found) {
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                        ++daysDelta;
                    }
                } while(!found && daysDelta < 7);
            } else if (!(calendar.getTimeInMillis() > currentTime)) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }

            // The chosen time is written into the alarm before it is parceled, so the next
            // broadcast carries the booked time and the next reschedule starts from it.
            alarm.time = calendar.getTimeInMillis();
            Intent intent = new Intent(context, AlarmReceiver.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("alarm_key", alarm);
            intent.putExtra("bundle_extra", bundle);

            // FLAG_UPDATE_CURRENT on every level, so a rebooked alarm carries its new extras.

            int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
            // The same request code with an equal intent (extras are not compared) gives the same
            // PendingIntent, so booking again replaces this id's earlier alarm instead of adding a
            // second one.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, alarm.getId(), intent, flags);


            Object systemService = context.getSystemService("alarm");

            if (systemService == null) {
                throw new IllegalStateException("AlarmManager is null");
            }
            AlarmManager alarmManager = (AlarmManager) systemService;

            // Above API 21 the alarm is set as a user-visible alarm clock whose show intent opens
            // the ring screen; otherwise an exact RTC_WAKEUP alarm is set.
            if (Build.VERSION.SDK_INT > 21) {
                AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(alarm.time, createLandingPendingIntent(context, alarm));
                alarmManager.setAlarmClock(alarmClockInfo, broadcast);
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarm.time, broadcast);
            }

        }
    }

    /**
     * Rebuilds a broadcast to this receiver under the alarm id, the same key scheduleNextAlarm
     * uses, and asks AlarmManager to cancel it.
     */
    public static void cancelAlarm(Context context, Alarm alarm) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent broadcast = PendingIntent.getBroadcast(context, alarm.getId(), intent, flags);
        ((AlarmManager) context.getSystemService("alarm")).cancel(broadcast);
    }


    /**
     * Serves both as the notification's tap action and as the alarm clock's show intent. Both
     * branches build the same ring-screen intent with the alarm id as request code; they differ
     * only in adding FLAG_IMMUTABLE from API 31.
     */
    public static PendingIntent createLandingPendingIntent(Context context, Alarm alarm) {
        Log.i("TAGAGAGAGAG", "launchAlarmLandingPage: " + alarm);
        int requestCode;
        Intent intent;
        int flags;

        if (Build.VERSION.SDK_INT >= 31) {
            requestCode = alarm.getId();
            intent = RingActivity.factory.newIntent(context, alarm);
            flags = PendingIntent.FLAG_IMMUTABLE;
            flags |= PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            requestCode = alarm.getId();
            intent = RingActivity.factory.newIntent(context, alarm);
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

}
