package com.jalroza.centrailized.model.response

/**
 * A recommended shop's page header (Product/GetRecommendedByIdBuyer): its title, cover picture and
 * the brands of its products. The defaults allow construction with no arguments.
 */
data class RecommendedBuyer(
    var id: Int = 0,
    var title: String = "",
    var thumbnailUrlMobile: String = "",
    var brands: ArrayList<RecommendBrand> = arrayListOf()
)
