package com.jalroza.centrailized.model.response

/**
 * A category a product belongs to; isMainCategory marks the one used for related products.
 */
data class ProductCategory(
    var productCategoryId: Int = 0,
    var productCategoryName: String = "",
    var url: String = "",
    var isMainCategory: Boolean = false
)
