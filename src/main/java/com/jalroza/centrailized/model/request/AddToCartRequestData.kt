/*
 * Carries product, quantity, SKU, remark and variant text; every field has a zero or empty
 * default.
 */
package com.jalroza.centrailized.model.request

data class AddToCartRequestData(
    var productId: Int = 0,
    var qty: Int = 0,
    var skuId: Int = 0,
    var buyerRemark: String = "",
    var unpairedVariantValues: String = ""

)
