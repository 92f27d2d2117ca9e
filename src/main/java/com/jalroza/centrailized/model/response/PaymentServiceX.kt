package com.jalroza.centrailized.model.response

/**
 * Element of OrderDetailResponse.paymentService. No caller reads a member of it.
 */
class PaymentServiceX
