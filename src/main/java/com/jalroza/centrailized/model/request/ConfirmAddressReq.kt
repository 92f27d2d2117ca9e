package com.jalroza.centrailized.model.request

/**
 * Confirms a saved delivery address for the cart lines sent with it.
 */
data class ConfirmAddressReq(
    var deliveryAddressId: Int = 0,
    var productCarts: List<ProductCart> = listOf()
)
