/*
 * Same shape as WeekOne: start and end date strings defaulting to empty.
 */
package com.jalroza.centrailized.model.response

data class WeekTwo(
    var endDate: String = "",
    var startDate: String = ""
)
