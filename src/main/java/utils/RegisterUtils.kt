package utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.FileOutputStream

/*
 * The Kotlin utils.* extensions RegisterFragment calls.
 */

/** Digits only, with an optional leading "+". */
fun String.isValidPhone(): Boolean = matches(Regex("^\\+?[0-9]+$"))

/** An alert with the message and an OK button; OK runs onOk. */
fun Activity.showMessage(message: String?, onOk: () -> Unit = {}) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
            onOk()
        }
        .show()
}

fun Context.showNoNetworkMessage() {
    Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
}

/** Ignores a second click within a second of the last one. */
fun View.setSafeClickListener(onSafeClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastClick >= 1000L) {
            lastClick = now
            onSafeClick(it)
        }
    }
}

/** The file's content Uri, from the manifest's FileProvider (the file must be in the cache directory). */
fun File.getFileUri(context: Context): Uri =
    FileProvider.getUriForFile(context, context.packageName + ".fileprovider", this)

/** Writes the bitmap as a PNG in the cache directory and returns its Uri. */
fun Bitmap.saveBitmap(context: Context): Uri {
    val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.png")
    FileOutputStream(file).use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file.getFileUri(context)
}

/** A short snackbar over the activity's content. */
class Snakbar(private val message: String) {
    fun show(activity: Activity) {
        Snackbar.make(activity.findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_SHORT).show()
    }
}
