package com.jalroza.centrailized.model.response

/**
 * A product on a recommended-buyer page.
 */
data class RecommendProducts(
    var id: Int = 0,
    var name: String = "",
    var imageUrl: String = "",
    var price: Double = 0.0,
    var promotePrice: Double = 0.0,
    var promotePercent: Int = 0,
    var skuValueSize: Int = 0,
    var leftQtyForFirstSkuValue: Int = 0,
    var firstSkuId: Int = 0,
    val promotionStartDate: String? = null,
    val promotionEndDate: String? = null
)
