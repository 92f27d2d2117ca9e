/*
 * Mutable data holder for a point-product record, nesting product entries; every property has a
 * default.
 */
package com.jalroza.centrailized.model.response

import java.util.ArrayList

data class MemberPointProduct(
    var id: Int  = 0,
    var configLevelId: Int = 0,
    var configLevelName: String = "",
    var amount: Double = 0.0,
    var point: Int = 0,
    var updatedDate: String = "",
    var pointRateProductList: ArrayList<PointRateProductList> = ArrayList()
) {
    /**
     * Referenced as MemberPointProduct.PointRateProductList; each owner gets its own empty
     * ArrayList by default.
     */
    data class PointRateProductList(
        var productId: Int = 0,
        var productName: String = "",
        var url: String = "",
        var productPrice: Double = 0.0
    )
}
