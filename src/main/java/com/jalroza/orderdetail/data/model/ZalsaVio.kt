/*
 * Holds a list of chat messages with page and result totals; every field has a default, so an
 * empty instance can be built.
 */
package com.jalroza.orderdetail.data.model

data class ZalsaVio (
    val total_Pages : Int = 0,
    val total_Results: Int = 0,
    val messageList: ArrayList<ChatMessage> = arrayListOf()
) {
    /**
     * A single message entry; ZalsaVioV2 reuses this type inside its date groups.
     */
    data class ChatMessage(
        val id: Int = 0,
        val senderTypeId: Int = 0,
        val senderType: String = "",
        val senderName: String = "",
        val orderMessageTypeId: Int = 0,
        val orderMessageType: String = "",
        val messageType: String = "",
        val orderId: Int = 0,
        val message: String = "",
        val createdDate: String = "",
        val createdBy: Int = 0,
        val profileUrl: String = ""
    )
}
