package com.jalroza.centrailized.model.response

/**
 * Registration and OTP resend result. Kotlin callers read the message as Message and Java callers
 * through getMessage(), so the property keeps the capital M.
 */
data class UserMessageResponse(
    var Message: String? = null,
    var user: UserTokenResponse.User = UserTokenResponse.User(),
    var userToken: UserToken = UserToken()
)
