/*
 * Plain data class for one category record; every property has a default, so an instance can be
 * built with no arguments.
 */
package com.jalroza.centrailized.model.response

data class PopularCategoryVO (
    var id : Int = 0,
    var mainCategoryId : Int? = null,
    var subCategoryId : Int? = null,
    var name : String = "",
    var description : String = "",
    var url : String = "",
    var isDeleted : Boolean = false,
    var isPopular : Boolean = false,
    var updatedDate : String? = null
)
