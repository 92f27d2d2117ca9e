/*
 * One product image's url and thumbnailUrl, both empty by default.
 */
package com.jalroza.centrailized.model.response

data class ProductImage(
    var url: String = "",
    var thumbnailUrl: String = ""
)
