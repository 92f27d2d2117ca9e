/*
 * Warranty entry with mutable properties defaulting to zero or empty text.
 */
package com.jalroza.centrailized.model.response

data class Warranty(
    var createdBy: Int = 0,
    var createdDate: String = "",
    var description: String = "",
    var id: Int = 0,
    var serNo: Int = 0,
    var title: String = ""
)
