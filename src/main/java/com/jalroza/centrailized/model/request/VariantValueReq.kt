package com.jalroza.centrailized.model.request

/**
 * Asks for the values of the next variant level once a value is picked at the current one: the
 * next variant id, the product id, the picked value id and the current variant id, in that order.
 */
data class VariantValueReq(
    var nextVariantId: Int = 0,
    var productId: Int = 0,
    var valueId: Int = 0,
    var variantId: Int = 0
)
