/*
 * Holds a single order id, defaulting to zero; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.jalroza.centrailized.model.request

import androidx.annotation.Keep

@Keep
data class OrderCancelReq(
    var orderId : Int = 0
)
