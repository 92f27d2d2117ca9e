/*
 * Holds a pre-order's detail: its status flags, voucher and date, where it goes, what was ordered,
 * the payment choices and the amounts. The nested types carry the address, the delivery options
 * and the ordered lines. Every field has a default, so an instance can be built with no arguments.
 */
package com.jalroza.centrailized.model.response

/**
 * An order waiting for the seller's final price (pre-order). Until isApprovedFinalPrice the
 * amounts are not shown.
 */
data class Tyre78PreOrderDetail(
    var isDeleted: Boolean = false,
    var isApprovedFinalPrice: Boolean = false,
    var sellerOrderConfirmRemark: String? = null,
    var orderDate: String = "",
    var voucherNo: String = "",
    var userUrl: String = "",
    var deliveryInfo: DeliveryInfo = DeliveryInfo(),
    var productInfo: List<ProductInfo> = listOf(),
    var newPaymentService: ArrayList<CartResponseData.NewPaymentService> = arrayListOf(),
    var totalAmt: Double = 0.0,
    var discountTotal: Int = 0,
    var deliveryFee: Int = 0,
    var commercialTax: Int = 0,
    var netAmt: Int = 0,
    var isFreeDelivery: Boolean = false,
    var memberPointShippingFeeAmountOff: Int = 0,
    var memberPointPercentageDiscount: Int = 0,
    var memberPointAmountOffDiscount: Int = 0
) {
    /**
     * Recipient and destination; city and township ids may be null while their names default to
     * empty, and mainDeliveryService lists the services offered, or is null.
     */
    data class DeliveryInfo(
        var name: String? = null,
        var phNo: String? = null,
        var address: String? = null,
        var landmark: String? = null,
        var remark: String? = null,
        var cityId: Int? = null,
        var cityName: String = "",
        var townshipId: Int? = null,
        var townshipName: String = "",
        var deliveryServiceId: Int = 0,
        var fromEstDeliveryDay: Int = 0,
        var toEstDeliveryDay: Int = 0,
        var mainDeliveryService: ArrayList<DeliveryServicePreOrder>? = null
    )

    /**
     * One delivery service offered; fee and day range are nullable, so a missing value stays apart
     * from 0.
     */
    data class DeliveryServicePreOrder(
        var deliveryServiceId: Int = 0,
        var deliveryServiceName: String = "",
        var imgPath: String = "",
        var contactPh: String = "",
        var deliveryFee: Int? = null,
        var fromEstDeliveryDay: Int? = null,
        var toEstDeliveryDay: Int? = null
    )

    /**
     * One ordered line; when hasFromToPrice is true, fromPrice and toPrice give a price range
     * instead of one price.
     */
    data class ProductInfo(
        var name: String = "",
        var productUrl: String = "",
        var qty: Int = 0,
        var price: Double = 0.0,
        var promotePercent: Int = 0,
        var variation: String = "",
        var hasFromToPrice: Boolean = false,
        var fromPrice: Int? = null,
        var toPrice: Int? = null
    )
}
