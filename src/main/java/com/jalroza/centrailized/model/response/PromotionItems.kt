/*
 * Holds one promoted product's pricing, favourite and order counts, and first SKU stock as shown
 * in a promotion list.
 */
package com.jalroza.centrailized.model.response

/**
 * Every property has a default, so it can be built with no arguments; only the promotion start and
 * end dates may be null.
 */
data class PromotionItems(
    var name: String = "",
    var originalPrice: Double = 0.0,
    var hasFromToPrice: Boolean = false,
    var fromPrice: Int = 0,
    var toPrice: Int = 0,
    var productId: Int = 0,
    var promotePercent: Int = 0,
    val promotePrice: Double = 0.0,
    val url: String = "",
    var isFav: Boolean = false,
    var totalWishList: Int = 0,
    var totalOrder: Int = 0,
    var isGetOne: Boolean = false,
    val promoteType: String = "",
    var skuValueSize: Int = 0,
    var leftQtyForFirstSkuValue: Int = 0,
    var firstSkuValue: String = "",
    var firstSkuId: Int = 0,
    var isState : Int =0,
    val promotionStartDate : String? = null,
    val promotionEndDate : String? = null,
)
