package androidx.navigation

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.jalroza.orderdetail.RequiredOrderDataForShopDoora
import com.jalroza.orderdetail.ShopDooraOrderDetailActivity
import common.ChatState

/**
 * The order module's launcher (`ShopLauncher.launch`, shrunk to `t_2.n`): it fills [ChatState]
 * with the token, the order id, the shop data (JSON) and whether to open the messages, then opens
 * the module's order screen.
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
        ChatState.token = token
        ChatState.CODE = orderId
        ChatState.chatId = orderId
        // An empty text (the Order tab's Shop button) gives the empty order data.
        ChatState.orderData = Gson().fromJson(orderData, RequiredOrderDataForShopDoora::class.java) ?: RequiredOrderDataForShopDoora()
        ChatState.isChatOpen = showMessage
        val intent = Intent().setClassName(packageName, ShopDooraOrderDetailActivity::class.java.name)
        intent.putExtra("orderId", orderId)
        context.startActivity(intent)
    }
}
