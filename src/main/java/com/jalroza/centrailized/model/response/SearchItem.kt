package com.jalroza.centrailized.model.response

/**
 * One page of product search results, with the total count and, for a category search, its cover
 * and path.
 */
data class SearchItem(
    var count: Int = 0,
    var productList: ArrayList<Product> = arrayListOf(),
    var bgUrl: String? = null,
    var categorySteps: String? = null
)
