package app.util;

import android.view.View;
import android.widget.TextView;

/**
 * Shows a product's promotion period on a row: "07 May 2024 ~ 10 May 2024". A product without a
 * promotion start date has the text view hidden. The first commit calls this one helper under the
 * names setDateRange, formatRange and format, from dates., app.date., app.dates. and app.util.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static void setDateRange(TextView textView, String startDate, String endDate) {
        if (startDate == null || startDate.isEmpty()) {
            textView.setVisibility(View.GONE);
            return;
        }
        String text = ToastUtils.formatDate(startDate);
        if (endDate != null && !endDate.isEmpty()) {
            text = text + " ~ " + ToastUtils.formatDate(endDate);
        }
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
    }
}
