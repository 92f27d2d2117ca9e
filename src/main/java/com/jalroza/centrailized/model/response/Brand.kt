package com.jalroza.centrailized.model.response

/**
 * A brand, as listed on the brand pages and inside a product detail.
 */
data class Brand(
    var id: Int = 0,
    var name: String = "",
    var logoUrl: String = "",
    var description: String = ""
)
