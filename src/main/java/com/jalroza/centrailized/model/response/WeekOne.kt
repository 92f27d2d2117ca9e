/*
 * Holds start and end dates as text, both defaulting to empty.
 */
package com.jalroza.centrailized.model.response

data class WeekOne(
    var endDate: String = "",
    var startDate: String = ""
)
