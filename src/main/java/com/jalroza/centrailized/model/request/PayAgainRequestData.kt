/*
 * Mutable pay-again payload for an order; every field has a default, so an empty instance can be
 * filled in step by step.
 */
package com.jalroza.centrailized.model.request

data class PayAgainRequestData(
    var approvalImage: ApprovalImage = ApprovalImage(),
    var bankId : Int = 0,
    var orderId : Int = 0,
    var paymentServiceId: Int = 0,
    var phoNo : String = "",
    var remark: String = ""
)
