package com.jalroza.centrailized.model.response

/**
 * A city. Callers read and set only id and name; the Java callers pass five values, so the last
 * three fields are kept to that count.
 */
data class City(
    var id: Int = 0,
    var name: String = "",
    var serNo: Int = 0,
    var description: String = "",
    var url: String = ""
)
