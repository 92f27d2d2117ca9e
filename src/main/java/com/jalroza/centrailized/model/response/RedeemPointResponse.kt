package com.jalroza.centrailized.model.response

/**
 * Result of redeeming a coupon code; statusCode 200 means the points were added.
 */
data class RedeemPointResponse(
    var statusCode: Int = 0,
    var points: Int = 0,
    var message: String = ""
)
