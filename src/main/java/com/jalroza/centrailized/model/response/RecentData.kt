package com.jalroza.centrailized.model.response

/**
 * All three fields default to empty strings, so construction needs no arguments.
 */
data class RecentData(
    var content: String = "",
    var imagePath: String = "",
    var dateTime: String = ""
)
