package com.jalroza.centrailized.model.request

/**
 * Replaces the quantities of the listed cart lines.
 */
data class UpdateProductCartReq(
    var productCarts: List<ProductCart> = listOf()
)
