/*
 * Holds one reward product's details, including its price, reward and point figures, start and end
 * dates, and lists of categories, images, tags, SKUs and variants.
 */
package com.jalroza.centrailized.model.response

/**
 * Every property is a var with a default, so the class can be built with no arguments and filled
 * in later; productHightLight is the only nullable one.
 */
data class RewardPDResponse(
    var description: String = "",
    var endDate: String = "",
    var fixedAmount: Double = 0.0,
    var myOwnPoint: Int = 0,
    var name: String = "",
    var originalPrice: Double = 0.0,
    var point: Int = 0,
    var productCategory: List<ProductCategory> = listOf(),
    var productId: Int = 0,
    var productImage: List<String> = listOf(),
    var productTag : List<String> = listOf(),
    var qty: Int = 0,
    var rewardAmount: Double = 0.0,
    var rewardPercent: Double = 0.0,
    var skuValue: List<SkuValue> = listOf(),
    var startDate: String = "",
    var variant: List<Variant> = listOf(),
    var variantValues: List<VariantValue> = listOf(),
    var productHightLight :String? = "",
)
