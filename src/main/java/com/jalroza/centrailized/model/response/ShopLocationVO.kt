/*
 * Immutable shop entry whose three fields are nullable and default to null when absent.
 */
package com.jalroza.centrailized.model.response

data class ShopLocationVO(
    val title: String? = null,
    val address: String? = null,
    val phoneNumber: String? = null,
)
