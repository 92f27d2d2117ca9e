/*
 * Plain data class for one item entry holding prices, promotion and order figures, with equals,
 * hashCode, copy and toString generated from all constructor properties.
 */
package com.jalroza.centrailized.model.response

/**
 * Seven properties with no default (orderCount, name, originalPrice, id, promotePercent,
 * promotePrice, url) must be passed; the rest default to zero, false, empty or null.
 */
data class PopularItems (
    val orderCount: Int,
    val name: String,
    val originalPrice: Int,
    val id: Int,
    val promotePercent: Int,
    val promotePrice: Int,
    val promoteType: String = "",
    val url: String,
    var isFav:Boolean = false,
    var isGetOne:Boolean = false,
    var totalWishList:Int = 0,
    var totalOrder:Int = 0,
    var skuValueSize:Int = 0,
    var leftQtyForFirstSkuValue:Int = 0,
    var firstSkuValue:String = "",
    var firstSkuId:Int = 0,
    var isState:Int = 0,
    var hasFromToPrice : Boolean = false,
    var fromPrice : Int = 0,
    var toPrice : Int = 0,
    val promotionStartDate : String? = null,
    val promotionEndDate : String? = null
)
