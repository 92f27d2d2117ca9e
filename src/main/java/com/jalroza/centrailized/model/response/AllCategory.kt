/*
 * Wraps the list of main categories, which has no default and must be supplied.
 */
package com.jalroza.centrailized.model.response

data class AllCategory(
    val mainCategory: List<MainCategory>
)
