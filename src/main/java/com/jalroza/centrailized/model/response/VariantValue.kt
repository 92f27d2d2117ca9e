package com.jalroza.centrailized.model.response

/**
 * One value of a variant. url is an image address, or a colour code when 12 characters or
 * shorter. Java callers pass six values; callers fill only url, valueId and valueName, so the
 * first three fields are kept to that count.
 */
data class VariantValue(
    var variantName: String = "",
    var variantType: String = "",
    var variantId: Int = 0,
    var url: String = "",
    var valueId: Int = 0,
    var valueName: String = ""
)
