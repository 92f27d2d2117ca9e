package common

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.preorder.ui.ChatMessageAdapter
import com.jalroza.orderdetail.RequiredOrderDataForShopDoora
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The order module's shared state (the first commit names it under many packages). The launcher
 * fills it before the module's activity starts: the token, the order, the shop data and whether
 * to open the messages first. The chat screen keeps its flags and formats its dates here.
 */
object ChatState {
    @JvmField var token: String = ""
    /** The order the module shows. */
    @JvmField var CODE: Int = 0
    @JvmField var isChatOpen: Boolean = false
    @JvmField var orderData: RequiredOrderDataForShopDoora = RequiredOrderDataForShopDoora()

    /** The order a sent message belongs to, its receiver (0: the shop) and the sender's name. */
    @JvmField var chatId: Int = 0
    @JvmField var receiverId: Int = 0
    @JvmField var senderName: String = ""
    @JvmField var isActive: Boolean = false
    @JvmField var isConnected: Boolean = false
    /** Sent messages show the sender's name instead of "You". */
    @JvmField var showSenderName: Boolean = false
    @JvmField val today: Lazy<String> = lazy { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date()) }
    @JvmField var listener: ChatMessageAdapter.ChatActionListener? = null

    fun addListener(listener: ChatMessageAdapter.ChatActionListener) {
        this.listener = listener
    }

    fun hideKeyboard(fragment: Fragment) {
        val keyboard = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
    }

    /** A message's time, from the server's yyyy-MM-ddTHH:mm:ss (the style argument is not used). */
    fun formatDate(date: String, style: Int): String {
        val parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date) ?: return date
        return SimpleDateFormat("hh:mm a", Locale.US).format(parsed)
    }

    /** The point unit and colour and the language (1 English, 3 Zawgyi, else Unicode) the order summary shows. */
    class Settings(var pointUnit: String = "Points", var pointColor: String = "#D39700", var lang: Int = 1)

    @JvmField var settings = Settings()
    /** The summary's Myanmar lines address a customer. */
    @JvmField var isCustomerView: Boolean = false

    /** An amount with thousands separators: 32000 gives "32,000". */
    fun formatAmount(amount: Number): String = DecimalFormat("#,###").format(amount)

    /** A formatted amount with its currency: "32,000" gives "32,000 Ks". */
    fun toSpannable(amount: String): SpannableStringBuilder = SpannableStringBuilder("$amount Ks")

    /** A price as the pre-order's lines show it (formatAmount); none gives "0". */
    fun formatPrice(price: Number?): String = formatAmount(price ?: 0)

    /** The delivery-service list's fee: "2,000" as amounts are written, then "2,000 Ks". */
    fun Double.toCurrencyM(): String = formatAmount(this)

    fun String.toWordCaseString(): CharSequence = toSpannable(this)

    /** A promoted line's promotion dates, "start ~ end"; hidden when the line has none. */
    @JvmStatic
    fun bindDateRange(view: TextView, start: String?, end: String?) {
        view.visibility = if (start.isNullOrEmpty() || end.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.text = "$start ~ $end"
    }

    fun formatTime(millis: Long): String = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.US).format(Date(millis))
}
