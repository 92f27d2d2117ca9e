package com.jalroza.centrailized.model.response

/**
 * A product name suggested while typing a search.
 */
data class ProductSuggestionResponse(
    var name: String = "",
    var imageUrl: String = ""
)
