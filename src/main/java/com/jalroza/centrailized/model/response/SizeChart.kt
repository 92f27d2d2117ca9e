/*
 * Mutable size-chart record whose fields all have non-null types that default to zero or an empty
 * string.
 */
package com.jalroza.centrailized.model.response

data class SizeChart(
    var id: Int = 0,
    var product: String = "",
    var productId: Int = 0,
    var serNo: Int = 0,
    var thumbnailUrl: String = "",
    var url: String = ""
)
