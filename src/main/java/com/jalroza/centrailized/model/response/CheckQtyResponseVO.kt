package com.jalroza.centrailized.model.response

/**
 * Stock of one variant value for the current selection; a qty of 0 marks it out of stock, a null
 * qty counts as in stock.
 */
data class CheckQtyResponseVO(
    var valueId: Int? = null,
    var variantValue: String? = null,
    var url: String? = null,
    var qty: Int? = null
)
