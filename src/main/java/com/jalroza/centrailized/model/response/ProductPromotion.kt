/*
 * Holds one product promotion: percent or fixed amount, promo code, total and created and updated
 * fields.
 */
package com.jalroza.centrailized.model.response

/**
 * Defaults give zero amounts and empty strings.
 */
data class ProductPromotion(
    var createdBy: Int = 0,
    var createdDate: String = "",
    var fixedAmt: Double = 0.0,
    var id: Int = 0,
    var percent: Int = 0,
    var product: String = "",
    var productId: Int = 0,
    var promoCode: String = "",
    var totalAmt: Double = 0.0,
    var updatedBy: String = "",
    var updatedDate: String = ""
)
