/*
 * Data classes that hold a reward cart: money totals and point totals, the delivery address with
 * its service choices, one entry per product, payment services and optional weight fee info. Every
 * constructor parameter has a default, so each class can be built with no arguments and gets a
 * no-argument constructor on the JVM. Only isFreeDelivery, deliveryFee, netAmt, weightFeeInfo,
 * isChargesForExtraWeight and isMemberpoint can be changed after construction.
 * isChargesForExtraWeight defaults to true, while every other flag defaults to false. DeliInfo
 * takes its main services from CartResponseData.MainDeliveryService and its other options from
 * OtherOptionServiceReward.
 */
package com.jalroza.centrailized.model.response

/**
 *
 * @property isShowDelivery to track whether delivery cost is needed in the total amount
 * @property isChargesForExtraWeight to track extra weight charges
 * @property deliveryInfo delivery info from the address of the carts
 * @property productInfo info of product for each of the vendor
 * @property weightFeeInfo to store the information of the weight charges for the cart
 */
data class RewardCartDetail(
    var isFreeDelivery: Boolean = false,
    var deliveryFee: Double = 0.0,
    val isShowDelivery: Boolean = false,
    val deliveryInfo: DeliInfo = DeliInfo(),
    val myOwnPoint: Int = 0,
    val point: Int = 0,
    var netAmt: Double = 0.0,
    val newPaymentService: List<CartResponseData.NewPaymentService> = arrayListOf(),
    val paymentService: List<CartResponseData.PaymentServiceCart> = listOf(),
    val productInfo: ArrayList<ProductInfo> = arrayListOf(),
    val totalAmt: Double = 0.0,
    val totalPoint: Int = 0,
    var weightFeeInfo: WeightFeeInfoVO? = null,
    var isChargesForExtraWeight: Boolean = true,
    var isMemberpoint: Boolean = false
) {
    /**
     * One product line in productInfo, with money fields as Double and points as Int; weight stays
     * null unless it is set. All fields are var, and data-class equality compares every field, so
     * two lines with the same skuId but a different qty are not equal.
     */
    data class ProductInfo(
        var price: Double = 0.0,
        var promotePrice: Double = 0.0,
        var availableQty: Int = 0,
        var fixedPrice: Double = 0.0,
        var name: String = "",
        var originalPrice: Double = 0.0,
        var point: Int = 0,
        var productId: Int = 0,
        var productUrl: String = "",
        var qty: Int = 0,
        var rewardAmount: Double = 0.0,
        var rewardPercent: Int = 0,
        var skuId: Int = 0,
        var variation: String = "",
        var weight: WeightVO? = null,
        var buyerRemark: String = "",
        var unpairedVariantValues: String = ""
    )

    /**
     * [deliveryServiceName] => DeliveryType
     */
    data class MainDeliveryServiceReward(
        var contactPh: String = "",
        var default: Boolean = false,
        var deliveryFee: Double = 0.0,
        var deliveryServiceId: Int = 0,
        var deliveryServiceName: String = "",
        var fromEstDeliveryDay: Int = 0,
        var id: Int = 0,
        var imgPath: String = "",
        var toEstDeliveryDay: Int = 0
    )

    /**
     * Element type of DeliInfo.otherOptionService, with the delivery estimate given as a
     * fromEstDeliveryDay to toEstDeliveryDay range. Unlike MainDeliveryServiceReward, it adds
     * deliveryCompEmail and gateName and names its flag isDefault rather than default.
     */
    data class OtherOptionServiceReward(
        var contactPh: String = "",
        var deliveryCompEmail: String = "",
        var deliveryFee: Double = 0.0,
        var deliveryServiceId: Int = 0,
        var deliveryServiceName: String = "",
        var fromEstDeliveryDay: Int = 0,
        var gateName: String = "",
        var id: Int = 0,
        var imgPath: String = "",
        var isDefault: Boolean = false,
        var toEstDeliveryDay: Int = 0
    )

    /**
     * Delivery Information in the pojo class
     */
    data class DeliInfo(
        var address: String = "",
        var areaInfo: String = "",
        var cityId: Int = 0,
        var isPhoneNoVerified: Boolean = false,
        var cityName: String = "",
        var deliveryAmt: Double = 0.0,
        var deliveryDate: String = "",
        var deliveryFromTime: String = "",
        var deliveryServiceId: Int = 0,
        var deliveryToTime: String = "",
        var fromEstDeliveryDay: Int = 0,
        var name: String = "",
        var phoNo: String = "",
        var remark: String = "",
        var toEstDeliveryDay: Int = 0,
        var townshipId: Int = 0,
        var townshipName: String = "",
        var userId: Int = 0,
        var landmark: String = "" ,
        var mainDeliveryService: List<CartResponseData.MainDeliveryService> = listOf(),
        var otherOptionService: List<OtherOptionServiceReward> = listOf()
    )
}
