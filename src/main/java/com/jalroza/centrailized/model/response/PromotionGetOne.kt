/*
 * Holds a promotion's get-one product as mutable response data: ids, name, description, price,
 * images, SKU detail, active flag and url.
 */
package com.jalroza.centrailized.model.response

import java.util.ArrayList

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class PromotionGetOne (
    var productId: Int = 0,
    var getOneProductId: Int = 0,
    var category: String = "",
    var getOneProductName: String = "",
    var getOneDescription: String = "",
    var getOneOriginalPrice: Double = 0.0,
    var getOneProductImage: ArrayList<GetOneProductImage> = arrayListOf(),
    var skuId: Int = 0,
    var isActive: Boolean = false,
    var getProductDetailSkuValueForGetOne: SkuDetail = SkuDetail(),
    var url: String = ""
){
    /**
     * Each image pairs a full-size url and a thumbnail url with their own public ids.
     */
    data class GetOneProductImage (
        var id: Int = 0,
        var publicId: Int = 0,
        var url: String = "",
        var thumbnailPublicId: Int = 0,
        var thumbnailUrl: String = "",
        var isMain: Boolean = false,
        var productId: Int = 0,
        var seqNo: Int = 0
    )

    /**
     * Its default instance keeps the enclosing SKU property non-null when unset.
     */
    data class SkuDetail(
        var skuId: Int = 0,
        var value: String = ""
    )
}
