/*
 * Pay-again payload that holds several approval images as a list of
 * OrderReq.PaymentInfo.ApprovalImage, which starts empty.
 */
package com.jalroza.centrailized.model.request

data class PayAgainRequestDataV2(
    var approvalImage: ArrayList<OrderReq.PaymentInfo.ApprovalImage> = arrayListOf(),
    var bankId : Int = 0,
    var orderId : Int = 0,
    var paymentServiceId: Int = 0,
    var phoNo : String = "",
    var remark: String = ""
)
