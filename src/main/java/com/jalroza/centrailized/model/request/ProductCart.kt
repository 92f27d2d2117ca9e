/*
 * One cart line with product, SKU, quantity and remark, where numeric fields default to zero.
 */
package com.jalroza.centrailized.model.request

data class ProductCart(
    var trnCartId: Int = 0,
    var productId: Int = 0,
    var qty: Int = 0,
    var skuId: Int = 0,
    var buyerRemark: String = "",
    var unpairedVariantValues: String = ""
)
