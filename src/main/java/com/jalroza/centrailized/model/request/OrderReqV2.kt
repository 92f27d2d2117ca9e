/*
 * Carries an order request whose fields all have defaults, so it can be built empty and filled in
 * by assignment. It reuses the delivery, product and approval-image types from OrderReq but uses
 * its own nested payment type.
 */
package com.jalroza.centrailized.model.request

import com.jalroza.centrailized.model.request.OrderReq.DeliveryInfo
import com.jalroza.centrailized.model.request.OrderReq.PaymentInfo
import com.jalroza.centrailized.model.request.OrderReq.ProductInfo

/**
 * platform is the only val, so it is fixed at construction with a default of 1. paymentInfo may be
 * set to null but starts as an empty PaymentInfoV2.
 */
data class OrderReqV2(
    var deliveryFee: Double=0.0,
    var deliveryInfo: DeliveryInfo= DeliveryInfo(),
    var netAmt: Double= 0.0,
    var paymentInfo: PaymentInfoV2? = PaymentInfoV2(),
    val platform: Int = 1,
    var productInfo: List<ProductInfo> = emptyList(),
    var totalAmt: Double= 0.0,
    var memberPointPercentageDiscount: Int =0,
    var memberPointAmountOffDiscount: Int =0,
    var isFreeDelivery: Boolean = false,
    var memberPointShippingFeeAmountOff: Int=0,
    var benefitNetAmt: Int=0,
    var benefitTotalAmt: Int=0,
    var point: Int=0,
    var pointRate: Int=0,
    var isChargesForExtraWeight: Boolean=false,
    var isIncludeFromToPriceProduct: Boolean=false,
    var isDiscountAvailabelForBuyingItemsWithPoint: Boolean=false,
    var postOrderTypeId: Int=1,
    var isShippingFeeAvailabelForBuyingItemsWithPoint: Boolean=false
){
    /**
     * approvalImage starts as a new empty list for each instance. remark may be null, while phoNo
     * defaults to an empty string.
     */
    data class PaymentInfoV2(
        var approvalImage: ArrayList<PaymentInfo.ApprovalImage> = arrayListOf(),
        var bankId: Int=0,
        var paymentServiceId: Int=0,
        var phoNo: String="",
        var remark: String?=""
    )

}
