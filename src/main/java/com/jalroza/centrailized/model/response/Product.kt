/*
 * Holds one product's pricing, promotion, stock and sku values as a data class, with generated
 * equals, hashCode, copy and toString.
 */
package com.jalroza.centrailized.model.response

/**
 * Every parameter has a default, so an instance builds with no arguments; promoteType and both
 * nullable promotion dates are read-only, while the rest can be reassigned.
 */
data class Product(
    var createdDate: String = "",
    var id: Int = 0,
    var name: String = "",
    var orderCount: Int = 0,
    var originalPrice: Double = 0.0,
    var promotePercent: Int = 0,
    var promotePrice: Double = 0.0,
    val promoteType: String = "",
    var qty: Int = 0,
    var url: String = "",
    var isFav: Boolean = false,
    var isGetOne: Boolean = false,
    var totalWishList: Int = 0,
    var totalOrder: Int = 0,
    var skuValueSize: Int = 0,
    var leftQtyForFirstSkuValue: Int = 0,
    var firstSkuValue: String = "",
    var firstSkuId: Int = 0,
    var hasFromToPrice: Boolean = false,
    var fromPrice: Int = 0,
    var toPrice: Int = 0,
    val promotionStartDate: String? = null,
    val promotionEndDate: String? = null
)
