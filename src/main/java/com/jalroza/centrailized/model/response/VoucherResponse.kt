/*
 * Holds one sale voucher's shop, buyer, payment and amount details together with its list of
 * items.
 */
package com.jalroza.centrailized.model.response

/**
 * Every property is non-null and has no default, so each must be supplied on construction; amount
 * fields hold whole Int values.
 */
data class VoucherResponse(
    val address: String,
    val bankName: String,
    val buyerAddress: String,
    val buyerName: String,
    val buyerPhoneNo: String,
    val buyerRemark: String,
    val commercialTax: Int,
    val deliveryAmount: Int,
    val discount: Int,
    val itemList: List<Item>,
    val netAmount: Int,
    val orderDate: String,
    val paymentType: String,
    val phoneNo: String,
    val qrCode: String,
    val shopName: String,
    val shopUrl: String,
    val totalAmount: Int,
    val voucherNo: String
)
