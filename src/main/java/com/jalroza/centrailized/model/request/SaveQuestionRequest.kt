package com.jalroza.centrailized.model.request

/**
 * A buyer's question about a product: the product id and the question text.
 */
data class SaveQuestionRequest(
    var productId: Int = 0,
    var text: String = ""
)
