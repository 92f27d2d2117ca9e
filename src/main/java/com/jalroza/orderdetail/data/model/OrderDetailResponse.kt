package com.jalroza.orderdetail.data.model

/** One order as the order module shows it (order detail screen); every field has a default. */
data class OrderDetailResponse(
    val orderId: Int = 0,
    val voucherNo: String = "",
    val orderStatusId: Int = 0,
    val userName: String = "",
    val isAccountActive: Boolean = true,
    val orderStatus: String = "",
    val isPaymentApproved: Boolean = false,
    /** The member points used on the order (the confirm screen's summary). */
    val point: Int = 0
) {
    /** The weight part of an order summary: total kg, the weight fee, the amount, the tries. */
    data class WeightOrderDetailVO(
        var totalWeight: Double? = null,
        var weightFee: Double? = null,
        var amount: Double? = null,
        var retryCount: Int? = null
    )
}
