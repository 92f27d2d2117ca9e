/*
 * Holds a delivery time window as from and to strings.
 */
package com.jalroza.centrailized.model.response

data class DeliverySerivceTime(
    val fromTime: String="",
    val toTime: String=""
)
