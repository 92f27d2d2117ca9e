package com.jalroza.centrailized.model.request

/**
 * Order paid with member points, carrying a list of approval images. It shares the delivery and
 * line types of RedeemOrderReq and the payment type of OrderReqV2.
 */
data class RedeemOrderReqV2(
    var deliveryFee: Double = 0.0,
    var deliveryInfo: RedeemOrderReq.DeliveryInfoReward = RedeemOrderReq.DeliveryInfoReward(),
    var myOwnPoint: Int = 0,
    var isChargesForExtraWeight: Boolean = false,
    var netAmt: Double = 0.0,
    var paymentInfo: OrderReqV2.PaymentInfoV2 = OrderReqV2.PaymentInfoV2(),
    var platForm: Int = 0,
    var productInfo: List<RedeemOrderReq.ProductInfo> = listOf(),
    var totalAmt: Double = 0.0,
    var totalPoint: Int = 0
)
