package com.jalroza.centrailized.model.response

/**
 * An image of one SKU. isMain marks the image that stands for the SKU itself; the gallery skips
 * it. url may also hold a colour code.
 */
data class ProductSkuImage(
    var url: String = "",
    var thumbnailUrl: String = "",
    var isMain: Boolean = false
)
