/*
 * Holds one pre-order as mutable data: the order's header fields, the delivery details with the
 * offered services, the product lines, fee and amount totals, weight-fee settings, and member
 * benefits and points. The nested types model these parts; outer fields refer to some of them, and
 * DeliveryInfo and ProductInfo refer to the rest. Every constructor parameter has a default, so an
 * empty instance can be built and filled field by field.
 */
package com.jalroza.orderdetail.data.model

/**
 * The order module's pre-order (missing from the first commit): the answer of
 * OrderModule/GetOrderConfirm as the confirm screen, its adapter, its dialogs and
 * OrderSummaryHelper read it; the lines, the delivery and its services, the weight fee, the
 * member benefits and points, and the buyer's details.
 */
data class PreOrderDetail(
    var orderId: Int? = null,
    var orderStatusId: Int = 0,
    var isDelete: Boolean = false,
    var voucherNo: String = "",
    var orderDate: String? = null,
    var userId: Int = 0,
    var userName: String = "",
    var userPhoneNo: String = "",
    var userUrl: String? = null,
    var unSeenCount: Int = 0,
    var deliveryInfo: DeliveryInfo = DeliveryInfo(),
    var productInfo: MutableList<ProductInfo> = arrayListOf(),
    var deliveryFee: Int? = null,
    var deliFeeChargesOnOrderEditor: Boolean = false,
    var totalAmt: Double = 0.0,
    var netAmt: Int = 0,
    var isFreeDelivery: Boolean = false,
    var weightFeeInfo: WeightFeeInfoVO? = null,
    var isChargesForExtraWeight: Boolean = false,
    var initialTotalAmt: Double = 0.0,
    var totalAmtForFreeDeli: Int = 0,
    var memberShippingFee: MemberShippingFee? = null,
    var memeberPointDiscount: MemberPointDiscount? = null,
    var point: Int = 0,
    var pointRate: Int = 0
) {
    /**
     * Reached through the nullable weightFeeInfo, and every value inside may also be null, so
     * readers must handle both levels.
     */
    data class WeightFeeInfoVO(var weightLimit: Double? = null, var feePerUnit: Double? = null, var finalWeightFee: Double? = null)

    data class WeightCalculationVO(var amount: Double? = null)

    data class WeightVO(var amount: Double? = null, var symbol: String? = null)

    data class PromotionGetOne(var url: String? = null, var getOneProductName: String? = null)

    /**
     * The two member-benefit holders are separate optional objects. A null holder and a holder
     * with its zero defaults are different states for the code that reads them.
     */
    data class MemberShippingFee(var memberPointShippingFeeAmountOff: Int = 0)

    /**
     * The percentage is a Double and the amount off an Int, whereas BenefitDataOrderConfirm stores
     * both as Int. Moving values between the two types therefore loses any fractional percentage.
     */
    data class MemberPointDiscount(var memberPointPercentageDiscount: Double = 0.0, var memberPointAmountOffDiscount: Int = 0)

    /**
     * deliveryInfo defaults to an empty instance rather than null, so its fields can be read
     * without checking the holder. mainDeliveryService is itself nullable and starts as null.
     */
    data class DeliveryInfo(
        var name: String? = null,
        var address: String? = null,
        var landmark: String? = null,
        var remark: String? = null,
        var cityId: Int? = null,
        var cityName: String = "",
        var townshipName: String = "",
        var deliveryServiceId: Int = 0,
        var fromEstDeliveryDay: Int = 0,
        var toEstDeliveryDay: Int = 0,
        var mainDeliveryService: ArrayList<DeliveryServicePreOrder>? = null
    )

    /**
     * The day range here is nullable, but on DeliveryInfo it is non-null Ints defaulting to 0.
     * Copying a chosen service's range into DeliveryInfo therefore needs a fallback value.
     */
    data class DeliveryServicePreOrder(
        var fromEstDeliveryDay: Int? = null,
        var deliveryServiceName: String = "",
        var deliveryFee: Int? = null,
        var toEstDeliveryDay: Int? = null,
        var imgPath: String = "",
        var contactPh: String = "",
        var deliveryServiceId: Int = 0
    )

    /**
     * Most price fields are nullable, but promotePrice defaults to 0.0 rather than null. A line
     * built without a promotion thus carries 0.0, while a null can still be set explicitly.
     */
    data class ProductInfo(
        var productId: Int = 0,
        var skuId: Int = 0,
        var name: String? = null,
        var productUrl: String? = null,
        var variation: String? = null,
        var qty: Int = 0,
        var price: Double? = null,
        /** 0.0: no promotion, the price counts. */
        var promotePrice: Double? = 0.0,
        var promotePercent: Int = 0,
        var hasFromToPrice: Boolean = false,
        var setFromToPrice: Boolean = false,
        var fromPrice: Int? = null,
        var toPrice: Int? = null,
        var promoteFromPrice: Int? = null,
        var promoteToPrice: Int? = null,
        var promotionStartDate: String? = null,
        var promotionEndDate: String? = null,
        var isGetOne: Boolean = false,
        var promotionGetOne: PromotionGetOne? = null,
        var weight: WeightVO? = null,
        var weightForCalculation: WeightCalculationVO? = null,
        var pointRateForPriceDefine: Double = 0.0,
        var sellerPointRate: Double = 0.0
    )
}
