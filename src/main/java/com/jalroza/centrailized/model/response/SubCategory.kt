/*
 * Holds one subcategory, linked to its parent by mainCategoryId; variant elements are untyped.
 */
package com.jalroza.centrailized.model.response

data class SubCategory(
    val id: Int,
    val mainCategoryId: Int,
    val name: String,
    val productCount: Int,
    val url: String,
    val variant: List<Any>
)
