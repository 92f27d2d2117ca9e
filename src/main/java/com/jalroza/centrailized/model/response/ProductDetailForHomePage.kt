/*
 * Holds a product's home-page fields (promotion, quantity and variant data) in one data class.
 */
package com.jalroza.centrailized.model.response

/**
 * Every property has a default, so it can be built with no arguments; only the two promotion dates
 * can be null, and they cannot be reassigned.
 */
data class ProductDetailForHomePage(

    var id: Int = 0,
    var name: String = "",
    var promoteId: Int = 0,
    var promotePercent: Int = 0,
    var promotePrice: Double = 0.0,
    var qty: Int = 0,
    var variant: MutableList<Variant> = mutableListOf(),
    var skuValue: List<SkuValue> = emptyList(),
    var leftQty: Int = 0,
    var colorCatalogId: Int = 0,
    var variantValues: List<VariantValue> = emptyList(),
    val promotionStartDate:String? = null,
    val promotionEndDate:String? = null,
)
