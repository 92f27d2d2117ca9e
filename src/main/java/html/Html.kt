package html

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The order summary's point lines are HTML (font colours): shown as styled text. */
fun String.asHtmlSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
