package com.jalroza.centrailized.model.request

/**
 * The chosen delivery date and time window for the cart lines sent with it.
 */
data class UpdateDeliveryDateTimeReq(
    var deliveryDate: String = "",
    var deliveryFromTime: String = "",
    var deliveryToTime: String = "",
    var productCarts: List<ProductCart> = listOf()
)
