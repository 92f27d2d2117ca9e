/*
 * A category: an id, a name and a url, each defaulting to 0 or empty.
 */
package com.jalroza.centrailized.model.response

data class CategoryItem(
    var id: Int = 0,
    var name: String = "",
    var url: String = ""
)
