/*
 * Holds the detail of one order as a single data class of amounts, points, notes, status, items
 * and payment lists, where every property has a default so an instance can be built with no
 * arguments.
 */
package com.jalroza.centrailized.model.response

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor on the
 * JVM. Only weight is nullable and starts as null; the four note fields are read-only, while
 * everything else can be reassigned after construction.
 */
data class OrderDetailResponse(
    var deliveryFee: Double = 0.0,
    var isProductReward: Boolean = false,
    var totalPoint: Int = 0,
    var totalAmtForFreeDeli: Int = 0,
    var deliveryInfo: DeliveryInfo = DeliveryInfo(),
    var isDeleted: Boolean = false,
    var netAmt: Double = 0.0,
    var newPaymentService: List<CartResponseData.NewPaymentService> = arrayListOf(),
    var orderDate: String = "",
    var orderId: Int = 0,
    var orderCancelBy: String = "",
    var orderItem: List<OrderItem> = emptyList(),
    var orderStatus: OrderStatus = OrderStatus(),
    var paymentInfo: List<PaymentInfo> = emptyList(),
    var paymentService: List<PaymentServiceX> = emptyList(),
    var totalAmt: Double = 0.0,
    var userId: Int = 0,
    var userUrl: String = "",
    var voucherNo: String = "",
    val takeNote: String = "",
    val sendingNote: String = "",
    val sentNote: String = "",
    val cancelNote: String = "",
    var memberPointPercentageDiscount: Double = 0.0,
    var memberPointAmountOffDiscount: Double = 0.0,
    var isFreeDelivery: Boolean = false,
    var memberPointShippingFeeAmountOff: Double = 0.0,
    var benefitNetAmt: Double = 0.0,
    var benefitTotalAmt: Double = 0.0,
    var point: Int = 0,
    var pointRate: Int = 0,
    var totalEarnPoint: Int = 0,
    var weight: WeightOrderDetailVO? = null,
    var isShippingFeeAvailabelForBuyingItemsWithPoint: Boolean = false,
    var isDiscountAvailabelForBuyingItemsWithPoint: Boolean = false
)
