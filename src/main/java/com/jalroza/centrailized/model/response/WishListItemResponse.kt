/*
 * Carries one wish-list product's price, promotion and stock values, with no logic of its own.
 */
package com.jalroza.centrailized.model.response

/**
 * Defaulted fields may be left out when constructing; the mutable vars still count in the
 * generated equals and hashCode.
 */
data class WishListItemResponse(
    val fromPrice: Double,
    val hasFromToPrice: Boolean,
    val isFav: Boolean,
    var isGetOne: Boolean = false,
    val name: String,
    val promoteType: String = "",
    val originalPrice: Double,
    val productId: Int,
    val promotePercent: Int,
    val promotePrice: Double,
    val toPrice: Double,
    val url: String,
    val whishListDate: String,
    var totalWishList:Int = 0,
    var totalOrder:Int = 0,
    var skuValueSize:Int = 0,
    var leftQtyForFirstSkuValue:Int = 0,
    var firstSkuValue:String = "",
    var firstSkuId:Int = 0
)
