package com.jalroza.centrailized.model.response

/**
 * A main category page: its optional video and its sub-categories.
 */
data class CategoryData(
    var videoUrl: String? = null,
    var subCategory: List<SubCategory> = listOf()
)
