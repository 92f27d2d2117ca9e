/*
 * Holds a delivery date with its from and to times, all as plain strings.
 */
package com.jalroza.centrailized.model.response

data class Occupied(
    val deliveryDate: String,
    val fromTime: String,
    val toTime: String
)
