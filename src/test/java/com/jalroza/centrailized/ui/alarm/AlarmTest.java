/*
 * Robolectric tests for reminders, covering each step from setting one to booking it again after a
 * reboot. Setting, editing and deleting go through AlarmFragment's bottom sheets inside
 * MainActivity. Each change is checked both in AlarmDatabase and in the alarms booked with the
 * shadow AlarmManager. Ringing is driven by calling AlarmReceiver.onReceive directly with a stored
 * Alarm in "bundle_extra", and then RingActivity is opened from the intent it produced. The list
 * refreshes through LoadAlarmsService starts, which runStartedServices runs by hand. The static
 * media player and database singleton are cleared after every test.
 */
package com.jalroza.centrailized.ui.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.alarm.dialog.SelectIconAdapter;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.broadcastReceiver.LoadAlarmsService;
import com.jalroza.futuremall.R;

import database.AlarmDatabase;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

import model.Alarm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Reminders: set, edit and delete on AlarmFragment; ringing; booking again after a reboot. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest extends BackendTest {
    /**
     * Set in setUp.
     */
    private Application app;
    /**
     * Set only by startScreen(), so it is null in tests that never open the screen.
     */
    private AlarmFragment fragment;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Gives every media source a 1000 ms duration, so the shadow MediaPlayer can prepare and
        // play the ringtone instead of failing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Allows exact alarms, so booking is not refused on newer API levels.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    @After
    public void tearDown() throws Exception {
        // The player and the database are static, so they would otherwise carry one test's state
        // and its old application context into the next test.
        AlarmReceiver.mediaPlayer = null;
        // Clearing the private singleton through reflection makes the next getInstance build a
        // fresh database.
        Field instance = AlarmDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void setReminder_savesAndBooksIt() {
        startScreen();
        assertEquals(View.VISIBLE, fragment.mBinding.noAlarmLy.getVisibility());

        fragment.mBinding.fabAdd.performClick();
        fragment.mAlarmBottomSheetBinding.timePicker.setHour(7);
        fragment.mAlarmBottomSheetBinding.timePicker.setMinute(30);
        fragment.mAlarmBottomSheetBinding.nameEditText.setText("Feed the puppy");
        // The icon list must be laid out before a holder exists at position 2. The third icon
        // decides the stored image URL checked below.
        RecyclerView icons = laidOut(fragment.mAlarmBottomSheetBinding.rvBottomSheetSelectIcon);
        ((SelectIconAdapter.IconViewHolder) icons.findViewHolderForAdapterPosition(2)).binding.cardRemind.performClick();
        fragment.mAlarmBottomSheetBinding.rlRepeat.performClick();
        ((CheckBox) fragment.mAlarmRepeatBottomSheetBinding.cbDesc).setChecked(true); // Monday
        fragment.mAlarmRepeatBottomSheetBinding.tvSort.performClick();
        // Confirming the repeat sheet writes the short day names back into the main sheet.
        assertEquals("Mon", fragment.mAlarmBottomSheetBinding.tvBottomSheetLabelNever.getText().toString());
        fragment.mAlarmBottomSheetBinding.tvBottomSheetOkay.performClick();

        List<Alarm> stored = AlarmDatabase.getInstance(app).getAll();
        assertEquals(1, stored.size());
        Alarm alarm = stored.get(0);
        assertEquals("Feed the puppy", alarm.label);
        // Day index 1 is Monday here, as the DAY_OF_WEEK check on the booking also shows.
        assertTrue(alarm.isDaySet(1));
        assertFalse(alarm.isDaySet(2));
        assertEquals(backend.url() + "images/reminder/Asset+37.png", alarm.imageUrl);

        // Booking is for the next Monday at 7:30, always in the future, with AlarmReceiver as the
        // target of the PendingIntent.
        ShadowAlarmManager.ScheduledAlarm booked = alarmManager().getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(booked.triggerAtTime);
        assertEquals(Calendar.MONDAY, at.get(Calendar.DAY_OF_WEEK));
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertTrue(booked.triggerAtTime > System.currentTimeMillis());
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(booked.operation).getSavedIntent().getComponent().getClassName());

        // Saving queues a LoadAlarmsService start, and the list only shows the new row after that
        // service is run.
        loadAlarms();
        RecyclerView list = laidOut(fragment.mBinding.rvAlarm);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Feed the puppy",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAlarmTitle)).getText().toString());
        assertEquals(View.VISIBLE, fragment.mBinding.lyDataLy.getVisibility());
    }

    @Test
    public void editAndDeleteReminder_rebooksThenCancels() {
        // Stores a reminder for days 1 and 3 straight into the database, before the screen loads
        // it.
        store("Walk", 1, 3);
        startScreen();
        RecyclerView list = laidOut(fragment.mBinding.rvAlarm);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Edit", fragment.mAlarmBottomSheetBinding.titleText.getText().toString());
        assertEquals("Walk", fragment.mAlarmBottomSheetBinding.nameEditText.getText().toString());

        fragment.mAlarmBottomSheetBinding.nameEditText.setText("Walk the dog");
        fragment.mAlarmBottomSheetBinding.timePicker.setHour(18);
        fragment.mAlarmBottomSheetBinding.tvBottomSheetOkay.performClick();
        Alarm edited = AlarmDatabase.getInstance(app).getAll().get(0);
        assertEquals("Walk the dog", edited.label);
        List<ShadowAlarmManager.ScheduledAlarm> booked = alarmManager().getScheduledAlarms();
        // Exactly one alarm after the edit means the old booking was replaced, not added to.
        assertEquals(1, booked.size());
        Bundle extras = shadowOf(booked.get(0).operation).getSavedIntent().getBundleExtra("bundle_extra");
        // The Bundle needs the app's class loader before it can unparcel the Alarm.
        extras.setClassLoader(Alarm.class.getClassLoader());
        assertEquals("Walk the dog", ((Alarm) extras.getParcelable("alarm_key")).label);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(booked.get(0).triggerAtTime);
        assertEquals(18, at.get(Calendar.HOUR_OF_DAY));

        loadAlarms();
        laidOut(fragment.mBinding.rvAlarm).findViewHolderForAdapterPosition(0).itemView.performClick();
        fragment.mAlarmBottomSheetBinding.deleteButton.performClick();
        // Deletion waits for the confirm dialog's positive button, and idling runs the work it
        // posts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AlarmDatabase.getInstance(app).getAll().isEmpty());
        assertTrue(alarmManager().getScheduledAlarms().isEmpty());
        loadAlarms();
        assertEquals(0, fragment.mBinding.rvAlarm.getAdapter().getItemCount());
    }

    @Test
    public void reminderRings_playsNotifiesAndBooksNextDay() {
        // Days 2 and 5, which are Tuesday and Friday, with the time moved back one minute so that
        // this ringing lies in the past.
        Alarm alarm = store("Medicine", 2, 5);
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -1);
        alarm.time = past.getTimeInMillis();
        Bundle bundle = new Bundle();
        bundle.putParcelable("alarm_key", alarm);
        // Calls the receiver directly, as the AlarmManager would when the alarm fired.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class).putExtra("bundle_extra", bundle));

        assertTrue(AlarmReceiver.mediaPlayer.isPlaying());
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        // The notification opens RingActivity through its content intent, which the test reuses
        // below.
        assertEquals("alarm_channel", posted.get(0).getChannelId());
        Intent ring = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(RingActivity.class.getName(), ring.getComponent().getClassName());

        // A repeating reminder books its next ringing day at the same time.
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(alarmManager().getNextScheduledAlarm().triggerAtTime);
        assertTrue(next.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY || next.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY);
        assertEquals(past.get(Calendar.HOUR_OF_DAY), next.get(Calendar.HOUR_OF_DAY));
        assertEquals(past.get(Calendar.MINUTE), next.get(Calendar.MINUTE));
        // The next booking keeps the hour and minute but must be later than now, because the
        // stored time has already passed.
        assertTrue(next.getTimeInMillis() > System.currentTimeMillis());

        RingActivity activity = Robolectric.buildActivity(RingActivity.class, ring).setup().get();
        assertEquals("Medicine", activity.binding.titleText.getText().toString());
        // Dismissing the ring screen finishes it and stops the shared player.
        activity.binding.sideLayout.performClick();
        assertTrue(activity.isFinishing());
        assertFalse(AlarmReceiver.mediaPlayer.isPlaying());
    }

    @Test
    public void oneShotReminder_ringsOnce() {
        // No days set, and needsReset is saved so the receiver treats the reminder as a one-time
        // ring.
        Alarm alarm = store("Vet visit");
        alarm.needsReset = true;
        AlarmDatabase.getInstance(app).update(alarm);
        Bundle bundle = new Bundle();
        bundle.putParcelable("alarm_key", alarm);
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class).putExtra("bundle_extra", bundle));
        // The ring intent is read from the booked alarm's show intent. Peeking leaves that booking
        // in place, so the emptiness checked below comes from RingActivity.
        Intent ring = shadowOf(alarmManager().peekNextScheduledAlarm().showIntent).getSavedIntent();

        Robolectric.buildActivity(RingActivity.class, ring).setup();
        // Opening RingActivity for a one-time reminder leaves nothing booked and clears needsReset
        // in the database.
        assertTrue(alarmManager().getScheduledAlarms().isEmpty());
        assertFalse(AlarmDatabase.getInstance(app).getAll().get(0).needsReset);
    }

    @Test
    public void reboot_booksStoredRemindersAgain() {
        // One reminder for all seven days and one for day 6, so two bookings are expected.
        store("Morning", 1, 2, 3, 4, 5, 6, 7);
        store("Evening", 6);
        // The manifest must register a receiver named LoadAlarmsReceiver for BOOT_COMPLETED, or
        // the broadcast below would reach nothing.
        assertTrue(app.getPackageManager().queryBroadcastReceivers(new Intent(Intent.ACTION_BOOT_COMPLETED), 0)
                .stream().anyMatch(r -> r.activityInfo.name.endsWith("LoadAlarmsReceiver")));

        // Idling delivers the broadcast, whose receiver queues the service start that
        // runStartedServices then runs.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        runStartedServices();
        assertEquals(2, alarmManager().getScheduledAlarms().size());
    }

    @Test
    public void reminderWithoutDaysOrPendingRing_isNotBooked() {
        // Id 5, no days set and needsReset false, so scheduleNextAlarm books nothing.
        Alarm alarm = new Alarm(5, System.currentTimeMillis() + 60_000, "Off", null, 0);
        AlarmReceiver.scheduleNextAlarm(app, alarm);
        assertNull(alarmManager().getNextScheduledAlarm());
        // With needsReset set, the same alarm is booked even though no day is set.
        alarm.needsReset = true;
        AlarmReceiver.scheduleNextAlarm(app, alarm);
        assertNotNull(alarmManager().getNextScheduledAlarm());
    }

    /**
     * Inserts straight into the "alarms" table, bypassing the screen. The returned row id becomes
     * the alarm's id, so later updates and the receiver see the same row. Days run from 1 to 7.
     */
    private Alarm store(String label, int... days) {
        Alarm alarm = new Alarm(0, System.currentTimeMillis(), label, null, 0);
        for (int day : days) {
            alarm.setDay(day, true);
        }
        alarm.id = AlarmDatabase.getInstance(app).getWritableDatabase()
                .insert("alarms", null, util.AlarmValuesMapper.toContentValues(alarm));
        return alarm;
    }

    /** MainActivity, its NavController moved to the hidden alarm tab's destination. */
    private void startScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        host.getNavController().navigate(R.id.alarmFragment);
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (AlarmFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        loadAlarms();
    }

    /** Runs LoadAlarmsService for each start the screen asked for, then delivers its broadcast. */
    private void loadAlarms() {
        runStartedServices();
    }

    /**
     * Drains every queued service start and runs each one as LoadAlarmsService with start id 1.
     * Idling afterwards delivers what the service posts to the main thread, such as the list's
     * refresh.
     */
    private void runStartedServices() {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            Robolectric.buildService(LoadAlarmsService.class, started).create().startCommand(0, 1);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Same fixed exact size as the product tests, so the list creates holders for its visible
     * rows.
     */
    private static RecyclerView laidOut(RecyclerView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /**
     * The shadow records every booking and cancellation, which the tests read back.
     */
    private ShadowAlarmManager alarmManager() {
        return shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
    }
}
