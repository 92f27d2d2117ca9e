/*
 * Holds one ordered product line from a response, with pricing, quantity and SKU details; the
 * trailing var fields default, so callers may set them after construction.
 */
package com.jalroza.centrailized.model.response

/**
 * As a data class, equality and copy() cover all fifteen constructor properties.
 */
data class OrderItem(
    val id: Int,
    val name: String,
    val originalPrice: Double,
    val promotePercent: Int,
    val promotePrice: Double,
    val qty: Int,
    val skuId: Int,
    val sku: String,
    val skuValue: String,
    val url: String,
    val rewardPercent: Double,
    var isGetOne: Boolean = false,
    var promotionGetOne: PromotionGetOne = PromotionGetOne(),
    var weight: WeightVO? = null,
    var buyerRemark: String = ""
)
