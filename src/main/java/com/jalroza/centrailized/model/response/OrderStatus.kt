/*
 * Pairs a numeric status id with its name; both default, so OrderStatus() is valid.
 */
package com.jalroza.centrailized.model.response

data class OrderStatus(
    val id: Int = 0,
    val name: String = ""
)
