/*
 * Groups Android helpers in one singleton that also implements o1_2 through a(). captureView draws
 * a view into a white-backed bitmap, which saveScreenshot or saveBitmapToGallery can then store,
 * and startUCrop hands a picked image to the uCrop screen. sendUnityMessage looks up the Unity
 * player class once and keeps it in unityPlayer. The reflection helpers share one shape: they
 * return null at once when a_2.b reports true for this class, and otherwise pass unexpected
 * throwables to a_2.a before returning null.
 */
package facebook.unity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import app.runtime.z8_2
import com.jalroza.futuremall.R
import com.yalantis.ucrop.UCropActivity
import g6.o1_2
import g6.p1_2
import g6.q1_2
import k4.a_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AndroidUtils : o1_2 {

    // Resolved on the first message sent to Unity
    lateinit var unityPlayer: Class<*>

    @JvmField
    val shimmerAttrs = intArrayOf(
        R.attr.angle, R.attr.auto_start, R.attr.base_alpha, R.attr.dropoff, R.attr.duration,
        R.attr.fixed_height, R.attr.fixed_width, R.attr.intensity, R.attr.relative_height, R.attr.relative_width,
        R.attr.repeat_count, R.attr.repeat_delay, R.attr.repeat_mode, R.attr.shape, R.attr.tilt
    )

    /**
     * Does nothing when the fragment has no view or is not attached to an activity, so callers
     * need no null checks of their own.
     */
    fun Fragment.hideKeyboardFromFragment() {

        val view = this.view
        view?.let {
            this.activity?.let { context ->
                hideSoftInput(context, it)
            }

        }
    }


    val Context.landingBackgroundResId: Int
        /**
         * getIdentifier looks the drawable up by name at run time and returns 0 when no drawable
         * of that name is packaged.
         */
        @SuppressLint("DiscouragedApi")
        get() {
            val resId =
                resources.getIdentifier("ic_landing_item_background", "drawable", packageName)
            return resId
        }

    /**
     * Each call overwrites one fixed JPEG in the app's external pictures folder and then copies it
     * into the shared gallery. The returned URI comes from FileProvider with authority packageName
     * plus .provider, which works only if a matching provider entry covers that folder.
     */
    fun saveScreenshot(bitmap: Bitmap, context: Context):  Uri{
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "image_screenshot.jpg")
        try {
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close();
            MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, file.name, file.name)
        } catch (e: IOException) {
        }
        Log.e(context.javaClass.name,"ON Clik 24 ${file.path}")
         return FileProvider.getUriForFile(context,
            "${context.applicationContext.packageName}.provider", file)
    }
    /**
     * Bitmap.createBitmap throws for a zero width or height, so the view must already be laid out.
     * Filling the canvas white first turns the view's transparent areas white.
     */
    fun captureView(view: View, context: Context): Bitmap {
       var   bitmap  =  Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        var canvas = Canvas(bitmap)
        val paint = Paint().apply {
            color = ContextCompat.getColor(context, R.color. colorWhite)
        }
        canvas.drawColor(ContextCompat.getColor(context, R.color. colorWhite))
        view.draw(canvas)
        return bitmap
    }
    fun startUCrop(selectedUri: Uri?, context: Context, fragment: Fragment) {
        // createTempFile puts random digits between the JPEG_ prefix and the .jpg suffix, so each
        // crop gets a new output file in the public DCIM/Camera folder.
        val file = File.createTempFile(
            "JPEG_${System.currentTimeMillis()}_",
            ".jpg",
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        )
        val destinationUris = file.toUri()
        val options = Bundle().apply {
            putInt("com.yalantis.ucrop.CompressionQuality", 70)
            putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.name)
            putBoolean("com.yalantis.ucrop.HideBottomControls", false)
            putString("com.yalantis.ucrop.UcropToolbarTitleText", "Crop Image")
        }

        val intent = Intent().apply {
            val bundle = Bundle().apply {
                putParcelable("com.yalantis.ucrop.InputUri", selectedUri)
                putParcelable("com.yalantis.ucrop.OutputUri", destinationUris)
                // Requests a square crop no larger than 222 pixels on a side; the options merged
                // below ask for JPEG output at quality 70.
                putFloat("com.yalantis.ucrop.AspectRatioX", 1f)
                putFloat("com.yalantis.ucrop.AspectRatioY", 1f)
                putInt("com.yalantis.ucrop.MaxSizeX", 222)
                putInt("com.yalantis.ucrop.MaxSizeY", 222)
                putAll(options)
            }
            setClass(context, UCropActivity::class.java)
            putExtras(bundle)
        }
        // The result reaches this fragment's onActivityResult with request code 69.
        fragment.startActivityForResult(intent, 69);
    }

    /**
     * Uses the given view's window token, so that view must be attached to a window.
     */
    fun hideSoftInput(context: Context, view: View){
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Reads the receiver as epoch milliseconds and formats it with the caller's pattern in the
     * default locale and time zone; for example, the pattern HH:mm gives the hour and minute of
     * that instant.
     */
    fun Long.toTimeMillis(str: String) : String{
        val dateFormat: DateFormat = SimpleDateFormat(str)
        val cal =  java.util.Calendar.getInstance()
        cal.setTimeInMillis(this)
        return dateFormat.format(cal.time)
    }

    /**
     * Returns "" for null or empty input. A plain day is rewritten in the output pattern with
     * 00:00:00.000 appended, and a timestamp is reformatted to the same pattern.
     */
    fun String?.toIsoDateString():String {
        var inputDateFormat = "yyyy-MM-dd"
        var outputDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS"

        if (this.isNullOrEmpty()) {
            return ""
        }
        // One dot marks the millisecond form: a plain day splits into one piece, while a timestamp
        // splits into two and switches the input pattern to the full form.
        val dateArray = this.split(".")
        if (dateArray.size > 1) { // if date contains Instant format dot
            inputDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        }
        val inputFormat = SimpleDateFormat(inputDateFormat, Locale.US)
        val outputFormat = SimpleDateFormat(outputDateFormat, Locale.US)
        var date: Date? = null
        var str: String?=null
        try {
            date = inputFormat.parse(this)
            str = outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return str!!
    }

    /**
     * Shows a millisecond timestamp as day, short month and year, then "at" and a 12-hour time
     * with AM or PM. If parsing fails, the text is set to null, which leaves the view empty.
     */
    fun TextView.setFormattedTimestamp(timestamp: String) {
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

    fun Context.openPlayStore(appPackageName: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    ("https://play.google.com/store/apps/details?id=$appPackageName").toUri()
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    ("https://play.google.com/store/apps/details?id=$appPackageName").toUri()
                )
            )
        }
    }

    /**
     * From Android 10 on, a PNG named by the current milliseconds is streamed into a new
     * MediaStore row under Pictures. If any step throws IOException, that row is deleted before
     * rethrowing, so no empty gallery entry remains. Older versions use the legacy insertImage
     * call.
     */
    fun saveBitmapToGallery(activity: Activity, bitmap: Bitmap?): Uri? {
        val stream = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val filename = "${System.currentTimeMillis()}.png"

        val resolver = activity.contentResolver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            var contentUri: Uri? = null
            try {
                contentUri =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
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
        } else {
            // For Android versions below Q
            val insertedImageUrl = MediaStore.Images.Media.insertImage(
                activity.contentResolver,
                bitmap,
                "Title",
                null
            )
            return Uri.parse(insertedImageUrl)

        }
    }

    /**
     * Looks up UnitySendMessage on every call and invokes it as a static method, so the receiver
     * passed to invoke is ignored. Any failure, including a missing Unity class, is only logged.
     */
    fun sendUnityMessage(message: String,jsonData: String) {
        try {
            if(!::unityPlayer.isInitialized){
                unityPlayer = Class.forName("com.unity3d.player.UnityPlayer")
            }

            val unitySendMessage = unityPlayer.getMethod(
                "UnitySendMessage",
                String::class.java,
                String::class.java,
                String::class.java
            )

            unitySendMessage.invoke(unityPlayer,"UnityFacebookSDKPlugin",message,jsonData)


        } catch (e: Exception) {
            Log.e("x3.k", "Failed to send message to Unity", e)
        }
    }

    // Touches q1_2.b first, then returns the supplier's current value
    override fun a(): Any? {
        val flag: p1_2<Long> = q1_2.b
        return z8_2.u.a().w()
    }

    fun findClassOrNull(name: String): Class<*>? {
        if (a_2.b(AndroidUtils::class.java)) {
            return null;
        }

        // A class that does not exist gives null silently, while any other throwable is first
        // reported to a_2.a.
        return try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            null
        } catch (e: Throwable) {
            a_2.a(e, AndroidUtils::class.java);
            null;
        }

    }


     /**
      * Casting obj through clazz makes an object of the wrong type throw ClassCastException, which
      * is reported through the Throwable branch. A null obj is passed unchanged, which suits
      * static methods. Access errors and exceptions thrown by the invoked method are swallowed and
      * give null.
      */
     fun invokeMethod(
        clazz: Class<*>,
        method: Method,
        obj: Any?,
        vararg args: Any?
    ): Any? {
        if (a_2.b(AndroidUtils::class.java)) {
            return null
        }
        try {
            val testObj = obj?.let { clazz.cast(it) }
            return method.invoke(testObj, *args)
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        } catch (t: Throwable) {
            a_2.a(t, AndroidUtils::class.java)
        }
        return null
    }


    /**
     * getDeclaredMethod finds methods of any visibility that clazz itself declares, but no
     * inherited ones. findPublicMethod's getMethod finds only public methods, inherited ones
     * included.
     */
    fun findDeclaredMethod(clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>): Method? {
        if (a_2.b(AndroidUtils::class.java)) {
            return null
        }
        try {
            try {
                return clazz.getDeclaredMethod(methodName, *parameterTypes)
            } catch (e: NoSuchMethodException) {
            }

            return null
        } catch (t: Throwable) {
            a_2.a(t, AndroidUtils::class.java)
            return null
        }
    }

    fun findPublicMethod(clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>): Method? {
        if (a_2.b(AndroidUtils::class.java)) {
            return null
        }
        try {
            try {
                return clazz.getMethod(methodName, *parameterTypes)
            } catch (e: NoSuchMethodException) {
            }
            return null
        } catch (t: Throwable) {
            a_2.a(t, AndroidUtils::class.java)
            return null
        }
    }

}
