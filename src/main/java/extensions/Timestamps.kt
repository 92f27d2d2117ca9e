package extensions

import android.widget.TextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * The first commit's TextView.setFormattedTimestamp, which its callers import from this package; the
 * first commit has it only as a member of facebook.unity.AndroidUtils (waiting in src/pending/java).
 * The body is that member's.
 */
fun TextView.setFormattedTimestamp(timestamp: String) {
    // The input must carry milliseconds and no zone; it is read in the default time zone.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
    val outputFormat = SimpleDateFormat("dd MMM yyyy 'at' hh:mm aa", Locale.US)
    var date: Date? = null
    var formattedDate: String? = null
    try {
        date = inputFormat.parse(timestamp)
        formattedDate = outputFormat.format(date)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    this.text = formattedDate
}
