package com.jalroza.centrailized.model.response

/**
 * Receiving account of a payment service. The account fields may be missing; enabled false means
 * the service is unavailable, with message explaining it.
 */
data class PaymentServiceDetail(
    var accountNo: String? = null,
    var accountType: String? = null,
    var holderName: String? = null,
    var qrCodeUrl: String? = null,
    var enabled: Boolean = false,
    var message: String? = null
)
