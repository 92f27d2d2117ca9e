/*
 * Moves a time between a millisecond timestamp and a TimePicker's hour and minute fields.
 */
package util;

import android.widget.TimePicker;

import java.util.Calendar;

/** Stand-in for the missing util.TimePickerHelper: reads and sets a TimePicker's hour and minute. */
public final class TimePickerHelper {
    private TimePickerHelper() {
    }

    public static void setTime(TimePicker picker, long time) {
        // Uses the device's default time zone and 24-hour time. For example, 14:15 sets hour 14
        // and minute 15, and seconds are dropped.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        picker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        picker.setMinute(calendar.get(Calendar.MINUTE));
    }

    public static int getHour(TimePicker picker) {
        return picker.getHour();
    }

    public static int getMinute(TimePicker picker) {
        return picker.getMinute();
    }
}
