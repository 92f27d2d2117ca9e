package com.jalroza.centrailized.model.response

/**
 * One member-point movement. configMemberPointTypeId picks how the row is shown; voucherNo,
 * orderId and note may be missing.
 */
data class PointHistory(
    var configMemberPointTypeId: Int = 0,
    var point: Int = 0,
    var remark: String = "",
    var createdDate: String = "",
    var productCount: Int = 0,
    var totalAmt: Int = 0,
    var voucherNo: String? = null,
    var orderId: String? = null,
    var note: String? = null
)
