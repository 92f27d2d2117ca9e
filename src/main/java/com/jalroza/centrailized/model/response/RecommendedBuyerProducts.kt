/*
 * All products of a recommended-buyer page, in one list, empty by default.
 */
package com.jalroza.centrailized.model.response

data class RecommendedBuyerProducts(
    var products: ArrayList<RecommendProducts> = arrayListOf()
)
