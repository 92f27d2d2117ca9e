/*
 * Holds a tag's numeric id and name as a read-only value pair.
 */
package com.jalroza.centrailized.model.response

data class TagData(
        val id: Int,
        val name: String
)
