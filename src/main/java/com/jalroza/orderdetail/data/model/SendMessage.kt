package com.jalroza.orderdetail.data.model

/** One chat message of an order, sent to the other side of the order. */
data class SendMessage(
    val orderId: Int,
    val message: String,
    val receiverId: Int
)
