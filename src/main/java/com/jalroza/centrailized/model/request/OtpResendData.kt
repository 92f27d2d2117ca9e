/*
 * Carries the user id, target email or phone, and config id to resend an OTP.
 */
package com.jalroza.centrailized.model.request

data class OtpResendData(
    val applicationConfigId: Int,
    val emailOrPhoneNo: String,
    val userId: Int
)
