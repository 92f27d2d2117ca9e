package com.jalroza.centrailized.model.response

/**
 * Extra-weight charge of a cart: total weight, free weight limit, fee per extra unit and the
 * resulting fee. Any value may be missing.
 */
data class WeightFeeInfoVO(
    var totalWeightInKg: Double? = null,
    var weightLimit: Double? = null,
    var feePerUnit: Double? = null,
    var finalWeightFee: Double? = null
)
