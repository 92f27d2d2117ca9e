/*
 * Carries a one-time code for a user, tied to an application config and a language.
 */
package com.jalroza.centrailized.model.response

data class OtpData(
    val userId: Int,
    val code: String,
    val applicationConfigId: Int,
    val language: Int
)
