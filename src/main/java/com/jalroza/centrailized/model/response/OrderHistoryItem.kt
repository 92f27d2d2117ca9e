/*
 * Describes one order in a history list, with its status, payment, price, quantity and point
 * totals; dates stay as strings.
 */
package com.jalroza.centrailized.model.response

data class OrderHistoryItem(
    val createdDate: String,
    val orderDate: String,
    val orderId: Int,
    val orderStatus: String,
    val orderStatusId: Int,
    val paymentDate: String,
    val paymentServiceImgPath: String,
    val paymentStatusId: Int,
    val paymentStatusName: String,
    val price: Double,
    val productUrl: String,
    val qty: Int,
    val voucherNo: String,
    val totalCount:Int,
    val totalPoint:Int,
    var orderDescription: String?="",
)
