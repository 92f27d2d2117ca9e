package com.jalroza.centrailized.model.response

/**
 * Badge counts: unread notifications and cart lines. Either block may be missing.
 */
data class CountResponse(
    var noti: NotiCount? = null,
    var shopcart: ShopCount? = null
) {
    data class NotiCount(
        var count: Int = 0
    )

    data class ShopCount(
        var count: Int = 0
    )
}
