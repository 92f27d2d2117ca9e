/*
 * Order result holding identifiers, a Precreate payload and product issues; only
 * androidPackageName is mutable, and it defaults to empty.
 */
package com.jalroza.centrailized.model.response

data class PostOrderResponse(
    val nonceStr: String,
    val orderId: Int,
    val precreate: Precreate,
    val timestamp: Int,
    val productIssues: List<ProductIssue>,
    val transactionId: String,
    var androidPackageName: String = ""
)
