package util

import android.graphics.Bitmap
import app.util.ToastUtils

/** A slip photo as the Base64 text the payment screens keep (ToastUtils.encodeBitmap). */
fun Bitmap.toBase64(): String = ToastUtils.encodeBitmap(this)
