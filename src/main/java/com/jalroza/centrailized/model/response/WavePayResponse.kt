/*
 * Carries a reply message, a transaction identifier and a URL, all required.
 */
package com.jalroza.centrailized.model.response

data class WavePayResponse(
    val message: String,
    val transaction_id: String,
    val waveUrl: String
) {
}
