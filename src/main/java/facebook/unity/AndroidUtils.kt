package facebook.unity

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jalroza.futuremall.R
import java.io.IOException

/**
 * The joined members of the first-commit object facebook.unity.AndroidUtils, which waits whole in
 * src/pending/java (its other members, shrunk library names among them, belong to screens not
 * joined yet): getBitmapFromView (the first commit's captureView, under the name its callers use)
 * and saveBitmapToGallery (its API 29+ branch, the app's only one), for the reward QR's save button;
 * hideKeyboardFromFragment and hideSoftInput, for the bank and wallet payment screens.
 */
object AndroidUtils {

    /**
     * The view must already be laid out: a zero width or height makes createBitmap throw.
     */
    @JvmStatic
    fun getBitmapFromView(view: android.view.View, context: Context): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Fills the canvas white first, so transparent parts of the view do not come out black
        // once compressed to JPEG.
        canvas.drawColor(ContextCompat.getColor(context, R.color.colorWhite))
        view.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun Fragment.hideKeyboardFromFragment() {

        val view = this.view
        view?.let {
            this.activity?.let { context ->
                hideSoftInput(context, it)
            }

        }
    }

    fun hideSoftInput(context: Context, view: View){
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A detached view has no window token, and nothing is hidden then.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun saveBitmapToGallery(activity: Activity, bitmap: Bitmap?): Uri? {
        val filename = "${System.currentTimeMillis()}.png"
        val resolver = activity.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        var contentUri: Uri? = null
        // On any IOException the MediaStore row created here is deleted before rethrowing, so
        // no empty gallery entry is left behind.
        try {
            contentUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            contentUri?.let { uri ->
                resolver.openOutputStream(uri)?.use { outputStream ->
                    if (!bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                        throw IOException("Failed to save bitmap.")
                    }
                } ?: throw IOException("Failed to get output stream.")
            } ?: throw IOException("Failed to create new MediaStore record.")
        } catch (e: IOException) {
            contentUri?.let { resolver.delete(it, null, null) }
            throw e
        }
        return contentUri
    }
}
