package utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * Stand-ins for the first commit's utils.RelativeTime and Int.appendCommas, which the point history
 * (PointHistoryAdapter) imports but the first commit does not have: a server date ("yyyy-MM-dd'T'HH:mm:ss",
 * optional milliseconds) read as a Date, how long ago it was ("Just now", "5 min ago", "3 h ago",
 * "2 d ago", "1 w ago", "4 mon ago", "2 y ago"), and a number with thousands separators.
 */
object RelativeTime {
    @JvmStatic
    fun parseDate(date: String?): Date? {
        if (date.isNullOrEmpty()) return null
        val pattern = if (date.contains('.')) "yyyy-MM-dd'T'HH:mm:ss.SSS" else "yyyy-MM-dd'T'HH:mm:ss"
        return try {
            SimpleDateFormat(pattern, Locale.US).parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun getTimeAgo(date: Date?): String? {
        if (date == null) return null
        val seconds = (System.currentTimeMillis() - date.time) / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        return when {
            minutes < 1 -> "Just now"
            hours < 1 -> "$minutes min ago"
            days < 1 -> "$hours h ago"
            days < 7 -> "$days d ago"
            days < 30 -> "${days / 7} w ago"
            days < 365 -> "${days / 30} mon ago"
            else -> "${days / 365} y ago"
        }
    }
}

fun Int.appendCommas(): String = String.format(Locale.US, "%,d", this)
