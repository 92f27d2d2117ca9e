package com.jalroza.centrailized.model.request

/**
 * Order paid with member points (the older form, one approval image). Every field has a default;
 * callers build it empty and fill it with setters.
 */
data class RedeemOrderReq(
    var deliveryFee: Double = 0.0,
    var deliveryInfo: DeliveryInfoReward = DeliveryInfoReward(),
    var myOwnPoint: Int = 0,
    var isChargesForExtraWeight: Boolean = false,
    var netAmt: Double = 0.0,
    var paymentInfo: OrderReq.PaymentInfo = OrderReq.PaymentInfo(),
    var platForm: Int = 0,
    var productInfo: List<ProductInfo> = listOf(),
    var totalAmt: Double = 0.0,
    var totalPoint: Int = 0
) {
    /**
     * Delivery address and time window; RedeemOrderReqV2 uses it too.
     */
    data class DeliveryInfoReward(
        var address: String = "",
        var cityId: Int = 0,
        var deliveryDate: String = "",
        var fromTime: String = "",
        var landMark: String = "",
        var name: String = "",
        var phoNo: String = "",
        var remark: String = "",
        var selectedDeliveryInfo: SelectedDeliveryInfoReward = SelectedDeliveryInfoReward(),
        var toTime: String = "",
        var townshipId: Int = 0
    )

    /**
     * The chosen delivery service, in the argument order the callers use.
     */
    data class SelectedDeliveryInfoReward(
        var deliveryFee: Double = 0.0,
        var deliveryServiceEmail: String = "",
        var deliveryServiceId: Int = 0,
        var deliveryServiceName: String = "",
        var deliveryServicePhno: String = "",
        var fromEstDeliveryDay: Int = 0,
        var id: Int = 0,
        var isMain: Boolean = false,
        var logoPath: String = "",
        var toEstDeliveryDay: Int = 0
    )

    /**
     * One redeemed line, in the argument order the callers use.
     */
    data class ProductInfo(
        var point: Int = 0,
        var productId: Int = 0,
        var qty: Int = 0,
        var rewardAmount: Double = 0.0,
        var rewardPercent: Int = 0,
        var skuId: Int = 0,
        var fixedPrice: Double = 0.0,
        var originalPrice: Double = 0.0,
        var unpairedVariantValues: String = ""
    )
}
