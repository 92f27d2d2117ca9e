/*
 * Carries one point-of-sale line: product and SKU ids, quantity, price and original price, and
 * promotion details.
 */
package com.jalroza.centrailized.model.response

data class POSItem(
    val name: String,
    val price: Double,
    val productId: Int,
    val qty: Int,
    val sku: String,
    val skuId: Int,
    val originalPrice: Double,
    var isGetOne: Boolean = false,
    var promotionGetOne: PromotionGetOne = PromotionGetOne(),
    var weight : WeightVO? = null,
    val promotePercent: Double = 0.0
)
