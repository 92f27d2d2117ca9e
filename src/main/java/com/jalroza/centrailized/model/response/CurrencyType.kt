package com.jalroza.centrailized.model.response

/**
 * A currency choice on the home screen. url holds a drawable resource id (the flag), not an
 * address.
 */
data class CurrencyType(
    var id: Int = 0,
    var name: String = "",
    var url: Int = 0,
    var symbol: String = ""
)
