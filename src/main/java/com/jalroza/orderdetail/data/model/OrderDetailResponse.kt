package com.jalroza.orderdetail.data.model

/** One order as the order module shows it (order detail screen); every field has a default. */
data class OrderDetailResponse(
    val orderId: Int = 0,
    val voucherNo: String = "",
    val orderStatusId: Int = 0,
    val userName: String = "",
    val isAccountActive: Boolean = true,
    val orderStatus: String = "",
    val isPaymentApproved: Boolean = false
) {
    class WeightOrderDetailVO
}
