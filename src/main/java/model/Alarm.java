package model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

/**
 * Stand-in for the missing reminder model (model.Alarm; the adapter's alarm.Alarm is the same
 * class). One stored reminder: time of day, label, icon URL and index, and its repeat days, kept
 * under keys 1 (Monday) to 7 (Sunday) so that position 0 of days is Monday. needsReset marks a
 * reminder with no repeat day (it rings at its next time only). Parcelable, because AlarmReceiver
 * and LoadAlarmsService pass reminders in intents.
 */
public final class Alarm implements Parcelable {
    public long id;
    public long time;
    public String label;
    public String imageUrl;
    public int iconIndex;
    public boolean needsReset;
    public SparseBooleanArray days = new SparseBooleanArray();

    public Alarm() {
        this(0, System.currentTimeMillis(), null, null, 0);
    }

    public Alarm(long id, long time, String label, String imageUrl, int iconIndex) {
        this.id = id;
        this.time = time;
        this.label = label;
        this.imageUrl = imageUrl;
        this.iconIndex = iconIndex;
        for (int day = 1; day <= 7; day++) {
            days.put(day, false);
        }
    }

    public int getId() {
        return (int) id;
    }

    public boolean isDaySet(int day) {
        return days.get(day);
    }

    public void setDay(int day, boolean isSet) {
        days.put(day, isSet);
    }

    @Override
    public String toString() {
        return "Alarm{id=" + id + ", time=" + time + ", label=" + label + ", days=" + days + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(time);
        dest.writeString(label);
        dest.writeString(imageUrl);
        dest.writeInt(iconIndex);
        dest.writeInt(needsReset ? 1 : 0);
        dest.writeSparseBooleanArray(days);
    }

    public static final Creator<Alarm> CREATOR = new Creator<Alarm>() {
        @Override
        public Alarm createFromParcel(Parcel in) {
            Alarm alarm = new Alarm(in.readLong(), in.readLong(), in.readString(), in.readString(), in.readInt());
            alarm.needsReset = in.readInt() == 1;
            alarm.days = in.readSparseBooleanArray();
            return alarm;
        }

        @Override
        public Alarm[] newArray(int size) {
            return new Alarm[size];
        }
    };
}
