package common

import com.jalroza.orderdetail.RequiredOrderDataForShopDoora

/**
 * The order module's shared state (the first commit names it under many packages). The launcher
 * fills it before the module's activity starts: the token, the order, the shop data and whether
 * to open the messages first.
 */
object ChatState {
    @JvmField var token: String = ""
    /** The order the module shows. */
    @JvmField var CODE: Int = 0
    @JvmField var isChatOpen: Boolean = false
    @JvmField var orderData: RequiredOrderDataForShopDoora = RequiredOrderDataForShopDoora()
}
