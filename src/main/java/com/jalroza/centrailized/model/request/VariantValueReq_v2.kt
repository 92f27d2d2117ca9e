package com.jalroza.centrailized.model.request

/**
 * Only the nested SelectVariant is used: one picked value per variant level.
 */
class VariantValueReq_v2 {
    data class SelectVariant(
        var variantId: Int = 0,
        var valueId: Int = 0
    )
}
