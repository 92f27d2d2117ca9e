/*
 * Product entry with subcategory, prices and optional promotion date strings.
 */
package com.jalroza.centrailized.model.response

/**
 * The first eight fields are required; the rest default to false, 0 or null and may be omitted.
 */
data class LandingProductCategory(
    val name: String,
    val originalPrice: Double,
    val productId: Int,
    val promotePercent: Int,
    val promotePrice: Double,
    val subCategoryId: Int,
    val subCategoryName: String,
    val url: String,
    var IsFav:Boolean = false,
    var hasFromToPrice: Boolean = false,
    var fromPrice: Int = 0,
    var toPrice: Int = 0,
    val promotionStartDate:String? = null,
    val promotionEndDate:String? = null
)
