package com.jalroza.centrailized.model.response

/**
 * One brand in the alphabet list; a tap is ignored while brandId is null.
 */
data class BrandSearchAlphabetListResponseVO(
    var brandId: Int? = null,
    var brandName: String = "",
    var image: String = ""
)
