package com.jalroza.centrailized.model.response

/**
 * Weight of one item, for example amount 1.5 and symbol "kg". Either part may be missing.
 */
data class WeightVO(
    var amount: Double? = null,
    var symbol: String? = null
)
