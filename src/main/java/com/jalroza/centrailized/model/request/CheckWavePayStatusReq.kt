package com.jalroza.centrailized.model.request

/**
 * Wave Pay status check. WavePayFragment builds it with all fifteen values left at their defaults;
 * the fields follow the fifteen values of a Wave Pay payment result, every one optional.
 */
data class CheckWavePayStatusReq(
    var status: String? = null,
    var merchantId: String? = null,
    var orderId: String? = null,
    var merchantReferenceId: String? = null,
    var frontendResultUrl: String? = null,
    var backendResultUrl: String? = null,
    var initiatorMsisdn: String? = null,
    var amount: String? = null,
    var timeToLiveSeconds: String? = null,
    var paymentDescription: String? = null,
    var currency: String? = null,
    var hashValue: String? = null,
    var transactionId: String? = null,
    var paymentRequestId: String? = null,
    var requestTime: String? = null
)
