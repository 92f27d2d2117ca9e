package app.dates;

import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shows a promotion's period, "01 Jan 2024 - 31 Dec 2099", from the server's
 * yyyy-MM-dd'T'HH:mm:ss dates. Style 1 (product cards) puts "Until" before the end date alone when
 * the start is missing; style 2 (the product page) shows the range only.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static void setPromotionDate(TextView view, String start, String end, int style) {
        String from = format(start);
        String to = format(end);
        if (from.isEmpty() && to.isEmpty()) {
            view.setText("");
        } else if (from.isEmpty()) {
            view.setText(style == 1 ? "Until " + to : to);
        } else {
            view.setText(from + " - " + to);
        }
    }

    static String format(String date) {
        if (date == null || date.isEmpty()) {
            return "";
        }
        try {
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
