package androidx.navigation

import android.content.Context
import android.content.Intent

/**
 * Stands for the launcher of the ShopDoora order-detail module (`ShopLauncher.launch`, shrunk to
 * `t_2.n`), which is not in the tree: it opens the module's order screen for one order, passing
 * the token, the order id, the shop data as JSON and whether to open the messages.
 */
object ShopLauncher {
    @JvmStatic
    @JvmOverloads
    fun launch(
        context: Context,
        token: String,
        packageName: String,
        orderId: Int,
        orderData: String,
        showMessage: Boolean = false
    ) {
        val intent = Intent().setClassName(packageName, "com.jalroza.orderdetail.ui.ShopDooraOrderDetailActivity")
        intent.putExtra("token", token)
        intent.putExtra("orderId", orderId)
        intent.putExtra("orderData", orderData)
        intent.putExtra("showMessage", showMessage)
        context.startActivity(intent)
    }
}
