package app.timestamp;

import android.content.Context;

import com.jalroza.futuremall.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Objects;

/**
 * "5 min ago" text for a server date. The first commit has it only inside the merged class
 * TimeAgoFormatter (constructor (apiDate, context) and formatRelativeTime), which waits in
 * src/pending/java with the unrelated code merged into it; this is that part on its own.
 */
public final class TimeAgo {
    public final String store;
    public final Context context;

    public TimeAgo(String apiDate, Context context) {
        this.store = apiDate;
        this.context = context;
    }

    // Formats the time elapsed since endDate; longer spans use the API date string held in store.
    public final String formatRelativeTime(long endDate, boolean year) throws ParseException {

        // Uses the device clock. Math.abs means a future endDate is also reported as "ago".
        long diff = new java.util.Date().getTime() - endDate;
        // The division is on longs, so fractions are dropped before widening. For example, 1999 ms
        // gives 1 second.
        double elapsedSeconds = Math.abs(diff) / 1000;

        String displayDate = null;

        if (elapsedSeconds < 45) {
            displayDate = Math.round(elapsedSeconds) + " sec ago";
        } else if (elapsedSeconds < 90) {
            displayDate = "1 min ago";
        } else {
            double minutes = elapsedSeconds / 60;
            if (minutes < 45) {
                displayDate = Math.round(minutes) + " min ago";
            } else if (minutes < 90) {
                displayDate = "1 hour ago";
            } else {
                double hours = minutes / 60;
                if (hours < 24) {
                    // Drops the fractional hours, so 5.9 hours shows as "5 hours ago".
                    displayDate = (String.valueOf(hours).contains(".") ? String.valueOf(hours).split("\\.", -1)[0] : hours) + " hours ago";
                } else {
                    if (hours < 42) {

                        // Covers 24 to under 42 hours. Splitting the "yyyy-MM-dd hh:mm a" output
                        // on "/" keeps parts 1 and 2, the hh:mm time and the AM/PM marker.
                        displayDate = year ? "Yesterday" : !"-".equals(store) ? "Yesterday at " + formatTimeMillis(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse((String) store).getTime(), "yyyy-MM-dd hh:mm a").replace(" ", "/").split("/", -1)[1] + " " + formatTimeMillis(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse((String) store).getTime(), "yyyy-MM-dd hh:mm a").replace(" ", "/").split("/", -1)[2] : null;

                    } else {
                        // Splitting on '-', 'T' and ':' gives year, month and day at indexes 0, 1
                        // and 2. The month is 1-based, and each month name must have at least 3
                        // characters.
                        displayDate = year ? !"-".equals(store) ? String.valueOf(((String) store).split("[-T:]", -1)[2] + " " + ((Context) context).getResources().getStringArray(R.array.months)[Integer.parseInt(((String) store).split("[-T:]", -1)[1]) - 1].substring(0, 3) + " " + ((String) store).split("[-T:]", -1)[0]) : null : !"-".equals(store) ? ((String) store).split("[-T:]", -1)[2] + " " + ((Context) context).getResources().getStringArray(R.array.months)[Integer.parseInt(((String) store).split("[-T:]", -1)[1]) - 1].substring(0, 3) + " " + ((String) store).split("[-T:]", -1)[0] + " at " + formatTimeMillis(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse((String) store).getTime(), "yyyy-MM-dd hh:mm a").replace(" ", "/").split("/", -1)[1] + " " + formatTimeMillis(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse((String) store).getTime(), "yyyy-MM-dd hh:mm a").replace(" ", "/").split("/", -1)[2] : null;

                    }

                }
            }
        }

        // When store is "-", spans of 24 hours or more leave this null, so the call throws
        // NullPointerException instead of returning.
        Objects.requireNonNull(displayDate);
        return displayDate;

    }

    // AndroidUtils.formatTimeMillis (missing in the tree): the time in the given pattern.
    private static String formatTimeMillis(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(millis);
    }
}
