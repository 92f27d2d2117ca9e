/*
 * Holds one order's receipt data for a point-of-sale voucher: shop and payment details, the item
 * list, tax, delivery and discount amounts, and member point and weight-fee settings, with no
 * logic of its own.
 */
package com.jalroza.centrailized.model.response

/**
 * Defaulted parameters such as totalPoint come before required ones like commercialTax, so a
 * caller that skips defaults must use named arguments. The generated equals, hashCode and copy
 * cover every property, the var fields included, so changing one changes those results.
 */
data class POSVoucher (
    val address : String,
    val bankName : String,
    val cashier: String,
    val changed : Int,
    var isProductReward : Boolean=false,
    var totalAmtForFreeDeli : Int = 0,
    var totalPoint: Int = 0,
    val commercialTax : Double,
    val deliveryAmount : Double,
    val discount : Double,
    val itemList : List<POSItem>,
    val netAmount : Double,
    val orderDate : String,
    val orderId : Int,
    val paymentType : String,
    val phoneNo : String,
    val qrCode : String,
    val shopName : String,
    val taxplayerId : Int,
    val totalAmount : Double,
    val voucherNo : String,
    var memberPointPercentageDiscount: Double = 0.0,
    var memberPointAmountOffDiscount: Double = 0.0,
    var isFreeDelivery: Boolean = false,
    var memberPointShippingFeeAmountOff: Double = 0.0,
    var benefitNetAmt: Double = 0.0,
    var benefitTotalAmt: Double = 0.0,
    // for customer (point system)
    var point: Int = 0,
    var pointRate : Int = 0,
    var totalEarnPoint: Int = 0,
    var buyerRemark : String = "",

    // weight fee info
    var weightFeeInfo: WeightFeeInfoVO ? = null,

    var isShippingFeeAvailabelForBuyingItemsWithPoint: Boolean = false,
    var isDiscountAvailabelForBuyingItemsWithPoint: Boolean = false,

    // charges an extra amount for extra weight
    var isChargesForExtraWeight : Boolean = false,

    // charges delivery fee on the order editor
    var deliFeeChargesOnOrderEditor : Boolean = true,

    var initialTotalAmt: Double = 0.0,
)
