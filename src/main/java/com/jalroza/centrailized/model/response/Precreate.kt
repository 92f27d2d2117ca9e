/*
 * Wraps one Response value, which adds a level of nesting under PostOrderResponse's precreate
 * field.
 */
package com.jalroza.centrailized.model.response

data class Precreate(
    val response: Response
)
