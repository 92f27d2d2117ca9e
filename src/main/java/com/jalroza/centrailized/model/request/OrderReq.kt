/*
 * Holds an order request as nested mutable data classes: amounts, point and discount settings, one
 * delivery record, an optional payment record and a list of product lines. Every property has a
 * default, so each class can be built with no arguments and filled in later, and each default
 * nested object is a new instance per construction.
 */
package com.jalroza.centrailized.model.request

/**
 * Only platform is a val here, so it is fixed at construction (default 1). Only paymentInfo is
 * nullable.
 */
data class OrderReq(
    var deliveryFee: Double = 0.0,
    var deliveryInfo: DeliveryInfo = DeliveryInfo(),
    var netAmt: Double = 0.0,
    var paymentInfo: PaymentInfo? = PaymentInfo(),
    val platform: Int = 1,
    var productInfo: List<ProductInfo> = listOf(),
    var totalAmt: Double = 0.0,
    var memberPointPercentageDiscount:Int = 0,
    var memberPointAmountOffDiscount:Int = 0,
    var isFreeDelivery:Boolean = false,
    var memberPointShippingFeeAmountOff:Int = 0,
    var benefitNetAmt:Int = 0,
    var benefitTotalAmt:Int = 0,
    var isChargesForExtraWeight:Boolean = false,
    var point:Int = 0,
    var pointRate:Int = 0,
    var isIncludeFromToPriceProduct:Boolean = false,
    var isDiscountAvailabelForBuyingItemsWithPoint:Boolean = false,
    var postOrderTypeId:Int = 1,
    var isShippingFeeAvailabelForBuyingItemsWithPoint:Boolean = false
) {
    /**
     * The nested selectedDeliveryInfo has its own deliveryFee, which nothing here ties to the
     * order-level deliveryFee.
     */
    data class DeliveryInfo(
        var address: String = "",
        var cityId: Int = 0,
        var deliveryDate: String = "2021-01-11T10:41:48.054Z",
        var fromTime: String = "",
        var name: String = "",
        var phoNo: String = "",
        var remark: String = "",
        var landMark: String = "",
        var selectedDeliveryInfo: SelectedDeliveryInfo = SelectedDeliveryInfo(),
        var toTime: String = "",
        var townshipId: Int = 0
    )

    data class PaymentInfo(
        var approvalImage: ApprovalImage = ApprovalImage(),
        var bankId: Int = 0,
        var paymentServiceId: Int = 0,
        var phoNo: String = "",
        var remark: String? = ""
    ) {
        /**
         * The image string is nullable but its extension is not, so code reading this must handle
         * a null image with an empty extension.
         */
        data class ApprovalImage(
            var approvalImage: String? = "",
            var approvalImageExtension: String = ""
        )
    }

    /**
     * Price and qty are stored separately; no line total is computed here.
     */
    data class ProductInfo(
        var price: Double = 0.0,
        var productId: Int = 0,
        var qty: Int = 0,
        var skuId: Int = 0,
        var buyerRemark : String = "",
        var unpairedVariantValues :String = ""
    )

    /**
     * The two estimated-day fields both default to 0, giving an empty 0–0 range until set.
     */
    data class SelectedDeliveryInfo(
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
}
