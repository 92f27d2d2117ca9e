/*
 * Holds one product from a related-tag product list, pairing read-only fields with mutable fields
 * that start at defaults and can change after construction.
 */
package com.jalroza.centrailized.model.response

/**
 * Equality, hashing and copy cover every constructor property, so changing a var such as isFav
 * changes equality and hash.
 */
data class ProductListByRelatedTagResponseItem(
    val name: String,
    val originalPrice: Double,
    val productId: Int,
    val promotePercent: Int,
    val promotePrice: Double,
    val tagId: List<Int>,
    var hasFromToPrice: Boolean=false,
    var fromPrice: Int=0,
    var toPrice: Int=0,
    val url: String,
    var totalWishList : Int=0,
    var totalOrder : Int=0,
    var isFav : Boolean=false,
    var isGetOne : Boolean=false,
    var skuValueSize : Int=0,
    var leftQtyForFirstSkuValue : Int=0,
    var firstSkuValue:String = "",
    var firstSkuId:Int = 0,
    var isState : Int = 0,
    val promotionStartDate: String?=null,
    val promotionEndDate: String?=null
)
