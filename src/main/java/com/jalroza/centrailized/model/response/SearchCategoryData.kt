package com.jalroza.centrailized.model.response

/**
 * A main category in the category search tree, with two levels of sub-categories and the brands
 * found in it.
 */
data class SearchCategoryData(
    var id: Int = 0,
    var name: String = "",
    var url: String = "",
    var backgroundUrl: String? = null,
    var productCategoryId: Int = 0,
    var subCategory1: List<SubCategory1> = listOf(),
    var brand: List<BrandByCategory>? = null
) {
    data class SubCategory1(
        var id: Int = 0,
        var name: String = "",
        var url: String = "",
        var subCategory2: List<SubCategory2> = listOf()
    ) {
        data class SubCategory2(
            var id: Int = 0,
            var name: String = "",
            var url: String = ""
        )
    }

    data class BrandByCategory(
        var brandId: Int = 0,
        var brandName: String = "",
        var url: String = ""
    )
}
