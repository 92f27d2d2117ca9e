package com.jalroza.centrailized.model.response

/**
 * Result of a KBZPay or Wave Pay status check: the order the payment belongs to.
 */
data class CheckKBZPayResponse(
    var orderId: Int = 0
)
