/*
 * Mutable holder for an order id, bank and payment service ids, phoNo, remark and an ApprovalImage
 * list.
 */
package com.jalroza.orderdetail.data.model

data class OrderPayAgain(
    var approvalImage: ArrayList<ApprovalImage> = arrayListOf(),
    var bankId:Int = 0,
    var orderId:Int = 0,
    var paymentServiceId:Int = 0,
    var phoNo:String = "",
    var remark:String = "",
)
