package com.jalroza.centrailized.model.request

/**
 * The cart's delivery address and remark for the cart lines sent with it.
 */
data class UpdateDeliveryInfoReq(
    var address: String = "",
    var cityId: Int = 0,
    var productCarts: List<ProductCart> = listOf(),
    var remark: String = "",
    var townshipId: Int = 0,
    var userId: Int = 0
)
