/*
 * Page totals plus ZalsaVio.ChatMessage entries grouped under date strings; only messageDate has
 * no default.
 */
package com.jalroza.orderdetail.data.model

data class ZalsaVioV2(
    val total_Pages : Int = 0,
    val total_Results: Int = 0,
    val messageLists: ArrayList<MessageListObj> = arrayListOf()
){
    data class MessageListObj(
        var messageDate: String,
        var messageInfo: ArrayList<ZalsaVio.ChatMessage> = arrayListOf()
    )
}
