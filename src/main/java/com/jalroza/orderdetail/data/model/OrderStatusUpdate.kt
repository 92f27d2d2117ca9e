/*
 * Mutable holder pairing an order id and status id with two notes.
 */
package com.jalroza.orderdetail.data.model

data class OrderStatusUpdate (
    var orderId:Int = 0,
    var orderStatusId:Int = 0,
    var takeNote:String = "",
    var sentNote:String = "",
)
