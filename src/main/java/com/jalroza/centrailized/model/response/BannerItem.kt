package com.jalroza.centrailized.model.response

/**
 * A home banner. isWeb 0 marks an in-app banner; bannerLinkId picks the screen a tap opens, and
 * the optional ids and names are that screen's arguments.
 */
data class BannerItem(
    var url: String = "",
    var isWeb: Int = 0,
    var bannerLinkId: Int = 0,
    var recommendedId: Int? = null,
    var productId: Int? = null,
    var brandId: Int? = null,
    var searchKeyword: String? = null,
    var categoryName: String? = null,
    var categoryId: Int? = null
)
