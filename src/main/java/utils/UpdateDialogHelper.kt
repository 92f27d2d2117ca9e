package utils

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import com.jalroza.futuremall.R

/**
 * The offline dialog MainActivity shows while there is no connection. Its OK button asks the
 * listener, which dismisses the dialog once the connection is back.
 */
class UpdateDialogHelper(private val listener: DialogOkListener) {

    var dialog: Dialog? = null

    fun show(activity: Activity) {
        val shown = dialog ?: AlertDialog.Builder(activity)
            .setTitle(R.string.no_connection_title)
            .setMessage(R.string.no_connection_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, null)
            .create().also { dialog = it }
        if (!shown.isShowing) {
            shown.show()
            (shown as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener { listener.onUpdateDialogDismiss() }
        }
    }

    interface DialogOkListener {
        fun onUpdateDialogDismiss()
    }
}
