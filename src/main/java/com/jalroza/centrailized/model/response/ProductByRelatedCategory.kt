package com.jalroza.centrailized.model.response

/**
 * A product from the same category, listed under a product detail. isState is the add-to-cart
 * progress of the row (0 idle); it is written through setState.
 */
data class ProductByRelatedCategory(
    var productId: Int = 0,
    var name: String = "",
    var url: String = "",
    var originalPrice: Double = 0.0,
    var promotePrice: Double = 0.0,
    var promotePercent: Int = 0,
    var hasFromToPrice: Boolean = false,
    var fromPrice: Int = 0,
    var toPrice: Int = 0,
    var isFav: Boolean = false,
    var isGetOne: Boolean = false,
    var totalWishList: Int = 0,
    var totalOrder: Int = 0,
    var skuValueSize: Int = 0,
    var leftQtyForFirstSkuValue: Int = 0,
    var firstSkuId: Int = 0,
    var isState: Int = 0,
    val promotionStartDate: String? = null,
    val promotionEndDate: String? = null
)
