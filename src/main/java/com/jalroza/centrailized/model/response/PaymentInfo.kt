/*
 * Describes one payment: bank, payment service and status, approval flag with approvedBy or
 * rejectedBy, remarks and transaction date.
 */
package com.jalroza.centrailized.model.response

data class PaymentInfo(
    val approveImg: String,
    val bankId: Int,
    val bankName: String,
    val bankLogo: String,
    val id: Int,
    val isApproved: Boolean,
    val paymentService: PaymentService,
    val paymentStatus: PaymentStatus,
    val phoneNo: String,
    val remark: String,
    val sellerRemark: String,
    val rejectedBy: String,
    val approvedBy: String,
    val transactionDate: String
)
