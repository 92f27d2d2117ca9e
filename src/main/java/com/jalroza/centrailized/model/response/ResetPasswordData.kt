package com.jalroza.centrailized.model.response

/**
 * Body of AuthApi.resetPassword (Auth/passwordreset): the new password, with the phone and SMS
 * code for a reset without a session (the forced reset after a login sends only the password and
 * the session's token), and the application config id and language.
 */
data class ResetPasswordData(
    var password: String = "",
    var emailOrPhoneNo: String? = null,
    var code: String? = null,
    var applicationConfigId: Int = 0,
    var language: Int = 0
)
