package theme

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate

/** Keeps the app in its light theme; MainActivity applies it on create and on resume. */
object ThemeHelper {
    @JvmStatic
    fun applyTheme(activity: Activity) {
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
}
