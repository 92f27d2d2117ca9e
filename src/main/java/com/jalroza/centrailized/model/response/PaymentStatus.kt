package com.jalroza.centrailized.model.response

/**
 * State of one payment of an order.
 */
data class PaymentStatus(
    var id: Int = 0,
    var name: String = ""
)
