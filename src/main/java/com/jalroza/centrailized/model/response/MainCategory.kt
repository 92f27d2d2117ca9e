/*
 * A category with its product list; only productListBuyers and isFav can be reassigned.
 */
package com.jalroza.centrailized.model.response

data class MainCategory(
    val id: Int = 0,
    val name: String = "",
    var productListBuyers: MutableList<ProductListItem> = mutableListOf(),
    val url: String="",
    val mainCategoryId: Int=0,
    var isFav: Boolean=false
)
