package com.jalroza.centrailized.model.response

/**
 * A variant level of a product (for example colour or size); "Default" marks a product without
 * real variants.
 */
data class Variant(
    var variantId: Int = 0,
    var name: String = ""
)
