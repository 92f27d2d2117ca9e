/*
 * Holds two nested discount records; a missing one is built with every flag false and every amount
 * 0.
 */
package com.jalroza.centrailized.model.response

/**
 * Member-level benefits: a discount on the goods and a discount on the shipping fee.
 */
data class ConfigBenefit(
    var percentageDiscount: PercentageDiscount = PercentageDiscount(),
    var shippingFeeDiscount: ShippingFeeDiscount = ShippingFeeDiscount()
) {
    /**
     * The goods discount: percentage and amountOff under the isPercentageDiscount flag, and
     * whether it also applies to member-point purchases.
     */
    data class PercentageDiscount(
        var isPercentageDiscount: Boolean = false,
        var percentage: Int = 0,
        var amountOff: Int = 0,
        var isAvailableforBuyingItemsWithMemberPoint: Boolean = false
    )

    /**
     * The shipping discount: free delivery or amountOff, each flagged, and whether it applies to
     * member-point purchases.
     */
    data class ShippingFeeDiscount(
        var isShippingFeeDiscount: Boolean = false,
        var isFreeDelivery: Boolean = false,
        var amountOff: Int = 0,
        var isAvailableforBuyingItemsWithMemberPoint: Boolean = false
    )
}
