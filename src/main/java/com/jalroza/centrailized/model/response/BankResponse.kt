/*
 * Holds a mutable bank record with account number, holder name, id, name and two URLs, defaulting
 * to empty or zero.
 */
package com.jalroza.centrailized.model.response

data class BankResponse(
    var accountNo: String = "",
    var holderName : String = "",
    var id: Int = 0,
    var name: String = "",
    var selectUrl: String = "",
    var url: String = ""

)
