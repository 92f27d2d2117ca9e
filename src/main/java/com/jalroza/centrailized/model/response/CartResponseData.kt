/*
 * Defines the shape of a cart response as one data class with nested data classes for its
 * sub-objects and list entries. The outer class carries the totals, delivery fee, member-point
 * discount values and the lists of products, payment services and issues, and each nested class
 * describes one of those entries. Every constructor property has a default, so Kotlin also
 * generates a no-argument constructor and an empty object can be created and then filled. The
 * classes hold no logic; equality, copy and toString come from the data class declarations.
 */
package com.jalroza.centrailized.model.response

/**
 * An empty instance has all amounts at zero, all lists empty and all Booleans false except
 * isChargesForExtraWeight, which defaults to true. Only productIssues and weightFeeInfo are
 * nullable, so they are the only fields that need a null check. Only productInfo is typed
 * ArrayList and so can be changed in place; the other lists are typed as read-only List.
 */
data class CartResponseData(
    var deliveryFee: Double = 0.0,
    var isPromotion: Boolean = false,
    var deliveryInfo: DeliveryInfoCart = DeliveryInfoCart(),
    var isShowDelivery: Boolean = false,
    var netAmt: Double = 0.0,
    var newPaymentService: List<NewPaymentService> = arrayListOf(),
    var paymentService: List<PaymentServiceCart> = listOf(),
    var productInfo: ArrayList<ProductInfo> = arrayListOf(),
    var productIssues: List<ProductIssue>? = listOf(),
    var totalAmt: Double = 0.0,
    // BenefitCart info Line Start
    var myOwnPoint: OwnPoint = OwnPoint(),
    var memberPointPercentageDiscount: Double = 0.0,
    var memberPointAmountOffDiscount: Double = 0.0,
    var memberPointShippingFeeAmountOff: Double = 0.0,
    var benefitNetAmt: Double = 0.0,
    var benefitTotalAmt: Double = 0.0,
    var maxAllowPoint:Int=0,
    // BenefitCart info Line End
    var weightFeeInfo : WeightFeeInfoVO?= null,
    var totalAmtForFreeDeli: Int = 0,
    var isMemberpoint : Boolean = false,
    var isChargesForExtraWeight: Boolean = true,
    var deliverySlot: DeliverySlotResponseData = DeliverySlotResponseData(),
    var isIncludeFromToPriceProduct : Boolean = false
) {
    /**
     * Member point balance and level for the user; its strings default to empty and configBenefit
     * to a fresh ConfigBenefit.
     */
    data class OwnPoint(
        var userId:Int=0,
        var totalPoint:Int=0,
        var levelId:Int=0,
        var levelName:String="",
        var levelUrl:String="",
        var maxPoint:Int=0,
        var neededPointsforNextLevel:Int=0,
        var expiredDate:String="",
        var unit :String="",
        var unitQty:Int =0,
        var configBenefit: ConfigBenefit = ConfigBenefit()
    )

    /**
     * Recipient address and delivery choices; mainDeliveryService and otherOptionService use the
     * same MainDeliveryService entry type.
     */
    data class DeliveryInfoCart(
        var address: String = "",
        var areaInfo: String = "",
        var cityId: Int = 0,
        var cityName: String = "",
        var deliveryAmt: Double = 0.0,
        var landmark: String = "",
        var mainDeliveryService: List<MainDeliveryService> = listOf(),
        var name: String = "",
        var otherOptionService: List<MainDeliveryService> = listOf(),
        var phoNo: String = "",
        var remark: String = "",
        var townshipId: Int = 0,
        var townshipName: String = "",
        var userId: Int = 0,
        var fromEstDeliveryDay:Int=0,
        var toEstDeliveryDay:Int=0,
        var isPhoneNoVerified:Boolean = false
    )

    data class PaymentServiceCart(
        var id: Int = 0,
        var imgUrl: String = "",
        var name: String = "",
    )

    /**
     * One cart line. The three promotion fields at the end are val, so they can only be set
     * through the constructor or copy; weight and weightForCalculation default to null.
     */
    data class ProductInfo(
        var availableQty: Int = 0,
        var name: String = "",
        var fromPrice: Double = 0.0,
        var hasFromToPrice: Boolean = false,
        var toPrice: Double = 0.0,
        var price: Double = 0.0,
        var productId: Int = 0,
        var trnCartId: Int = 0,
        var productTypeId: Int = 0,
        var productUrl: String = "",
        var promotePrice: Double = 0.0,
        var qty: Int = 0,
        var skuId: Int = 0,
        var variation: String = "",
        var isGetOne: Boolean = false,
        var promotionGetOne: PromotionGetOneCart = PromotionGetOneCart(),
        var weight: WeightVO?= null,
        var weightForCalculation: WeightCalculationVO?=null,
        var sellerPointRate : Int = 0,
        var buyerRemark: String = "",
        var unpairedVariantValues : String = "",
        val promotionStartDate: String? = null,
        val promotionEndDate: String? = null,
        val promotePercent: Int = 0,
    )

    /**
     * A get-one promotion entry, with its chosen variant held in the nested GetOneSku.
     */
    data class PromotionGetOneCart(
        var productId: Int = 0,
        var getOneProductId: Int = 0,
        var getOneProductName: String = "",
        var skuId: Int = 0,
        var getProductDetailSkuValueForGetOne: GetOneSku = GetOneSku(),
        var url: String = ""
    ) {
        data class GetOneSku(
            var value: String = "",
            var skuId: Int = 0,
        )
    }

    /**
     * A payment type that groups its own list of PaymentServiceGateWay entries.
     */
    data class NewPaymentService(
        var id: Int = 0,
        var name: String = "",
        var paymentServiceGateWay: List<PaymentServiceGateWay> = listOf(),
        var paymentType: String = "",
        var serNo: Int = 0,
        var url: String = ""
    )

    data class PaymentServiceGateWay(
        var id: Int = 0,
        var isPaymentGateWay: Boolean = false,
        var name: String = "",
        var url: String = ""
    )

    /**
     * One delivery option, holding the cities it serves as AvailableCity entries.
     */
    data class MainDeliveryService(
        var availableCity: List<AvailableCity> = listOf(),
        var contactPh: String = "",
        var default: Boolean = false,
        var deliveryFee: Double = 0.0,
        var deliveryServiceId: Int = 0,
        var deliveryServiceName: String = "",
        var fromEstDeliveryDay: Int = 0,
        var id: Int = 0,
        var imgPath: String = "",
        var toEstDeliveryDay: Int = 0,
        var gateName: String = ""
    )

    data class AvailableCity(
        var cityId: Int = 0,
        var cityName: String = "",
        var id: Int = 0
    )

}
