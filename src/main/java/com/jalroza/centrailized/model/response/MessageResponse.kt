/*
 * Wraps a single non-null message string as a response.
 */
package com.jalroza.centrailized.model.response

data class MessageResponse(
    val message: String
)
