package com.jalroza.centrailized.model.response

/**
 * A brand page: the brand's own data and one page of its products.
 */
data class ProductListByBrand(
    var brandName: String = "",
    var brandLogo: String = "",
    var url: String = "",
    var description: String = "",
    var faceBookUrl: String? = null,
    var messengerUrl: String? = null,
    var products: ArrayList<BrandItem>? = null
)
