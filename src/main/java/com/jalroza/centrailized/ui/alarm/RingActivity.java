/*
 * Shows the ringing-alarm screen, vibrates, and lets the user stop the alarm by shaking the phone.
 * IntentFactory.newIntent stores the alarm in the static currentAlarm and returns the launch
 * intent, so it must be called before the activity starts, or the screen shows a default Alarm.
 * onCreate binds the views, starts a repeating vibration and calls bindAlarm, which fills the
 * title, image and current time and clears spent one-shot alarms. The accelerometer listener is
 * registered in onStart and removed in onStop, and ten counted shakes or destroying the activity
 * cancel the vibration.
 */
package com.jalroza.centrailized.ui.alarm;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ActivityRingBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.futuremall.R;

import database.AlarmDatabase;

import kotlin.jvm.internal.Intrinsics;

import app.timestamp.DispatchingClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import app.ui.listeners.ViewClickListener;

import model.Alarm;

public final class RingActivity extends AppCompatActivity implements SensorEventListener {
    public ActivityRingBinding binding;
    public SensorManager sensorManager;
    public Vibrator vibrator;
    /**
     * Time of the last sample that passed the 100 ms throttle in onSensorChanged. Because it
     * starts at 0, the first sample always passes.
     */
    public long lastSensorTime = 0;
    /**
     * Counts shakes. It only grows, and reaching 10 closes the screen.
     */
    public int shakeCount = 0;
    /**
     * Compared against the scaled change per millisecond computed in onSensorChanged.
     */
    public final int shakeThreshold = 100;
    public Sensor accelerometer;
    /**
     * Axis readings from the last processed sample. They start at 0, so the first delta is the
     * whole sum of the first reading, but the very large first elapsed time keeps that sample from
     * counting as a shake.
     */
    public float lastX;
    public float lastY;
    public float lastZ;
    /**
     * These index into SensorEvent.values for the y and z axes when the last reading is stored.
     */
    public int yIndex = 1;
    public int zIndex = 2;
    /**
     * A single shared slot that newIntent fills and bindAlarm reads. A second newIntent before the
     * screen binds replaces the first alarm.
     */
    public static Alarm currentAlarm = new Alarm();
    public static final IntentFactory factory = new IntentFactory();

    public static final class IntentFactory {
        public final Intent newIntent(Context context, Alarm alarm) {
            Intrinsics.checkNotNullParameter(alarm, "alarm");
            RingActivity.currentAlarm = alarm;
            Log.i("TAGAGAGAGAGA", "launchIntent: " + alarm.label);
            Intent intent = new Intent(context, RingActivity.class);
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: if a RingActivity is already in the
            // task, the activities above it are cleared.
            intent.setFlags(67108864);
            return intent;
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Intrinsics.checkNotNull(sensorEvent);
        // Type 1 is Sensor.TYPE_ACCELEROMETER, and events from other sensor types are ignored.
        if (sensorEvent.sensor.getType() == 1) {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = currentTimeMillis - this.lastSensorTime;
            // Samples that arrive within 100 ms of the last processed one are dropped, so the
            // stored readings and time change at most about ten times a second.
            if (elapsed > 100) {
                this.lastSensorTime = currentTimeMillis;
                float[] values = sensorEvent.values;
                // delta is the change in the sum of the three axes, not a vector length. For
                // example, last readings 0, 0, 9.8 and new ones 2, 3, 9.8 over 150 ms give a delta
                // of 5, and 5 / 150 * 10000 is about 333, which is above 100 and counts as a
                // shake. A delta of 1 over 150 ms gives about 67, which does not count.
                float delta = ((((values[0] + values[1]) + values[2]) - this.lastX) - this.lastY) - this.lastZ;
                if ((Math.abs(delta) / ((float) elapsed)) * 10000 > ((float) this.shakeThreshold)) {
                    this.lastSensorTime = currentTimeMillis;
                    int count = this.shakeCount + 1;
                    this.shakeCount = count;
                    // Dismiss the alarm after enough shakes
                    if (count == 10) {
                        // The equality fires only on the tenth counted shake. finish ends the
                        // screen, and onDestroy then stops the alarm and cancels the vibrator
                        // again.
                        Vibrator currentVibrator = this.vibrator;
                        Intrinsics.checkNotNull(currentVibrator);
                        currentVibrator.cancel();
                        finish();
                    }
                }
                // The last readings are refreshed for every sample that passes the throttle, shake
                // or not, so each delta compares neighbouring processed samples.
                this.lastX = sensorEvent.values[0];
                this.lastY = sensorEvent.values[this.yIndex];
                this.lastZ = sensorEvent.values[this.zIndex];
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Because this runs in onDestroy, the alarm is stopped both after the shake dismissal and
        // on any other path that destroys the activity.
        AlarmReceiver.stopAlarm((Context) this);
        Vibrator currentVibrator = this.vibrator;
        Intrinsics.checkNotNull(currentVibrator);
        currentVibrator.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        bindAlarm();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // accelerometer is null on devices without one. In that case no listener is registered and
        // shaking cannot dismiss the alarm.
        if (this.accelerometer != null) {
            SensorManager manager = this.sensorManager;
            Intrinsics.checkNotNull(manager);
            // Rate 1 is SensorManager.SENSOR_DELAY_GAME, and the 100 ms throttle in
            // onSensorChanged thins these samples further.
            manager.registerListener(this, this.accelerometer, 1);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.sensorManager != null) {
            SensorManager manager = this.sensorManager;
            Intrinsics.checkNotNull(manager);
            // This pairs with the registration in onStart, so no samples are processed while the
            // screen is not visible.
            manager.unregisterListener(this);
        }
    }

    /**
     * Runs from onCreate and again from every onResume, so on first launch it runs twice. Each run
     * reads currentAlarm afresh and attaches the click listeners again.
     */
    public final void bindAlarm() {
        String image;
        String displayTitle;
        SQLiteOpenHelper helper = AlarmDatabase.getInstance((Context) this);
        long alarmId = currentAlarm.id;
        Objects.requireNonNull(helper);
        // The id is narrowed to int before it is joined into the SQL, so an id beyond the int
        // range wraps to a different value.
        String query = " SELECT image FROM alarms WHERE _id = " + ((int) alarmId);
        Cursor cursor = helper.getWritableDatabase().rawQuery(query, null);
        // If several rows match, the loop keeps the last row's image. If no row matches, the image
        // is an empty string.
        if (cursor.moveToFirst()) {
            do {
                image = cursor.getString(0);
            } while (cursor.moveToNext());
        } else {
            image = "";
        }
        cursor.close();
        ActivityRingBinding productItemBinding = this.binding;
        if (productItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) productItemBinding.titleText;
        String title = currentAlarm.label;
        if (title != null) {
            displayTitle = title;
        } else {
            displayTitle = "";
        }
        textView.setText(displayTitle);
        // The placeholder drawable stays in imageLeft until Glide has loaded the image path.
        RequestBuilder<Drawable> request = Glide.with(this).load(image).placeholder(R.drawable.ic_reminder_placeholder);
        ActivityRingBinding productItemBinding2 = this.binding;
        if (productItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        request.into(productItemBinding2.imageLeft);
        // The pattern "hh:mm a" gives a 12-hour time with an AM/PM marker in the default locale,
        // for example 07:05 PM. It shows the moment the screen binds, not the time the alarm was
        // set for.
        String time = new SimpleDateFormat("hh:mm a").format(new Date());
        ActivityRingBinding productItemBinding3 = this.binding;
        if (productItemBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) productItemBinding3.timeText).setText(time);
        Calendar instance = Calendar.getInstance();
        if (currentAlarm.needsReset) {
            // A fresh Alarm is written with the time set to now, the same id, label and days, all
            // seven days switched off and needsReset false. currentAlarm itself is left unchanged,
            // so every later bindAlarm in this activity repeats the update and the cancel.
            Alarm alarm = new Alarm();
            alarm.time = instance.getTimeInMillis();
            Alarm alarm2 = currentAlarm;
            alarm.id = alarm2.id;
            alarm.label = alarm2.label;
            alarm.label = alarm2.label;
            alarm.days = alarm2.days;
            alarm.setDay(1, false);
            alarm.setDay(2, false);
            alarm.setDay(3, false);
            alarm.setDay(4, false);
            alarm.setDay(5, false);
            alarm.setDay(6, false);
            alarm.setDay(7, false);
            alarm.needsReset = false;
            AlarmDatabase.getInstance((Context) this).update(alarm);
            // A one-shot reminder is spent: the next day AlarmReceiver booked for it is cancelled.
            AlarmReceiver.cancelAlarm(this, alarm);
        }
        ActivityRingBinding productItemBinding4 = this.binding;
        if (productItemBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        productItemBinding4.sideLayout.setOnClickListener(new ViewClickListener(this, 4));
        ActivityRingBinding productItemBinding5 = this.binding;
        if (productItemBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) productItemBinding5.buttonLayout).setOnClickListener(new DispatchingClickListener(this, 3));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated without a parent, and each required child is then looked up in
        // turn. missingId holds the id being checked, so a failure names the first view that is
        // missing.
        View view = getLayoutInflater().inflate(R.layout.activity_ring, null, false);
        int missingId = R.id.cvAlarmItem;
        CardView cvAlarmItem = (CardView) ViewBindings.findChildViewById(view, R.id.cvAlarmItem);
        if (cvAlarmItem != null) {
            missingId = R.id.ivAlarmRinging;
            ImageView ivAlarmRinging = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAlarmRinging);
            if (ivAlarmRinging != null) {
                missingId = R.id.ringImg;
                ImageView ringImg = (ImageView) ViewBindings.findChildViewById(view, R.id.ringImg);
                if (ringImg != null) {
                    missingId = R.id.rlDimiss;
                    RelativeLayout rlDimiss = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlDimiss);
                    if (rlDimiss != null) {
                        missingId = R.id.rlGotIt;
                        RelativeLayout rlGotIt = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlGotIt);
                        if (rlGotIt != null) {
                            missingId = R.id.rlImageView;
                            RelativeLayout rlImageView = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlImageView);
                            if (rlImageView != null) {
                                missingId = R.id.tvAlarmTimeRinging;
                                TextView tvAlarmTimeRinging = (TextView) ViewBindings.findChildViewById(view, R.id.tvAlarmTimeRinging);
                                if (tvAlarmTimeRinging != null) {
                                    missingId = R.id.tvAlarmTimeRingingFormat;
                                    TextView tvAlarmTimeRingingFormat = (TextView) ViewBindings.findChildViewById(view,
                                            R.id.tvAlarmTimeRingingFormat);
                                    if (tvAlarmTimeRingingFormat != null) {
                                        missingId = R.id.tvAlarmTitleRinging;
                                        TextView tvAlarmTitleRinging = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.tvAlarmTitleRinging);
                                        if (tvAlarmTitleRinging != null) {
                                            missingId = R.id.tvBabyAlarm;
                                            // tvBabyAlarm must exist for the layout to be
                                            // accepted, though it is not passed into the binding.
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvBabyAlarm) != null) {
                                                // The binding is assigned before bindAlarm is called
                                                // below, so the uninitialized-binding checks in
                                                // bindAlarm pass.
                                                setContentView((binding = new ActivityRingBinding((ConstraintLayout) view,
                                                        cvAlarmItem, ivAlarmRinging, ringImg, rlDimiss, rlGotIt,
                                                        rlImageView, tvAlarmTimeRinging, tvAlarmTimeRingingFormat,
                                                        tvAlarmTitleRinging)).getRoot());
                                                this.vibrator = (Vibrator) getSystemService("vibrator");
                                                SensorManager manager = (SensorManager) getSystemService("sensor");
                                                this.sensorManager = manager;
                                                Intrinsics.checkNotNull(manager);
                                                // Type 1 requests the accelerometer. The result is
                                                // null on hardware without one, and onStart checks
                                                // for that.
                                                this.accelerometer = manager.getDefaultSensor(1);
                                                PowerManager powerManager = (PowerManager) getSystemService("power");
                                                Vibrator currentVibrator = this.vibrator;
                                                Intrinsics.checkNotNull(currentVibrator);
                                                // Android reads the array as alternating off and on
                                                // times, starting with off: wait 100 ms, vibrate
                                                // 1000, wait 100, vibrate 500, wait 100, vibrate
                                                // 1000. Repeat index 1 restarts the pattern at the
                                                // first 1000 ms burst, so vibration continues until
                                                // cancel is called.
                                                currentVibrator.vibrate(new long[]{100, 1000, 100, 500, 100, 1000}, 1);
                                                bindAlarm();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. getResourceName turns
        // missingId into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
