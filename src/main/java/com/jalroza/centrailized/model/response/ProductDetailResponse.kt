/*
 * Holds a product's full detail (price, promotion, media, categories, tags and variant data) in
 * one data class whose properties can all be reassigned.
 */
package com.jalroza.centrailized.model.response

/**
 * Every property defaults to zero, an empty value, false or a new ProductClip(), so an instance
 * needs no arguments and no property is declared nullable.
 */
data class ProductDetailResponse(
    var description: String = "",
    var id: Int = 0,
    var name: String = "",
    var price: Double = 0.0,
    var priceId: Int = 0,
    var productCategory: List<ProductCategory> = emptyList(),
    var productCategoryId: Int = 0,
    var productClip: ProductClip = ProductClip(),
    var productImage: List<ProductImage> = emptyList(),
    var promoteId: Int = 0,
    var promotePercent: Int = 0,
    var promotePrice: Double = 0.0,
    var qty: Int = 0,
    var sharedUrl: String = "",
    var skuValue: List<SkuValue> = emptyList(),
    var tagsList: List<Tags> = emptyList(),
    var variant: List<Variant> = emptyList(),
    var variantValues: List<VariantValue> = emptyList(),
    var isGold: Boolean = false
)
