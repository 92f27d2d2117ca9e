/*
 * Suspends for one second, then makes the binding's ivVariantImage view visible.
 */
package app.home

import android.view.View
import app.ui.binding.ColorVariantBinding
import kotlinx.coroutines.delay

suspend fun showCloseButtonAfterDelay(serviceDialog: ColorVariantBinding) {
    delay(1000)
    serviceDialog.ivVariantImage.visibility = View.VISIBLE
}
