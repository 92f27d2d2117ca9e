package utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Permission check RegisterFragment runs before opening the camera: check() reports whether every
 * permission is granted and asks for the missing ones (request 2000, the code the fragment's
 * onRequestPermissionsResult handles).
 */
class PermissionUtils(private val activity: Activity) {

    inner class Builder {
        private var permissions: Array<String> = emptyArray()

        fun permissionOf(permissions: Array<String>): Builder {
            this.permissions = permissions
            return this
        }

        fun check(): List<Result> {
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isNotEmpty()) {
                ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 2000)
            }
            return listOf(Result(missing.isEmpty()))
        }
    }

    class Result(private val granted: Boolean) {
        fun isAllGranted(): Boolean = granted
    }
}
