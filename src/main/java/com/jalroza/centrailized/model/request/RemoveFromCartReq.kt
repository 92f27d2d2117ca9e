package com.jalroza.centrailized.model.request

/**
 * Removes one cart line: product id, cart line id and quantity, in that order.
 */
data class RemoveFromCartReq(
    var productId: Int = 0,
    var trnCartId: Int = 0,
    var qty: Int = 0
)
