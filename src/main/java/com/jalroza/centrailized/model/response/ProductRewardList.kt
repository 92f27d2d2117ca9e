package com.jalroza.centrailized.model.response

/**
 * Products that can be bought with member points. A ProductRewardItem with productId -1 is the
 * "view more" entry the home screen appends itself.
 */
data class ProductRewardList(
    var productRewardList: List<ProductRewardItem> = listOf()
) {
    data class ProductRewardItem(
        var productId: Int = 0,
        var name: String = "",
        var point: Int = 0,
        var productImgUrl: String = "",
        var expiredDate: String = ""
    )
}
