package com.jalroza.centrailized.model.response

/**
 * The home "recommended" section: its title and its entries.
 */
data class GetRecommendList(
    var recommendedTitle: String = "",
    var recommendedList: ArrayList<RecommendedList> = arrayListOf()
) {
    data class RecommendedList(
        var id: Int = 0,
        var title: String = "",
        var thumbnailUrlMobile: String = ""
    )
}
