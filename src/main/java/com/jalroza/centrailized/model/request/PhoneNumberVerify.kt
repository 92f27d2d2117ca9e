/*
 * Pairs the entered verification code with the user id, the email or phone, and the config id.
 */
package com.jalroza.centrailized.model.request

data class PhoneNumberVerify(
    val userId: Int,
    val code: String,
    val emailOrPhoneNo: String,
    val applicationConfigId: Int
)
