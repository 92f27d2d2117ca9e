package com.jalroza.orderdetail.data.model

/** Cancels one order with the buyer's reason. */
data class OrderCancel(
    var orderId: Int = 0,
    var cancelNote: String = ""
)
