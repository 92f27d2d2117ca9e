/*
 * Same id-and-name shape as TagData, and data-class equality compares both fields.
 */
package com.jalroza.centrailized.model.response

data class Tags(
        val id: Int,
        val name: String
)
