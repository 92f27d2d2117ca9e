package com.jalroza.orderdetail.data.model

import com.jalroza.orderdetail.data.model.PreOrderDetail

/**
 * What the confirm screen's SaveOrderNoteAction sends (the first commit has no request class for
 * it): the pre-order's remaining lines, the chosen delivery service (0: none) and the note.
 */
data class SaveOrderNote(
    val orderId: Int,
    val note: String,
    val deliveryServiceId: Int,
    val productInfo: List<PreOrderDetail.ProductInfo>
)
