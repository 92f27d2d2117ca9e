package com.jalroza.centrailized.model

/**
 * Forgot-password request body: phone or email, application config id and language.
 */
data class ForgotPasswordData(
    var emailOrPhoneNo: String = "",
    var applicationConfigId: Int = 0,
    var language: Int = 0
)
