/*
 * Carries a product review's description, rate, images and integer tag list; every field has a
 * default, so an empty instance can be built.
 */
package com.jalroza.centrailized.model.request

data class CreateProductReviewRequest(
    var description: String = "",
    var productId: Int = 0,
    var productReviewImage: List<ProductReviewImage> = arrayListOf(),
    var rate: Int = 0,
    var tagList: List<Int> = arrayListOf()
)
