/*
 * One review image held as a content string with its extension and serial number, defaulting empty
 * or zero.
 */
package com.jalroza.centrailized.model.request

data class ProductReviewImage(
    var extension: String = "",
    var imageContent: String = "",
    var serNo: Int = 0
)
