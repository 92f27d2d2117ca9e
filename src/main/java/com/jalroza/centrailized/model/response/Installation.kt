/*
 * Mutable titled description with creator id and date string, every field defaulted.
 */
package com.jalroza.centrailized.model.response

data class Installation(
    var createdBy: Int = 0,
    var createdDate: String = "",
    var description: String = "",
    var id: Int = 0,
    var serNo: Int = 0,
    var title: String = ""
)
