/*
 * Pairs a name with an extra price, defaulting to an empty name and zero.
 */
package com.jalroza.centrailized.model.response

data class AdditionalPrice(
    val name: String = "",
    val price: Long = 0
)
