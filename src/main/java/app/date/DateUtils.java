package app.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Dates the app sends to the server. */
public final class DateUtils {
    private DateUtils() {
    }

    /** A picked date "yyyy-M-d" (for example "2001-3-5") as "2001-03-05T00:00:00". */
    public static String formatDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                    .format(new SimpleDateFormat("yyyy-M-d", Locale.US).parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }
}
