package com.jalroza.centrailized.model.response

/**
 * Result of a password change, reset or phone verification: new tokens and the user, and the
 * server's message (the forgotten-password answer shows it).
 */
data class UserTokenMessageResponse(
    var token: UserToken = UserToken(),
    var user: UserTokenResponse.User = UserTokenResponse.User(),
    var message: String = ""
)
