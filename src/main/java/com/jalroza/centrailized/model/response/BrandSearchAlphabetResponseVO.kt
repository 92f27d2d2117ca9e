package com.jalroza.centrailized.model.response

/**
 * Brands whose names start with the requested letter.
 */
data class BrandSearchAlphabetResponseVO(
    var brands: List<BrandSearchAlphabetListResponseVO> = listOf()
)
