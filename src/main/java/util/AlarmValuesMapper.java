package util;

import android.content.ContentValues;

import java.text.SimpleDateFormat;
import java.util.Locale;

import model.Alarm;

/**
 * Stand-in for the missing reminder helper util.AlarmValuesMapper: the time formats the reminder
 * screens use, the row values of the "alarms" table, and the reminder icon address.
 */
public final class AlarmValuesMapper {
    /** Day columns of the "alarms" table, Monday (day 1) first. */
    public static final String[] DAY_COLUMNS = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};

    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm", Locale.US);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    private AlarmValuesMapper() {
    }

    /** 12-hour "h:mm", e.g. 2:15 for 14:15. */
    public static String getTime(long time) {
        return timeFormat.format(time);
    }

    /** "am" or "pm". */
    public static String getAmPm(long time) {
        return new SimpleDateFormat("a", Locale.US).format(time).toLowerCase(Locale.US);
    }

    /** Row values of an alarm; the row id is left to the table. */
    public static ContentValues toContentValues(Alarm alarm) {
        ContentValues values = new ContentValues();
        values.put("time", alarm.time);
        values.put("label", alarm.label);
        values.put("image", alarm.imageUrl);
        values.put("icon", alarm.iconIndex);
        values.put("needs_reset", alarm.needsReset ? 1 : 0);
        for (int day = 1; day <= 7; day++) {
            values.put(DAY_COLUMNS[day - 1], alarm.isDaySet(day) ? 1 : 0);
        }
        return values;
    }

    /** The reminder icons' address, moved to the backend stand-in when the setting backend.url is set. */
    public static String imageUrl(String url) {
        String root = System.getProperty("backend.url");
        return root == null || root.isEmpty() ? url : url.replace("https://images.example/", root + "images/");
    }
}
