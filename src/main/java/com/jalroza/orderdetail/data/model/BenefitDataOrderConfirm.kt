package com.jalroza.orderdetail.data.model

/** The member benefits of a pre-order (order summary); ChatViewModel keeps two of them. */
data class BenefitDataOrderConfirm(
    var memberPointPercentageDiscount: Int = 0,
    var memberPointAmountOffDiscount: Int = 0,
    var isFreeDelivery: Boolean = false,
    var memberPointShippingFeeAmountOff: Int = 0
)
