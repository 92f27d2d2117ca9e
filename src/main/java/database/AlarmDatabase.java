package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import model.Alarm;
import util.AlarmValuesMapper;

/**
 * Stand-in for the missing reminder store (database.AlarmDatabase; AlarmFragment's faq.AlarmDatabase
 * is the same class): a plain SQLiteOpenHelper over the table "alarms", whose callers insert and
 * delete through getWritableDatabase() and read the "image" column by "_id".
 */
public final class AlarmDatabase extends SQLiteOpenHelper {
    private static AlarmDatabase instance;

    private AlarmDatabase(Context context) {
        super(context, "alarms.db", null, 1);
    }

    public static synchronized AlarmDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new AlarmDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE alarms (_id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER NOT NULL,"
                + " label TEXT, image TEXT, icon INTEGER NOT NULL DEFAULT 0, needs_reset INTEGER NOT NULL DEFAULT 0,"
                + " mon INTEGER NOT NULL DEFAULT 0, tue INTEGER NOT NULL DEFAULT 0, wed INTEGER NOT NULL DEFAULT 0,"
                + " thu INTEGER NOT NULL DEFAULT 0, fri INTEGER NOT NULL DEFAULT 0, sat INTEGER NOT NULL DEFAULT 0,"
                + " sun INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Writes every field of the alarm to its row; returns the number of rows changed. */
    public int update(Alarm alarm) {
        return getWritableDatabase().update("alarms", AlarmValuesMapper.toContentValues(alarm), "_id=?",
                new String[]{Long.toString(alarm.id)});
    }

    /** All stored alarms, earliest time first. */
    public List<Alarm> getAll() {
        List<Alarm> alarms = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query("alarms", null, null, null, null, null, "time ASC")) {
            while (c.moveToNext()) {
                Alarm alarm = new Alarm(c.getLong(c.getColumnIndexOrThrow("_id")),
                        c.getLong(c.getColumnIndexOrThrow("time")),
                        c.getString(c.getColumnIndexOrThrow("label")),
                        c.getString(c.getColumnIndexOrThrow("image")),
                        c.getInt(c.getColumnIndexOrThrow("icon")));
                alarm.needsReset = c.getInt(c.getColumnIndexOrThrow("needs_reset")) == 1;
                for (int day = 1; day <= 7; day++) {
                    alarm.setDay(day, c.getInt(c.getColumnIndexOrThrow(AlarmValuesMapper.DAY_COLUMNS[day - 1])) == 1);
                }
                alarms.add(alarm);
            }
        }
        return alarms;
    }
}
